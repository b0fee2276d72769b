/*
 * Shows exactly one row holding a single file name string. Each bind switches the row layout to
 * its "other items" variant, hides the delete icon and sets the text.
 */
package com.lorrefen.mine.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.mine.R;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolder> {
    /**
     * The only text shown. It is set once in the constructor and nothing here changes it.
     */
    private String datas;

    public FileAdapter(String data) {
        this.datas = data;
    }

    /**
     * Caches the four child views, looked up once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout fileUploadTheFirstItem;
        private RelativeLayout fileUploadOtherItems;
        private TextView fileUploadFileName;
        private ImageView fileUploadDelete;

        public ViewHolder(View view) {
            super(view);
            fileUploadTheFirstItem = view.findViewById(R.id.file_upload_the_first_item);
            fileUploadOtherItems = view.findViewById(R.id.file_upload_other_items);
            fileUploadFileName = view.findViewById(R.id.file_upload_file_name);
            fileUploadDelete = view.findViewById(R.id.file_upload_delete);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.apply_widget_file_upload_item , parent , false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder , int position) {
        // Visibilities are set on every bind, so a recycled holder never keeps the state of its
        // previous use.
        holder.fileUploadTheFirstItem.setVisibility(View.GONE);
        holder.fileUploadOtherItems.setVisibility(View.VISIBLE);
        holder.fileUploadDelete.setVisibility(View.GONE);

        holder.fileUploadFileName.setText(datas);
    }

    @Override
    public int getItemCount() {
        // A fixed count of 1 means one row is always shown, even when datas is null or empty.
        return 1;
    }
}
