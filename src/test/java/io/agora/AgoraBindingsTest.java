/*
 * Inflates each binding class from the two binding packages and reads one bound view from each, so
 * a layout that no longer matches its binding fails here.
 */
package io.agora;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import com.lorrefen.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.agora.agoraclasssdk.databinding.*;
import io.agora.education.databinding.*;

/** Each io.agora binding inflates its layout and finds every view it binds. */
@RunWith(RobolectricTestRunner.class)
public class AgoraBindingsTest {
    @Test
    public void everyBindingInflates() {
        // Wrapping the Application in the app theme lets the layouts resolve theme attributes as
        // they do in the app; a bare Application context has no such theme.
        LayoutInflater in = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Anfu));
        // inflate(in) builds the layout with no parent, and view binding throws if a view it needs
        // is missing; each field read is one view from that layout.
        assertNotNull(ActivityAgoraClass1v1Binding.inflate(in).teachAidContainer);
        assertNotNull(ActivityAgoraClassLargeBinding.inflate(in).agoraClassImChat);
        assertNotNull(ActivityDisclaimersBinding.inflate(in).ivBack);
        assertNotNull(ActivityMainPhoneBinding.inflate(in).btnJoin);
        assertNotNull(ActivityMainTabletBinding.inflate(in).btnJoin);
        assertNotNull(ActivityQaTestBinding.inflate(in).agoraTestEnvProd);
        assertNotNull(ActivitySettingBinding.inflate(in).tvThemeSetting);
        assertNotNull(ActivityThemeSwitchBinding.inflate(in).rbThemeNight);
        assertNotNull(ArtClassLayoutBinding.inflate(in).tvSmallClassArt);
        assertNotNull(DialogAboutBinding.inflate(in).tvClose);
        assertNotNull(DialogForbiddenLayoutBinding.inflate(in).agoraDialogPositiveButton);
        assertNotNull(DialogPrivacyTermsBinding.inflate(in).webview);
        assertNotNull(FcrPrivacyTermsDialogBinding.inflate(in).btnAccept);
        assertNotNull(NormalClassLayoutBinding.inflate(in).tvOne2one);
        assertNotNull(SerivceTypeLayoutBinding.inflate(in).tvServiceCdn);
        assertNotNull(VocationalClassLayoutBinding.inflate(in).tvLargeClassVocational);
    }
}
