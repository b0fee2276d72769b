/*
 * Holds typed references to the views of one inflated layout so that callers reach each child
 * directly instead of looking it up again. The inflate overloads build the view tree from the
 * activity_main_phone layout and pass its root to bind. bind looks up every required child by id
 * in a fixed order and constructs the binding only when all of them are present. A missing child
 * stops the lookups and raises a NullPointerException naming the first absent id, so a binding
 * that is returned has every public field set to a non-null view. The root must be a
 * ConstraintLayout and is exposed both through getRoot and through the rootLayout field.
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
 * Implements ViewBinding so that code working against that interface can get the root through
 * getRoot. The constructor is private, so instances come only from inflate or bind, and every
 * field is final and set once.
 */
public final class ActivityMainPhoneBinding implements ViewBinding {
    /**
     * The layout root, kept private and returned by getRoot; bind passes the same object as
     * rootLayout, so the two fields always refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Once bind returns, each public view field holds the descendant with the matching id. No
     * binding exists with any of these fields null, because bind throws before it calls the
     * constructor if any lookup fails.
     */
    @NonNull
    public final AppCompatTextView aes128Gcm;

    @NonNull
    public final AppCompatTextView aes256Gcm;

    /**
     * The bl fields are declared as plain View, so callers get only the base View API from them,
     * and bind accepts a view of any class at these ids.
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

    @NonNull
    public final AppCompatButton btnJoin;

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
     * These four fields are AppCompatEditText, so their text can be read and changed through the
     * EditText API.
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
     * Although it shares the ed prefix with the editable fields above, this field is typed
     * AppCompatTextView, so only TextView methods are available on it without a cast.
     */
    @NonNull
    public final AppCompatTextView edVideoStreamMode;

    @NonNull
    public final View entryParamState;

    @NonNull
    public final AppCompatImageView icAbout;

    @NonNull
    public final AppCompatImageView icDown0;

    @NonNull
    public final AppCompatImageView icDown1;

    @NonNull
    public final AppCompatImageView icDown2;

    @NonNull
    public final AppCompatImageView icDown9;

    @NonNull
    public final AppCompatImageView icSerivceDown;

    @NonNull
    public final AppCompatImageView loginBg;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final View logoGuideline;

    @NonNull
    public final AppCompatTextView none;

    @NonNull
    public final AppCompatTextView roleType;

    /**
     * The Layout fields are RelativeLayout containers with ids of their own, separate from the
     * text views that share their name stem. bind checks each one on its own, so a container and
     * its text view can fail independently.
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
     * rootLayout is not looked up by id: bind sets it by casting the root view, so it is the same
     * object as rootView and the result of getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView serviceType;

    @NonNull
    public final RelativeLayout serviceTypeLayout;

    @NonNull
    public final AppCompatTextView sm4128Ecb;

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
     * Every tv field is an AppCompatTextView found by its own id. Nothing in this class links
     * these views to the cards or containers they may sit in, so any such grouping is defined by
     * the layout resource alone.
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
     * The constructor stores each argument as given and performs no checks, relying on bind to
     * have rejected failed lookups. The argument order in bind must match this parameter list
     * exactly: many neighbouring parameters share a type, so a swap would still compile and would
     * bind the wrong view.
     */
    private ActivityMainPhoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView aes128Gcm, @NonNull AppCompatTextView aes256Gcm,
            @NonNull View blRoleType, @NonNull View blRoomDuration, @NonNull View blRoomName,
            @NonNull View blRoomRegion, @NonNull View blRoomType, @NonNull View blServiceType,
            @NonNull View blUserName, @NonNull View blVideoStreamKey,
            @NonNull View blVideoStreamMode, @NonNull AppCompatButton btnJoin,
            @NonNull CardView cardEncryptMode, @NonNull CardView cardRoleType,
            @NonNull CardView cardRoomRegion, @NonNull CardView cardRoomType,
            @NonNull CardView cardServiceType, @NonNull AppCompatEditText edRoomDuration,
            @NonNull AppCompatEditText edRoomName, @NonNull AppCompatEditText edUserName,
            @NonNull AppCompatEditText edVideoStreamKey,
            @NonNull AppCompatTextView edVideoStreamMode, @NonNull View entryParamState,
            @NonNull AppCompatImageView icAbout, @NonNull AppCompatImageView icDown0,
            @NonNull AppCompatImageView icDown1, @NonNull AppCompatImageView icDown2,
            @NonNull AppCompatImageView icDown9, @NonNull AppCompatImageView icSerivceDown,
            @NonNull AppCompatImageView loginBg, @NonNull AppCompatImageView logo,
            @NonNull View logoGuideline, @NonNull AppCompatTextView none,
            @NonNull AppCompatTextView roleType, @NonNull RelativeLayout roleTypeLayout,
            @NonNull AppCompatTextView roomDuration, @NonNull RelativeLayout roomDurationLayout,
            @NonNull AppCompatTextView roomName, @NonNull RelativeLayout roomNameLayout,
            @NonNull AppCompatTextView roomRegion, @NonNull RelativeLayout roomRegionLayout,
            @NonNull AppCompatTextView roomType, @NonNull RelativeLayout roomTypeLayout,
            @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView serviceType,
            @NonNull RelativeLayout serviceTypeLayout, @NonNull AppCompatTextView sm4128Ecb,
            @NonNull AppCompatTextView tipsRoomDuration, @NonNull AppCompatTextView tipsRoomName,
            @NonNull AppCompatTextView tipsUserName,
            @NonNull AppCompatTextView tipsVideoStreamKey,
            @NonNull AppCompatTextView tipsVideoStreamMode, @NonNull AppCompatTextView tvAp,
            @NonNull AppCompatTextView tvCn, @NonNull AppCompatTextView tvEu,
            @NonNull AppCompatTextView tvFlexibleVersion, @NonNull AppCompatTextView tvNa,
            @NonNull AppCompatTextView tvRoleAudience, @NonNull AppCompatTextView tvRoleStudent,
            @NonNull AppCompatTextView tvRoleTeacher, @NonNull AppCompatTextView tvRoleType,
            @NonNull AppCompatTextView tvRoomRegion, @NonNull AppCompatTextView tvRoomType,
            @NonNull AppCompatTextView tvServiceType, @NonNull AppCompatTextView userName,
            @NonNull RelativeLayout userNameLayout, @NonNull AppCompatTextView videoStreamKey,
            @NonNull RelativeLayout videoStreamKeyLayout,
            @NonNull AppCompatTextView videoStreamMode,
            @NonNull RelativeLayout videoStreamModeLayout) {
        // bind passes the same object here as it passes for rootLayout, once as the first argument
        // and once in the rootLayout position.
        this.rootView = rootView;
        this.aes128Gcm = aes128Gcm;
        this.aes256Gcm = aes256Gcm;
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
        this.loginBg = loginBg;
        this.logo = logo;
        this.logoGuideline = logoGuideline;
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

    /**
     * Returns the root that bind received, already cast to ConstraintLayout, without any further
     * lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates to the three-argument overload with no parent and no attachment. The inflated root
     * therefore has no parent and gets no layout params derived from one, so the caller must
     * attach it.
     */
    @NonNull
    public static ActivityMainPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, or the addView call
     * below throws a NullPointerException. When parent is non-null but attachToParent is false,
     * the parent is still used to build layout params for the root, but the root is not added to
     * it.
     */
    @NonNull
    public static ActivityMainPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This call always passes false for attachment. When asked to attach, LayoutInflater
        // returns the parent itself, but bind needs the layout's own root to search its children
        // and to cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_main_phone, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout root; the parent
        // gains it as its last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required view is missing, bind throws after the root has already been added to
        // parent, so the view stays attached even though no binding is returned.
        return bind(root);
    }

    /**
     * Binds an already inflated tree, whether it came from inflate or was inflated by the caller.
     * Each child is found with ViewBindings.findChildViewById, which searches below the root and
     * yields null when no view has the id. The lookups run in the fixed order below and stop at
     * the first null, so only one missing id is reported even when several are absent.
     */
    @NonNull
    public static ActivityMainPhoneBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id for the error below.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call straight to the
        // throw, while id keeps the last id tried. On success, the return inside the block means
        // the code after it never runs.
        missingId: {
            // id is reassigned before every lookup so that, at a break, it names exactly the view
            // that was not found. For example, if aes_128_gcm exists but aes_256_gcm does not, the
            // second check breaks with id set to aes_256_gcm, and the error message names that
            // resource.
            id = R.id.aes_128_gcm;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment. A view with the right id but an incompatible class raises a
            // ClassCastException here instead of the NullPointerException at the end.
            AppCompatTextView aes128Gcm = ViewBindings.findChildViewById(rootView, id);
            if (aes128Gcm == null) {
                break missingId;
            }

            id = R.id.aes_256_gcm;
            AppCompatTextView aes256Gcm = ViewBindings.findChildViewById(rootView, id);
            if (aes256Gcm == null) {
                break missingId;
            }

            id = R.id.bl_roleType;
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

            // Every remaining step follows the same pattern: set id, look up, break on null.
            // Adding a view to the binding needs a new step here, a field, a constructor parameter
            // and the matching argument in the return, all in the same position.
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

            id = R.id.loginBg;
            AppCompatImageView loginBg = ViewBindings.findChildViewById(rootView, id);
            if (loginBg == null) {
                break missingId;
            }

            id = R.id.logo;
            AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.logo_guideline;
            View logoGuideline = ViewBindings.findChildViewById(rootView, id);
            if (logoGuideline == null) {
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

            // rootLayout is the root itself rather than a child, so it has no id lookup and no
            // null check. The cast throws a ClassCastException if the layout root is not a
            // ConstraintLayout. Because it runs only after the lookups above succeed, a view
            // missing earlier in the order is reported first.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // Lookups resume after the cast, so a view missing from this point on is reported only
            // when the root was a ConstraintLayout.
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

            // Reached only when every lookup has returned a view. The root is cast again for the
            // rootView parameter, so together with rootLayout the constructor receives the same
            // object twice. The arguments follow the constructor's parameter order exactly.
            return new ActivityMainPhoneBinding((ConstraintLayout) rootView, aes128Gcm, aes256Gcm,
                    blRoleType, blRoomDuration, blRoomName, blRoomRegion, blRoomType,
                    blServiceType, blUserName, blVideoStreamKey, blVideoStreamMode, btnJoin,
                    cardEncryptMode, cardRoleType, cardRoomRegion, cardRoomType, cardServiceType,
                    edRoomDuration, edRoomName, edUserName, edVideoStreamKey, edVideoStreamMode,
                    entryParamState, icAbout, icDown0, icDown1, icDown2, icDown9, icSerivceDown,
                    loginBg, logo, logoGuideline, none, roleType, roleTypeLayout, roomDuration,
                    roomDurationLayout, roomName, roomNameLayout, roomRegion, roomRegionLayout,
                    roomType, roomTypeLayout, rootLayout, serviceType, serviceTypeLayout, sm4128Ecb,
                    tipsRoomDuration, tipsRoomName, tipsUserName, tipsVideoStreamKey,
                    tipsVideoStreamMode, tvAp, tvCn, tvEu, tvFlexibleVersion, tvNa, tvRoleAudience,
                    tvRoleStudent, tvRoleTeacher, tvRoleType, tvRoomRegion, tvRoomType,
                    tvServiceType, userName, userNameLayout, videoStreamKey, videoStreamKeyLayout,
                    videoStreamMode, videoStreamModeLayout);
        }
        // This line is reached only through a break, so id is the first view that was not found.
        // getResourceName turns that integer into its full resource name for the message, which is
        // easier to trace than the bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message is the fixed prefix joined to that name. Callers of inflate or
        // bind see this exception when the layout lacks any of the required ids.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
