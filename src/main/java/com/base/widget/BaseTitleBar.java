/*
 * Title bar of the app's screens: a back image on the left, the title (from the title_text
 * attribute or setTitleText) with an optional image beside it, and an optional image on the right.
 * By default, tapping the back image finishes the hosting Activity; setNavigationOnClickListener
 * sends the tap to a listener instead.
 */
package com.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.R;

public class BaseTitleBar extends RelativeLayout {
  private final ImageView baseLeftImg;
  private final TextView baseTitleTxt;
  private final ImageView baseTitleRightImg;
  private final ImageView baseRightImg;

  public BaseTitleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.base_title_bar, this, true);
    baseLeftImg = findViewById(R.id.base_left_img);
    baseTitleTxt = findViewById(R.id.base_title_txt);
    baseTitleRightImg = findViewById(R.id.base_title_right_img);
    baseRightImg = findViewById(R.id.base_right_img);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseTitleBar);
    baseTitleTxt.setText(typedArray.getString(R.styleable.BaseTitleBar_title_text));
    typedArray.recycle();
    // 返回
    baseLeftImg.setOnClickListener(v -> ((Activity) getContext()).finish());
  }

  public void setNavigationOnClickListener(OnClickListener listener) {
    baseLeftImg.setOnClickListener(listener);
  }

  public String getTitleText() {
    return baseTitleTxt.getText().toString();
  }

  public void setTitleText(String title) {
    baseTitleTxt.setText(title);
  }

  /**
   * 隐藏返回按钮
   */
  public void setBackGone() {
    baseLeftImg.setVisibility(View.GONE);
  }

  public void setLeftImgVisible(int visibility) {
    baseLeftImg.setVisibility(visibility);
  }

  public void setRightImgVisible(int visibility) {
    baseRightImg.setVisibility(visibility);
  }

  public void setRightImg(int img) {
    baseRightImg.setImageResource(img);
  }

  public View getBaseRightImg() {
    return baseRightImg;
  }

  public void setRightImgListener(OnClickListener listener) {
    baseRightImg.setOnClickListener(listener);
  }

  public void setTitleRightImgVisible(int visibility) {
    baseTitleRightImg.setVisibility(visibility);
  }

  public void setTitleRightImg(int img) {
    baseTitleRightImg.setImageResource(img);
  }

  public void setTitleRightImgListener(OnClickListener listener) {
    baseTitleRightImg.setOnClickListener(listener);
  }
}
