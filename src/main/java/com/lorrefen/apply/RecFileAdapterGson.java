/*
 * One file field of a form, as RecAdpterGson is for images: its titled list of picked files
 * (GoFileAdapter), its key, the local paths and, once uploaded, their addresses.
 */
package com.lorrefen.apply;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.apply.adapter.GoFileAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecFileAdapterGson {

    private String key;
    private RecyclerView recyclerView;
    private GoFileAdapter adapter;
    /**
     * Starts empty, so a field with picked files counts as not uploaded until setOnlineFileLst
     * stores as many addresses as there are local files.
     */
    private List<String> onlineFileLst = new ArrayList<>();

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Must run before createAdapter, which sets the adapter on the list made here. Files go in a
     * vertical list, one per row, while images use a three-column grid.
     */
    public void createRec(Context context, LinearLayout parent, String title) {
        recyclerView = RecAdpterGson.addRec(context, parent, title);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    public void createAdapter(Context context, GoFileAdapter.AddPicClickListener listener, int selectMax) {
        adapter = new GoFileAdapter(context, listener);
        adapter.setSelectMax(selectMax);
        recyclerView.setAdapter(adapter);
    }

    public GoFileAdapter getAdapter() {
        return adapter;
    }

    /**
     * Read afresh from the adapter on each call, so it follows files added or removed after any
     * upload.
     */
    public List<String> getLocalFileLst() {
        return adapter.getImgList();
    }

    public void setOnlineFileLst(List<String> onlineFileLst) {
        // Stores a copy, so later changes to the caller's list don't alter the count compared in
        // checkFileIsOnload.
        this.onlineFileLst = new ArrayList<>(onlineFileLst);
    }

    /**
     * True when every field has as many addresses as local files, and also for an empty list. Only
     * counts are compared: two addresses for two different files still pass.
     */
    public static boolean checkFileIsOnload(List<RecFileAdapterGson> lst) {
        for (RecFileAdapterGson gson : lst) {
            if (gson.onlineFileLst.size() != gson.getLocalFileLst().size()) return false;
        }
        return true;
    }

    /**
     * Returns the first field whose key equals key, or null if none does. getKey is called on each
     * field, so every field needs its key set.
     */
    public static RecFileAdapterGson getAdapterGson(List<RecFileAdapterGson> lst, String key) {
        for (RecFileAdapterGson gson : lst) {
            if (gson.getKey().equals(key)) return gson;
        }
        return null;
    }
}
