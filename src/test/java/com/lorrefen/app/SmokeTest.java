package com.lorrefen.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void resources() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("安福利生", c.getString(R.string.app_name));
        assertEquals("com.lorrefen.app", c.getPackageName());
        new AppCompatTextView(new androidx.appcompat.view.ContextThemeWrapper(c, R.style.Theme_Anfu));
    }
}
