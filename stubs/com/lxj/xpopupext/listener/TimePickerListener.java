// Stand-in for XPopupExt (not served here): the date picker's callback.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);

    default void onCancel() {
    }
}
