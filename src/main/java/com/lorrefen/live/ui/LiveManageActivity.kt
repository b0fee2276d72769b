/*
 * Provides the screen for editing a custom live-room course, then either starting the broadcast
 * through a separate push app or ending a course that is still marked live. initData loads the
 * room info through LiveRoomViewModel and fills in the cover, courseware, teacher, order and theme
 * fields. User taps reach onMultiClick, which opens the time pickers, the audience selector, the
 * image cropper or the system file chooser. Picked cover images and courseware files are uploaded
 * through two EBookViewModels, whose returned URLs go into imgList and fileToUrl respectively. The
 * broadcast button sends those URLs, the chosen times and the flags in the add request, and its
 * reply hands the push URL to gotoPusher.
 */
package com.lorrefen.live.ui

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.get
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.network.net.GsonUtil
import com.base.util.RxToast
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.CityPickerListener
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.config.Constant
import com.lorrefen.common.net.json.RoomCustomAddGson
import com.lorrefen.common.net.json.RoomCustomInfoBean
import com.lorrefen.common.net.params.LiveManageParams
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.common.util.TimeUtil
import com.lorrefen.common.util.UriUtils
import com.lorrefen.common.util.common_utils.DownloadUtil
import com.lorrefen.common.util.glide.CoGlideUtil
import com.lorrefen.common.util.picture.PictureSelectorUtil
import com.lorrefen.common.viewmodel.EBookViewModel
import com.lorrefen.common.widget.CourseTimeSelectorPopup
import com.lorrefen.live.R
import com.lorrefen.live.adapter.LiveManageAdapter
import com.lorrefen.live.databinding.ActivityLiveManageBinding
import com.lorrefen.live.viewmodel.LiveRoomViewModel
import com.lorrefen.live.widget.SelectorBottomPopup
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * initView registers this activity as the click listener for its views, and onMultiClick does the
 * handling.
 */
class LiveManageActivity : BaseUIActivity() {

    companion object {
        /**
         * Request code for the runtime read/write storage request; onRequestPermissionsResult
         * matches on it.
         */
        private const val PERMISSION_REQUEST_CODE = 1001
        /**
         * Request code for the all-files-access settings page. onActivityResult lets this code
         * through even without result data, because that page returns none.
         */
        private const val MANAGE_EXTERNAL_STORAGE_REQUEST_CODE = 1002
    }

    private lateinit var binding: ActivityLiveManageBinding

    private val viewModel: LiveRoomViewModel by lazy {
        ViewModelProvider(this)[LiveRoomViewModel::class.java]
    }

    private val viewModelEBook: EBookViewModel by lazy {
        ViewModelProvider(this)[EBookViewModel::class.java]
    }

    /** Uploads the courseware apart from the cover, so that each answer is told apart. */
    private val viewModelFile: EBookViewModel by lazy {
        ViewModelProvider(this)["courseware", EBookViewModel::class.java]
    }

    /**
     * Stays null until one of the two record options is tapped, so the add request sends null if
     * the user never chooses. The values 1 and 0 come from liveManageChoose and
     * liveManageUnselected.
     */
    private var autoRecordFlag: Int? = null
    /**
     * Course start and end as Unix seconds, not milliseconds. initView seeds them and the time
     * pickers replace them.
     */
    private var timeStart: Long? = null
    private var timeEnd: Long? = null

    /**
     * Each picker is built on its first tap and reused afterwards, so its allowed date range is
     * fixed when it is first opened.
     */
    private var timePopupStart: CourseTimeSelectorPopup? = null
    private var timePopupEnd: CourseTimeSelectorPopup? = null

    private var adapter: LiveManageAdapter? = null

    /**
     * Room info from the last getRoomCustomInfo reply. Until it arrives, blank form fields fall
     * back to null in the add request.
     */
    private var mData: RoomCustomInfoBean? = null

    /**
     * Cover image URL sent as courseConver. It is set from the loaded room info or from an upload
     * result, and emptied when the cover is removed.
     */
    private var imgList: String? = null

    /**
     * A plain public field that initView reads only once, so it must be set before initView runs
     * for the auto-record row to appear.
     */
    @JvmField
    var recordFlag: Int = 0

    override fun getContentView(): View {
        binding = ActivityLiveManageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()

        // The three audience labels offered by the realNameLay selector. The broadcast handler
        // maps them, in this order, to radiusType 0, 1 and 2.
        fileList.add("所有人")
        fileList.add("出家人")
        fileList.add("仅限具足戒")

        binding.liveManageStart.setOnClickListener(this)
        binding.liveManageEnd.setOnClickListener(this)
        binding.liveManageChoose.setOnClickListener(this)
        binding.liveManageUnselected.setOnClickListener(this)
        binding.liveUpload.setOnClickListener(this)
        binding.liveManageCourseware.setOnClickListener(this)
        binding.liveManageBroadcast.setOnClickListener(this)
        binding.realNameLay.setOnClickListener(this)

        // Defaults to now and three hours later. Formatting to "yyyy-MM-dd HH:mm" and parsing back
        // drops the seconds, so both values fall on whole minutes.
        val task = getCurrentAndFutureTime()
        timeStart = convertToTimestamp(task.first)
        timeEnd = convertToTimestamp(task.second)

        // 创建布局管理器
        val mLayoutManager =
            LinearLayoutManager(this).also {
                it.orientation = LinearLayoutManager.VERTICAL
            }
        // 为RecyclerView设置当前的布局管理器
        binding.liveManageRec.layoutManager = mLayoutManager

        adapter = LiveManageAdapter(mutableListOf())
        binding.liveManageRec.adapter = adapter

        // Items are always LocalMedia objects built in onActivityResult or initData, which makes
        // the cast hold.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as LocalMedia

            // Configured server prefix, joined with a relative realPath to form the download URL.
            val prefix = CacheUtil.getCacheConfig()?.templePrefixImg
            when (view.id) {
                R.id.file_upload_delete -> {
                    deleteItem(position)
                }

                R.id.file_upload_download -> {
                    // Saves under FILE_DOWN_PATH using the last path segment as the name. The
                    // download is skipped when realPath already names an existing local file, such
                    // as one the user just picked.
                    val fileName = item.realPath.substringAfterLast("/")

                    if (!FileUtils.isFileExists(item.realPath)) {
                        DownloadUtil.getInstance().downloadMft(
                            Constant.App.FILE_DOWN_PATH + fileName,
                            prefix + item.realPath,
                            GsonUtil.toJson(item),
                            ""
                        )
                    }
                }

                R.id.file_upload_preview -> {
                    // A path containing "storage" is treated as a locally picked file. Any other
                    // path is treated as a server path whose copy was downloaded to FILE_DOWN_PATH
                    // under the same last segment.
                    if (item.realPath.contains("storage")) {
                        openFile(File(item.realPath.toString()))
                    } else {
                        val fileName = item.realPath.substringAfterLast("/")
                        openFile(File(Constant.App.FILE_DOWN_PATH + fileName))

                    }
                }
            }
        }


        // Checked once during setup; changing recordFlag later does not update the row.
        recordFlag = intent.getIntExtra("recordFlag", recordFlag)
        if (recordFlag == 1) {
            binding.liveManageAutoRecordFlag.visibility = View.VISIBLE
        } else {
            binding.liveManageAutoRecordFlag.visibility = View.GONE
        }

        // One-shot listener that clears itself after the first completion. It refreshes row 0,
        // which is the only row the single-courseware guard allows.
        DownloadUtil.setOnDownloadCompleteListener {
            ToastUtils.showShort("下载完成")
            adapter?.updateDownload(0)
            DownloadUtil.setOnDownloadCompleteListener(null)
        }

    }

    override fun onDestroy() {
        DownloadUtil.setOnDownloadCompleteListener(null)
        super.onDestroy()
    }

    fun openFile(file: File) {
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        val fileExtension = file.extension
        val mimeType = when (fileExtension) {
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            "mp4" -> "video/mp4"
            "mp3" -> "audio/mpeg"
            "pdf" -> "application/pdf"
            "txt" -> "text/plain"
            else -> "*/*"
        }
        intent.setDataAndType(uri, mimeType)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // Checking for a handler first shows a toast instead of letting startActivity throw
        // ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            ToastUtils.showShort("没有应用可打开文件")
        }
    }

    /**
     * Removes the same index from lst and lstFile so the two lists stay parallel. It also clears
     * fileToUrl so the next add request carries no courseware. The courseware button refuses to
     * pick while lst holds anything, so this removal is what lets a new file be chosen.
     */
    private fun deleteItem(position: Int) {
        // 确保下标在列表范围内
        if (position >= 0 && position < lst.size) {
            lst.removeAt(position)
            lstFile.removeAt(position)

            fileToUrl = ""
            binding.liveManageRec.visibility = View.GONE
        }
    }

    // 获取当前时间和三小时之后的时间
    private fun getCurrentAndFutureTime(): Pair<String, String> {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

        // 当前时间
        val currentTime = Calendar.getInstance()
        val currentTimeStr = dateFormat.format(currentTime.time)

        // 三小时后的时间
        currentTime.add(Calendar.HOUR_OF_DAY, 3)
        val futureTimeStr = dateFormat.format(currentTime.time)

        return Pair(currentTimeStr, futureTimeStr)
    }

    // 将时间字符串转换为时间戳
    private fun convertToTimestamp(dateString: String): Long {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val date = dateFormat.parse(dateString)

        // A parse that yields null gives 0. Example: a date at 90,061,000 ms becomes 90,061
        // seconds.
        return date?.time?.div(1000) ?: 0 // 获取毫秒级时间戳，并转换为秒级时间戳
    }

    override fun onMultiClick(v: View) {
        super.onMultiClick(v)

        binding.run {
            // The start picker's lower bound is the current minute, with seconds and milliseconds
            // zeroed, as of the first opening. Its default selection is that same moment.
            if (v == liveManageStart) {
                if (timePopupStart == null) {

                    var minDate: Calendar = Calendar.getInstance()
                    var maxDate: Calendar = Calendar.getInstance()
                    minDate.timeInMillis = System.currentTimeMillis()
                    minDate.set(Calendar.HOUR_OF_DAY, maxDate.get(Calendar.HOUR_OF_DAY))
                    minDate.set(Calendar.MINUTE, maxDate.get(Calendar.MINUTE))
                    minDate.set(Calendar.SECOND, 0)
                    minDate.set(Calendar.MILLISECOND, 0)
                    maxDate.set(2030, 11, 31, 23, 59)

                    timePopupStart = CourseTimeSelectorPopup(this@LiveManageActivity).apply {
                        setMode(TimePickerPopup.Mode.YMDHM)
                        setDefaultDate(Calendar.getInstance())
                        setDateRange(minDate, maxDate)
                        setTimePickerListener(object : TimePickerListener {
                            override fun onTimeConfirm(date: Date, view: View?) {
                                val format =
                                    TimeUtil.getStringByFormat(date, TimeUtil.dateFormatYMDHM)
                                // Stored in seconds to match convertToTimestamp and the values the
                                // add request expects.
                                timeStart = date.time / 1000
                                liveManageStart.text = format
                            }

                            override fun onCancel() {
                            }

                            override fun onTimeChanged(date: Date?) {
                            }
                        })
                    }
                    XPopup.Builder(this@LiveManageActivity)
                        .hasStatusBar(false)
                        .hasNavigationBar(false)
                        .isRequestFocus(false)
                        .asCustom(timePopupStart)
                        .show()
                } else {
                    timePopupStart?.show()
                }

            } else if (v == liveManageEnd) {
                // The end picker's lower bound is the moment it is first built, not timeStart. An
                // end before the start can therefore be picked, and the broadcast handler rejects
                // it later.
                if (timePopupEnd == null) {
                    timePopupEnd = CourseTimeSelectorPopup(this@LiveManageActivity)

                    var minDate = Calendar.getInstance()
                    var maxDate = Calendar.getInstance()
                    maxDate.set(2050, 11, 31, 23, 59)

                    timePopupEnd?.apply {
                        setMode(TimePickerPopup.Mode.YMDHM)
                        setDefaultDate(minDate)
                        setDateRange(minDate, maxDate)
                        setTimePickerListener(object : TimePickerListener {
                            override fun onTimeConfirm(date: Date, view: View?) {
                                val format =
                                    TimeUtil.getStringByFormat(date, TimeUtil.dateFormatYMDHM)
                                timeEnd = date.time / 1000
                                liveManageEnd.text = format
                            }

                            override fun onCancel() {
                            }

                            override fun onTimeChanged(date: Date?) {
                            }

                        })
                    }
                    XPopup.Builder(this@LiveManageActivity)
                        .hasStatusBar(false)
                        .hasNavigationBar(false)
                        .isRequestFocus(false)
                        .asCustom(timePopupEnd)
                        .show()
                } else {
                    timePopupEnd?.show()
                }

            } else if (v == liveManageChoose) {
                // The two options act as a radio pair: each tap sets the flag and swaps the chosen
                // and unselected icons between them.
                autoRecordFlag = 1
                liveManageChoose.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.live_manage_choose, 0, 0, 0
                )
                liveManageUnselected.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.live_manage_unselected, 0, 0, 0
                )

            } else if (v == liveManageUnselected) {
                autoRecordFlag = 0
                liveManageChoose.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.live_manage_unselected, 0, 0, 0
                )
                liveManageUnselected.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.live_manage_choose, 0, 0, 0
                )

            } else if (v == liveUpload) {
                // The button label serves as state. The upload label means no cover is set, so a
                // tap opens the picker. Any other label means a cover exists, so the tap removes
                // it locally by emptying imgList and restoring the placeholder.
                if (liveUpload.text.toString() == "上传封面") {
                    selectedImg()
                } else {
                    liveManageImg.visibility = View.GONE
                    liveManageTxt.visibility = View.VISIBLE
                    liveUpload.text = "上传封面"
                    imgList = ""
                    liveUpload.setTextColor(resources.getColor(R.color.color_33))
                }


            } else if (v == liveManageBroadcast) {
                // The teacher name must be exactly four characters from the basic CJK range. The
                // regex alone enforces this; the length test only fails faster.
                var fa = liveManageFa.text.toString()
                if (fa.length != 4 || !fa.matches(Regex("^[\u4e00-\u9fa5]{4}$"))) {
                    ToastUtils.showShort("法师名称为4个中文字符")
                    return
                }

                //如果超过30分钟未下课
                if (isCourseStartTimeMoreThan30Minutes()) {
                    viewModel.getRoomCustomCourse(LiveManageParams(mData?.id.toString(), 2))
                } else {
                    // A label matching none of the three leaves radiusType at its previous value,
                    // which starts at 0.
                    if (realNameTxt.text.toString() == "所有人") {
                        radiusType = 0
                    } else if (realNameTxt.text.toString() == "出家人") {
                        radiusType = 1
                    } else if (realNameTxt.text.toString() == "仅限具足戒") {
                        radiusType = 2
                    }

                    // Checks that the push app is present before building the request, so nothing
                    // is sent when it is missing.
                    if (!isAppInstalled("com.lorrefen.app.pusher")) {
                        ToastUtils.showShort("直播推流插件未安装")
                    } else {
                        val gson = RoomCustomAddGson()

                        gson.courseConver = imgList
                        // Blank form fields fall back to the loaded room values, which are null if
                        // the room info has not arrived yet.
                        gson.teacherName =
                            if (liveManageFa.text.toString()
                                    .trim().isEmpty()
                            ) mData?.teacherName else liveManageFa.text.toString()
                        gson.courseSort =
                            if (liveManageNumber.text.toString()
                                    .trim().isEmpty()
                            ) mData?.courseSort else liveManageNumber.text.toString()
                        gson.parentName =
                            if (liveManageTheme.text.toString()
                                    .trim().isEmpty()
                            ) mData?.parentName else liveManageTheme.text.toString()

                        // Rejects only when both times are set and the start is later than the
                        // end. Equal times pass, and so does any unset or zero value.
                        if ((timeStart ?: 0) > 0 && (timeEnd ?: 0) > 0 && (timeStart
                                ?: 0) > (timeEnd ?: 0)
                        ) {
                            ToastUtils.showShort("时间选择有误")
                            return
                        }

                        gson.courseStartTime = timeStart
                        gson.courseEndTime = timeEnd
                        gson.autoRecordFlag = autoRecordFlag
                        gson.coursewareDown = fileToUrl
                        gson.radiusType = radiusType

                        // The reply arrives in getRoomCustomAddData, whose observer launches the
                        // push app.
                        viewModel.getRoomCustomAdd(gson)
                    }


                }

            } else if (v == liveManageCourseware) {
                // Only one courseware file is kept at a time, so the current one must be deleted
                // before picking another.
                if (lst.size != 0) {
                    ToastUtils.showShort(R.string.str_liveuploaded)
                    return
                }
                checkAndRequestPermissions()

            } else if (v == realNameLay) {
                showBottomSelectorPopup(realNameLay, fileList)

            }
        }
    }

    private val fileList: MutableList<String> = mutableListOf()

    private var radiusType: Int = 0
    /**
     * The view must be a LinearLayout whose first child is a TextView, or the casts throw. That
     * text becomes the popup title. With no list given, a gender list headed by that title is
     * shown instead. The confirmed choice arrives in the province argument and overwrites the same
     * TextView.
     */
    private fun showBottomSelectorPopup(it: View, list: MutableList<String>? = null) {
        it as LinearLayout
        val textView: TextView = it[0] as TextView
        val title = textView.text.toString()

        var newData = if (list.isNullOrEmpty()) {
            mutableListOf(title, "性别不限", "男", "女")
        } else {
            list
        }

        val popup = SelectorBottomPopup(binding.root.context, title, 1, newData)
        XPopup.Builder(binding.root.context)
            .asCustom(popup)
            .show()

        popup.setCityPickerListener(object : CityPickerListener {
            override fun onCityConfirm(province: String, city: String, area: String, v: View?) {
                // 将选中的值显示在布局的第一个文本上
                (it[0] as TextView).text = province
            }

            override fun onCityChange(province: String, city: String, area: String) {
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * On Android 11 and later this opens the all-files-access settings page and resumes in
     * onActivityResult. On Android 6 to 10 it requests only the missing read/write permissions and
     * resumes in onRequestPermissionsResult. Below Android 6, or when access is already held, it
     * opens the chooser directly.
     */
    private fun checkAndRequestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11及以上版本需要MANAGE_EXTERNAL_STORAGE权限
            if (!Environment.isExternalStorageManager()) {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).apply {
                    data = Uri.fromParts("package", packageName, null)
                }
                startActivityForResult(intent, MANAGE_EXTERNAL_STORAGE_REQUEST_CODE)
                return
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 6到Android 10需要运行时请求权限
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            val missingPermissions = permissions.filter {
                ContextCompat.checkSelfPermission(
                    this,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            }.toTypedArray()

            if (missingPermissions.isNotEmpty()) {
                ActivityCompat.requestPermissions(this, missingPermissions, PERMISSION_REQUEST_CODE)
                return
            }
        }

        accessFile()
    }

    private fun accessFile() {
        try {
            // Request code 600 is the base that onActivityResult tests with ">= 600". The offset
            // from it becomes the picked item's id, which is 0 here.
            com.leon.lfilepickerlibrary.utils.FileUtils.chooseSystemFile(this, 600)
        } catch (e: ActivityNotFoundException) {
            RxToast.error(getString(R.string.str_live_error))
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // all() returns true for an empty array, so a result with no entries also opens the
            // chooser.
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                accessFile()
            } else {
                ToastUtils.showShort("权限未授予")
            }
        }
    }

    /**
     * Shows the local file right away, before the upload finishes. The upload result comes back
     * through viewModelEBook's imgLiveData, so its URL lands in imgList.
     */
    private fun selectedImg() {
        PictureSelectorUtil.intentCropPicture(
            this@LiveManageActivity, 1, true,
            object : PictureSelectorUtil.ImgCallBack {
                override fun callBack(paths: MutableList<String>, medias: MutableList<LocalMedia>) {
                    if (paths.isEmpty()) return

                    binding.liveManageImg.visibility = View.VISIBLE
                    binding.liveManageTxt.visibility = View.GONE

                    val imgName = paths[0]
                    Glide.with(this@LiveManageActivity)
                        .load(ImageUtils.getBitmap(File(imgName)))
                        .centerCrop()
                        .into(binding.liveManageImg)

                    binding.liveUpload.text = "删除封面"
                    binding.liveUpload.setTextColor(resources.getColor(R.color.cor_a62727))

                    viewModelEBook.commitImgToLive(this@LiveManageActivity, paths)
                }
            }
        )
    }

    // 数据集合
    private val lst: MutableList<LocalMedia> = mutableListOf()

    private val lstFile: MutableList<String> = mutableListOf()

    private var fileToUrl: String = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 从设置页返回时不带数据
        if (data == null && requestCode != MANAGE_EXTERNAL_STORAGE_REQUEST_CODE) return

        // Only a successful chooser result with data is handled. The courseware button's guard
        // means lst is empty at this point.
        if (data != null && requestCode >= 600 && resultCode == Activity.RESULT_OK) {
            var pos = requestCode - 600

            val uri = data.data

            if (uri != null) {
                val context = this@LiveManageActivity

                // The path is resolved from the content URI, and the display name comes from
                // DocumentFile. compressPath is therefore the parent folder plus the display name,
                // which can differ from the resolved file's own name.
                val file = File(UriUtils.getFileAbsolutePath(context, uri))
                var fileName: String? = DocumentFile.fromSingleUri(context, uri)?.name

                val mFile = LocalMedia().apply {
                    this.fileName = fileName
                    realPath = file.absolutePath
                    compressPath = file.parent + "/" + fileName
                    id = pos.toLong()
                }

                LogUtils.d("----------file choose", mFile.realPath)
                LogUtils.d("----------file choose", fileName)

                // Both lists are appended together, and the whole lstFile is uploaded; given the
                // single-file guard, that is just this file.
                lstFile.add(mFile.realPath)
                lst.add(mFile)
                binding.liveManageRec.visibility = View.VISIBLE

                adapter?.setList(lst)

                viewModelFile.commitImgToLive(context, lstFile)

            } else {
                LogUtils.e("----------file choose", "list.toString()")
            }

        } else if (requestCode == MANAGE_EXTERNAL_STORAGE_REQUEST_CODE) {
            // The settings page returns no data, so access is re-checked directly before opening
            // the chooser.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                accessFile()
            } else {
                ToastUtils.showShort("权限未授予")
            }
        }
    }


    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, and that exception is
     * mapped to false.
     */
    fun isAppInstalled(packageName: String): Boolean {
        try {
            packageManager.getPackageInfo(packageName, 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    /**
     * Derives the push address from the returned URL by text replacement. http or https becomes
     * rtmp, "player" becomes "push", and the "_lsd"/"_lhd" and ".flv"/".m3u8" pieces are removed,
     * so a path ending "/player/room_lhd.m3u8" becomes "/push/room". It launches
     * "<package>.PushActivity" with the address in the "pushUrl" extra. This screen finishes only
     * after a successful launch.
     */
    private fun gotoPusher(playUrl: String?, pkgName: String = "com.lorrefen.app.pusher") {
        val pushUrl =
            playUrl?.replace("http://", "rtmp://")
                ?.replace("https://", "rtmp://")
                ?.replace("player", "push")
                ?.replace("_lsd", "")
                ?.replace("_lhd", "")
                ?.replace(".flv", "")
                ?.replace(".m3u8", "")

        try {
            val intent = Intent()
            val cn = ComponentName(
                pkgName,
                "$pkgName.PushActivity"
            )
            intent.component = cn
            intent.action = Intent.ACTION_MAIN
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("pushUrl", pushUrl)
            startActivity(intent)

            finish()
        } catch (e: ActivityNotFoundException) {
            LogUtils.e(e)

            // If the named package cannot be launched, it retries once with this app's package
            // name plus ".pusher". The retry's name contains the app package, so it does not
            // recurse again. The toast is shown after the retry either way.
            val pkgNameAppId = AppUtils.getAppPackageName()
            if (!pkgName.contains(pkgNameAppId)) {
                gotoPusher(playUrl, "$pkgNameAppId.pusher")
            }
            ToastUtils.showShort("请先安装直播APP")
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    /**
     * Returns true only when pullStatus is "1" and the current time is past courseEndTime by more
     * than 30 minutes, with courseEndTime compared directly to System.currentTimeMillis. Example:
     * a gap of 1,900,000 ms exceeds 1,800,000 and gives true. Missing data, any other status, or
     * an earlier moment gives false.
     */
    fun isCourseStartTimeMoreThan30Minutes(): Boolean {
        if (mData?.pullStatus == "1") {
            mData?.let {
                val courseEndTime = it.courseEndTime * 1000
                val currentTime = System.currentTimeMillis()

                if (currentTime > courseEndTime) {
                    val timeDifference = currentTime - courseEndTime
                    val thirtyMinutesInMillis = 30 * 60 * 1000L // 30分钟转换为毫秒

                    return timeDifference > thirtyMinutesInMillis
                }
            }
        }
        return false
    }

    /**
     * Every observer is attached first, and the room info request is sent last.
     */
    override fun initData() {
        super.initData()

        viewModel.getRoomCustomInfoData.observe(this) {
            if (it.data != null) {
                mData = it.data
                // A loaded cover puts the screen in the same state as a freshly picked one, with
                // its URL held in imgList.
                if (!it.data?.courseConver.isNullOrEmpty()) {
                    binding.liveManageImg.visibility = View.VISIBLE
                    binding.liveManageTxt.visibility = View.GONE

                    imgList = it.data?.courseConver

                    binding.liveUpload.text = "删除封面"
                    binding.liveUpload.setTextColor(resources.getColor(R.color.cor_a62727))

                    CoGlideUtil.glide(
                        this@LiveManageActivity,
                        binding.liveManageImg,
                        it.data?.courseConver
                    )
                }

                // Loaded courseware is stored with its server path as realPath and id 1, and that
                // path also goes into fileToUrl. A later add request therefore keeps it unless it
                // is deleted.
                if (!it.data?.coursewareDown.isNullOrEmpty()) {
                    var fileName: String? = it.data?.coursewareDown?.substringAfterLast("/")

                    val mFile = LocalMedia().apply {
                        this.fileName = fileName
                        realPath = it.data?.coursewareDown
                        compressPath = ""
                        id = 1
                    }

                    lstFile.add(mFile.realPath)
                    lst.add(mFile)

                    fileToUrl = it.data?.coursewareDown.toString()

                    adapter?.setList(lst)
                }

                binding.liveManageFa.setText(it.data?.teacherName)
                binding.liveManageNumber.setText(it.data?.courseSort)
                binding.liveManageTheme.setText(it.data?.parentName)

                // Uses the same check as the click handler, so the label always matches what a tap
                // will do.
                if (isCourseStartTimeMoreThan30Minutes()) {
                    binding.liveManageBroadcast.text = "下播"
                } else {
                    binding.liveManageBroadcast.text = "开始直播"

                }
            }
        }

        // The reply to the end-course request from the broadcast button; a non-null result closes
        // the screen.
        viewModel.getRoomCustomCourseData.observe(this) {
            if (it.data != null) {
                ToastUtils.showShort("下课成功")
                finish()
            }
        }

        viewModel.getRoomCustomAddData.observe(this) {
            // A code of -1 means failure and shows the server message. Otherwise the push URL from
            // the reply launches the push app.
            if (it.code != -1) {
                if (it.data != null) {
                    gotoPusher(it.data?.rtmpPushUrl)
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }


        viewModelEBook.imgLiveData.observe(this) {
            if (it != null && it.data != null) {
                it.data?.forEach {
                    imgList = it
                }
            } else {
                RxToast.error(it.msg ?: "上传图片失败..")
            }
        }
        // The courseware's first URL is its link; the single-courseware guard uploads one file.
        viewModelFile.imgLiveData.observe(this) {
            if (it != null && it.data != null) {
                it.data?.firstOrNull()?.let { fileToUrl = it }
            } else {
                RxToast.error(it.msg ?: "上传图片失败..")
            }
        }
        viewModelFile.imgProgressLiveData.observe(this) {
            it.data?.let { result ->
                var progress = result.first
                var index = result.second
                adapter?.updateProgress(progress, index)
            }
        }

        viewModel.getRoomCustomInfo()
    }

}
