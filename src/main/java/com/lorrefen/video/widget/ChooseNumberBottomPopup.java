/*
 * Shows a bottom popup listing the given VideoGson episodes, either as one vertical column or as a
 * six-column grid. onCreate wraps each VideoGson in a VideoModle, sets ChooseNumberBottomAdapter
 * on the RecyclerView, and wires up the close button, item clicks and the layout toggle. An item
 * click is debounced. It then marks the item in the adapter, posts the chosen VideoGson to the
 * shared MutableLiveData, and reports the position to the AdapterClickLictener. setClick can be
 * called before or after onCreate, because the requested position is kept in clickPosition and
 * replayed once the adapter exists.
 */
package com.lorrefen.video.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.util.DisplayUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lorrefen.common.net.json.VideoGson;
import com.lorrefen.common.net.json.VideoModle;
import com.lorrefen.video.R;
import com.lorrefen.video.adapter.ChooseNumberBottomAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseNumberBottomPopup extends BottomListPopupView {

    /**
     * Stays null until onCreate runs; setClick uses that null to decide whether it can forward a
     * position yet.
     */
    private ChooseNumberBottomAdapter chooseNumberBottomAdapter = null;

    private RecyclerView recyclerView;
    private ImageView ivShowType;

    /**
     * Starts at 0, so the first item click always passes the debounce; minClickTime is the window
     * in milliseconds.
     */
    private Long lastClickTime = 0L;
    private Long minClickTime = 600L;

    private List<VideoGson> list;
    private Context context;
    private MutableLiveData<VideoGson> videoGsonData;

    /**
     * Holds -1 until setClick is called; onCreate passes whatever is stored here to the adapter.
     */
    private int clickPosition = -1;
    /**
     * True pairs the vertical LinearLayoutManager with VideoModle type 2, and false pairs the
     * six-column GridLayoutManager with type 1. It starts true to match the list that onCreate
     * first builds.
     */
    private boolean isGrid = true;
    private AdapterClickLictener listener;

    public ChooseNumberBottomPopup(Context context, List<VideoGson> list, MutableLiveData<VideoGson> videoGsonData,AdapterClickLictener listener) {
        super(context, R.layout.choose_number, R.layout.choose_number_item);
        this.list = list;
        this.context = context;
        this.videoGsonData = videoGsonData;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.choose_number;
    }

    @Override
    public void onCreate() {
        recyclerView = findViewById(R.id.choose_number_rv);
        ivShowType = findViewById(R.id.iv_show_type);
        ivShowType.setVisibility(View.VISIBLE);
        ivShowType.setImageResource(R.mipmap.hongfa_list_ic);
        List<VideoModle> modleList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            modleList.add(new VideoModle(list.get(i), 2));
        }
        chooseNumberBottomAdapter = new ChooseNumberBottomAdapter(R.layout.hongfa_item_episode_9017, modleList, this.getContext());

        // The cast requires the RecyclerView's parent in choose_number to be a LinearLayout, or it
        // throws ClassCastException. The margins come out as 17 dp left and right and 12 dp top
        // and bottom.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        params.setMargins(DisplayUtil.dp2px(17.0F), DisplayUtil.dp2px(12.0F), DisplayUtil.dp2px(17.0F), DisplayUtil.dp2px(12.0F));
        recyclerView.setLayoutParams(params);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(chooseNumberBottomAdapter);
        findViewById(R.id.choose_number_bt).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseNumberBottomPopup.this.dismiss();
            }
        });
        chooseNumberBottomAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Long currentTime = System.currentTimeMillis();
                // With the 600 ms window: an accepted click at 1000 ms sets lastClickTime to 1000,
                // a click at 1400 (gap 400) is dropped, and one at 1700 (gap 700) is accepted.
                if (currentTime - lastClickTime < minClickTime) {//防止短时间内多次点击
                    return;
                }
                lastClickTime = currentTime;
                chooseNumberBottomAdapter.setClick(list.get(position).getPosition(list));
                // postValue hands the value to the main thread later, so if several values are
                // posted before dispatch, observers see only the last one. listener is called
                // without a check and must be non-null.
                videoGsonData.postValue(list.get(position));
                listener.adapterClick(position);
            }
        });
        // Replays a position that a setClick call stored before the popup was created.
        setClick(clickPosition);


        ivShowType.setOnClickListener(v -> {
            // The flag is flipped before it is tested, so each branch sets up the new mode. A
            // fresh layout manager is installed and the whole model list is rebuilt, so every item
            // carries the type for that mode.
            isGrid = !isGrid;
            if (isGrid) {
                ivShowType.setImageResource(R.mipmap.hongfa_list_ic);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            } else {
                ivShowType.setImageResource(R.mipmap.hongfa_grid_ic);
                recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
            }
            List<VideoModle> modleList1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                modleList1.add(new VideoModle(list.get(i), isGrid ? 2 : 1));
            }
            chooseNumberBottomAdapter.setList(modleList1);
        });
    }

    /**
     * Always records the position, but forwards it to the adapter only once onCreate has created
     * the adapter.
     */
    public void setClick(int clickPosition) {
        this.clickPosition = clickPosition;
        if (chooseNumberBottomAdapter == null) {
            return;
        }
        chooseNumberBottomAdapter.setClick(clickPosition);
    }

    public interface AdapterClickLictener{
        void adapterClick(int position);
    }
}
