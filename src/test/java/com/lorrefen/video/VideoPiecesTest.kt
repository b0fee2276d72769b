/*
 * Exercises three video-module pieces on their own: the episode chooser popup, the playback
 * notification manager tied to a player service, and the app update download. The chooser test
 * measures and lays out the popup's list by hand so that rows exist to read. The notification test
 * reads what the shadowed NotificationManager holds. The update test waits on the download folder
 * that Backend.start sets up.
 */
package com.lorrefen.video

import android.app.Activity
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.Looper
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrefen.app.utils.HelpMainUtil
import com.lorrefen.common.config.Constant
import com.lorrefen.common.net.json.VideoGson
import com.lorrefen.test.Backend
import com.lorrefen.test.waitUntil
import com.lorrefen.video.music.notify.NotifyBuilderManager
import com.lorrefen.video.widget.ChooseNumberBottomPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoPiecesTest {

    /** The player's service, as the video screens run one. */
    class PlayerService : Service() {
        override fun onBind(intent: Intent?): IBinder? = null
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Looked up on each use, so it always refers to the current test's Application.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun setUp() = Backend.start()

    @Test
    fun episodeChooserMarksTheCurrentEpisodeAndReportsTheChosenOne() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val episodes = (1..3).map { VideoGson(id = it.toLong(), avTitle = "第${it}讲", avSort = it) }
        val chosen = MutableLiveData<VideoGson>()
        var reported = -1
        val popup = ChooseNumberBottomPopup(activity, episodes, chosen) { reported = it }
        // Marks position 0 as the current episode before showing, so its title is drawn gold from
        // the first bind.
        popup.setClick(0)
        popup.show()
        val list = popup.findViewById<RecyclerView>(R.id.choose_number_rv)
        // measure(0, 0) leaves both directions unspecified, and the fixed layout then gives the
        // list room to create holders for all three rows.
        list.measure(0, 0); list.layout(0, 0, 720, 1200)
        fun title(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.episode_title)
        val gold = ContextCompat.getColor(activity, R.color.layout_gold)
        assertEquals("第2讲", title(1).text)
        assertEquals(gold, title(0).currentTextColor)

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The click's effects are posted, so the looper runs them before the list is laid out
        // again to rebind the rows.
        shadowOf(Looper.getMainLooper()).idle()
        list.layout(0, 0, 720, 1200)
        // The callback gets the tapped position (2), and the LiveData gets the episode at that
        // position.
        assertEquals(2, reported)
        assertEquals(episodes[2], chosen.value)
        assertEquals(gold, title(2).currentTextColor)

        // The grid shows six numbered cells a row.
        popup.findViewById<android.view.View>(R.id.iv_show_type).performClick()
        list.measure(0, 0); list.layout(0, 0, 720, 1200)
        assertEquals(6, (list.layoutManager as GridLayoutManager).spanCount)
        // The cell at position 2 shows 3; here avSort equals position plus one, so either source
        // gives the same number.
        assertEquals("3", list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.episode_number).text)
    }

    @Test
    fun playbackNotificationCarriesTheItemAndItsControls() {
        // Clears the singleton so that getInstance builds a manager for this test's service rather
        // than reusing one from an earlier test.
        NotifyBuilderManager.instance = null
        val service = Robolectric.buildService(PlayerService::class.java).create().get()
        val manager = NotifyBuilderManager.getInstance(service)
        // true marks playback, and the float 30f is expected to end up as the integer progress 30
        // in the extras.
        manager.updateNotification(true, "普门品", "第1讲", "观世音菩萨普门品讲记", null, 30f)

        // The manager is expected to post under id 291, and every lookup below uses it.
        val shown = notifications.getNotification(291)
        assertEquals("普门品", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("第1讲", shown.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals(30, shown.extras.getInt(NotificationCompat.EXTRA_PROGRESS))
        assertEquals(listOf(NotifyBuilderManager.ACTION_PREV, NotifyBuilderManager.ACTION_PLAY_PAUSE, NotifyBuilderManager.ACTION_NEXT),
            shown.actions.map { shadowOf(it.actionIntent).savedIntent.action })
        // While playing, the middle action offers pause. After the update with false it offers
        // play, and the action count stays at three.
        assertEquals(android.R.drawable.ic_media_pause, shown.actions[1].icon)
        assertEquals(shown, shadowOf(service).lastForegroundNotification)

        manager.updateNotification(false, "普门品", "第2讲", "", null, 0f)
        assertEquals(android.R.drawable.ic_media_play, notifications.getNotification(291).actions[1].icon)
        assertEquals(3, notifications.getNotification(291).actions.size)
        // Cancelling removes the notification and takes the service out of the foreground.
        manager.cancelNotification()
        assertEquals(0, notifications.size())
        assertFalse(manager.isRunningForeground)

        // A player service started anew (after the first one ended) is the one kept in the foreground.
        val again = Robolectric.buildService(PlayerService::class.java).create().get()
        // The instance is not reset here, so getInstance is expected to move to the new service
        // rather than keep the first.
        NotifyBuilderManager.getInstance(again).updateNotification(true, "普门品", "第2讲", "", null, 0f)
        assertEquals(notifications.getNotification(291), shadowOf(again).lastForegroundNotification)
    }

    @Test
    fun appUpdateDownloadsTheNewVersionAndRemovesItsNotification() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        HelpMainUtil.updateApk(activity)
        // The notification shows the progress while the file comes in, and is removed once it is whole.
        waitUntil { File(Constant.App.FILE_DOWN_PATH).listFiles().orEmpty().any { it.name.endsWith("_1.9.8.apk") && it.length() == 65536L } && notifications.size() == 0 }
    }
}
