/*
 * Header bar that inflates a layout with a back image and sets its icon from the optional back_img
 * attribute. By default, tapping the image finishes the hosting Activity. Calling
 * setLeftOnClickListener sets the isOnClick flag, which sends taps to the listener instead. The
 * other setters restyle the header or show, hide and swap the image.
 */
package com.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.base.R;
import com.base.util.DisplayUtil;
import com.base.util.OnMulClickListener;

public class BackArrow extends RelativeLayout implements View.OnClickListener {
  /**
   * 返回按钮
   */
  private final ImageView baseLeftImg;

  private final RelativeLayout headLayout;
  private OnMulClickListener clickListener;
  private boolean isOnClick = false;

  public BackArrow(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.base_back_arrow, this, true);
    headLayout = findViewById(R.id.base_head_layout);
    baseLeftImg = findViewById(R.id.base_left_img);
    baseLeftImg.setOnClickListener(this);
    // If back_img is absent, the icon falls back to base_icon_back_black, and the TypedArray is
    // recycled once it is read.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BackArrow);
    int back_resId =
        typedArray.getResourceId(R.styleable.BackArrow_back_img, R.mipmap.base_icon_back_black);
    baseLeftImg.setImageResource(back_resId);
    typedArray.recycle();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSpec = heightMeasureSpec;

    // wrap_content height falls back to a 45dp header
    if (heightMode == MeasureSpec.AT_MOST) {
      heightSpec = MeasureSpec.makeMeasureSpec(DisplayUtil.dp2px(45.0F), MeasureSpec.EXACTLY);
    }
    super.onMeasure(widthMeasureSpec, heightSpec);
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    // 返回
    if (id == R.id.base_left_txt || id == R.id.base_left_img) {
      // The default path casts the context to Activity, so the view must be inflated with an
      // Activity context or the cast throws ClassCastException.
      if (!isOnClick) {
        ((Activity) getContext()).finish();
      } else {
        // isOnClick never resets, so after setLeftOnClickListener(null) a tap does nothing instead
        // of finishing.
        if (clickListener != null) {
          clickListener.onMultiClick(v);
        }
      }
    }
  }

  public void setViewLayoutParams() {
    // The cast requires headLayout's parent to be a FrameLayout, otherwise ClassCastException; the
    // same params object is set back after the gravity change.
    FrameLayout.LayoutParams layoutParams =
        (FrameLayout.LayoutParams) headLayout.getLayoutParams();
    headLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);
    headLayout.setLayoutParams(layoutParams);
  }

  /**
   * 点击监听
   */
  public void setLeftOnClickListener(OnMulClickListener listener) {
    isOnClick = true;
    this.clickListener = listener;
  }

  /**
   * 设置背景颜色
   */
  public void setBaseBackgroundColor(int color) {
    // Takes a color resource id that is resolved through resources, not an ARGB value.
    headLayout.setBackgroundColor(getResources().getColor(color));
  }

  public void setBackGroundDrawable(int drawable) {
    headLayout.setBackground(getResources().getDrawable(drawable));
  }

  /**
   * 隐藏返回按钮
   */
  public void setBackGone() {
    baseLeftImg.setVisibility(View.GONE);
  }

  /**
   * 隐藏返回按钮
   */
  public void setBackINVISIBLE() {
    // Unlike setBackGone, this keeps the image's space in the layout and also disables it.
    baseLeftImg.setVisibility(View.INVISIBLE);
    baseLeftImg.setEnabled(false);
  }

  public void setLeftImgVisible(int visibility) {
    baseLeftImg.setVisibility(visibility);
  }

  public void setLeftImg(int img) {
    // Forces the image visible again, but does not re-enable it after setBackINVISIBLE.
    baseLeftImg.setVisibility(VISIBLE);
    baseLeftImg.setImageResource(img);
  }

}
