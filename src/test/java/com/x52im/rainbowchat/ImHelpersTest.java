/*
 * Runs three IM helpers under the app's own Application class, since the file helper and the IM
 * client manager are reached through it. It checks the group-chat popup's life from init to
 * release, the paths and download address for received files, and the HTTP service factory's
 * lookup by name.
 */
package com.x52im.rainbowchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.agora.edu.component.view.IMChattingViewUtil;
import com.x52im.rainbowchat.http.logic.dto.RosterElementEntity;
import com.x52im.rainbowchat.logic.chat_root.sendfile.ReceivedFileHelper;
import com.x52im.rainbowchat.network.http.HttpServiceFactory4AJASONImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The IM pieces: the group-chat view bridge, received-file paths and the IM HTTP service factory. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ImHelpersTest {
    @Test
    public void groupChatViewShowsAndHides() throws Exception {
        // After init the popup view exists and show and hide switch its visibility; release drops
        // it, so getChattingPopupView then returns null.
        IMChattingViewUtil.INSTANCE.init(RuntimeEnvironment.getApplication(), "g1");
        assertTrue(IMChattingViewUtil.INSTANCE.isInit());
        View chat = IMChattingViewUtil.INSTANCE.getChattingPopupView();
        IMChattingViewUtil.INSTANCE.show();
        assertEquals(View.VISIBLE, chat.getVisibility());
        IMChattingViewUtil.INSTANCE.hide();
        assertEquals(View.GONE, chat.getVisibility());
        IMChattingViewUtil.INSTANCE.release();
        assertFalse(IMChattingViewUtil.INSTANCE.isInit());
        assertNull(IMChattingViewUtil.INSTANCE.getChattingPopupView());
    }

    @Test
    public void receivedFilePathsAndDownloadAddress() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        String dir = app.getExternalCacheDir().getAbsolutePath() + "/rainbowchatx_pro/file";
        assertEquals(dir, ReceivedFileHelper.getReceivedFileSavedDir());
        assertEquals(dir + "/", ReceivedFileHelper.getReceivedFileSavedDirHasSlash());
        // With no local user set, the address is null. Once a user with uid 400070 is set on the
        // client manager, the uid, the md5 and the skip length all appear in the query.
        assertNull(ReceivedFileHelper.getBigFileDownloadURL(app, "m5", 7));
        RosterElementEntity me = new RosterElementEntity();
        me.setUser_uid("400070");
        app.getIMClientManager().setLocalUserInfo(me);
        assertTrue(ReceivedFileHelper.getBigFileDownloadURL(app, "m5", 7)
                .endsWith("/BigFileDownloader?user_uid=400070&file_md5=m5&skip_length=7"));
    }

    @Test
    public void serviceFactoryKeepsTheDefaultService() {
        HttpServiceFactory4AJASONImpl factory = HttpServiceFactory4AJASONImpl.getInstance();
        // The same name gives the same instance on each call, and an unknown name gives null
        // rather than a new service.
        assertSame(factory.getService("default_service"), factory.getService("default_service"));
        assertNull(factory.getService("other"));
    }
}
