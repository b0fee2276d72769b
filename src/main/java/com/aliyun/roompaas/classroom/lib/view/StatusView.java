/*
 * Status overlay of the RTC player: nothing, a loading spinner, or an error hint. Responding to the error
 * runs the retry action; when it answers true, the view shows loading again.
 */
package com.aliyun.roompaas.classroom.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aliyun.roompaas.base.log.Logger;
import com.aliyun.roompaas.classroom.R;

import java.util.concurrent.Callable;

/**
 * Switches scenes by toggling its own visibility and which of its two centred children is shown;
 * the constructor starts it hidden. It reports an error scene only while both the view and the
 * error text are visible. The retry callable is held until responseForErrorStatus runs it.
 */
public class StatusView extends FrameLayout {
    private final ProgressBar loading;
    private final TextView error;
    private Callable<Boolean> errorResponse;

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loading = new ProgressBar(context);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        error = new TextView(context);
        error.setText(R.string.icr_player_error_hint);
        addView(error, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        switchSceneToNone();
    }

    public void switchSceneToNone() {
        setVisibility(GONE);
    }

    public void switchSceneToLoading() {
        show(false);
    }

    public void switchSceneToErrorArouse() {
        show(true);
    }

    private void show(boolean isError) {
        // Exactly one child is shown, then the container is made visible.
        loading.setVisibility(isError ? GONE : VISIBLE);
        error.setVisibility(isError ? VISIBLE : GONE);
        setVisibility(VISIBLE);
    }

    public boolean isStatusError() {
        return getVisibility() == VISIBLE && error.getVisibility() == VISIBLE;
    }

    public void setErrorArouseClickResponse(Callable<Boolean> response) {
        errorResponse = response;
    }

    public void responseForErrorStatus() {
        // With no response set, this does nothing. A false or null answer leaves the error scene
        // in place, and so does a thrown exception, which is only logged.
        if (errorResponse == null) {
            return;
        }
        try {
            if (Boolean.TRUE.equals(errorResponse.call())) {
                switchSceneToLoading();
            }
        } catch (Exception e) {
            Logger.e("StatusView", "retry failed: " + e);
        }
    }
}
