/*
 * View helpers of the classroom UI: clicks that ignore repeats within a short interval, visibility, text,
 * alpha and enabled state set only where they change, work run once a view is laid out, swapping the
 * contents of two slots, adding a child that fills its parent, and finding and reloading a WebView.
 */
package com.aliyun.roompaas.uibase.util;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

/**
 * All methods are static; the only state is the last-click time that each click binding keeps
 * inside the listener it installs.
 */
public class ViewUtil {
    /**
     * Default gap in milliseconds, used by the two shorter click overloads.
     */
    private static final long CLICK_INTERVAL = 500;

    /**
     * Each view gets its own listener and its own last-click time, so a click on one view never
     * blocks a click on another.
     */
    public static void bindClickActionWithClickCheck(Runnable action, View... views) {
        for (View v : views) {
            bindClickActionWithClickCheck(v, action);
        }
    }

    public static void bindClickActionWithClickCheck(View view, Runnable action) {
        // Adapts the Runnable to an OnClickListener that ignores which view was clicked.
        bindClickActionWithClickCheck(view, CLICK_INTERVAL, v -> action.run());
    }

    /** A click within interval ms of the last one taken on this view is ignored. */
    public static void bindClickActionWithClickCheck(View view, long interval, View.OnClickListener listener) {
        // A null view is skipped, so callers may pass views that are not present.
        if (view == null) {
            return;
        }
        // A one-element array lets the lambda update the time of the last accepted click; -1 means
        // no click has been taken yet, so the first click always passes.
        final long[] last = {-1};
        // Replaces any listener already set on the view.
        view.setOnClickListener(v -> {
            // elapsedRealtime counts from boot and does not jump when the wall clock is changed.
            // Example with interval 500: clicks at 1000, 1300 and 1600 ms run at 1000 and 1600
            // only, and the ignored click at 1300 does not move the reference time.
            long now = SystemClock.elapsedRealtime();
            if (last[0] >= 0 && now - last[0] < interval) {
                return;
            }
            last[0] = now;
            listener.onClick(v);
        });
    }

    /** Sets the visibility on the views when the condition holds. */
    public static void setVisibilityIfNecessary(boolean condition, int visibility, View... views) {
        // When the condition is false, no view is touched.
        if (condition) {
            for (View v : views) {
                setVisibilityIfNecessary(v, visibility);
            }
        }
    }

    public static void setVisibilityIfNecessary(View view, int visibility) {
        // The setter is called only on a real change; null views are ignored.
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * True maps to VISIBLE and false to GONE, never to INVISIBLE.
     */
    public static void applyVisibleOrGoneViaCondition(boolean visible, View... views) {
        for (View v : views) {
            setVisibilityIfNecessary(v, visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void switchVisibilityIfNecessary(boolean visible, View... views) {
        applyVisibleOrGoneViaCondition(visible, views);
    }

    public static void setVisible(View... views) {
        applyVisibleOrGoneViaCondition(true, views);
    }

    public static void setGone(View... views) {
        applyVisibleOrGoneViaCondition(false, views);
    }

    /**
     * Only the view's own flag is checked. A null view counts as not visible, so isNotVisible
     * returns true for null.
     */
    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static boolean isNotVisible(View view) {
        return !isVisible(view);
    }

    public static void applyText(View view, @StringRes int text) {
        // Anything that is not a TextView, null included, is ignored.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public static void applyText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    /**
     * Every view passed must be non-null, because no null check is made here.
     */
    public static void applyAlpha(float alpha, View... views) {
        for (View v : views) {
            v.setAlpha(alpha);
        }
    }

    /**
     * Enabled and clickable always change together, and the view must be non-null.
     */
    public static void switchEnableAndClickable(boolean enable, View view) {
        view.setEnabled(enable);
        view.setClickable(enable);
    }

    public static void enableAndClickable(View view) {
        switchEnableAndClickable(true, view);
    }

    public static void disableAndUnClickable(View view) {
        switchEnableAndClickable(false, view);
    }

    /** Runs the action now if the view has been laid out, else after its next layout. */
    public static void tackActWithLayoutCheck(View view, Runnable action) {
        // isLaidOut is true once the view has been through a layout since it was last attached.
        if (view.isLaidOut()) {
            action.run();
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                // The listener removes itself first, so the action runs once, on the first layout
                // callback after this call.
                v.removeOnLayoutChangeListener(this);
                action.run();
            }
        });
    }

    /**
     * Swaps what the big and the mini slot hold; switched tells which way, and one swap reaches either
     * state from the other.
     */
    public static void switchViewPosition(ViewGroup big, View mini, boolean switched) {
        // If mini is not a ViewGroup, both slots are left unchanged.
        if (!(mini instanceof ViewGroup)) {
            return;
        }
        ViewGroup small = (ViewGroup) mini;
        // The children are copied into lists in their current order because removeAllViews clears
        // the groups.
        List<View> bigChildren = childrenOf(big);
        List<View> smallChildren = childrenOf(small);
        // Both slots are emptied before anything is re-added, so each child has no parent when it
        // moves.
        big.removeAllViews();
        small.removeAllViews();
        // Children are appended in their old order with MATCH_PARENT params that replace their old
        // ones. Example: big holds [A] and mini holds [B, C]; afterwards big holds [B, C] and mini
        // holds [A].
        for (View v : smallChildren) {
            addChildMatchParentSafely(big, big.getChildCount(), v);
        }
        for (View v : bigChildren) {
            addChildMatchParentSafely(small, small.getChildCount(), v);
        }
    }

    private static List<View> childrenOf(ViewGroup group) {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            children.add(group.getChildAt(i));
        }
        return children;
    }

    public static void addChildMatchParentSafely(ViewGroup parent, int index, View child) {
        if (parent == null || child == null) {
            return;
        }
        // A child still attached elsewhere is detached first, because addView rejects a view that
        // already has a parent.
        if (child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        // The index is clamped to the child count, so an index past the end appends. For example,
        // with 2 children an index of 5 becomes 2; -1 stays -1, which addView also treats as
        // append.
        parent.addView(child, Math.min(index, parent.getChildCount()),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The search is depth-first in child order: a WebView inside an earlier child wins over a
     * later sibling, and the result is null when none is found.
     */
    public static WebView findDeepFirstWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findDeepFirstWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void reload(WebView webView) {
        if (webView != null) {
            webView.reload();
        }
    }
}
