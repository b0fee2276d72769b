// Stand-in for XPopup (not served here): a listener of its built-in popups.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
