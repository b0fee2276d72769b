/*
 * Gives subclasses a fixed two-step view setup. A subclass supplies the layout resource, and
 * initView runs on the freshly created view. Overriding initView is optional because the default
 * does nothing.
 */
package com.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment 基类：onCreateView 填充 getLayoutId() 的布局，onViewCreated 调用 initView(view)。
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    public void initView(View view) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs after super and before saved view state is restored.
        initView(view);
    }
}
