/*
 * Shows the user's daily course list, lets them add, edit, delete and report work per course, and
 * mirrors readings from a connected Bluetooth counter onto that list. initView wires the adapter,
 * three LiveData observers and the Bluetooth callback. Every successful add, delete or report, and
 * every return from a launched activity, ends in courseModel.getCourseList, whose observer
 * replaces the adapter data. Counter readings arrive through MyCallback.onCount, which maps counter
 * channels to course ids via ClientManager's channel records and stores the values in
 * adapter.bluDigits. The static clickItemId ties the course last tapped to incoming readings until
 * onResume resets it.
 */
package com.lorrefen.course.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.base.network.net.BaseApi
import com.base.util.DisplayUtil
import com.base.util.RxToast
import com.base.widget.LoadingDialog
import com.inuker.bluetooth.library.CRC8PacketBuilder
import com.inuker.bluetooth.library.ClientManager
import com.inuker.bluetooth.library.DecimalToHex
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener
import com.inuker.bluetooth.library.ui.AProgressDialog
import com.inuker.bluetooth.library.utils.SPUtil
import com.inuker.bluetooth.library.utils.UUIDUtils
import com.inuker.bluetooth.library.utils.parse.BuildCall
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.interfaces.XPopupCallback
import com.nlf.calendar.Lunar
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.config.Constant
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.CourseGson
import com.lorrefen.common.net.params.ReportworkParam
import com.lorrefen.common.ui.base.BaseUIFragment
import com.lorrefen.common.util.AssetsUtil
import com.lorrefen.common.util.TimeUtil
import com.lorrefen.course.CultivationCacheUtil
import com.lorrefen.course.R
import com.lorrefen.course.adapter.CourseAdapter
import com.lorrefen.course.databinding.FragmentDailyCourseBinding
import com.lorrefen.course.util.BlueTool
import com.lorrefen.course.util.BlueDateUtil
import com.lorrefen.course.viewmodel.CourseViewModel
import com.lorrefen.course.viewmodel.ReportworkViewModel
import com.lorrefen.course.widget.CommitWorkDatePopup
import com.blankj.utilcode.util.LogUtils

import java.lang.ref.WeakReference
import java.text.MessageFormat
import java.util.Date
import java.util.HashMap

class DailyCourseFragment : BaseUIFragment() {

    lateinit var mAdapter: CourseAdapter
    private lateinit var courseModel: CourseViewModel
    private lateinit var binding: FragmentDailyCourseBinding
    private lateinit var dialog: LoadingDialog
    /**
     * Report submissions go through this model, separate from courseModel; its result observer
     * triggers a list reload.
     */
    val viewModel by lazy { ViewModelProvider(this).get(ReportworkViewModel::class.java) }
    /**
     * Holds the popup last opened by showCommitPopup so the submit callback can read
     * groupCommitPersonNum from it.
     */
    var mPopup: CommitWorkDatePopup? = null
    /** Course whose cached counter work is cleared once its report succeeds. */
    private var pendingCommitCourseId: Long? = null

    companion object {
        /**
         * Id of the course whose count screen was last opened from rl_item, or -1 when none. It is
         * static, so MyCallback reads it without an outer reference, and onResume clears it.
         */
        var clickItemId: Long = -1L
        private val mainHandler = Handler(Looper.getMainLooper())
    }



    override fun initView(view: View) {
        super.initView(view)
        courseModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        binding = FragmentDailyCourseBinding.bind(view)
        mAdapter = CourseAdapter(arrayListOf())
        dialog = LoadingDialog(requireContext())
        // Runs before the list is loaded, so a date-based tip or the closing dialog appears as
        // soon as the view is built.
        showLongTips()
        binding.txNote.text = MessageFormat.format(
            getString(R.string.str_course_up_to_can_be_added_daily_homework),
            CacheUtil.getCacheBasicsConfig()?.maxCourse ?: 10
        )
        binding.llAddCourse.setOnClickListener(this)
        binding.recCourse.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = CourseAdapter(arrayListOf())
        binding.recCourse.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvCourseNum -> {
                    // 群修(群提交)
                    openFragment("/course/GroupRecordFragment") {
                        // Group submission screen for this course; a null id is sent as 0.
                        it.putLong("course id", mAdapter.data[position].id ?: 0L)
                    }
                }
                R.id.iv_delete -> {// 删除
                    mAdapter.setClose(mAdapter.data[position].id)
                    courseModel.courseDel(mAdapter.data[position].id ?: 0L)
                }
                R.id.tv_edit -> { // 编辑
                    showCommitPopup(
                        mAdapter.data[position].id ?: 0L,
                        mAdapter.data[position].courseName ?: "",
                        mAdapter.data[position]
                    )
                }
                R.id.rl_item -> { // 点击其他部分
                    val bundle = Bundle()
                    val gson = adapter.getItem(position) as CourseGson
                    // Remembered so that onCount writes a single counter value to this course while
                    // its count screen is open.
                    gson.id?.let { clickItemId = it }
                    bundle.putLong("course id", (gson.id ?: 0L))
                    bundle.putInt("resource type", 0)
                    // Tunnel number and mPosition are 1-based, so the first row is 1, not 0.
                    bundle.putLong("tunnelNo for course", (position + 1).toLong())
                    bundle.putInt("mPosition", position + 1)

                    mAdapter.data[position].sumNum?.let {
                        bundle.putInt("bluNum per course", it.toInt())
                    }
                    val intent = Intent(context, CourseCountActivity::class.java)
                    intent.putExtras(bundle)
                    // Request code 1; onActivityResult reloads the list for any result.
                    startActivityForResult(intent, 1)
                }
            }
        }
        // Restores the saved channel-to-course map and hands it to ClientManager before any
        // counter reading is mapped in onCount.
        val tunnelRecords = SPUtil.getObject(context, "tunnels_bl")
        ClientManager.flushRecord(tunnelRecords as HashMap<Long, Long>?)
        courseModel.courseListData.observe(viewLifecycleOwner) {
            dialog.cancel()
            // The list is replaced when the response has items or code 200; a 200 with no list
            // clears the adapter to an empty list.
            if (!it?.data?.list.isNullOrEmpty() || it?.code == BaseApi.SUCCESS_CODE) {
                val list: MutableList<CourseGson> = it?.data?.list ?: mutableListOf()
                mAdapter.setList(list)
            } else {
                RxToast.error(it?.msg ?: getString(R.string.str_find_error))
            }
        }

        courseModel.courseAddDelListData.observe(viewLifecycleOwner) {
            dialog.cancel()
            // Only an explicit true in data reloads the list; false or null shows the message
            // instead.
            if (it.data != null && it.data == true) {
                courseModel.getCourseList()
            } else {
                RxToast.error(it?.msg ?: getString(R.string.str_course_failed_modif))
            }
        }

        viewModel.courseUserLogListData.observe(viewLifecycleOwner) {
            dialog.cancel()
            if (it.data != null && it.code == BaseApi.SUCCESS_CODE) {
                pendingCommitCourseId?.let { id -> CultivationCacheUtil.clearCommitWork(id.toString()) }
                pendingCommitCourseId = null
                // The dialog is reopened right after cancel so it stays up while the reloaded list
                // is fetched.
                dialog.show()
                courseModel.getCourseList()
            } else {
                RxToast.error(it?.msg ?: getString(R.string.str_course_failed_modif))
            }
        }

        // The list is only requested for a logged-in user; otherwise the adapter stays empty.
        if (Repository.checkLogin()) {
            courseModel.getCourseList()
        }
        context?.let {
            // The callback is tied to viewLifecycleOwner and holds the adapter and context only
            // weakly; the 0L channel argument is not read by MyCallback.
            BlueTool.startCallBlu(it, viewLifecycleOwner, MyCallback(mAdapter, courseModel, requireContext(), 0L))
            //注册一个连接状态监听器
            val mac = ClientManager.getCurMac()
            if (mac != null) {
                val statusListener = object : BleConnectStatusListener() {
                        override fun onConnectStatusChanged(mac: String, status: Int) {
                            // Only status 2 switches the adapter into Bluetooth mode, and the same
                            // flag is cached in CultivationCacheUtil.
                            val connected: Boolean = status == 2
                            CultivationCacheUtil.isBlu = connected
                            if (mAdapter.useBlue != connected) {
                                mAdapter.useBlue = connected
                                // 是否使用蓝牙状态改变
                                mAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                ClientManager.getClient(context).registerConnectStatusListener(mac, statusListener)
                viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        ClientManager.getClient(it).unregisterConnectStatusListener(mac, statusListener)
                    }
                })
            }
        }
    }

    /**
     * Picks one of three notices by where the current time falls in the last lunar month of the
     * current lunar year, and only when COURSE_TIPS_ENABLE is "1".
     */
    fun showLongTips() {
        val config = CacheUtil.getCacheBasicsConfig()
        if (config?.COURSE_TIPS_ENABLE.toString() == "1") {
            // All four bounds are in seconds: month 12 day 1, day 7, day 7 at 09:00, and day 8.
            // For example, at 10:00 on lunar day 12/7 the time is past endTime and before endTips,
            // so the confirm dialog is shown.
            val starTime = Lunar.fromYmd(Lunar(Date()).year, 12, 1).solar.calendar.timeInMillis / 1000
            val tipsStar = Lunar.fromYmd(Lunar(Date()).year, 12, 7).solar.calendar.timeInMillis / 1000
            val endTime = Lunar.fromYmdHms(Lunar(Date()).year, 12, 7, 9, 0, 0).solar.calendar.timeInMillis / 1000
            val endTips = Lunar.fromYmd(Lunar(Date()).year, 12, 8).solar.calendar.timeInMillis / 1000
            val nowTime = System.currentTimeMillis() / 1000
            if (starTime <= nowTime && nowTime < tipsStar) {
                RxToast.warning(config?.COURSE_TIPS_1 ?: "")
            } else if (tipsStar <= nowTime && nowTime < endTime) {
                RxToast.warning(config?.COURSE_TIPS_2 ?: "")
            } else if (endTime <= nowTime && nowTime < endTips) {
                // In the last window the dialog closes the screen: both confirming and any
                // dismissal call finish() while the activity is still alive.
                XPopup.Builder(getActivity()).maxHeight(DisplayUtil.dp2px(600f))
                    .setPopupCallback(object : XPopupCallback {
                        override fun onClickOutside(pop: BasePopupView) {}
                        override fun onDismiss(pop: BasePopupView) {
                            if (activity != null && !requireActivity().isFinishing) {
                                finish()
                            }
                        }

                        override fun onCreated(pop: BasePopupView) {}
                        override fun beforeShow(pop: BasePopupView) {}
                        override fun onShow(pop: BasePopupView) {}
                        override fun beforeDismiss(pop: BasePopupView) {}
                        override fun onBackPressed(pop: BasePopupView): Boolean {
                            return false
                        }

                        override fun onDrag(
                            popupView: BasePopupView, value: Int, percent: Float, upOrLeft: Boolean
                        ) {
                        }

                        override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {

                        }
                    }).asConfirm("温馨提示", config?.COURSE_TIPS_3, null, null,
                        { if (activity != null && !requireActivity().isFinishing) finish() }, null, true
                ).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the tapped course so later counter readings are no longer written to it once this
        // screen is back in front.
        clickItemId = -1
    }

    /**
     * Finds the counter channel for a script: it walks channels 1..total and returns the first
     * channel already holding scriptId, or the first free one (null, 0 or -1). If neither exists
     * it returns -1. For example, with total 3 and records {1:10, 2:20}, scriptId 20 gives 2 and
     * scriptId 30 gives 3.
     */
    private fun getTunnelNo(scriptId: Long?): Long {
        val total: Long = ClientManager.getTotalChs()
        val chRecords = ClientManager.getChRecords()
        // Entries keyed -1 and 0 are dropped so that only real channel numbers remain in the map.
        chRecords.remove(-1L)
        chRecords.remove(0L)
        // With no channels reported (total below 1) there is no channel to pick.
        if (1L <= total) {
            var i = 1L
            while (scriptId != chRecords[i]) {
                if (chRecords[i] == null) {
                    return i
                }
                if (chRecords[i] == 0L) {
                    return i
                }
                if (chRecords[i] == -1L) {
                    return i
                }
                if (i == total) {
                    return -1L
                }
                ++i
            }
            return i
        }
        return -1L
    }


    /**
     * Shows the loading dialog, asks the counter for fresh counts, then reloads; the observer
     * cancels the dialog.
     */
    fun getCourseList(){
        dialog.show()
        refreshBlu()
        courseModel.getCourseList()
    }
    /**
     * Adds each course's sumNum and dayNum, counting unparsable or null strings as 0. For example,
     * rows ("100","5") and ("20",null) give 125. Any exception yields 0 rather than a partial sum.
     */
    fun getTotalCourse():Long{
        var sum = 0L
        if(mAdapter.data!=null){
            try{
                mAdapter.data.forEach{
                    sum += (it.sumNum?.toLongOrNull() ?:0L ) + (it.dayNum?.toLongOrNull() ?:0L)
                }
            }catch (e:Exception){
                e.printStackTrace()
                return 0L
            }
        }
        return sum
    }

    override fun onMultiClick(v: View) {
        super.onMultiClick(v)
        when (v) {
            binding.llAddCourse -> {// 新增功课
                startActivityForResult(Intent(context, AddCourseActivity::class.java), 1)
            }
        }
    }

    /**
     * 显示 填写 功出弹窗
     */
    private fun showCommitPopup(
        courseId: Long,
        courseName: String,
        courseGson: CourseGson
    ) {
        val view = XPopup.Builder(requireContext())
            .hasStatusBar(false)
            .hasNavigationBar(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {}) // 弹窗状态改变的回调
            .asCustom( // 自定义布局弹窗
                CommitWorkDatePopup(
                    requireContext(),
                    courseId,
                    courseName,
                    "1" == CacheUtil.getCacheBasicsConfig().isOpenContinuous
                )
            ) as CommitWorkDatePopup
        mPopup = view
        mPopup?.isNotUsePersonInput = true
        // The callback gets the count, the commit time in seconds and an extra value; a count of 0
        // submits nothing.
        mPopup?.setListenerCallBack({ commitNum: Long, commitTime: Long, commitExtra: Long ->
            if (commitNum == 0L) {
                return@setListenerCallBack
            }
            val param = ReportworkParam(
                courseId,
               commitNum,
                commitTime,
                mPopup?.groupCommitPersonNum ?: 1,
                commitExtra
            )
            LogUtils.d("--------------------------" + commitTime + ", " + TimeUtil.isNowDate(Date(commitTime * 1000)) + ", " +
                        TimeUtil.getStringByFormatSecond(commitTime, TimeUtil.dateFormatYMD) + ", " + TimeUtil.getStringByFormatSecond(System.currentTimeMillis(), TimeUtil.dateFormatYMD))
            // The daily cap is checked only when continuous mode is off and the formatted commit
            // day equals the formatted current day.
            if ("1" != CacheUtil.getCacheBasicsConfig().isOpenContinuous && TimeUtil.getStringByFormatSecond(commitTime, TimeUtil.dateFormatYMD) == TimeUtil.getStringByFormatSecond(System.currentTimeMillis() / 1000, TimeUtil.dateFormatYMD)) {
                // Rejects counts above what remains of the per-person limit. For example, with
                // dayNum "3" and commitNum 5, the report is refused when the limit minus 3 is less
                // than 5.
                if (Constant.Course.COURSE_ONE_PERSON_MAX_COMMIT_NUM - (courseGson.dayNum?.toLongOrNull()
                        ?: 0L) < commitNum) {
                    RxToast.error(
                        MessageFormat.format(
                            getString(R.string.str_course_the_commit_num_exceeding_upper_limit),
                            commitNum
                        )
                    )
                    LogUtils.e("-------------------------- maxNum = " + Constant.Course.COURSE_ONE_PERSON_MAX_COMMIT_NUM)
                    return@setListenerCallBack
                }
            }


            // The cached counter work for this course is cleared once the report succeeds.
            pendingCommitCourseId = courseId
            viewModel.courseUserLog(param)

        }, {})
        mPopup?.show()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_daily_course
    }


    /**
     * Receives counter data. Adapter and context are held weakly so the callback does not keep
     * them alive; courseModel is held strongly for the reload in onCacheComplete.
     */
    class MyCallback(adapter: CourseAdapter, private val courseModel: CourseViewModel, ctx: Context, chNo: Long?) :
        BlueTool.Callback {
        var mAdapter: WeakReference<CourseAdapter>
        var myCtx: WeakReference<Context>
        /**
         * value is a single reading for the tapped course. array holds one value per channel, with
         * index 0 standing for the highest channel. The mapping is posted to the main thread.
         */
        override fun onCount(value: Int, array: Array<Int?>?, channelNum: Long) {
            val adapter: CourseAdapter? = mAdapter.get()
            CultivationCacheUtil.isBlu = true
            // This write runs before the posted mapping, which clears bluDigits again when array is
            // present, so it survives only when array is null.
            if (clickItemId != -1L && adapter != null) {
                adapter.bluDigits[clickItemId] = value
            }
            mainHandler.post(Runnable {
                if (array == null) return@Runnable
                if (adapter != null) {
                    adapter.bluDigits.clear();
                }
                // Taken once before the loop. When no channel records exist yet, channels are
                // assigned to list rows in order and saved at the end.
                val isEmpty: Boolean = ClientManager.getChRecords().isEmpty()
                val record = HashMap<Long, Long>()
                var index = 0
                for (i in array) {
                    val curChValue = i ?: 0
                    if (adapter != null) {
                        val chRecords: Map<Long, Long> = ClientManager.getChRecords()
                        for (entry in chRecords.entries) {
                            val chNo: Long = entry.key
                            val contentId: Long = entry.value
                            // A channel matches array element index directly, or via index plus
                            // the record count. With records keyed 1..3, element 0 therefore
                            // carries channel 3's value.
                            if (chNo != null && chNo.toInt() == index) {
                                adapter.bluDigits[contentId] = curChValue
                            }
                            val i1: Long = 0L + index + chRecords.keys.size
                            if (chNo != null && i1 == chNo) {
                                adapter.bluDigits[contentId] = curChValue
                            }
                        }
                        // Without saved records, element index maps to channel index, and element
                        // 0 maps to the total channel count. The channel's row is channel-1, so
                        // with 4 channels element 2 fills row 1 and element 0 fills row 3.
                        if (isEmpty) {
                            var logicCurChNo = index.toLong()
                            if (logicCurChNo == 0L) {
                                logicCurChNo = ClientManager.getTotalChs()
                            }
                            val originId = adapter.data.getOrNull((logicCurChNo - 1).toInt())?.id
                            if (originId != null) {
                                record[logicCurChNo] = originId
                                adapter.bluDigits[originId] = curChValue
                            }
                        }
                    }
                    index++
                }
                if (isEmpty) {
                    // Saves the channel-to-course assignments built above, so later readings use
                    // the record lookup instead of list order.
                    ClientManager.flushRecord(record)
                }
                if (adapter != null) {
                    adapter.useBlue = true
                    // The cache copy is replaced wholesale so it matches the adapter's map after
                    // this reading.
                    CultivationCacheUtil.bluDigits.clear()
                    CultivationCacheUtil.bluDigits.putAll(adapter.bluDigits)
                    // The adapter is changed on the main thread, and the redraw is posted after
                    // it.
                    adapter.recyclerView.post { adapter.notifyDataSetChanged() }
                }
            })
        }

        // 从蓝牙 计数器 获取日期
        override fun setDate(mDate: String) {
            // 每天只运行一次的代码块
            AssetsUtil.executeOncePerDay {
                // 要执行的代码块
                val r: List<Pair<Int, Long>> = BlueDateUtil.parseHexData(mDate)
                // Counts parsed pairs so that onCacheComplete runs once, after the last pair is
                // cached. An empty parse result never triggers it.
                var s = 0
                r.forEach { pair ->
                    LogUtils.d("hahhaha123456asf${pair.first}--${1L * pair.second}")
                    // Each pair caches its second value under the first value as a string key.
                    CultivationCacheUtil.cacheCommitWork(ClientManager.getChRecords()[if (pair.first == 0) ClientManager.getTotalChs() else pair.first.toLong()].toString(), 1L * pair.second)
                    if (++s == r.size) {
                        onCacheComplete()
                    }
                }
            }
        }


        /**
         * Reloads the list so cached counter work is reflected, then writes a date packet built by
         * DecimalToHex and CRC8PacketBuilder to the counter. This happens only while the context
         * is still reachable; the write result is ignored.
         */
        fun onCacheComplete(){
            courseModel.getCourseList()
            val dateBytes = DecimalToHex.setDate()
            val datePacket = CRC8PacketBuilder.buildPacket(1, 6, dateBytes)
            val context = myCtx.get()
            if (context != null) {
                ClientManager.getClient(context).write(
                    ClientManager.getCurMac(),
                    UUIDUtils.makeUUID(0xFFFA),
                    UUIDUtils.makeUUID(0xFFFB),
                    datePacket
                ) { i -> }
            }

        }
        init {
            mAdapter = WeakReference<CourseAdapter>(adapter)
            myCtx = WeakReference<Context>(ctx)
        }
    }

    /**
     * Returns the shown dialog, or null if building or showing it throws.
     */
    private fun createProgressDialog(): AProgressDialog? {
        return try {
            val mDialog = AProgressDialog(requireContext(), "数据同步中...")
            mDialog.setCanceledOnTouchOutside(false)
            mDialog.show()
            mDialog
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Requests counts from the counter only when the current device reports status 2; otherwise it
     * does nothing. The write's result code is ignored.
     */
    private fun refreshBlu() {
        if (ClientManager.getClient(context)
                .getConnectStatus(ClientManager.getCurMac()) == 2
        ) {
            ClientManager.getClient(context).write(
                ClientManager.getCurMac(),
                UUIDUtils.makeUUID(0xFFFA),
                UUIDUtils.makeUUID(0xFFFB),
                BuildCall.getCounts().array()
            ) { i -> }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for every request and result code, so returning from either the add screen or the
        // count screen reloads the list.
        if (Repository.checkLogin()) {
            dialog.show()
            courseModel.getCourseList()
        }
    }

    private fun setBleDate() {
        ClientManager.getClient(requireContext()).getConnectStatus(ClientManager.getCurMac())
    }


}
