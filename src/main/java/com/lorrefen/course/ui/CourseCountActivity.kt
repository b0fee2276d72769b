/*
 * Shows a course's statistics and keeps an uncommitted count in step between screen taps and a
 * connected Bluetooth device, one channel at a time. initData reads the intent extras and asks the
 * view model for course info. When a channel is given, it also registers MyCallback and writes a
 * channel-switch command. The observer then fills the statistics and the uncommitted count. Taps
 * raise tagNum, cache it under the channel and push it to the device, while MyCallback writes
 * device pushes into tagNum, the text view and the cache. The companion flag lastCalFromBlt
 * records which side counted last.
 */
package com.lorrefen.course.ui

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import com.base.util.AnimationUtil
import com.base.util.RxToast
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.inuker.bluetooth.library.CRC8PacketBuilder
import com.inuker.bluetooth.library.ClientManager
import com.inuker.bluetooth.library.DecimalToHex
import com.inuker.bluetooth.library.utils.UUIDUtils.makeUUID
import com.inuker.bluetooth.library.utils.parse.BuildCall
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.common.viewmodel.CulViewModel
import com.lorrefen.course.CultivationCacheUtil
import com.lorrefen.course.R
import com.lorrefen.course.databinding.ActivityCourseCountBinding
import com.lorrefen.course.util.BlueTool
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import java.lang.ref.WeakReference
import androidx.lifecycle.ViewModelProvider

class CourseCountActivity : BaseUIActivity() {

    /**
     * ViewModelProvider returns the same instance for this activity across configuration changes,
     * and lazy defers the lookup until first use.
     */
    private val viewModel by lazy { ViewModelProvider(this)[CulViewModel::class.java] }
    private var courseID: Long? = null //课程ID
    /**
     * initData compares this against -1 to decide whether the Bluetooth callback and channel
     * switch are set up.
     */
    private var chNo: Long? = -1 //通道号
    /**
     * When neither null nor -1, this value is shown as the uncommitted count in place of the
     * cached tagNum.
     */
    private var bluNum: Int? = null //数据线推送计数
    private var aID: Long? = null //活动ID
    private var activityId: Long? = null //活动ID 入口
    private lateinit var binding: ActivityCourseCountBinding
    private var mSoundPool: SoundPool? = null
    private var mSoundId: Int? = -1
    /**
     * Local uncommitted count: taps add to it, device pushes replace it, and it is reloaded from
     * the cache when course info arrives.
     */
    private var tagNum: Long = 0
    private var courseDesc: String = ""
    private var courseContent: String = ""
    private var courseTitle: String = ""
    /**
     * Only passed on unchanged to the score list screen.
     */
    private var resourceType: Int = -1
    /**
     * 通道脚本是否已同步
     */
    private var syncedScript = false
    /**
     * Living in the companion object, the flag is shared by every instance of this activity and by
     * every MyCallback, not kept per screen.
     */
    companion object {
        /**
         * 最后一次计数是否来自蓝牙
         */
        private var lastCalFromBlt = false
    }
    /**
     * Set to true on every sendToBluetooth call, before the connection check.
     */
    private var hintDataLoss = false
    /**
     * Taps push the count to the device only while this is 10 or less.
     */
    private var mPosition = 0
    override fun initView() {
        super.initView()
        // Missing extras fall back to -1 for the id and type and 0 for the position.
        activityId = intent.getLongExtra("activity id", -1)
        resourceType = intent.getIntExtra("resource type", -1)
        mPosition = intent.getIntExtra("mPosition", 0)
        binding.defaultImg.setImageResource(R.mipmap.course_ico)
        // The pool is built here, but the sound itself is loaded in onResume.
        initSoundPool()
        binding.defaultImg.setOnClickListener {
            // Marks the latest count as manual, so MyCallback can show its sync toast on the next
            // push if it has not shown it yet.
            lastCalFromBlt = false
            scaleAnimation()
            // Channel 10 counts in steps of ten and every other channel in steps of one; for
            // example, tagNum 5 becomes 15 on channel 10 and 6 on channel 3.
            if (chNo?.toInt() == 10) {
                tagNum+= 10
            }else {
                tagNum+= 1
            }
            // The text must be updated before sendToBluetooth, because that method reads the count
            // back from this view.
            binding.tvNoCommitNum.text = tagNum.toString()
            CultivationCacheUtil.cacheAddCommitWork(courseID.toString())
            // The key is chNo.toString(), which is "null" when no channel is set.
            CultivationCacheUtil.cacheCommitWork(courseID.toString(), tagNum)
            playSound()
            if (mPosition<=10)
            sendToBluetooth()
        }
        binding.tvInstructions.setOnClickListener(this)
        binding.ivInstructions.setOnClickListener(this)
        binding.tvContent.setOnClickListener(this)
        binding.ivContent.setOnClickListener(this)
        binding.tvList.setOnClickListener(this)
        binding.ivList.setOnClickListener(this)
        binding.tvStatistical.setOnClickListener(this)
        binding.ivStatistical.setOnClickListener(this)
    }
    /**
     * Sends the displayed count for this channel as a CRC8 packet. A channel equal to
     * ClientManager.getTotalChs() is sent as 0; with 10 channels, channel 10 goes out as 0.
     * Nothing is written unless the current MAC's connect status is 2, and channels above 10 are
     * skipped. The write result is ignored.
     */
    private fun sendToBluetooth() {
        var mSetChNo: Long? = chNo
        if (mSetChNo == ClientManager.getTotalChs()) {
            mSetChNo = 0
        }
        hintDataLoss = true
        if (ClientManager.getClient(this)
                .getConnectStatus(ClientManager.getCurMac()) == 2
        ) {
            if (mSetChNo!=null&&mSetChNo>10){
                return
            }
            // toInt throws if the view holds anything but a plain integer.
            val numAdd = binding.tvNoCommitNum.text.toString().toInt()
            // The payload encodes the channel and the count; a null mSetChNo makes the let yield
            // null as the payload.
            val setValuePacket = CRC8PacketBuilder.buildPacket(
                1.toByte(), 0x38.toByte(),
                mSetChNo?.let { DecimalToHex.createByteArrayWithDecimals(it.toInt(), numAdd) }
            )
            ClientManager.getClient(this).write(
                ClientManager.getCurMac(),
                makeUUID(0xFFFA),
                makeUUID(0xFFFB),
                setValuePacket
            ) { }
        }
    }
    /**
     * 通道号对应的课程
     */
    private fun setCh(){
        // Returns without writing when no device MAC is known or the channel is above 10.
        if (ClientManager.getCurMac()==null){return}
        if (chNo!=null&&chNo!!>10){
            return
        }

        LogUtils.d("接收到的数据哈哈哈TO"+BuildCall.byteBufferToHex(BuildCall.switchCh(chNo!!.toInt()))+"--"+chNo)
        Log.e("recV", "setCh: chNo = $chNo" )
        // Stores the channel as current in ClientManager before the switch command goes out; the
        // write callback only logs success.
        ClientManager.setCurChNo(chNo!!)
        ClientManager.getClient(this).write(ClientManager.getCurMac(), makeUUID(0xFFFA), makeUUID(0xFFFB),BuildCall.switchCh(chNo!!.toInt()).array()) { code ->
            if (code == 0) {
                LogUtils.d("recV","switchCh 0")
            }
        }
    }
    /**
     * Writes a setScript command that binds courseID to the channel, with the last channel mapped
     * to 0 as in sendToBluetooth. Both courseID and chNo must be non-null, or !! throws. On code 0
     * it sets syncedScript and stores the pair via putRecord, using the unmapped chNo.
     */
    private fun syncBluetooth() {
        var mChNo = chNo
        val totalChs= ClientManager.getTotalChs()
        if (mChNo == totalChs) {
            mChNo = 0
        }
        val courseIDLong=courseID!!
        ClientManager.getClient(this).write(
            ClientManager.getCurMac(),
            makeUUID(0xFFFA),
            makeUUID(0xFFFB),
            BuildCall.setScript(mChNo!!.toInt(), courseIDLong).array()
        ) { code ->
            if (code == 0) {
                Log.d("recV", "setScript 0")
                syncedScript = true
                ClientManager.putRecord(chNo!!, courseID!!)
            }
        }
    }
    override fun initData() {
        super.initData()
        // Bundle.getLong yields 0 for a missing key, while the whole expression is null only when
        // the intent has no extras.
        courseID = intent?.extras?.getLong("course id")
       chNo = intent?.extras?.getLong("tunnelNo for course")
        bluNum= intent?.extras?.getInt("bluNum per course",-1)
        aID = intent?.extras?.getLong("activity id")

        CultivationCacheUtil.getCommitDateWork(chNo.toString())
        // Cancels the dialog opened below, then fills each counter, using "0" when a value is
        // absent. tagNum is reloaded from the cache under the returned course id.
        viewModel.culInfoLiveData.observe(this) {
            dialog.cancel()
            if (it?.data != null) {
                binding.tvCourseName.text =it.data?.courseName ?: getString(R.string.str_course_title)
                binding.tvCourseCountWeek.text = it.data?.weekNum?.toString() ?: "0"
                binding.tvCourseCountMonth.text = it.data?.monthNum?.toString() ?: "0"
                binding.tvCourseCountYear.text = it.data?.yearNum?.toString() ?: "0"
                binding.tvCourseCountTotal.text = it.data?.sumNum?.toString() ?: "0"
                tagNum = CultivationCacheUtil.getCommitDateWork(it?.data?.id.toString())
                bluNum?.takeIf { n -> n != -1 }?.let { n -> tagNum = n.toLong() }
                // A set bluNum wins over the cache; for example, bluNum 7 with a cached 3 shows 7.
                binding.tvNoCommitNum.text = if (bluNum!=-1&&bluNum!=null) bluNum.toString() else tagNum.toString()
                courseDesc = it.data?.courseDesc ?: getString(R.string.str_course_no_instructions)
                courseContent = it.data?.courseContent ?: getString(R.string.str_course_no_content)
                courseTitle = it.data?.courseName ?: getString(R.string.str_course_title)
            }
        }
        // The dialog is shown only when a request is actually made, and the observer closes it.
        if (courseID != null) {
            dialog.show()
            // The flag argument is 1 unless aID is exactly 0, so a null aID sends id 0 with flag
            // 1.
            viewModel.refreshInfo(
                courseID!!,
                aID ?: 0,
                if (aID == null || aID != 0L) 1 else 0
            )
        }
        // The callback holds the activity only through weak references, so registering it does not
        // keep this screen alive.
        if (chNo!=null&&chNo!=-1L) {
            BlueTool.startCallBlu(this, this,MyCallback(this, this, chNo))
            setCh()
        }
    }

    override fun getContentView(): View {
        binding = ActivityCourseCountBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Two rings grow from 1.5x to 3.2x while fading, in parallel: the first over 800 ms with a
     * softer deceleration, the second over 600 ms.
     */
    private fun scaleAnimation() {
        AnimationUtil.scaleAnimation(binding.defaultImg, 1f)
        binding.pressedImg.visibility = View.VISIBLE
        binding.pressedImg2.visibility = View.VISIBLE
        val animatorSet = AnimatorSet()
        val animatorSet2 = AnimatorSet()
        val translationX = ObjectAnimator.ofFloat(binding.pressedImg, "scaleX", 1.5f, 3.2f)
        val translationY = ObjectAnimator.ofFloat(binding.pressedImg, "scaleY", 1.5f, 3.2f)
        val alpha = ObjectAnimator.ofFloat(binding.pressedImg, "alpha", 0.8f, 0f)
        val translationX2 = ObjectAnimator.ofFloat(binding.pressedImg2, "scaleX", 1.5f, 3.2f)
        val translationY2 = ObjectAnimator.ofFloat(binding.pressedImg2, "scaleY", 1.5f, 3.2f)
        val alpha2 = ObjectAnimator.ofFloat(binding.pressedImg2, "alpha", 0.5f, 0f)
        animatorSet.duration = 800
        animatorSet.interpolator = DecelerateInterpolator(0.6f)
        animatorSet.play(translationX).with(translationY).with(alpha)
        animatorSet.start()//开启动画
        animatorSet2.duration = 600
        animatorSet2.interpolator = DecelerateInterpolator()
        animatorSet2.play(translationX2).with(translationY2).with(alpha2)
        animatorSet2.start()
    }

    /**
     * Two streams let quick successive taps overlap their sounds.
     */
    private fun initSoundPool() {
        mSoundPool = SoundPool.Builder().setMaxStreams(2)
            .setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .build()).build()
    }

    private fun playSound() {
        if (mSoundId != null) {
            // Plays at full left and right volume, with no loop, at 1.2x rate.
            mSoundPool?.play(mSoundId!!, 1F, 1F, 0, 0, 1.2f)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads the sound again on every resume, replacing the stored id.
        mSoundId = mSoundPool?.load(this, R.raw.muyu, 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        mSoundPool?.release()
    }

    /**
     * Routes clicks by view identity. Instructions and content pass the title and text as a
     * two-element array. The list passes the course id (0 when null), activityId (-1 when null)
     * and the resource type.
     */
    override fun onMultiClick(v: View) {
        super.onMultiClick(v)
        when {
            v === binding.tvInstructions || v === binding.ivInstructions -> {
                val bundle = Bundle()
                bundle.putStringArray("content data", arrayOf(courseTitle, courseDesc))
                val intent = Intent(this@CourseCountActivity, CourseInstructionsActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            v === binding.tvContent || v === binding.ivContent -> {
                val bundle = Bundle()
                bundle.putStringArray("content data", arrayOf(courseTitle, courseContent))
                val intent = Intent(this@CourseCountActivity, CourseContentActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            v === binding.tvList || v === binding.ivList -> {
                val bundle = Bundle()
                bundle.putLong("course id", if (courseID != null) (courseID as Long) else 0)
                bundle.putString("content data", courseTitle)
                bundle.putLong("activity id", if (activityId != null) activityId!! else -1)
                bundle.putInt("resource type", resourceType)
                val intent = Intent(this@CourseCountActivity, ScoreListActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            v === binding.tvStatistical || v === binding.ivStatistical -> {
                val bundle = Bundle()
                bundle.putString("content data", courseTitle)
                val intent = Intent(this@CourseCountActivity, CourseStatisticalActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    /**
     * Mirrors device count pushes into the activity on the main thread, reaching it only through
     * weak references.
     */
    class MyCallback(context: Context, ac: CourseCountActivity, chNo: Long?) : BlueTool.Callback {
        private var onceHint = false
        private var lastBluNum = -1
        private var myAc  : WeakReference<CourseCountActivity> = WeakReference(ac)
        private var myCtx : WeakReference<Context> = WeakReference(context)
        private var mChNo  : Long? = chNo
        /**
         * Shows the sync toast at most once per callback, on the first push after a manual count.
         * It then drops pushes for another channel, or when no channel is set. A value equal to
         * the last one handled is skipped; for example, pushes 4, 4, 5 are handled for 4 and 5
         * only.
         */
        override fun onCount(value: Int, array: Array<Int?>?,channelNum:Long) {
            if (!lastCalFromBlt && !onceHint) {
                onceHint = true
                RxToast.info(Utils.getApp().getString(R.string.str_course_synchronized_bluetooth_data))
            }
            lastCalFromBlt = true
            if (mChNo==null||(if (mChNo == ClientManager.getTotalChs()) 0L else mChNo)!=channelNum){
                return
            }
            if (lastCalFromBlt&&lastBluNum != value) {
                val activity = myAc.get()
                if (activity != null && activity.binding.tvNoCommitNum.text.toString() != value.toString()) {
                    // Each push builds a fresh single-value Observable, so distinct sees only that
                    // one value; views are touched only after the switch to the main thread.
                    Observable.create { emitter: ObservableEmitter<Int?> -> emitter.onNext(value) }
                        .distinct().observeOn(AndroidSchedulers.mainThread())
                        .subscribe { pushCount: Int? ->
                            val innerAc = myAc.get()
                            if (innerAc != null) {
                                if (!innerAc.isFinishing && !innerAc.isDestroyed) {
                                    // A pushed zero leaves the display, tagNum and the cache
                                    // unchanged.
                                    if (pushCount != 0) {
                                        innerAc.binding.tvNoCommitNum.text = pushCount.toString()
                                        try {
                                            innerAc.scaleAnimation()
                                            innerAc.playSound()
                                            val count = pushCount?.toLong()?:0
                                            // The device value replaces tagNum outright rather
                                            // than adding to it, and is cached under the
                                            // activity's channel.
                                            innerAc.tagNum=  count
                                            CultivationCacheUtil.cacheCommitWork(innerAc.courseID.toString(), count)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                        }
                }
                // Recorded even when the display already matched, so the same value is not
                // processed twice.
                lastBluNum = value
            }
        }

        /**
         * Dates from the device are ignored by this callback.
         */
        override fun setDate(mDate: String) {
        }
    }
}
