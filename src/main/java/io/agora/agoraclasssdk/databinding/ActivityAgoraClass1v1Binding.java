/*
 * Binds the activity_agora_class_1v1 layout to typed references for its thirteen required child
 * views plus its ConstraintLayout root. Both inflate overloads inflate the layout and pass the
 * result to bind. bind looks up each child by id in a fixed order and builds an instance only when
 * all of them are found. A missing child stops the lookup at the first gap and throws a
 * NullPointerException naming that id. So a layout edit that drops or renames one of these ids
 * fails when the binding is created, not later when the field is used.
 */
package io.agora.agoraclasssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.AgoraEduHeadComponent;
import com.agora.edu.component.common.AgoraEduFrameContainerView;
import com.agora.edu.component.common.AgoraEduLinearContainerView;
import com.agora.edu.component.options.AgoraEduOptionsComponent;
import com.agora.edu.component.tab.AgoraEduTabGroupComponent;
import com.agora.edu.component.teachaids.component.AgoraEduTeachAidContainerComponent;
import com.agora.edu.component.teachaids.component.FCRLargeWindowContainerComponent;
import com.agora.edu.component.teachaids.webviewwidget.FcrWebViewContainerComponent;
import com.agora.edu.component.whiteboard.AgoraEduWhiteBoardComponent;

import io.agora.agoraclasssdk.R;

public final class ActivityAgoraClass1v1Binding implements ViewBinding {
  /**
   * The exact view given to bind, returned by getRoot. It is the layout's top ConstraintLayout and
   * is a different view from rootActiveLayout, which is found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgoraEduFrameContainerView agoraAreaBoard;

  @NonNull
  public final AgoraEduLinearContainerView agoraAreaHeader;

  @NonNull
  public final AgoraEduLinearContainerView agoraAreaVideo;

  @NonNull
  public final AgoraEduHeadComponent agoraClassHead;

  @NonNull
  public final AgoraEduOptionsComponent agoraEduOptions;

  @NonNull
  public final FrameLayout agoraEduOptionsItemContainer;

  @NonNull
  public final AgoraEduTabGroupComponent agoraEduTabGroup;

  @NonNull
  public final AgoraEduWhiteBoardComponent agoraEduWhiteboard;

  @NonNull
  public final FCRLargeWindowContainerComponent agoraLargeWindowContainer;

  @NonNull
  public final LinearLayoutCompat agoraToolBar;

  @NonNull
  public final FcrWebViewContainerComponent fcrEduWebView;

  /**
   * Found by id under the root, so it is a separate ConstraintLayout nested inside rootView, not
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout rootActiveLayout;

  @NonNull
  public final AgoraEduTeachAidContainerComponent teachAidContainer;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * a non-null view.
   */
  private ActivityAgoraClass1v1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AgoraEduFrameContainerView agoraAreaBoard,
      @NonNull AgoraEduLinearContainerView agoraAreaHeader,
      @NonNull AgoraEduLinearContainerView agoraAreaVideo,
      @NonNull AgoraEduHeadComponent agoraClassHead,
      @NonNull AgoraEduOptionsComponent agoraEduOptions,
      @NonNull FrameLayout agoraEduOptionsItemContainer,
      @NonNull AgoraEduTabGroupComponent agoraEduTabGroup,
      @NonNull AgoraEduWhiteBoardComponent agoraEduWhiteboard,
      @NonNull FCRLargeWindowContainerComponent agoraLargeWindowContainer,
      @NonNull LinearLayoutCompat agoraToolBar, @NonNull FcrWebViewContainerComponent fcrEduWebView,
      @NonNull ConstraintLayout rootActiveLayout,
      @NonNull AgoraEduTeachAidContainerComponent teachAidContainer) {
    this.rootView = rootView;
    this.agoraAreaBoard = agoraAreaBoard;
    this.agoraAreaHeader = agoraAreaHeader;
    this.agoraAreaVideo = agoraAreaVideo;
    this.agoraClassHead = agoraClassHead;
    this.agoraEduOptions = agoraEduOptions;
    this.agoraEduOptionsItemContainer = agoraEduOptionsItemContainer;
    this.agoraEduTabGroup = agoraEduTabGroup;
    this.agoraEduWhiteboard = agoraEduWhiteboard;
    this.agoraLargeWindowContainer = agoraLargeWindowContainer;
    this.agoraToolBar = agoraToolBar;
    this.fcrEduWebView = fcrEduWebView;
    this.rootActiveLayout = rootActiveLayout;
    this.teachAidContainer = teachAidContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, so the caller can place the whole layout on screen.
    return rootView;
  }

  @NonNull
  public static ActivityAgoraClass1v1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgoraClass1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the returned view is the layout root
    // itself, then attaches it by hand. The parent still supplies LayoutParams during inflation.
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_agora_class_1v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgoraClass1v1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The lookups run in alphabetical order of field name, and that order decides which id is
    // reported when several are missing. For example, if both agora_edu_tab_group and
    // teachAid_Container are absent, only agora_edu_tab_group is named.
    missingId: {
      id = R.id.agora_area_board;
      // findChildViewById searches below rootView, and its result is cast to the declared type. A
      // view with this id but another class therefore throws ClassCastException instead of
      // reaching the missing-id message.
      AgoraEduFrameContainerView agoraAreaBoard = ViewBindings.findChildViewById(rootView, id);
      if (agoraAreaBoard == null) {
        break missingId;
      }

      id = R.id.agora_area_header;
      AgoraEduLinearContainerView agoraAreaHeader = ViewBindings.findChildViewById(rootView, id);
      if (agoraAreaHeader == null) {
        break missingId;
      }

      id = R.id.agora_area_video;
      AgoraEduLinearContainerView agoraAreaVideo = ViewBindings.findChildViewById(rootView, id);
      if (agoraAreaVideo == null) {
        break missingId;
      }

      id = R.id.agora_class_head;
      AgoraEduHeadComponent agoraClassHead = ViewBindings.findChildViewById(rootView, id);
      if (agoraClassHead == null) {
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

      id = R.id.agora_edu_tab_group;
      AgoraEduTabGroupComponent agoraEduTabGroup = ViewBindings.findChildViewById(rootView, id);
      if (agoraEduTabGroup == null) {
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

      id = R.id.agora_tool_bar;
      LinearLayoutCompat agoraToolBar = ViewBindings.findChildViewById(rootView, id);
      if (agoraToolBar == null) {
        break missingId;
      }

      id = R.id.fcr_edu_web_view;
      FcrWebViewContainerComponent fcrEduWebView = ViewBindings.findChildViewById(rootView, id);
      if (fcrEduWebView == null) {
        break missingId;
      }

      id = R.id.root_active_layout;
      // This is a nested view with the root_active_layout id, not rootView, even though both are
      // ConstraintLayouts.
      ConstraintLayout rootActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootActiveLayout == null) {
        break missingId;
      }

      id = R.id.teachAid_Container;
      AgoraEduTeachAidContainerComponent teachAidContainer = ViewBindings.findChildViewById(rootView, id);
      if (teachAidContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new ActivityAgoraClass1v1Binding((ConstraintLayout) rootView, agoraAreaBoard,
          agoraAreaHeader, agoraAreaVideo, agoraClassHead, agoraEduOptions,
          agoraEduOptionsItemContainer, agoraEduTabGroup, agoraEduWhiteboard,
          agoraLargeWindowContainer, agoraToolBar, fcrEduWebView, rootActiveLayout, teachAidContainer);
    }
    // id still holds the last id tried, which is the one not found. getResourceName expands it to
    // the full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
