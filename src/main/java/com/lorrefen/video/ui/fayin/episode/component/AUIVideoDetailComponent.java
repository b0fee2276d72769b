/*
 * The detail layer of an episode page (title, description) in the episode player.
 */
package com.lorrefen.video.ui.fayin.episode.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AUIVideoDetailComponent extends FrameLayout {

  public AUIVideoDetailComponent(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
