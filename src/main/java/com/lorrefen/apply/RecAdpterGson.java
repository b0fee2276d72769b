/*
 * One image field of a form: its titled grid (createRec, then createAdapter), its key (the field
 * code), the local paths of the picked images and, once uploaded, their addresses. A field counts
 * as uploaded when it has as many addresses as picks (none picked: nothing to upload).
 */
package com.lorrefen.apply;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.apply.adapter.GoImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecAdpterGson {

    private String key;
    private RecyclerView recyclerView;
    private GoImageAdapter adapter;
    private List<String> onlineImgLst = new ArrayList<>();

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /** Adds the field's title and grid to parent. */
    public void createRec(Context context, LinearLayout parent, String title) {
        recyclerView = addRec(context, parent, title);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
    }

    public void createAdapter(Context context, GoImageAdapter.AddPicClickListener listener, int selectMax) {
        adapter = new GoImageAdapter(context, listener);
        adapter.setSelectMax(selectMax);
        recyclerView.setAdapter(adapter);
    }

    public GoImageAdapter getAdapter() {
        return adapter;
    }

    public List<String> getLocalImgLst() {
        return adapter.getImgList();
    }

    public void setOnlineImgLst(List<String> onlineImgLst) {
        this.onlineImgLst = new ArrayList<>(onlineImgLst);
    }

    public static boolean checkImgIsOnload(List<RecAdpterGson> lst) {
        for (RecAdpterGson gson : lst) {
            if (gson.onlineImgLst.size() != gson.getLocalImgLst().size()) return false;
        }
        return true;
    }

    public static RecAdpterGson getAdapterGson(List<RecAdpterGson> lst, String key) {
        for (RecAdpterGson gson : lst) {
            if (gson.getKey().equals(key)) return gson;
        }
        return null;
    }

    /** A field's title above its list (apply_widget_rec), added to parent; shared with RecFileAdapterGson. */
    static RecyclerView addRec(Context context, LinearLayout parent, String title) {
        View view = LayoutInflater.from(context).inflate(R.layout.apply_widget_rec, parent, false);
        ((TextView) view.findViewById(R.id.apply_rec_title)).setText(title);
        parent.addView(view);
        return view.findViewById(R.id.apply_rec);
    }
}
