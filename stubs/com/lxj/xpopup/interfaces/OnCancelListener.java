// Stand-in for XPopup (not served here): a listener of its built-in popups.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
