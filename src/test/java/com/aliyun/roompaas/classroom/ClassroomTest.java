/*
 * A Robolectric test of the classroom entry. It inits with a user, calls setup with a class id and
 * nick, then builds the activity from the captured start intent and checks its whiteboard web
 * view, the class status text and the link-mic buttons. Answer records a callback's success value
 * and fails the test on any error callback.
 */
package com.aliyun.roompaas.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.classroom.lib.activity.ClassroomActivity;
import com.aliyun.roompaas.classroom.lib.core.ClassPrototype;
import com.aliyun.roompaas.uibase.util.ViewUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The classroom entry opens the classroom: whiteboard, class status and the student's link-mic button. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomTest {
    @Test
    public void setupOpensTheClassroom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ClassPrototype.InitParam init = new ClassPrototype.InitParam();
        init.userId = "1001";
        // An init error fails the test through Answer.onError; its success value is not read.
        ClassPrototype.init(app, init, new Answer<>());
        ClassPrototype.OpenClassParam open = new ClassPrototype.OpenClassParam();
        open.classId = "c42";
        open.nick = "慧明";
        Answer<String> opened = new Answer<>();
        ClassPrototype.setup(app, open, opened);
        // setup must report success before it returns, with the class id as its value; a callback
        // run later would leave data null here.
        assertEquals("c42", opened.data);

        Intent intent = shadowOf(app).getNextStartedActivity();
        // setup is given the application rather than an activity, so the start needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        ActivityController<ClassroomActivity> controller = Robolectric.buildActivity(ClassroomActivity.class, intent).setup();
        ClassroomActivity activity = controller.get();
        // findDeepFirstWebView searches the whole tree under the centre view, so a web view nested
        // at any depth passes.
        assertNotNull(ViewUtil.findDeepFirstWebView(activity.findViewById(R.id.fixedCenterBigView)));
        assertEquals("老师还未开始上课", ((TextView) activity.findViewById(R.id.classStatusHintTV)).getText().toString());

        // The real sleep lets time measured by the clock pass; idleFor then runs main-looper tasks
        // posted up to 700 ms ahead.
        Thread.sleep(500); // the link-mic status settles after 300 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.applyGroup).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cancelApplyGroup).getVisibility());
        controller.pause().stop().destroy(); // its delegates' timers stop with it
    }

    static class Answer<T> implements Callback<T> {
        T data;

        @Override
        public void onSuccess(T data) {
            this.data = data;
        }

        @Override
        public void onError(String errorMsg) {
            throw new AssertionError(errorMsg);
        }
    }
}
