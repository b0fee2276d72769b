/*
 * Tests the course counting path: linking a TapCounter through ClientManager and BlueTool, the
 * connect debounce in BluetoothConnectionManager, commit-work storage in CultivationCacheUtil, and
 * parsing of counts frames. The lifecycle owner is moved to RESUMED in setUp and DESTROYED in
 * tearDown, so anything BlueTool ties to it ends with each test. connect() must run before
 * BlueTool starts or a record is flushed, because it names the device, service and notify
 * characteristic.
 */
package com.lorrefen.course

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.inuker.bluetooth.library.ClientManager
import com.inuker.bluetooth.library.model.BleGattProfile
import com.inuker.bluetooth.library.model.DetailItem
import com.inuker.bluetooth.library.utils.BluetoothConnectionCallback
import com.inuker.bluetooth.library.utils.BluetoothConnectionManager
import com.inuker.bluetooth.library.utils.ByteUtils
import com.inuker.bluetooth.library.utils.parse.BuildCall
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.course.util.BlueDateUtil
import com.lorrefen.course.util.BlueTool
import com.lorrefen.stub.ble.TapCounter
import com.lorrefen.test.Backend
import com.lorrefen.test.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CounterLinkTest {
    private val app = RuntimeEnvironment.getApplication()
    private val mac = "C0:FF:EE:00:00:04"
    /**
     * A minimal LifecycleOwner whose state the test sets directly through its registry.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle() = registry
    }

    @Before
    fun setUp() {
        courseSetUp()
        owner.registry.currentState = Lifecycle.State.RESUMED
    }

    @After
    fun tearDown() {
        owner.registry.currentState = Lifecycle.State.DESTROYED
    }

    private fun connect(counter: TapCounter) {
        // Connects with no options and ignores the response; setDetail then names the service and
        // notify characteristic to use.
        ClientManager.getClient(app).connect(counter.mac, null) { _, _ -> }
        ClientManager.setDetail(DetailItem(counter.mac, TapCounter.SERVICE, TapCounter.NOTIFY))
    }

    @Test
    fun theLinkReportsEveryChannelsCountAndTheCountersTaps() {
        // Six channels with the counts at index 0 set to 5 and at index 5 set to 7, and channel 6
        // selected.
        val counter = TapCounter.place(mac, 6).apply { counts[0] = 5; counts[5] = 7; channel = 6 }
        connect(counter)
        val readings = mutableListOf<Triple<Int, List<Int?>?, Long>>()
        var frame = ""
        BlueTool.startCallBlu(app, owner, object : BlueTool.Callback {
            // value is the current channel's count, array holds every channel on a full report and
            // channelNum is the channel code.
            override fun onCount(value: Int, array: Array<Int?>?, channelNum: Long) {
                readings += Triple(value, array?.toList(), channelNum)
            }

            override fun setDate(mDate: String) {
                frame = mDate
            }
        })
        // The last channel goes by the code 0, first in the counts frame.
        waitUntil { readings.isNotEmpty() }
        // Counts [5,0,0,0,0,7] are reported as [7,5,0,0,0,0]: channel 6, at index 5, goes first
        // under code 0, and its count 7 is the value.
        assertEquals(Triple(7, listOf(7, 5, 0, 0, 0, 0), 0L), readings.single())
        // The frame handed to setDate parses into (channel code, count) pairs in the same order.
        assertEquals(listOf(0 to 7L, 1 to 5L, 2 to 0L, 3 to 0L, 4 to 0L, 5 to 0L), BlueDateUtil.parseHexData(frame))
        assertEquals(6L, ClientManager.getTotalChs())

        counter.press()
        waitUntil { readings.size == 2 }
        // A press adds one to channel 6 (7 to 8) and gives a single reading with no array.
        assertEquals(Triple(8, null, 0L), readings.last())
        counter.channel = 1
        counter.press()
        waitUntil { readings.size == 3 }
        // Channel 1 reports under code 1; its count at index 0 goes from 5 to 6.
        assertEquals(Triple(6, null, 1L), readings.last())
    }

    @Test
    fun connectingReportsTheResultAndDropsARepeatWithin1200Ms() {
        val results = mutableListOf<String>()
        val item = DetailItem(mac, TapCounter.SERVICE, TapCounter.NOTIFY)
        val callback = object : BluetoothConnectionCallback {
            override fun onSuccess(profil: BleGattProfile) {
                results += profil.services.joinToString { it.uuid.toString() }
            }

            override fun onFailure() {
                results += "failure"
            }
        }
        // Waits out the 1200 ms window first, so a connect made earlier in the process cannot
        // swallow this one.
        Thread.sleep(1200)
        BluetoothConnectionManager.connectDevice(app, item, callback)
        // The second call falls inside the window and is dropped.
        BluetoothConnectionManager.connectDevice(app, item, callback)
        // Nothing is placed at this address yet, so the one connect that ran fails.
        waitUntil { results == listOf("failure") }
        Thread.sleep(300)
        // Flushing the main looper delivers any late callback; a list that still holds one entry
        // shows the repeat was dropped.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("failure"), results)
        TapCounter.place(mac, 6)
        // Waits out the window again before retrying, now that the counter is in place.
        Thread.sleep(1200)
        BluetoothConnectionManager.connectDevice(app, item, callback)
        waitUntil { results.size == 2 }
        // A success reports the profile's service UUIDs joined into one string.
        assertEquals("0000fffa-0000-1000-8000-00805f9b34fb", results.last())
        assertTrue(item.isConnected)
    }

    @Test
    fun commitWorkAddsUpPerCourseAndInBluetoothModeComesFromAndClearsTheCounter() {
        CultivationCacheUtil.cacheAddCommitWork("101")
        // A call without a count adds 1, so 1 + 4 gives 5 for course 101, and an untouched course
        // reads 0.
        CultivationCacheUtil.cacheAddCommitWork("101", 4)
        assertEquals(5L, CultivationCacheUtil.getCommitWork("101"))
        assertEquals(0L, CultivationCacheUtil.getCommitWork("102"))
        assertTrue(CultivationCacheUtil.clearCommitWork("101"))
        assertEquals(0L, CultivationCacheUtil.getCommitDateWork("101"))

        // counts[1] holds channel 2's count, since channel n sits at index n - 1.
        val counter = TapCounter.place(mac, 6).apply { counts[1] = 6 }
        connect(counter)
        // Maps channel 2 to course 101, so in Bluetooth mode that course's work comes from the
        // counter.
        ClientManager.flushRecord(hashMapOf(2L to 101L))
        CultivationCacheUtil.isBlu = true
        CultivationCacheUtil.bluDigits[101L] = 6
        // In Bluetooth mode the value comes from bluDigits rather than the stored total.
        assertEquals(6L, CultivationCacheUtil.getCommitWork("101"))
        CultivationCacheUtil.clearCommitWork("101")
        // Clearing in Bluetooth mode also resets the counter: channel 2 goes to 0 after two frames
        // are received.
        waitUntil { counter.count(2) == 0 && counter.received.size == 2 }
        // The last frame the counter received equals the counts request BuildCall builds.
        assertEquals(ByteUtils.byteToString(BuildCall.getCounts().array()), ByteUtils.byteToString(counter.received.last()))
    }

    @Test
    fun aCountsFrameCutShortGivesItsWholeChannels() {
        // The first 20-byte packet of a 6-channel counts frame ends four characters into the third group.
        val firstPacket = "2500" + "0000000007" + "0100000005" + "0200"
        // After the four-character header, each group is ten hex characters, two for the channel
        // code and eight for the count. The trailing 0200 is not a whole group, so it is dropped.
        assertEquals(listOf(0 to 7L, 1 to 5L), BlueDateUtil.parseHexData(firstPacket))
        // Returns the eight count characters of the group with channel code 1.
        assertEquals("00000005", BlueTool.getCountByChannel(firstPacket, 1))
    }

    @Test
    fun commitWorkIsKeptForTheUserWhoCountedIt() {
        CultivationCacheUtil.cacheCommitWork("101", 5)
        CacheUtil.clearCacheUser()
        // Clearing the cached user hides the stored work, and logging the same user back in brings
        // it back, so the work is stored per user.
        assertEquals(0L, CultivationCacheUtil.getCommitDateWork("101"))
        Backend.login()
        assertEquals(5L, CultivationCacheUtil.getCommitDateWork("101"))
    }
}
