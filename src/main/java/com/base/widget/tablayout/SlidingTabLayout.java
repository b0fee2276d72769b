/*
 * Tab strip over a ViewPager: one tab a page, titled by the given titles or the adapter's page
 * titles. Tapping a tab turns the pager to its page; the page shown is marked by its tab's colour
 * and a line under it, and scrolled into view. With tabSpaceEqual the tabs share the width equally.
 */
package com.base.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
  private static final int SELECT_COLOR = 0xFFB8860B;
  private static final int UNSELECT_COLOR = 0xFF666666;
  private final LinearLayout tabsContainer;
  private final Paint indicatorPaint = new Paint();
  private ViewPager viewPager;
  private boolean tabSpaceEqual;
  /**
   * Index of the tab that onDraw underlines; only onPageSelected sets it.
   */
  private int currentTab;

  public SlidingTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Lets the tab row stretch to the full width when the tabs are narrower than the strip, which
    // the weighted equal-width mode relies on.
    setFillViewport(true);
    setHorizontalScrollBarEnabled(false);
    // HorizontalScrollView skips onDraw by default, and the indicator line is drawn there.
    setWillNotDraw(false);
    tabsContainer = new LinearLayout(context);
    addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    indicatorPaint.setColor(SELECT_COLOR);
  }

  public void setViewPager(ViewPager vp) {
    // Needs the pager to have an adapter already; a page with a null title gets an empty string.
    String[] titles = new String[vp.getAdapter().getCount()];
    for (int i = 0; i < titles.length; i++) {
      CharSequence title = vp.getAdapter().getPageTitle(i);
      titles[i] = title == null ? "" : title.toString();
    }
    setViewPager(vp, titles);
  }

  public void setViewPager(ViewPager vp, String[] titles) {
    viewPager = vp;
    // Removing first keeps repeated calls from registering this listener twice.
    vp.removeOnPageChangeListener(this);
    vp.addOnPageChangeListener(this);
    tabsContainer.removeAllViews();
    for (int i = 0; i < titles.length; i++) {
      TextView tab = new TextView(getContext());
      tab.setText(titles[i]);
      tab.setGravity(Gravity.CENTER);
      tab.setPadding(dp(15), 0, dp(15), 0);
      final int position = i;
      // The tab only turns the pager; the pager then calls onPageSelected, which recolours the
      // tabs and scrolls.
      tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
      tabsContainer.addView(tab);
    }
    applyTabWidths();
    // Marks the current page straight away, because the pager sends no selection event for the
    // page already shown.
    onPageSelected(vp.getCurrentItem());
  }

  public void setTabSpaceEqual(boolean tabSpaceEqual) {
    this.tabSpaceEqual = tabSpaceEqual;
    applyTabWidths();
  }

  public void setOffscreenPageLimit(int limit) {
    viewPager.setOffscreenPageLimit(limit);
  }

  private void applyTabWidths() {
    for (int i = 0; i < tabsContainer.getChildCount(); i++) {
      // Equal mode gives each tab width 0 and weight 1, so the row is split evenly; otherwise each
      // tab wraps its text plus 15dp of padding on each side.
      tabsContainer.getChildAt(i).setLayoutParams(tabSpaceEqual
          ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
          : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }
  }

  private int dp(float dp) {
    // Rounds to the nearest pixel: 15dp at density 2.75 is 41.25, plus 0.5, truncated to 41.
    return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
  }

  @Override
  public void onPageSelected(int position) {
    currentTab = position;
    for (int i = 0; i < tabsContainer.getChildCount(); i++) {
      ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == position ? SELECT_COLOR : UNSELECT_COLOR);
    }
    View tab = tabsContainer.getChildAt(position);
    if (tab != null) {
      // Scrolls so the tab's centre lines up with the strip's centre. A tab at left 400 and 100
      // wide in a 360-wide strip gives 400 - 130 = 270; HorizontalScrollView clamps targets past
      // either end.
      smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
    }
    invalidate();
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    View tab = tabsContainer.getChildAt(currentTab);
    if (tab != null) {
      // A 2dp bar along the bottom edge, spanning the selected tab in content coordinates; a
      // position with no tab draws nothing.
      canvas.drawRect(tab.getLeft(), getHeight() - dp(2), tab.getRight(), getHeight(), indicatorPaint);
    }
  }
}
