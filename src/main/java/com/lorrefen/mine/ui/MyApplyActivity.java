/*
 * Shows the user's applications in three swipeable tabs: under review, passed and failed.
 * getContentView must run before initView, because initView uses the binding it inflates. initView
 * builds titles and fragments in matching order, hands both to the pager adapter and links the tab
 * indicator to the pager.
 */
package com.lorrefen.mine.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.base.widget.tablayout.TitleFragmentPagerAdapter;
import com.lorrefen.common.ui.base.BaseUIActivity;
import com.lorrefen.mine.R;
import com.lorrefen.mine.databinding.ActivityMyApplyBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的申请
 */
public class MyApplyActivity extends BaseUIActivity {
    private ActivityMyApplyBinding binding;
    /**
     * Filled only in initView, which appends without clearing, so a second call would double the
     * pages.
     */
    private ArrayList<Fragment> maFragment = new ArrayList<>();

    @Override
    public View getContentView() {
        binding = ActivityMyApplyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        List<String> mTitles =new ArrayList<>();
        mTitles.add(getString(R.string.str_mine_under_review));
        mTitles.add(getString(R.string.str_mine_passed));
        mTitles.add(getString(R.string.str_mine_failed));
        // Each fragment's index matches its title's position: 0 under review, 1 passed, 2 failed.
        maFragment.add(new MyApplyFragment(0));
        maFragment.add(new MyApplyFragment(1));
        maFragment.add(new MyApplyFragment(2));

        binding.homePager.setAdapter(new TitleFragmentPagerAdapter(getSupportFragmentManager(), maFragment, mTitles));
        // The title array must have one entry per pager page, here three.
        binding.homeIndicator.setViewPager(binding.homePager, mTitles.toArray(new String[mTitles.size()]));
        binding.homePager.setCurrentItem(0);
    }
}
