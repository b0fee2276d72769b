/*
 * The interactive layer of an episode page (likes, comments) in the episode player.
 */
package com.lorrefen.video.ui.fayin.episode.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AUIVideoInteractiveComponent extends FrameLayout {

  public AUIVideoInteractiveComponent(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
