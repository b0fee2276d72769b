/*
 * Shows a form field's picked images in a grid: one tile per LocalMedia with a delete button, then
 * an "add" tile while fewer than selectMax are picked. Tapping the add tile hands the adapter to
 * the AddPicClickListener; the delete button removes the image from the list in place.
 */
package com.lorrefen.apply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorrefen.apply.R;

import java.util.ArrayList;
import java.util.List;

public class GoImageAdapter extends RecyclerView.Adapter<GoImageAdapter.ViewHolder> {

    /**
     * setList swaps in the caller's list itself, so the delete button also removes from the list
     * the caller holds.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private final AddPicClickListener mOnAddPicClickListener;
    private final LayoutInflater mInflater;
    /**
     * Zero until setSelectMax is called, and with zero getItemCount adds no add tile.
     */
    private int selectMax;

    public interface AddPicClickListener {
        void onAddPicClick(GoImageAdapter adapter);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }

    public GoImageAdapter(Context context, AddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /** The paths to upload: compressed, else the original. */
    public List<String> getImgList() {
        // Built anew on each call in list order, so index i matches list item i. onBindViewHolder
        // relies on this to pick a tile's image.
        List<String> imgList = new ArrayList<>();
        for (LocalMedia media : list) {
            String compress = media.getCompressPath();
            imgList.add(compress != null && !compress.isEmpty() ? compress : media.getRealPath());
        }
        return imgList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.apply_widget_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tile one past the last image is the add tile, and it exists only while getItemCount
        // adds it. For example, with selectMax 3 and 2 images, positions 0 and 1 are images and 2
        // is the add tile.
        boolean add = position == list.size();
        holder.add.setVisibility(add ? View.VISIBLE : View.GONE);
        holder.delete.setVisibility(add ? View.GONE : View.VISIBLE);
        if (add) {
            holder.image.setImageResource(R.drawable.shape_f9f8f6_border);
            // The listener is given this adapter, so the handler can reach its list and its
            // selectMax.
            holder.itemView.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick(this));
        } else {
            Glide.with(holder.image).load(getImgList().get(position)).centerCrop().into(holder.image);
            // Clears any click listener left from an earlier add tile, since holders are recycled
            // between tile kinds.
            holder.itemView.setOnClickListener(null);
            holder.delete.setOnClickListener(v -> {
                // Reads the position at click time rather than the bound position, because
                // deletions shift later tiles. NO_POSITION, or a position past the list, is
                // ignored.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION || index >= list.size()) return;
                list.remove(index);
                // A full refresh is needed because one removal can also bring back the add tile,
                // as when 3 of max 3 drops to 2.
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra tile for adding while below selectMax. For example, max 9 with 4 picks gives 5
        // tiles, and 9 picks gives 9 tiles.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;
        final View add;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.apply_image_item_img);
            delete = itemView.findViewById(R.id.apply_image_item_delete);
            add = itemView.findViewById(R.id.apply_image_item_add);
        }
    }
}
