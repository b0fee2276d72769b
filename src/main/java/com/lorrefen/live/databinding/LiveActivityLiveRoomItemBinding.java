/*
 * Gives typed access to the live_activity_live_room_item layout: two RoundedImageView images and
 * five AppCompatTextView texts under a RelativeLayout root. Each inflate overload inflates the
 * layout and passes the root to bind, and bind can also be given a root inflated elsewhere. bind
 * finds the seven children by id in a fixed order and throws on the first one absent, so a
 * returned binding never holds a null field.
 */
package com.lorrefen.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrefen.live.R;

public final class LiveActivityLiveRoomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view declared with live_liveRoom_item_img must be a com.makeramen RoundedImageView or a
   * subclass; otherwise its lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView liveLiveRoomItemImg;

  @NonNull
  public final AppCompatTextView liveLiveRoomItemNote;

  @NonNull
  public final AppCompatTextView liveLiveRoomItemPerson;

  @NonNull
  public final RoundedImageView liveLiveRoomItemPlay;

  @NonNull
  public final AppCompatTextView liveLiveRoomItemState;

  @NonNull
  public final AppCompatTextView liveLiveRoomItemSubtitle;

  @NonNull
  public final AppCompatTextView liveLiveRoomItemTitle;

  /**
   * Private, so only bind creates instances. Five parameters share the AppCompatTextView type and
   * two share RoundedImageView, so their order here and in bind's call must match, or views land
   * in the wrong fields.
   */
  private LiveActivityLiveRoomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView liveLiveRoomItemImg, @NonNull AppCompatTextView liveLiveRoomItemNote,
      @NonNull AppCompatTextView liveLiveRoomItemPerson,
      @NonNull RoundedImageView liveLiveRoomItemPlay,
      @NonNull AppCompatTextView liveLiveRoomItemState,
      @NonNull AppCompatTextView liveLiveRoomItemSubtitle,
      @NonNull AppCompatTextView liveLiveRoomItemTitle) {
    this.rootView = rootView;
    this.liveLiveRoomItemImg = liveLiveRoomItemImg;
    this.liveLiveRoomItemNote = liveLiveRoomItemNote;
    this.liveLiveRoomItemPerson = liveLiveRoomItemPerson;
    this.liveLiveRoomItemPlay = liveLiveRoomItemPlay;
    this.liveLiveRoomItemState = liveLiveRoomItemState;
    this.liveLiveRoomItemSubtitle = liveLiveRoomItemSubtitle;
    this.liveLiveRoomItemTitle = liveLiveRoomItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityLiveRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityLiveRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, with attaching forced off. The view is added below
    // only when requested, so passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_activity_live_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityLiveRoomItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids must match the layout exactly, mixed case included. The first null lookup in this
      // order breaks out to the throw, and id then holds that view's id.
      id = R.id.live_liveRoom_item_img;
      RoundedImageView liveLiveRoomItemImg = ViewBindings.findChildViewById(rootView, id);
      if (liveLiveRoomItemImg == null) {
        break missingId;
      }

      id = R.id.live_liveRoom_item_note;
      AppCompatTextView liveLiveRoomItemNote = ViewBindings.findChildViewById(rootView, id);
      if (liveLiveRoomItemNote == null) {
        break missingId;
      }

      id = R.id.live_liveRoom_item_person;
      AppCompatTextView liveLiveRoomItemPerson = ViewBindings.findChildViewById(rootView, id);
      if (liveLiveRoomItemPerson == null) {
        break missingId;
      }

      id = R.id.live_liveRoom_item_play;
      RoundedImageView liveLiveRoomItemPlay = ViewBindings.findChildViewById(rootView, id);
      if (liveLiveRoomItemPlay == null) {
        break missingId;
      }

      id = R.id.live_liveRoom_item_state;
      AppCompatTextView liveLiveRoomItemState = ViewBindings.findChildViewById(rootView, id);
      if (liveLiveRoomItemState == null) {
        break missingId;
      }

      id = R.id.live_liveRoom_item_subtitle;
      AppCompatTextView liveLiveRoomItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (liveLiveRoomItemSubtitle == null) {
        break missingId;
      }

      id = R.id.live_liveRoom_item_title;
      AppCompatTextView liveLiveRoomItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveLiveRoomItemTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven lookups succeed. A root of another type
      // therefore throws ClassCastException, not the missing-view error.
      return new LiveActivityLiveRoomItemBinding((RelativeLayout) rootView, liveLiveRoomItemImg,
          liveLiveRoomItemNote, liveLiveRoomItemPerson, liveLiveRoomItemPlay, liveLiveRoomItemState,
          liveLiveRoomItemSubtitle, liveLiveRoomItemTitle);
    }
    // The message carries the id's full package:id/entry name. For example, it ends in
    // id/live_liveRoom_item_title when that last lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
