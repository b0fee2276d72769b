/*
 * Inflates each listed view binding through its static inflate(LayoutInflater), found by
 * reflection, under the app theme. It then checks that the root and every public field the binding
 * exposes are non-null. A layout that fails to inflate, a field left null, or a binding without
 * that method fails the test. Assertion messages carry the binding's simple name, plus the field
 * name for a field.
 */
package com.lorrefen.app;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.lorrefen.app.databinding.HomeFragmentHomeBinding;
import com.lorrefen.apply.databinding.ApplyActivityGoBinding;
import com.lorrefen.apply.databinding.ApplyActivitySuccessBinding;
import com.lorrefen.common.databinding.ApplyWidgetFileUploadItemBinding;
import com.lorrefen.common.databinding.ApplyWidgetTextBinding;
import com.lorrefen.common.databinding.CoActivityLoginTheme2Binding;
import com.lorrefen.common.databinding.CommonItemNewVideoBinding;
import com.lorrefen.course.databinding.ActivityAddCourse2Binding;
import com.lorrefen.course.databinding.ActivityCourseCountBinding;
import com.lorrefen.course.databinding.ActivityCourseInstructionsBinding;
import com.lorrefen.course.databinding.ActivityDailyClockBinding;
import com.lorrefen.course.databinding.ActivityDailyClockDetailBinding;
import com.lorrefen.course.databinding.ActivityDailyStudyDetailsBinding;
import com.lorrefen.course.databinding.FragmentDsAboutBinding;
import com.lorrefen.course.databinding.FragmentSystemCustomCourseBinding;
import com.lorrefen.home.databinding.ActivityKaishi2Binding;
import com.lorrefen.live.databinding.ActivityLiveManageBinding;
import com.lorrefen.live.databinding.LayoutViewCoursewarePopupBinding;
import com.lorrefen.live.databinding.LiveActivityLiveRoomItemBinding;
import com.lorrefen.mine.databinding.ActivityClassNoteDetailBinding;
import com.lorrefen.mine.databinding.ActivityClassNoteListBinding;
import com.lorrefen.mine.databinding.ActivityCollectionBinding;
import com.lorrefen.mine.databinding.ActivityMyApplyBinding;
import com.lorrefen.mine.databinding.ActivityPleasureBinding;
import com.lorrefen.mine.databinding.FragmentMyApplyItemBinding;
import com.lorrefen.mine.databinding.ItemClassNoteBinding;
import com.lorrefen.mine.databinding.ItemClassNoteListBinding;
import com.lorrefen.mine.databinding.MineActivityMainBodyBinding;
import com.lorrefen.mine.databinding.MineActivityUserInfoBinding;
import com.lorrefen.mine.databinding.PleasureItemBinding;
import com.lorrefen.video.databinding.ActivityVideoDetailBinding;
import com.lorrefen.video.databinding.ChooseNumberBinding;
import com.lorrefen.video.databinding.DialogVideoMicroBinding;
import com.lorrefen.video.databinding.FragmentDetailTooBinding;
import com.lorrefen.video.databinding.IlrViewEpisodeItemBinding;
import com.lorrefen.video.databinding.MaActivityDownloadManangerBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** build-2: every view binding of the first commit inflates its layout, with every view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    /**
     * Order does not matter. Each entry must have a public static inflate(LayoutInflater) whose
     * result is a ViewBinding, or getMethod or the cast fails.
     */
    private static final Class<?>[] BINDINGS = {
            HomeFragmentHomeBinding.class,
            ApplyActivityGoBinding.class,
            ApplyActivitySuccessBinding.class,
            ApplyWidgetFileUploadItemBinding.class,
            ApplyWidgetTextBinding.class,
            CoActivityLoginTheme2Binding.class,
            CommonItemNewVideoBinding.class,
            ActivityAddCourse2Binding.class,
            ActivityCourseCountBinding.class,
            ActivityCourseInstructionsBinding.class,
            ActivityDailyClockBinding.class,
            ActivityDailyClockDetailBinding.class,
            ActivityDailyStudyDetailsBinding.class,
            FragmentDsAboutBinding.class,
            FragmentSystemCustomCourseBinding.class,
            ActivityKaishi2Binding.class,
            ActivityLiveManageBinding.class,
            LayoutViewCoursewarePopupBinding.class,
            LiveActivityLiveRoomItemBinding.class,
            ActivityClassNoteDetailBinding.class,
            ActivityClassNoteListBinding.class,
            ActivityCollectionBinding.class,
            ActivityMyApplyBinding.class,
            ActivityPleasureBinding.class,
            FragmentMyApplyItemBinding.class,
            ItemClassNoteBinding.class,
            ItemClassNoteListBinding.class,
            MineActivityMainBodyBinding.class,
            MineActivityUserInfoBinding.class,
            PleasureItemBinding.class,
            ActivityVideoDetailBinding.class,
            ChooseNumberBinding.class,
            DialogVideoMicroBinding.class,
            FragmentDetailTooBinding.class,
            IlrViewEpisodeItemBinding.class,
            MaActivityDownloadManangerBinding.class
    };

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The ContextThemeWrapper with Theme_Anfu gives theme attributes used in the layouts
        // something to resolve to, whatever theme the application context carries.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Anfu));
        for (Class<?> binding : BINDINGS) {
            // The target is null because inflate is static. The one-argument overload is chosen,
            // which, as HongfaCommentBarBinding shows, inflates with no parent and no attach.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(binding.getSimpleName(), bound.getRoot());
            // getFields lists only public fields, inherited ones included. A null bound view fails
            // with a message such as "ChooseNumberBinding.<field name>", naming the view the
            // layout did not supply.
            for (Field view : binding.getFields()) {
                assertNotNull(binding.getSimpleName() + "." + view.getName(), view.get(bound));
            }
        }
    }
}
