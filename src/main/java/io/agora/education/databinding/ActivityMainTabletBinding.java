/*
 * Binds the views of the activity_main_tablet layout into one object of typed, final fields, so
 * callers can reach each widget without their own findViewById calls. Callers either inflate the
 * layout through one of the inflate methods or pass an already inflated root to bind. Both paths
 * end in bind, which looks up every expected id under the root in a fixed order and builds the
 * object only when all of them are found. A missing id stops the lookups at the first gap and
 * raises a NullPointerException naming that id, so a returned binding has every field non-null.
 * The root must be a ConstraintLayout, and rootLayout and getRoot both return that same root
 * object.
 */
package io.agora.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.education.R;

/**
 * Holds view references only. It keeps no other state and never reads or changes the views, so
 * text, listeners and visibility are up to whoever holds the binding. Instances come only from
 * bind, through the private constructor, so each one belongs to a single inflated tree; a fresh
 * inflation needs a fresh binding.
 */
public final class ActivityMainTabletBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. It is private so that the ViewBinding
   * interface is the way to reach it, although rootLayout exposes the same object publicly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * aes128Gcm, aes256Gcm, sm4128Ecb and none are bound as separate text view fields with no
   * grouping between them; any choice among them is left to callers.
   */
  @NonNull
  public final AppCompatTextView aes128Gcm;

  @NonNull
  public final AppCompatTextView aes256Gcm;

  @NonNull
  public final AppCompatTextView appName;

  /**
   * Declared as plain View, so only the View API is available on it. The lookup in bind accepts
   * any widget class under this id, so changing that widget in the layout needs no change here,
   * unlike the typed fields.
   */
  @NonNull
  public final View blRoleType;

  @NonNull
  public final View blRoomDuration;

  @NonNull
  public final View blRoomName;

  @NonNull
  public final View blRoomRegion;

  @NonNull
  public final View blRoomType;

  @NonNull
  public final View blServiceType;

  @NonNull
  public final View blUserName;

  @NonNull
  public final View blVideoStreamKey;

  @NonNull
  public final View blVideoStreamMode;

  /**
   * Typed as AppCompatButton, so the layout must place a view of that class at btn_join for bind
   * to succeed.
   */
  @NonNull
  public final AppCompatButton btnJoin;

  /**
   * The five CardView fields are each looked up from the root by their own id; none is reached
   * through another field.
   */
  @NonNull
  public final CardView cardEncryptMode;

  @NonNull
  public final CardView cardRoleType;

  @NonNull
  public final CardView cardRoomRegion;

  @NonNull
  public final CardView cardRoomType;

  @NonNull
  public final CardView cardServiceType;

  /**
   * A ConstraintLayout found by id under the root. It is a different object from rootLayout, which
   * is the root itself, so the two are not interchangeable.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView copyright;

  /**
   * The fields typed AppCompatEditText expose editable text; the lookups in bind must use the same
   * type or the assignment fails.
   */
  @NonNull
  public final AppCompatEditText edRoomDuration;

  @NonNull
  public final AppCompatEditText edRoomName;

  @NonNull
  public final AppCompatEditText edUserName;

  @NonNull
  public final AppCompatEditText edVideoStreamKey;

  /**
   * Declared as AppCompatTextView despite its ed prefix, so it lacks the AppCompatEditText API
   * that the other ed fields have.
   */
  @NonNull
  public final AppCompatTextView edVideoStreamMode;

  /**
   * Another plain View reference. Nothing in this class reads or changes it, so its use lies
   * entirely with callers.
   */
  @NonNull
  public final View entryParamState;

  @NonNull
  public final AppCompatImageView icAbout;

  /**
   * The icDown fields are numbered 0, 1, 2 and 9, matching the layout ids ic_down0, ic_down1,
   * ic_down2 and ic_down9. Adding another such id to the layout needs a new field, a constructor
   * parameter, an assignment and a lookup in bind.
   */
  @NonNull
  public final AppCompatImageView icDown0;

  @NonNull
  public final AppCompatImageView icDown1;

  @NonNull
  public final AppCompatImageView icDown2;

  @NonNull
  public final AppCompatImageView icDown9;

  /**
   * The name matches the id ic_serivce_down, spelled the same way. The lookup uses
   * R.id.ic_serivce_down, so if the layout id is renamed, this lookup must be renamed with it.
   */
  @NonNull
  public final AppCompatImageView icSerivceDown;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView none;

  @NonNull
  public final AppCompatTextView roleType;

  /**
   * Each RelativeLayout field pairs by name with a text view field such as roleType. Both are
   * looked up separately from the root, so nothing here depends on one sitting inside the other.
   */
  @NonNull
  public final RelativeLayout roleTypeLayout;

  @NonNull
  public final AppCompatTextView roomDuration;

  @NonNull
  public final RelativeLayout roomDurationLayout;

  @NonNull
  public final AppCompatTextView roomName;

  @NonNull
  public final RelativeLayout roomNameLayout;

  @NonNull
  public final AppCompatTextView roomRegion;

  @NonNull
  public final RelativeLayout roomRegionLayout;

  @NonNull
  public final AppCompatTextView roomType;

  @NonNull
  public final RelativeLayout roomTypeLayout;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is always the same object as
   * rootView and as the value returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView serviceType;

  @NonNull
  public final RelativeLayout serviceTypeLayout;

  @NonNull
  public final AppCompatTextView sm4128Ecb;

  /**
   * The tips text views are plain references; whether they are shown or what they say is decided
   * by callers, not here.
   */
  @NonNull
  public final AppCompatTextView tipsRoomDuration;

  @NonNull
  public final AppCompatTextView tipsRoomName;

  @NonNull
  public final AppCompatTextView tipsUserName;

  @NonNull
  public final AppCompatTextView tipsVideoStreamKey;

  @NonNull
  public final AppCompatTextView tipsVideoStreamMode;

  /**
   * The short-named tv text views are bound under their layout ids as they stand; the binding
   * gives them no behaviour of its own.
   */
  @NonNull
  public final AppCompatTextView tvAp;

  @NonNull
  public final AppCompatTextView tvCn;

  @NonNull
  public final AppCompatTextView tvEu;

  @NonNull
  public final AppCompatTextView tvFlexibleVersion;

  @NonNull
  public final AppCompatTextView tvNa;

  @NonNull
  public final AppCompatTextView tvRoleAudience;

  @NonNull
  public final AppCompatTextView tvRoleStudent;

  @NonNull
  public final AppCompatTextView tvRoleTeacher;

  @NonNull
  public final AppCompatTextView tvRoleType;

  @NonNull
  public final AppCompatTextView tvRoomRegion;

  @NonNull
  public final AppCompatTextView tvRoomType;

  @NonNull
  public final AppCompatTextView tvServiceType;

  /**
   * userName is a text view, while the editable view with the matching name is edUserName.
   */
  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final RelativeLayout userNameLayout;

  @NonNull
  public final AppCompatTextView videoStreamKey;

  @NonNull
  public final RelativeLayout videoStreamKeyLayout;

  @NonNull
  public final AppCompatTextView videoStreamMode;

  @NonNull
  public final RelativeLayout videoStreamModeLayout;

  /**
   * Private, so bind is the only caller and a binding cannot exist with a null field. Many
   * parameters share a type, so swapping two neighbouring arguments of the same type still
   * compiles but wires the wrong view to a field. Arguments must follow this list exactly, as
   * bind's return statement does.
   */
  private ActivityMainTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aes128Gcm, @NonNull AppCompatTextView aes256Gcm,
      @NonNull AppCompatTextView appName, @NonNull View blRoleType, @NonNull View blRoomDuration,
      @NonNull View blRoomName, @NonNull View blRoomRegion, @NonNull View blRoomType,
      @NonNull View blServiceType, @NonNull View blUserName, @NonNull View blVideoStreamKey,
      @NonNull View blVideoStreamMode, @NonNull AppCompatButton btnJoin,
      @NonNull CardView cardEncryptMode, @NonNull CardView cardRoleType,
      @NonNull CardView cardRoomRegion, @NonNull CardView cardRoomType,
      @NonNull CardView cardServiceType, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView copyright, @NonNull AppCompatEditText edRoomDuration,
      @NonNull AppCompatEditText edRoomName, @NonNull AppCompatEditText edUserName,
      @NonNull AppCompatEditText edVideoStreamKey, @NonNull AppCompatTextView edVideoStreamMode,
      @NonNull View entryParamState, @NonNull AppCompatImageView icAbout,
      @NonNull AppCompatImageView icDown0, @NonNull AppCompatImageView icDown1,
      @NonNull AppCompatImageView icDown2, @NonNull AppCompatImageView icDown9,
      @NonNull AppCompatImageView icSerivceDown, @NonNull AppCompatImageView logo,
      @NonNull AppCompatTextView none, @NonNull AppCompatTextView roleType,
      @NonNull RelativeLayout roleTypeLayout, @NonNull AppCompatTextView roomDuration,
      @NonNull RelativeLayout roomDurationLayout, @NonNull AppCompatTextView roomName,
      @NonNull RelativeLayout roomNameLayout, @NonNull AppCompatTextView roomRegion,
      @NonNull RelativeLayout roomRegionLayout, @NonNull AppCompatTextView roomType,
      @NonNull RelativeLayout roomTypeLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView serviceType, @NonNull RelativeLayout serviceTypeLayout,
      @NonNull AppCompatTextView sm4128Ecb, @NonNull AppCompatTextView tipsRoomDuration,
      @NonNull AppCompatTextView tipsRoomName, @NonNull AppCompatTextView tipsUserName,
      @NonNull AppCompatTextView tipsVideoStreamKey, @NonNull AppCompatTextView tipsVideoStreamMode,
      @NonNull AppCompatTextView tvAp, @NonNull AppCompatTextView tvCn,
      @NonNull AppCompatTextView tvEu, @NonNull AppCompatTextView tvFlexibleVersion,
      @NonNull AppCompatTextView tvNa, @NonNull AppCompatTextView tvRoleAudience,
      @NonNull AppCompatTextView tvRoleStudent, @NonNull AppCompatTextView tvRoleTeacher,
      @NonNull AppCompatTextView tvRoleType, @NonNull AppCompatTextView tvRoomRegion,
      @NonNull AppCompatTextView tvRoomType, @NonNull AppCompatTextView tvServiceType,
      @NonNull AppCompatTextView userName, @NonNull RelativeLayout userNameLayout,
      @NonNull AppCompatTextView videoStreamKey, @NonNull RelativeLayout videoStreamKeyLayout,
      @NonNull AppCompatTextView videoStreamMode, @NonNull RelativeLayout videoStreamModeLayout) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // rejected every missing view before calling this.
    this.rootView = rootView;
    this.aes128Gcm = aes128Gcm;
    this.aes256Gcm = aes256Gcm;
    this.appName = appName;
    this.blRoleType = blRoleType;
    this.blRoomDuration = blRoomDuration;
    this.blRoomName = blRoomName;
    this.blRoomRegion = blRoomRegion;
    this.blRoomType = blRoomType;
    this.blServiceType = blServiceType;
    this.blUserName = blUserName;
    this.blVideoStreamKey = blVideoStreamKey;
    this.blVideoStreamMode = blVideoStreamMode;
    this.btnJoin = btnJoin;
    this.cardEncryptMode = cardEncryptMode;
    this.cardRoleType = cardRoleType;
    this.cardRoomRegion = cardRoomRegion;
    this.cardRoomType = cardRoomType;
    this.cardServiceType = cardServiceType;
    this.contentLayout = contentLayout;
    this.copyright = copyright;
    this.edRoomDuration = edRoomDuration;
    this.edRoomName = edRoomName;
    this.edUserName = edUserName;
    this.edVideoStreamKey = edVideoStreamKey;
    this.edVideoStreamMode = edVideoStreamMode;
    this.entryParamState = entryParamState;
    this.icAbout = icAbout;
    this.icDown0 = icDown0;
    this.icDown1 = icDown1;
    this.icDown2 = icDown2;
    this.icDown9 = icDown9;
    this.icSerivceDown = icSerivceDown;
    this.logo = logo;
    this.none = none;
    this.roleType = roleType;
    this.roleTypeLayout = roleTypeLayout;
    this.roomDuration = roomDuration;
    this.roomDurationLayout = roomDurationLayout;
    this.roomName = roomName;
    this.roomNameLayout = roomNameLayout;
    this.roomRegion = roomRegion;
    this.roomRegionLayout = roomRegionLayout;
    this.roomType = roomType;
    this.roomTypeLayout = roomTypeLayout;
    this.rootLayout = rootLayout;
    this.serviceType = serviceType;
    this.serviceTypeLayout = serviceTypeLayout;
    this.sm4128Ecb = sm4128Ecb;
    this.tipsRoomDuration = tipsRoomDuration;
    this.tipsRoomName = tipsRoomName;
    this.tipsUserName = tipsUserName;
    this.tipsVideoStreamKey = tipsVideoStreamKey;
    this.tipsVideoStreamMode = tipsVideoStreamMode;
    this.tvAp = tvAp;
    this.tvCn = tvCn;
    this.tvEu = tvEu;
    this.tvFlexibleVersion = tvFlexibleVersion;
    this.tvNa = tvNa;
    this.tvRoleAudience = tvRoleAudience;
    this.tvRoleStudent = tvRoleStudent;
    this.tvRoleTeacher = tvRoleTeacher;
    this.tvRoleType = tvRoleType;
    this.tvRoomRegion = tvRoomRegion;
    this.tvRoomType = tvRoomType;
    this.tvServiceType = tvServiceType;
    this.userName = userName;
    this.userNameLayout = userNameLayout;
    this.videoStreamKey = videoStreamKey;
    this.videoStreamKeyLayout = videoStreamKeyLayout;
    this.videoStreamMode = videoStreamMode;
    this.videoStreamModeLayout = videoStreamModeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; with a null parent, LayoutInflater
    // has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attachToParent is true. Passing the
    // parent still lets the root's layout params come from it. Attaching is done below by addView,
    // so inflate returns the layout's own root rather than the parent, and that root is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_main_tablet, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; when it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMainTabletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labelled block lets each null check jump with break straight to the error code after it,
    // skipping every later lookup and the constructor call. The only normal way out of the block
    // is the return at its end, so reaching the code after it always means a view was missing.
    missingId: {
      // Worked case: if aes_128_gcm and aes_256_gcm are found but appName is not, id holds
      // R.id.appName when the break runs, and the exception names that id. Any views missing
      // further down stay unreported until this one is present.
      id = R.id.aes_128_gcm;
      // findChildViewById returns the requested type, so a view of another class at this id fails
      // with ClassCastException on this assignment rather than with the missing-view message.
      AppCompatTextView aes128Gcm = ViewBindings.findChildViewById(rootView, id);
      if (aes128Gcm == null) {
        break missingId;
      }

      id = R.id.aes_256_gcm;
      AppCompatTextView aes256Gcm = ViewBindings.findChildViewById(rootView, id);
      if (aes256Gcm == null) {
        break missingId;
      }

      id = R.id.appName;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.bl_roleType;
      // Lookups typed View accept whatever widget the layout places at the id, so only the id's
      // absence can make them fail.
      View blRoleType = ViewBindings.findChildViewById(rootView, id);
      if (blRoleType == null) {
        break missingId;
      }

      id = R.id.bl_roomDuration;
      View blRoomDuration = ViewBindings.findChildViewById(rootView, id);
      if (blRoomDuration == null) {
        break missingId;
      }

      id = R.id.bl_roomName;
      View blRoomName = ViewBindings.findChildViewById(rootView, id);
      if (blRoomName == null) {
        break missingId;
      }

      id = R.id.bl_roomRegion;
      View blRoomRegion = ViewBindings.findChildViewById(rootView, id);
      if (blRoomRegion == null) {
        break missingId;
      }

      id = R.id.bl_roomType;
      View blRoomType = ViewBindings.findChildViewById(rootView, id);
      if (blRoomType == null) {
        break missingId;
      }

      id = R.id.bl_serviceType;
      View blServiceType = ViewBindings.findChildViewById(rootView, id);
      if (blServiceType == null) {
        break missingId;
      }

      id = R.id.bl_userName;
      View blUserName = ViewBindings.findChildViewById(rootView, id);
      if (blUserName == null) {
        break missingId;
      }

      id = R.id.bl_videoStream_key;
      View blVideoStreamKey = ViewBindings.findChildViewById(rootView, id);
      if (blVideoStreamKey == null) {
        break missingId;
      }

      id = R.id.bl_videoStream_mode;
      View blVideoStreamMode = ViewBindings.findChildViewById(rootView, id);
      if (blVideoStreamMode == null) {
        break missingId;
      }

      id = R.id.btn_join;
      AppCompatButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.card_encrypt_mode;
      CardView cardEncryptMode = ViewBindings.findChildViewById(rootView, id);
      if (cardEncryptMode == null) {
        break missingId;
      }

      id = R.id.card_role_type;
      CardView cardRoleType = ViewBindings.findChildViewById(rootView, id);
      if (cardRoleType == null) {
        break missingId;
      }

      id = R.id.card_room_region;
      CardView cardRoomRegion = ViewBindings.findChildViewById(rootView, id);
      if (cardRoomRegion == null) {
        break missingId;
      }

      id = R.id.card_room_type;
      CardView cardRoomType = ViewBindings.findChildViewById(rootView, id);
      if (cardRoomType == null) {
        break missingId;
      }

      id = R.id.card_service_type;
      CardView cardServiceType = ViewBindings.findChildViewById(rootView, id);
      if (cardServiceType == null) {
        break missingId;
      }

      id = R.id.content_Layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.copyright;
      AppCompatTextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.ed_roomDuration;
      AppCompatEditText edRoomDuration = ViewBindings.findChildViewById(rootView, id);
      if (edRoomDuration == null) {
        break missingId;
      }

      id = R.id.ed_roomName;
      AppCompatEditText edRoomName = ViewBindings.findChildViewById(rootView, id);
      if (edRoomName == null) {
        break missingId;
      }

      id = R.id.ed_userName;
      AppCompatEditText edUserName = ViewBindings.findChildViewById(rootView, id);
      if (edUserName == null) {
        break missingId;
      }

      id = R.id.ed_videoStream_key;
      AppCompatEditText edVideoStreamKey = ViewBindings.findChildViewById(rootView, id);
      if (edVideoStreamKey == null) {
        break missingId;
      }

      id = R.id.ed_videoStream_mode;
      // Looked up as AppCompatTextView, unlike the ed lookups above it; this type must agree with
      // the field and with the constructor parameter.
      AppCompatTextView edVideoStreamMode = ViewBindings.findChildViewById(rootView, id);
      if (edVideoStreamMode == null) {
        break missingId;
      }

      id = R.id.entry_param_state;
      View entryParamState = ViewBindings.findChildViewById(rootView, id);
      if (entryParamState == null) {
        break missingId;
      }

      id = R.id.ic_about;
      AppCompatImageView icAbout = ViewBindings.findChildViewById(rootView, id);
      if (icAbout == null) {
        break missingId;
      }

      id = R.id.ic_down0;
      AppCompatImageView icDown0 = ViewBindings.findChildViewById(rootView, id);
      if (icDown0 == null) {
        break missingId;
      }

      id = R.id.ic_down1;
      AppCompatImageView icDown1 = ViewBindings.findChildViewById(rootView, id);
      if (icDown1 == null) {
        break missingId;
      }

      id = R.id.ic_down2;
      AppCompatImageView icDown2 = ViewBindings.findChildViewById(rootView, id);
      if (icDown2 == null) {
        break missingId;
      }

      id = R.id.ic_down9;
      AppCompatImageView icDown9 = ViewBindings.findChildViewById(rootView, id);
      if (icDown9 == null) {
        break missingId;
      }

      id = R.id.ic_serivce_down;
      AppCompatImageView icSerivceDown = ViewBindings.findChildViewById(rootView, id);
      if (icSerivceDown == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.none;
      AppCompatTextView none = ViewBindings.findChildViewById(rootView, id);
      if (none == null) {
        break missingId;
      }

      id = R.id.roleType;
      AppCompatTextView roleType = ViewBindings.findChildViewById(rootView, id);
      if (roleType == null) {
        break missingId;
      }

      // The roleType text view and its RelativeLayout are fetched by separate ids. The order of
      // such pairs only affects which id is reported when more than one is missing.
      id = R.id.roleType_Layout;
      RelativeLayout roleTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (roleTypeLayout == null) {
        break missingId;
      }

      id = R.id.roomDuration;
      AppCompatTextView roomDuration = ViewBindings.findChildViewById(rootView, id);
      if (roomDuration == null) {
        break missingId;
      }

      id = R.id.roomDuration_Layout;
      RelativeLayout roomDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomDurationLayout == null) {
        break missingId;
      }

      id = R.id.roomName;
      AppCompatTextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.roomName_Layout;
      RelativeLayout roomNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomNameLayout == null) {
        break missingId;
      }

      id = R.id.roomRegion;
      AppCompatTextView roomRegion = ViewBindings.findChildViewById(rootView, id);
      if (roomRegion == null) {
        break missingId;
      }

      id = R.id.roomRegion_Layout;
      RelativeLayout roomRegionLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomRegionLayout == null) {
        break missingId;
      }

      id = R.id.roomType;
      AppCompatTextView roomType = ViewBindings.findChildViewById(rootView, id);
      if (roomType == null) {
        break missingId;
      }

      id = R.id.roomType_Layout;
      RelativeLayout roomTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rootLayout costs no search. If the root is not
      // a ConstraintLayout, this cast throws ClassCastException, but only after every lookup above
      // has succeeded, since an earlier missing view breaks out first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups resume after the cast. id still held R.id.roomType_Layout during the cast, which
      // does no harm because the cast never breaks to the error path.
      id = R.id.serviceType;
      AppCompatTextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.serviceType_Layout;
      RelativeLayout serviceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeLayout == null) {
        break missingId;
      }

      id = R.id.sm4_128_ecb;
      AppCompatTextView sm4128Ecb = ViewBindings.findChildViewById(rootView, id);
      if (sm4128Ecb == null) {
        break missingId;
      }

      id = R.id.tips_roomDuration;
      AppCompatTextView tipsRoomDuration = ViewBindings.findChildViewById(rootView, id);
      if (tipsRoomDuration == null) {
        break missingId;
      }

      id = R.id.tips_roomName;
      AppCompatTextView tipsRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tipsRoomName == null) {
        break missingId;
      }

      id = R.id.tips_userName;
      AppCompatTextView tipsUserName = ViewBindings.findChildViewById(rootView, id);
      if (tipsUserName == null) {
        break missingId;
      }

      id = R.id.tips_videoStream_key;
      AppCompatTextView tipsVideoStreamKey = ViewBindings.findChildViewById(rootView, id);
      if (tipsVideoStreamKey == null) {
        break missingId;
      }

      id = R.id.tips_videoStream_mode;
      AppCompatTextView tipsVideoStreamMode = ViewBindings.findChildViewById(rootView, id);
      if (tipsVideoStreamMode == null) {
        break missingId;
      }

      id = R.id.tv_ap;
      AppCompatTextView tvAp = ViewBindings.findChildViewById(rootView, id);
      if (tvAp == null) {
        break missingId;
      }

      id = R.id.tv_cn;
      AppCompatTextView tvCn = ViewBindings.findChildViewById(rootView, id);
      if (tvCn == null) {
        break missingId;
      }

      id = R.id.tv_eu;
      AppCompatTextView tvEu = ViewBindings.findChildViewById(rootView, id);
      if (tvEu == null) {
        break missingId;
      }

      id = R.id.tv_flexibleVersion;
      AppCompatTextView tvFlexibleVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleVersion == null) {
        break missingId;
      }

      id = R.id.tv_na;
      AppCompatTextView tvNa = ViewBindings.findChildViewById(rootView, id);
      if (tvNa == null) {
        break missingId;
      }

      id = R.id.tv_role_audience;
      AppCompatTextView tvRoleAudience = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleAudience == null) {
        break missingId;
      }

      id = R.id.tv_role_student;
      AppCompatTextView tvRoleStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleStudent == null) {
        break missingId;
      }

      id = R.id.tv_role_teacher;
      AppCompatTextView tvRoleTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleTeacher == null) {
        break missingId;
      }

      id = R.id.tv_roleType;
      AppCompatTextView tvRoleType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleType == null) {
        break missingId;
      }

      id = R.id.tv_roomRegion;
      AppCompatTextView tvRoomRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRegion == null) {
        break missingId;
      }

      id = R.id.tv_roomType;
      AppCompatTextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_serviceType;
      AppCompatTextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userName_Layout;
      RelativeLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.videoStream_key;
      AppCompatTextView videoStreamKey = ViewBindings.findChildViewById(rootView, id);
      if (videoStreamKey == null) {
        break missingId;
      }

      id = R.id.videoStream_key_Layout;
      RelativeLayout videoStreamKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoStreamKeyLayout == null) {
        break missingId;
      }

      id = R.id.videoStream_mode;
      AppCompatTextView videoStreamMode = ViewBindings.findChildViewById(rootView, id);
      if (videoStreamMode == null) {
        break missingId;
      }

      id = R.id.videoStream_mode_Layout;
      RelativeLayout videoStreamModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoStreamModeLayout == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for the rootView
      // parameter, giving the same object as rootLayout, and the arguments follow the
      // constructor's parameter order one for one.
      return new ActivityMainTabletBinding((ConstraintLayout) rootView, aes128Gcm, aes256Gcm,
          appName, blRoleType, blRoomDuration, blRoomName, blRoomRegion, blRoomType, blServiceType,
          blUserName, blVideoStreamKey, blVideoStreamMode, btnJoin, cardEncryptMode, cardRoleType,
          cardRoomRegion, cardRoomType, cardServiceType, contentLayout, copyright, edRoomDuration,
          edRoomName, edUserName, edVideoStreamKey, edVideoStreamMode, entryParamState, icAbout,
          icDown0, icDown1, icDown2, icDown9, icSerivceDown, logo, none, roleType, roleTypeLayout,
          roomDuration, roomDurationLayout, roomName, roomNameLayout, roomRegion, roomRegionLayout,
          roomType, roomTypeLayout, rootLayout, serviceType, serviceTypeLayout, sm4128Ecb,
          tipsRoomDuration, tipsRoomName, tipsUserName, tipsVideoStreamKey, tipsVideoStreamMode,
          tvAp, tvCn, tvEu, tvFlexibleVersion, tvNa, tvRoleAudience, tvRoleStudent, tvRoleTeacher,
          tvRoleType, tvRoomRegion, tvRoomType, tvServiceType, userName, userNameLayout,
          videoStreamKey, videoStreamKeyLayout, videoStreamMode, videoStreamModeLayout);
    }
    // Turns the integer id of the first missing view into its full resource name for the message.
    // id is always set here, because every break comes right after an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned and no partial binding is left behind; callers that must cope with a
    // layout lacking one of these ids have to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
