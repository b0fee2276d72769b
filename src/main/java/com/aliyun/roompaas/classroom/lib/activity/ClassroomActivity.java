/*
 * The interactive classroom of a class: the whiteboard in the big view, the teacher's video in the mini
 * player, the strip of students on the mic, and for students the link-mic button (apply, cancel, and on
 * the mic: mic, camera, switch camera, hang up). The room's owner (its teacher) also gets start/end class
 * and screen share. ClassroomView lays the screen out; the delegates keep the strip, whiteboard and button.
 */
package com.aliyun.roompaas.classroom.lib.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.base.util.Utils;
import com.aliyun.roompaas.biz.exposable.RoomChannel;
import com.aliyun.roompaas.classroom.R;
import com.aliyun.roompaas.classroom.lib.delegate.rtc.StudentRtcDelegate;
import com.aliyun.roompaas.classroom.lib.delegate.whiteboard.WhiteBoardDelegate;
import com.aliyun.roompaas.classroom.lib.fragment.feature.LinkMicFunBtnDelegate;
import com.aliyun.roompaas.classroom.lib.helper.ClassUserHelper;
import com.aliyun.roompaas.classroom.lib.viewmodel.inter.IWhiteBoardOperate;
import com.aliyun.roompaas.rtc.exposable.RtcService;
import com.aliyun.roompaas.uibase.util.ViewUtil;
import com.aliyun.roompaas.whiteboard.exposable.ToolbarOrientation;
import com.aliyun.roompaas.whiteboard.exposable.WhiteboardService;

/**
 * Builds the classroom from the intent's class id, user id and nick. onCreate takes the RTC and
 * whiteboard services from one RoomChannel, records the role, then wires the view and the
 * delegates that share them. The link-mic listener turns the button's choices into RtcService
 * calls and mirrors them into the student strip and the button's status. Orientation changes reach
 * the view first, then the link-mic button. As the whiteboard delegate's IWhiteBoardOperate, the
 * activity forwards its calls to the room's whiteboard service.
 */
public class ClassroomActivity extends AppCompatActivity implements IWhiteBoardOperate {
    public static final String EXTRA_CLASS_ID = "classId";
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_NICK = "nick";

    private String classId;
    private String userId;
    private String nick;
    private RoomChannel roomChannel;
    private RtcService rtcService;
    private WhiteboardService whiteboardService;
    private ClassroomView classroomView;
    private StudentRtcDelegate studentRtcDelegate;
    private WhiteBoardDelegate whiteBoardDelegate;
    private final LinkMicFunBtnDelegate linkMicDelegate = new LinkMicFunBtnDelegate();

    private final LinkMicFunAdapter.FunctionCheckedListener linkMicListener = new LinkMicFunAdapter.FunctionCheckedListener() {
        @Override
        public boolean onFunctionChecked(int index, boolean checked) {
            // checked: the button is now selected, i.e. mic muted / camera off / rear camera.
            switch (index) {
                // Index 0: when checked, this mutes the local mic and also marks the user's own
                // cell as muted, so the strip shows the same mic state.
                case 0:
                    rtcService.muteLocalMic(checked);
                    studentRtcDelegate.updateMic(userId, checked);
                    return true;
                // Index 1 works the same way for the camera, so the user's own cell stops showing
                // video while the camera is off.
                case 1:
                    rtcService.muteLocalCamera(checked);
                    studentRtcDelegate.updateCamera(userId, checked);
                    return true;
                // Switching camera leaves no state to mirror in the strip or the button.
                case 2:
                    rtcService.switchCamera();
                    return true;
                // Any other index, in practice 3 (hang up), leaves RTC, drops the user's own cell
                // and resets the function buttons. Unlike the other cases, it returns false.
                default:
                    rtcService.leaveRtc();
                    studentRtcDelegate.removeData(userId);
                    linkMicDelegate.funResetStatus();
                    return false;
            }
        }

        @Override
        public void cancelLinkMicApply() {
            // Withdraws the apply (false) and puts the button back to status 1, may apply.
            rtcService.applyJoinRtc(false, nick);
            linkMicDelegate.updateStatus(1);
        }

        @Override
        public void linkMicApply() {
            // Sends an apply under the user's nick and moves the button to status 2, applying.
            rtcService.applyJoinRtc(true, nick);
            linkMicDelegate.updateStatus(2);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.icr_activity_classroom);
        classId = getIntent().getStringExtra(EXTRA_CLASS_ID);
        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        nick = getIntent().getStringExtra(EXTRA_NICK);
        roomChannel = new RoomChannel();
        rtcService = roomChannel.getRtcService();
        whiteboardService = roomChannel.getWhiteboardService();
        // The role must be set before anything below reads ClassUserHelper, such as the student
        // check at the end of onCreate.
        ClassUserHelper.updateRole(isTeacherAndOwner());
        // Before the view: ClassroomView hands its first orientation to the link-mic button.
        linkMicDelegate.updateArguments(this, linkMicListener);
        classroomView = new ClassroomView(this);
        // Only the room owner sees start, pause and share; for students these are gone.
        ViewUtil.applyVisibleOrGoneViaCondition(isTeacherAndOwner(),
                classroomView.startClass, classroomView.pauseClass, classroomView.shareClass);
        studentRtcDelegate = new StudentRtcDelegate(this, userId, roomChannel, rtcService, classroomView);
        whiteBoardDelegate = new WhiteBoardDelegate(this, this, classroomView.fixedCenterBigView);
        // The whiteboard opens into the view's big centre area, through this activity's
        // openWhiteBoard.
        whiteBoardDelegate.openWhiteBoard();
        // The not-started hint follows the class state at entry; onStartClass and onPauseClass
        // change it later.
        if (roomChannel.isClassStarted()) {
            classroomView.hideClassNotStartHint();
        } else {
            classroomView.showUpClassNotStartHint(true);
        }
        // Students start at status 1 so the apply button shows; the owner's button gets no status
        // here.
        if (ClassUserHelper.isClassRoleStudent()) {
            linkMicDelegate.updateStatus(1);
        }
    }

    public boolean isTeacherAndOwner() {
        // Owning the room is what makes a user the teacher in this classroom.
        return roomChannel.isOwner(userId);
    }

    void onStartClass() {
        roomChannel.startClass();
        classroomView.hideClassNotStartHint();
    }

    void onPauseClass() {
        roomChannel.stopClass();
        classroomView.showUpClassNotStartHint(false);
    }

    void copyClassId() {
        ClipboardManager clipboard = getSystemService(ClipboardManager.class);
        // The clip is labelled with the extra's key, classId, and the copy is confirmed with a
        // short toast.
        clipboard.setPrimaryClip(ClipData.newPlainText(EXTRA_CLASS_ID, classId));
        Toast.makeText(this, R.string.icr_class_id_copied, Toast.LENGTH_SHORT).show();
    }

    void onScreenShareClass() {
        rtcService.startScreenShare();
    }

    void orientationChangeConcerning(boolean landscape) {
        linkMicDelegate.onConfigurationChanged(landscape);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape, including an undefined one, counts as portrait.
        boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        classroomView.onConfigurationChanged(landscape);
        orientationChangeConcerning(landscape);
    }

    @Override
    protected void onDestroy() {
        // The delegates and the view are torn down before leaving RTC, and the activity itself
        // goes last.
        Utils.destroy(studentRtcDelegate, whiteBoardDelegate, linkMicDelegate, classroomView);
        rtcService.leaveRtc();
        super.onDestroy();
    }

    // IWhiteBoardOperate: the room's whiteboard service

    @Override
    public void openWhiteBoard(Callback<View> callback) {
        whiteboardService.openWhiteboard(this, callback);
    }

    @Override
    public String getRoomId() {
        // The class id doubles as the whiteboard's room id.
        return classId;
    }

    @Override
    public void setToolbarOrientation(ToolbarOrientation orientation) {
        whiteboardService.setToolbarOrientation(orientation);
    }

    @Override
    public void setToolbarVisibility(int visibility) {
        whiteboardService.setToolbarVisibility(visibility);
    }

    @Override
    public void setScale(float scale, Runnable oldVersionRunnable) {
        whiteboardService.setScale(scale);
    }
}
