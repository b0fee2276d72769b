/*
 * Shows a file-upload grid in a RecyclerView: adapter position 0 is an "add" tile and every later
 * position shows one LocalMedia from the list, so list index = adapter position − 1; once the list
 * is full there is no add tile and list index = adapter position. getItemCount
 * adds the add tile only while the list holds fewer than selectMax entries. getItemViewType treats
 * position 0 as the add tile only while it is shown. Tapping the add tile hands the adapter itself to
 * the AddPicClickListener. The delete button removes entries in place. The tagClick switch gates
 * both of these taps, but not the optional item click and long-click listeners.
 */
package com.lorrefen.apply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.lorrefen.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件上传适配器
 */
public class GoFileAdapter extends RecyclerView.Adapter<GoFileAdapter.GoFileViewHolder> {
    /**
     * Backing list, shared by reference with callers through getData, getList and setList. The
     * entry at index i is drawn at adapter position i + 1, or at i once the list is full.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * 添加图片点击接口
     */
    private AddPicClickListener mOnAddPicClickListener;
    /**
     * 点击监听
     */
    private OnItemClickListener mItemClickListener;
    /**
     * 长按监听
     */
    private GoImageAdapter.OnItemLongClickListener mItemLongClickListener;
    //布局加载器
    private LayoutInflater mInflater;
    //最大限制
    private int selectMax;
    /**
     * 点击或者长按开关
     */
    private boolean tagClick = true;

    /**
     * item类型
     */
    public enum ItemType {
        /**
         * Ordinal 0, returned for position 0 while the add tile is shown.
         */
        ITEM1,
        /**
         * Ordinal 1, returned for every other position, and for position 0 once the list is full:
         * a file row.
         */
        ITEM2
    }

    /**
     * 长按监听接口
     */
    public interface OnItemLongClickListener {
        /**
         * setItemLongClickListener takes GoImageAdapter's listener type, not this interface.
         */
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }

    /**
     * 添加图片点击接口
     */
    public interface AddPicClickListener {
        /**
         * Receives the adapter itself, so the caller can read getData and getSelectMax before
         * adding files.
         */
        void onAddPicClick(GoFileAdapter adapter);
    }

    /**
     * Constructor
     *
     * @param context                 上下文
     * @param mOnAddPicClickListener  点击事件
     */
    public GoFileAdapter(Context context, AddPicClickListener mOnAddPicClickListener) {
        // Cached here and reused for every onCreateViewHolder call.
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * 重置set最大值
     *
     * @param selectMax set最大值
     */
    public void setSelectMax(int selectMax) {
        // Defaults to 0. With 0, the list size is never below the limit, so getItemCount never
        // adds the add tile. Set this before the first layout.
        this.selectMax = selectMax;
    }

    /**
     * 移除数据
     *
     * @param position 下标
     */
    public void delete(int position) {
        try {
            // position is used directly as a list index, with no add-tile offset. NO_POSITION (−1)
            // and out-of-range values are ignored.
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                boolean wasFull = addTileCount() == 0;
                list.remove(position);
                if (wasFull) {
                    notifyDataSetChanged();
                } else {
                    notifyItemRemoved(position + 1);
                    // Rebinds rows from position onward so their file names follow the shifted
                    // entries.
                    notifyItemRangeChanged(position + 1, list.size());
                }
            }
        } catch (Exception e) {
            // A failure is only printed, and the list may already be changed.
            e.printStackTrace();
        }
    }

    /**
     * 获得选中图片集合
     *
     * @return 返回数据集合
     */
    public List<LocalMedia> getData() {
        // list is null only after setList(null); then a fresh empty list is returned. Otherwise
        // the live list is returned, and changes to it reach the adapter unnotified.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * 获得选中图片集合
     *
     * @return 返回图片集合
     */
    public List<String> getImgList() {
        List<String> imgList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Prefers the compressed path when it is non-empty and falls back to the real
                // path. Every entry yields exactly one string, in list order.
                if (list.get(i).getCompressPath() != null && !list.get(i).getCompressPath().isEmpty()) {
                    imgList.add(list.get(i).getCompressPath());
                } else {
                    //原图上传这里获取是拍照后文件的原图路径
                    imgList.add(list.get(i).getRealPath());
                }
            }
        }
        return imgList;
    }

    /**
     * onCreateViewHolder
     *
     * @param parent   父类
     * @param viewType viewType
     * @return GoFileViewHolder
     */
    @Override
    public GoFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one layout. onBindViewHolder picks which of its two sections is
        // visible.
        View view = mInflater.inflate(R.layout.apply_widget_file_upload_item, parent, false);
        return new GoFileViewHolder(view);
    }

    /**
     * onBindViewHolder
     *
     * @param holder   ViewHolder
     * @param position 下标
     */
    @Override
    public void onBindViewHolder(GoFileViewHolder holder, int position) {
        if (getItemViewType(position) == ItemType.ITEM1.ordinal()) {
            //点击事件监听
            holder.itemView.setOnClickListener(v -> {
                // mOnAddPicClickListener comes from the constructor and is called without a null
                // check.
                if (tagClick)
                    mOnAddPicClickListener.onAddPicClick(this);
            });

            //显示隐藏图片
            holder.fileUploadTheFirstItem.setVisibility(View.VISIBLE);
            holder.fileUploadOtherItems.setVisibility(View.GONE);
        } else {
            //显示隐藏图片
            holder.fileUploadTheFirstItem.setVisibility(View.GONE);
            holder.fileUploadOtherItems.setVisibility(View.VISIBLE);

            //删除文件
            holder.fDelete.setOnClickListener(v -> {
                if (tagClick) {
                    // The position is read at tap time rather than captured at bind time, because
                    // earlier removals shift rows.
                    int index = holder.getAdapterPosition();
                    // 刷新过程中位置可能无效（-1），此时忽略点击
                    if (index == RecyclerView.NO_POSITION) return;
                    if (list.size() != 0) {
                        // Subtracts the add tile when shown. For example, a delete tap on adapter row 2
                        // removes list index 1.
                        list.remove(index - addTileCount());
                        notifyItemRemoved(index - 1);
                        // A full refresh follows, because removing from a full list brings the add
                        // tile back and changes the item count.
                        notifyDataSetChanged();
                    }
                }
            });
            //文件的名称
            holder.fFileName.setText(list.get(position - addTileCount()).getFileName());
            //点击事件
            if (mItemClickListener != null) {
                // The reported position still counts the add tile slot, so the file's list index is
                // the reported position − 1.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition + 1 - addTileCount());
                });
            }
            //长按事件
            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, adapterPosition + 1 - addTileCount(), v);
                    // Returning true consumes the long press, so no click fires after it.
                    return true;
                });
            }
        }
    }

    /**
     * 返回集合的长度
     *
     * @return 集合长度
     */
    @Override
    public int getItemCount() {
        // Example: with selectMax 9, a 3-entry list gives 4 rows (add tile plus 3 files), and a
        // 9-entry list gives 9 rows.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    /**
     * 返回item的type状态，也就是0或者1
     *
     * @param position 当前下标
     * @return 0或者1
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 && addTileCount() == 1) {
            return ItemType.ITEM1.ordinal();
        } else {
            return ItemType.ITEM2.ordinal();
        }
    }

    /**
     * 设置点击或者长按开关
     */
    public void switchClick(boolean value) {
        // false blocks the add tile and the delete button only. Item click and long-click
        // listeners still fire.
        this.tagClick = value;
    }

    /**
     * 文件项的ViewHolder
     */
    public static class GoFileViewHolder extends RecyclerView.ViewHolder {
        /**
         * The views are looked up once per holder and reused across rebinds.
         */
        ImageView fItemBt;
        ImageView fFileImage;
        ImageView fDelete;
        AppCompatTextView fItemTxt;
        TextView fFileName;
        TextView fUploadParameter;
        ProgressBar fUploadProgressBar;
        /**
         * This section and fileUploadTheFirstItem are alternatives. onBindViewHolder always shows
         * one and hides the other.
         */
        RelativeLayout fileUploadOtherItems;
        RelativeLayout fileUploadTheFirstItem;

        public GoFileViewHolder(View itemView) {
            super(itemView);

            //FICON标识图片
            fItemBt = itemView.findViewById(R.id.apply_file_item_bt);
            //文件展示的Image标识
            fFileImage = itemView.findViewById(R.id.file_upload_file_image);
            //文件删除的按钮
            fDelete = itemView.findViewById(R.id.file_upload_delete);
            //FICON描述文字
            fItemTxt = itemView.findViewById(R.id.apply_file_item_txt);
            //文件名称
            fFileName = itemView.findViewById(R.id.file_upload_file_name);
            //文件上传参数
            fUploadParameter = itemView.findViewById(R.id.file_upload_parameter);
            //文件上传进度条
            fUploadProgressBar = itemView.findViewById(R.id.file_upload_progress_bar);
            //其它项文件布局
            fileUploadOtherItems = itemView.findViewById(R.id.file_upload_other_items);
            //第一项FICON布局
            fileUploadTheFirstItem = itemView.findViewById(R.id.file_upload_the_first_item);
        }
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mItemClickListener = clickListener;
    }

    public void setItemLongClickListener(GoImageAdapter.OnItemLongClickListener longClickListener) {
        mItemLongClickListener = longClickListener;
    }

    public int getSelectMax() {
        return selectMax;
    }

    /**
     * 添加项占用的行数，也就是0或者1
     */
    private int addTileCount() {
        return list.size() < selectMax ? 1 : 0;
    }

    /**
     * Stores the given reference without notifying. The caller must trigger a refresh.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getList() {
        return list;
    }
}
