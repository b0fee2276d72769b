/*
 * Binds the activity_agora_class_large layout to typed references for its fifteen required child
 * views plus its ConstraintLayout root. These include chat, teacher video, whiteboard and web view
 * containers. The inflate overloads inflate the layout and delegate to bind. bind finds each child
 * by id in a fixed order and constructs the binding only if none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id, so any layout edit that loses a required id
 * fails when the binding is created.
 */
package io.agora.agoraclasssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.AgoraEduChatComponent;
import com.agora.edu.component.AgoraEduHeadComponent;
import com.agora.edu.component.AgoraEduVideoComponent;
import com.agora.edu.component.common.AgoraEduFrameContainerView;
import com.agora.edu.component.common.AgoraEduLinearContainerView;
import com.agora.edu.component.options.AgoraEduOptionsComponent;
import com.agora.edu.component.teachaids.component.AgoraEduTeachAidContainerComponent;
import com.agora.edu.component.teachaids.component.FCRLargeWindowContainerComponent;
import com.agora.edu.component.teachaids.webviewwidget.FcrWebViewContainerComponent;
import com.agora.edu.component.whiteboard.AgoraEduWhiteBoardComponent;

import io.agora.agoraclasssdk.R;

public final class ActivityAgoraClassLargeBinding implements ViewBinding {
  /**
   * The view passed to bind and handed back by getRoot. It is separate from agoraRootLay, which is
   * a nested ConstraintLayout found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgoraEduFrameContainerView agoraAreaBoard;

  @NonNull
  public final LinearLayoutCompat agoraAreaChat;

  @NonNull
  public final AgoraEduLinearContainerView agoraAreaHeader;

  @NonNull
  public final LinearLayoutCompat agoraBottomEndLay;

  @NonNull
  public final AgoraEduChatComponent agoraClassChat;

  @NonNull
  public final AgoraEduHeadComponent agoraClassHead;

  /**
   * Declared as a plain LinearLayout, unlike the LinearLayoutCompat chat areas, so the view with
   * this id in the layout must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout agoraClassImChat;

  @NonNull
  public final AgoraEduVideoComponent agoraClassTeacherVideo;

  @NonNull
  public final AgoraEduOptionsComponent agoraEduOptions;

  @NonNull
  public final FrameLayout agoraEduOptionsItemContainer;

  @NonNull
  public final AgoraEduWhiteBoardComponent agoraEduWhiteboard;

  @NonNull
  public final FCRLargeWindowContainerComponent agoraLargeWindowContainer;

  /**
   * A ConstraintLayout found below the root, not the root itself, despite the name.
   */
  @NonNull
  public final ConstraintLayout agoraRootLay;

  @NonNull
  public final FcrWebViewContainerComponent fcrEduWebView;

  @NonNull
  public final AgoraEduTeachAidContainerComponent teachAidContainer;

  /**
   * Private, so the only way to get an instance is through bind, after all fifteen lookups have
   * returned non-null views.
   */
  private ActivityAgoraClassLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgoraEduFrameContainerView agoraAreaBoard,
      @NonNull LinearLayoutCompat agoraAreaChat,
      @NonNull AgoraEduLinearContainerView agoraAreaHeader,
      @NonNull LinearLayoutCompat agoraBottomEndLay,
      @NonNull AgoraEduChatComponent agoraClassChat, @NonNull AgoraEduHeadComponent agoraClassHead,
      @NonNull LinearLayout agoraClassImChat,
      @NonNull AgoraEduVideoComponent agoraClassTeacherVideo,
      @NonNull AgoraEduOptionsComponent agoraEduOptions,
      @NonNull FrameLayout agoraEduOptionsItemContainer,
      @NonNull AgoraEduWhiteBoardComponent agoraEduWhiteboard,
      @NonNull FCRLargeWindowContainerComponent agoraLargeWindowContainer,
      @NonNull ConstraintLayout agoraRootLay,
      @NonNull FcrWebViewContainerComponent fcrEduWebView,
      @NonNull AgoraEduTeachAidContainerComponent teachAidContainer) {
    this.rootView = rootView;
    this.agoraAreaBoard = agoraAreaBoard;
    this.agoraAreaChat = agoraAreaChat;
    this.agoraAreaHeader = agoraAreaHeader;
    this.agoraBottomEndLay = agoraBottomEndLay;
    this.agoraClassChat = agoraClassChat;
    this.agoraClassHead = agoraClassHead;
    this.agoraClassImChat = agoraClassImChat;
    this.agoraClassTeacherVideo = agoraClassTeacherVideo;
    this.agoraEduOptions = agoraEduOptions;
    this.agoraEduOptionsItemContainer = agoraEduOptionsItemContainer;
    this.agoraEduWhiteboard = agoraEduWhiteboard;
    this.agoraLargeWindowContainer = agoraLargeWindowContainer;
    this.agoraRootLay = agoraRootLay;
    this.fcrEduWebView = fcrEduWebView;
    this.teachAidContainer = teachAidContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, which is the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityAgoraClassLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root carries no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgoraClassLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root rather than the parent;
    // the root is then attached by hand when asked. parent may be null only when attachToParent is
    // false, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_agora_class_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgoraClassLargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookups go in alphabetical order of field name. If several ids are missing, only the
    // earliest in that order is reported; for example, agora_area_chat is named before
    // agora_root_lay.
    missingId: {
      id = R.id.agora_area_board;
      AgoraEduFrameContainerView agoraAreaBoard = ViewBindings.findChildViewById(rootView, id);
      if (agoraAreaBoard == null) {
        break missingId;
      }

      id = R.id.agora_area_chat;
      // The found view is cast to the declared type. A view with this id but an unrelated class
      // throws ClassCastException rather than producing the missing-id message.
      LinearLayoutCompat agoraAreaChat = ViewBindings.findChildViewById(rootView, id);
      if (agoraAreaChat == null) {
        break missingId;
      }

      id = R.id.agora_area_header;
      AgoraEduLinearContainerView agoraAreaHeader = ViewBindings.findChildViewById(rootView, id);
      if (agoraAreaHeader == null) {
        break missingId;
      }

      id = R.id.agora_bottom_end_lay;
      LinearLayoutCompat agoraBottomEndLay = ViewBindings.findChildViewById(rootView, id);
      if (agoraBottomEndLay == null) {
        break missingId;
      }

      id = R.id.agora_class_chat;
      AgoraEduChatComponent agoraClassChat = ViewBindings.findChildViewById(rootView, id);
      if (agoraClassChat == null) {
        break missingId;
      }

      id = R.id.agora_class_head;
      AgoraEduHeadComponent agoraClassHead = ViewBindings.findChildViewById(rootView, id);
      if (agoraClassHead == null) {
        break missingId;
      }

      // The only id here written in camelCase, so the layout must use exactly agoraClassImChat for
      // this lookup to succeed.
      id = R.id.agoraClassImChat;
      LinearLayout agoraClassImChat = ViewBindings.findChildViewById(rootView, id);
      if (agoraClassImChat == null) {
        break missingId;
      }

      id = R.id.agora_class_teacher_video;
      AgoraEduVideoComponent agoraClassTeacherVideo = ViewBindings.findChildViewById(rootView, id);
      if (agoraClassTeacherVideo == null) {
        break missingId;
      }

      id = R.id.agora_edu_options;
      AgoraEduOptionsComponent agoraEduOptions = ViewBindings.findChildViewById(rootView, id);
      if (agoraEduOptions == null) {
        break missingId;
      }

      id = R.id.agora_edu_options_item_container;
      FrameLayout agoraEduOptionsItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (agoraEduOptionsItemContainer == null) {
        break missingId;
      }

      id = R.id.agora_edu_whiteboard;
      AgoraEduWhiteBoardComponent agoraEduWhiteboard = ViewBindings.findChildViewById(rootView, id);
      if (agoraEduWhiteboard == null) {
        break missingId;
      }

      id = R.id.agora_large_window_container;
      FCRLargeWindowContainerComponent agoraLargeWindowContainer = ViewBindings.findChildViewById(rootView, id);
      if (agoraLargeWindowContainer == null) {
        break missingId;
      }

      id = R.id.agora_root_lay;
      // Searched below rootView, so a match must be a nested view with agora_root_lay; the root
      // having that id would not count.
      ConstraintLayout agoraRootLay = ViewBindings.findChildViewById(rootView, id);
      if (agoraRootLay == null) {
        break missingId;
      }

      id = R.id.fcr_edu_web_view;
      FcrWebViewContainerComponent fcrEduWebView = ViewBindings.findChildViewById(rootView, id);
      if (fcrEduWebView == null) {
        break missingId;
      }

      id = R.id.teachAid_Container;
      AgoraEduTeachAidContainerComponent teachAidContainer = ViewBindings.findChildViewById(rootView, id);
      if (teachAidContainer == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded. The cast requires the inflated root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityAgoraClassLargeBinding((ConstraintLayout) rootView, agoraAreaBoard,
          agoraAreaChat, agoraAreaHeader, agoraBottomEndLay, agoraClassChat, agoraClassHead,
          agoraClassImChat, agoraClassTeacherVideo, agoraEduOptions, agoraEduOptionsItemContainer,
          agoraEduWhiteboard, agoraLargeWindowContainer, agoraRootLay, fcrEduWebView,
          teachAidContainer);
    }
    // id is left at the lookup that failed. getResourceName turns it into its full
    // package:type/entry name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
