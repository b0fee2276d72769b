/*
 * Told when the user taps the status view of a MulRelativeLayout / MulLinearLayout to load again.
 */
package com.base.widget.emptyview;

public interface MulReloadListener {
  void mulRefresh();
}
