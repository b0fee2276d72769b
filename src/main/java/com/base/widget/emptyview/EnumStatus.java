/*
 * What a MulRelativeLayout / MulLinearLayout shows over its content: the loading spinner, or nothing.
 */
package com.base.widget.emptyview;

public enum EnumStatus {
  LOADING,
  HIDE
}
