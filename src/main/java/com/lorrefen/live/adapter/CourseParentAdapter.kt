/*
 * Binds each parent course row of a list, showing its name and, when it has children, a
 * collapsible nested list driven by a CourseChildAdapter. Clicks on child rows are routed by view
 * id: they open an interaction screen or a web room, download courseware or replay video, start
 * live or replay playback, or show the viewer-list and courseware popups. Password-protected
 * courses go through checkPwd, which verifies the password on the server, caches the accepted one
 * and then runs the success callback. A cached password is tried first, and if it fails the
 * password popup opens. The selected child and parent positions are shared by all rows and are
 * reapplied on every rebind after notifyDataSetChanged.
 */
package com.lorrefen.live.adapter

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.network.BaseGson
import com.base.network.net.BaseApi
import com.base.network.net.BaseObserver
import com.base.util.RxToast
import com.base.widget.LoadingDialog
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.classprototype.StartUtil
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.ChildKetangCourse
import com.lorrefen.common.net.json.ConfigBean
import com.lorrefen.common.net.json.CourseInfo
import com.lorrefen.common.net.json.DownloadFileGson
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.common.util.PermissionsUtil
import com.lorrefen.common.util.common_utils.DownloadUtil
import com.lorrefen.common.util.glide.CoGlideUtil
import com.lorrefen.common.widget.PwdPopup
import com.lorrefen.live.R
import com.lorrefen.live.viewmodel.LiveRoomViewModel
import com.lorrefen.live.widget.PlaybackViewerListBottomPopup
import com.lorrefen.live.widget.ViewCoursewareBottomPopup
import java.io.File
import java.lang.reflect.Field

/**
 *Type: 课程父列表
 */
class CourseParentAdapter(dataList: MutableList<ChildKetangCourse>, mContext: Context, var onlinekey: Int, var aliyunClassId: String) :
    BaseQuickAdapter<ChildKetangCourse, BaseViewHolder>(
        R.layout.live_item_course_parent,
        dataList
    ) {
    /**
     * Overwritten on every convert call, so it always refers to the parent row bound most
     * recently.
     */
    lateinit var rlCourseParent: RelativeLayout
    /**
     * Selected parent and child positions, shared by all parent rows; -1 means nothing is
     * selected, and the highlight is reapplied only when both are set.
     */
    internal var parentClickPosition = -1
    internal var childClickPosition = -1
    /**
     * Holds the child list of the last bound row that had children, since it is reassigned on each
     * such bind.
     */
    var recCourseChild: RecyclerView? = null

    /**
     * Passed to every child adapter through setPlayingLive on each bind; it stays null until
     * setPlayingLive is called.
     */
    private var playingLiveItem: CourseInfo? = null        //正在直播的课程

    /**
     * Built once on the first viewer-list click and then reused, with only the course id changed
     * before each show.
     */
    private var playbackViewerListPop: PlaybackViewerListBottomPopup? = null
    /**
     * Rebuilt on every courseware click, so this holds the last popup created.
     */
    private var viewCoursewarePop: ViewCoursewareBottomPopup? = null

    /**
     * Casting mContext to ComponentActivity throws at construction for any other Context; the
     * model is activity-scoped, so it is shared with everything else in that activity.
     */
    private var viewModel = ViewModelProvider(mContext as ComponentActivity).get(
        LiveRoomViewModel::class.java
    )
    /**
     * Keyed by the parent id as text, or an empty string when the id is null; a missing key counts
     * as expanded.
     */
    private var expandMap: HashMap<String, Boolean> = hashMapOf()

    /**
     * Runs for every bind and creates a new child adapter each time, so the child state that must
     * survive rebinds lives in this adapter's fields.
     */
    override fun convert(holder: BaseViewHolder, item: ChildKetangCourse) {
        rlCourseParent = holder.getView(R.id.rl_course_parent)
        holder.setText(R.id.tv_course_name, item.courseName)

        // A row with null or empty children hides both the nested list and the arrow.
        holder.setGone(R.id.rec_course_child_list, item.childKetangCourse.isNullOrEmpty())
        holder.setGone(R.id.iv_expand, item.childKetangCourse.isNullOrEmpty())
        if (!item.childKetangCourse.isNullOrEmpty()) {
            // The lookup defaults to true. A course never toggled shows its list with the up icon;
            // after one changeExpand its key is false, so the list is hidden and the down icon is
            // shown.
            holder.setGone(R.id.rec_course_child_list, !(expandMap[(item.id ?: "").toString()] ?: true))
            holder.setImageResource(
                R.id.iv_expand,
                if (expandMap[(item.id ?: "").toString()] ?: true) R.mipmap.common_icon_up else R.mipmap.common_icon_down
            )
            recCourseChild = holder.getView(R.id.rec_course_child_list)
            recCourseChild?.layoutManager = LinearLayoutManager(context)
            val childKetangCourse: MutableList<ChildKetangCourse> = item.childKetangCourse!!
            // The parent's layoutPosition is passed in so the child adapter can report it back as
            // parentPosition when a child is clicked.
            val childAdapter = CourseChildAdapter(
                childKetangCourse,
                holder.layoutPosition, onlinekey
            )
            // setPlayingLive on the child adapter returns the adapter itself, which is then
            // attached to the nested list.
            recCourseChild?.adapter = childAdapter.setPlayingLive(playingLiveItem)
            // Reapplies the stored selection to the new child adapter.
            if (childClickPosition != -1 && parentClickPosition != -1) {
                childAdapter.setClick(childClickPosition, parentClickPosition)
            }
            // Every branch below works on the child that was tapped, taken from this row's child
            // adapter.
            childAdapter.setOnItemChildClickListener { adapter1, view, position ->
                val callBackFun = {
                    parentClickPosition = childAdapter.parentPosition
                    childClickPosition = position
                    childAdapter.setClick(position, parentClickPosition)
                    notifyDataSetChanged()
                }

                // Records the selection and rebinds every parent row so the highlight moves to the
                // tapped child; it runs only after any password check has succeeded.
                val courseItem = childAdapter.data[position] as ChildKetangCourse
                when (view.id) {
                    R.id.tv_playinteractive -> {
                        // Nothing happens when the id is null or when serverType is null or 0.
                        if ((adapter1.data[position] as ChildKetangCourse).id != null) {
                            if (courseItem.serverType != null && courseItem.serverType != 0) {
                                // serverType 1 opens the interaction screen with only the course
                                // id.
                                if (courseItem.serverType == 1) {
                                    StartUtil.getIntance(Utils.getApp())
                                        .openInteractionActivity(courseItem.id.toString())
                                    return@setOnItemChildClickListener
                                } else if (courseItem.serverType == 3) {
                                    // A userId of 0 is treated as no logged-in user, and nothing
                                    // is opened.
                                    val user = CacheUtil.getCacheBaseUser()
                                    if (user.userId == 0)
                                        return@setOnItemChildClickListener
                                    // The web room opens only when the fetched config has a
                                    // non-blank value and a status of "1". The URL is that value
                                    // with roomId set to aliyunClassId, fixed mode and role
                                    // values, and the user's id and nickname appended as query
                                    // parameters; spaces and %, &, # and + in the nickname are
                                    // percent-encoded.
                                    Repository.getConfigValue("ali_live_address", object :
                                        BaseObserver<ConfigBean>() {
                                        override fun onFinal(response: BaseGson<ConfigBean>) {
                                            val responseTo = response.data
                                            if (!responseTo?.configValue.isNullOrBlank() && "1".equals(responseTo?.configStatus)) {
                                                BaseUIActivity.openActivity("/common/WebViewActivity") {
                                                    withString(
                                                        "key web url",
                                                        "${responseTo?.configValue}?roomId=${aliyunClassId}&mode=1&role=0&user=${user.userId}&name=${user.userNickName?.replace(Regex("[\\s%&#+]")) { Uri.encode(it.value) }}"
                                                    )
                                                    withBoolean("key zhibo room", true)
                                                }
                                            }
                                        }
                                    })
                                    return@setOnItemChildClickListener
                                } else {
                                    // Any other non-zero serverType opens the interaction screen
                                    // with the id, the name (default "") and the course type
                                    // (default 0).
                                    StartUtil.getIntance(Utils.getApp()).openInteractionActivity(
                                        courseItem.id.toString(),
                                        courseItem.courseName ?: "",
                                        courseItem.courseType ?: 0
                                    )
                                    // Loads a class by name through reflection and writes this
                                    // course's imGroupId into its static imGroupId field. If the
                                    // class or field cannot be found, the exception is ignored and
                                    // the click still ends here.
                                    try {
                                        val clazz =
                                            Class.forName("com.x52im.rainbowchat.logic.chat_group.GroupChattingView")
                                        val groupField: Field = clazz.getDeclaredField("imGroupId")
                                        groupField.isAccessible = true
                                        groupField.set(null, courseItem.imGroupId)
                                    } catch (e: java.lang.Exception) {
                                    }
                                    return@setOnItemChildClickListener
                                }
                            }
                        }
                    }

                    // Picks video, courseware or a chooser from the item's flags.
                    R.id.iv_download -> {
                        downloadBtnClick(courseItem)
                    }

                    // Live playback responds only to courseStatus 1; every other status is
                    // ignored.
                    R.id.ll_playing -> {
                        if (courseItem.courseStatus == 1) {
                            // A coursePasswordFlag of "1" means a password is required. With no
                            // cached password the popup opens; otherwise the cached one is
                            // verified first.
                            if ("1" == courseItem.coursePasswordFlag) {
                                val liveBackVideoPassword =
                                    CacheUtil.getLiveBackVideoPassword(courseItem.id ?: -1)
                                if (liveBackVideoPassword.isNullOrEmpty()) {
                                    showPwdEditPopup({ v, it ->
                                        checkPwd(courseItem.id ?: -1, it ?: "", {
                                            // Copies the stream URLs returned by the server into
                                            // the local item, so the live callback receives
                                            // playable addresses.
                                            courseItem.m3u8PlayerUrl = it.m3u8PlayerUrl
                                            courseItem.trmpPlayerUrl = it.trmpPlayerUrl
                                            courseItem.flvPlayerUrl = it.flvPlayerUrl

                                            // Refreshes this child row, then callBackFun rebinds
                                            // the parents before the item goes to the live
                                            // callback.
                                            childAdapter.notifyItemChanged(position)
                                            callBackFun()
                                            childLiveItemClickCallback?.invoke(adapter1.data[position] as ChildKetangCourse)
                                        }, {
                                            // Clears the text entered in the popup and shows the
                                            // server message, or the default wrong-password text
                                            // when it is null.
                                            v?.setText("")
                                            RxToast.error(it ?: context.getString(R.string.str_common_pwd_is_error))
                                        })
                                    })
                                } else {
                                    // Tries the cached password; if it is rejected, the error is
                                    // shown and the popup opens for a new entry.
                                    checkPwd(
                                        courseItem.id ?: -1,
                                        CacheUtil.getLiveBackVideoPassword(courseItem.id ?: -1)
                                            ?: "",
                                        {
                                            courseItem.m3u8PlayerUrl = it.m3u8PlayerUrl
                                            courseItem.trmpPlayerUrl = it.trmpPlayerUrl
                                            courseItem.flvPlayerUrl = it.flvPlayerUrl

                                            childAdapter.notifyItemChanged(position)
                                            callBackFun()
                                            childLiveItemClickCallback?.invoke(adapter1.data[position] as ChildKetangCourse)
                                        }, {
                                            RxToast.error(
                                                it ?: context.getString(R.string.str_common_pwd_is_error)
                                            )

                                            //重新弹出输入框
                                            showPwdEditPopup({ v, it ->
                                                checkPwd(courseItem.id ?: -1, it ?: "", {
                                                    courseItem.m3u8PlayerUrl = it.m3u8PlayerUrl
                                                    courseItem.trmpPlayerUrl = it.trmpPlayerUrl
                                                    courseItem.flvPlayerUrl = it.flvPlayerUrl

                                                    childAdapter.notifyItemChanged(position)
                                                    callBackFun()
                                                    childLiveItemClickCallback?.invoke(adapter1.data[position] as ChildKetangCourse)
                                                }, {
                                                    v?.setText("")
                                                    RxToast.error(it ?: context.getString(R.string.str_common_pwd_is_error))
                                                })
                                            })
                                        })
                                }
                            } else {
                                // Without a password, the item is selected and handed straight to
                                // the live callback.
                                callBackFun()
                                childLiveItemClickCallback?.invoke(adapter1.data[position] as ChildKetangCourse)
                            }
                        }
                    }

                    R.id.ll_playback -> {
                        // The viewing record is added on every replay tap, before the status and
                        // password checks, so it is recorded even when replay is then refused.
                        viewModel.roomViewingRecordAdd(courseItem.id ?: -1)
                        if (courseItem.courseStatus == 1) {
                            // Both values are Unix seconds. For example, with now at 1000 and an
                            // end time of 1600 the course is still live and the tap returns; a
                            // null end time becomes -1 and always passes.
                            val nowTime = System.currentTimeMillis() / 1000//当前时间戳
                            val liveEndTime = courseItem.courseEndTime ?: -1   //课程直播结束时间
                            if (liveEndTime > nowTime) {//课程结束时间大于当前时间则在直播中，不可回放
                                LogUtils.e("当前无法回放")
                                return@setOnItemChildClickListener
                            }
                        }

                        // Same password flow as live playback, but it copies the replay download
                        // and playback URLs and calls childItemClickCallback.
                        if ("1" == courseItem.coursePasswordFlag) {
                            val liveBackVideoPassword =
                                CacheUtil.getLiveBackVideoPassword(courseItem.id ?: -1)
                            if (liveBackVideoPassword.isNullOrEmpty()) {
                                showPwdEditPopup({ v, it ->
                                    checkPwd(courseItem.id ?: -1, it ?: "", {
                                        // Only the two replay URLs from the server response are
                                        // copied into the local item.
                                        courseItem.courseVideoDown = it.courseVideoDown
                                        courseItem.coursePlayerBack = it.coursePlayerBack

                                        childAdapter.notifyItemChanged(position)
                                        callBackFun()
                                        childItemClickCallback?.invoke(adapter1.data[position] as ChildKetangCourse)
                                    }, { msg ->
                                        v?.setText("") // 清空输入框
                                        RxToast.error(msg ?: (context.getString(R.string.str_common_pwd_is_error)))
                                    })
                                })
                            } else {
                                checkPwd(
                                    courseItem.id ?: -1,
                                    CacheUtil.getLiveBackVideoPassword(courseItem.id ?: -1) ?: "",
                                    {
                                        courseItem.courseVideoDown = it.courseVideoDown
                                        courseItem.coursePlayerBack = it.coursePlayerBack

                                        childAdapter.notifyItemChanged(position)
                                        callBackFun()
                                        childItemClickCallback?.invoke(adapter1.data[position] as ChildKetangCourse)
                                    }, {
                                        // The cached password was rejected, so the popup is opened
                                        // for the user to enter it again.
                                        RxToast.error(
                                            it ?: (context.getString(R.string.str_common_pwd_is_error))
                                        )

                                        //重新弹出输入框
                                        showPwdEditPopup({ v, it ->
                                            checkPwd(courseItem.id ?: -1, it ?: "", {
                                                courseItem.courseVideoDown = it.courseVideoDown
                                                courseItem.coursePlayerBack = it.coursePlayerBack

                                                childAdapter.notifyItemChanged(position)
                                                callBackFun()
                                                childItemClickCallback?.invoke(adapter1.data[position] as ChildKetangCourse)
                                            }, {
                                                v?.setText("") // 清空输入框
                                                RxToast.error(it ?: (context.getString(R.string.str_common_pwd_is_error)))
                                            })
                                        }) //播放密码错误后，弹窗让用户输入密码
                                    })
                            }
                        } else {//没密码 可直接播放回放
                            // Without a password, the item is selected and handed to the replay
                            // callback.
                            callBackFun()
                            childItemClickCallback?.invoke(adapter1.data[position] as ChildKetangCourse)
                        }
                    }

                    R.id.rl_playback_viewers -> {
                        if (playbackViewerListPop == null) {
                            playbackViewerListPop =
                                XPopup.Builder(context).hasStatusBarShadow(true)
                                    .isRequestFocus(true)
                                    .enableDrag(false).dismissOnTouchOutside(false)
                                    .asCustom(
                                        PlaybackViewerListBottomPopup(context)
                                    ) as PlaybackViewerListBottomPopup
                        }
                        // The id is set before every show, so the reused popup always refers to
                        // the tapped course.
                        playbackViewerListPop?.setCourseId(courseItem.id ?: -1)
                        playbackViewerListPop?.show()
                    }

                    // The popup title is the course name followed by a suffix, and a null
                    // courseWare becomes an empty string.
                    R.id.tv_view_courseware -> {
                        viewCoursewarePop =
                            XPopup.Builder(context)
                                .hasStatusBarShadow(true)
                                .enableDrag(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(
                                    ViewCoursewareBottomPopup(
                                        context,
                                        "${courseItem.courseName}课件",
                                        courseItem.courseWare ?: ""
                                    )
                                ) as ViewCoursewareBottomPopup
                        viewCoursewarePop?.show()
                    }
                }
            }
        }
    }

    /**
     * Flips the stored state; on an unknown key it stores false, because the default is true. It
     * does not refresh the list, so the caller must notify afterwards.
     */
    fun changeExpand(key: String) {
        expandMap[key] = !(expandMap[key] ?: true)
    }


    /**
     * 下载弹框
     */
    private fun showBottomPopup(
        clickFun: (position: Int, text: String) -> Unit
    ) {
        // Position 0 is courseware and 1 is video; downloadBtnClick relies on this order when it
        // maps the choice.
        XPopup.Builder(context)
            .asBottomList(
                null,
                arrayOf("课件下载", "视频下载"),
                intArrayOf(
                    R.mipmap.live_courseware_ic,
                    R.mipmap.live_video_ic,
                ),
                clickFun
            ).show()
    }

    /**
     * Created lazily and shared by all checkPwd calls; it is shown before each request and
     * cancelled when the response arrives.
     */
    val dialog: LoadingDialog by lazy {
        LoadingDialog(context)
    }
    /**
     * Null callbacks are replaced with no-ops, so the popup always has both handlers.
     */
    private fun showPwdEditPopup(
        successFun: ((v: AppCompatEditText?, s: String?) -> Unit)? = null,
        failFun: (() -> Unit)? = null
    ) {
        PwdPopup(context).getPwdPopupShow()
            .setCallBack(
                successFun = successFun ?: { _, _ -> },
                failFun = failFun ?: {}
            )
    }

    /**
     * Sends the password to the server and reports the result asynchronously. On success it caches
     * the password for this course id, so later taps try that password first.
     */
    internal fun checkPwd(
        courseId: Int,
        pwd: String,
        successFun: ((childKetangCourse: ChildKetangCourse) -> Unit)? = null,
        failFun: ((msg: String?) -> Unit)? = null
    ) {
        // Shown before the request and cancelled in onFinal.
        dialog.show()
        Repository.checkCoursePassword(courseId, pwd, object :
            BaseObserver<ChildKetangCourse>() {
            override fun onFinal(response: BaseGson<ChildKetangCourse>) {
                super.onFinal(response)
                dialog.cancel()

                // If the activity is finishing or destroyed, neither callback runs, since both
                // open toasts or popups on it.
                if (context is Activity) {
                    if ((context as Activity).isFinishing) {
                        return
                    }
                    if ((context as Activity).isDestroyed) {
                        return
                    }
                }

                // Success needs both code 200 and non-null data; anything else passes the server
                // message, which may be null, to failFun.
                if (response.code == BaseApi.SUCCESS_CODE && response.data != null) {
                    // 缓存回放视频密码
                    CacheUtil.cacheLiveBackVideoPassword(courseId, pwd)
                    successFun?.invoke(response.data!!)
                } else {
                    failFun?.invoke(response.msg)
                }
            }
        })
    }

    /**
     * With null overrides, the flags are computed from the item's data. The chooser calls back in
     * with explicit booleans so that only one branch runs.
     */
    private fun downloadBtnClick(
        data: ChildKetangCourse,
        downloadBackVideoStatus: Boolean? = null,
        downloadOfficeStatus: Boolean? = null
    ) {
        // Replay video counts as downloadable when playerBackFlag is "1" and either a password is
        // required or a download URL is already present.
        val downloadVideoStatus: Boolean =
            "1".equals(data.playerBackFlag)//回放视频是否可下载
                    && ("1".equals(data.coursePasswordFlag) || !data.courseVideoDown.isNullOrEmpty())

        // This parses as (override ?: videoDownFlag == "1") && downloadVideoStatus, so even an
        // explicit true still needs downloadVideoStatus.
        val _BackVideoStatus: Boolean = downloadBackVideoStatus
            ?: "1".equals(data.videoDownFlag) && downloadVideoStatus
        // An explicit override wins; otherwise courseware is downloadable when its URL is not
        // blank.
        val _OfficeStatus: Boolean =
            downloadOfficeStatus ?: !data.coursewareDown.isNullOrBlank()//回放课件是否可下载

        // For example, choosing position 1 calls again with (true, false) and goes to the video
        // branch, while position 0 passes (false, true) and goes to the courseware branch.
        if (_BackVideoStatus && _OfficeStatus) {//视频和课件都可下载，才显示下载弹窗，让用户二次选择。
            showBottomPopup { position, item ->
                downloadBtnClick(data, position == 1, position != 1)
            }
            return
        } else if (_BackVideoStatus) {//只可下载视频时走这
            if ("1".equals(data.coursePasswordFlag)) {//是否需要回放视频密码
                // pwd ends up as the cached password, or null when nothing is cached.
                var haveValuePwd = CacheUtil.getLiveBackVideoPassword(data.id ?: -1)
                var pwd: String? = null
                if (haveValuePwd.isNullOrEmpty())
                    pwd = null
                else if (haveValuePwd.isNotEmpty())
                    pwd = haveValuePwd
                if (pwd.isNullOrEmpty()) {
                    // 弹窗 提示输入密码
                    showPwdEditPopup(successFun = { v, it ->
                        checkPwd(
                            data.id ?: -1,
                            it ?: "",
                            {
                                RxToast.info(context.getString(R.string.str_live_backvideo_start_download))
                                // Downloads the video URL returned by the server, not the local
                                // item's URL.
                                downloadFile(it.courseVideoDown ?: "", data.courseName)
                            },
                            {
                                v?.setText("")
                                RxToast.error(it ?: (context.getString(R.string.str_common_pwd_is_error)))
                            }
                        )
                    })
                } else {//有密码
                    // Tries the cached password first; if it is rejected, the popup asks for a new
                    // one.
                    checkPwd(
                        data.id ?: -1,
                        CacheUtil.getLiveBackVideoPassword(data.id ?: -1) ?: "",
                        {
                            RxToast.info(context.getString(R.string.str_live_backvideo_start_download))
                            downloadFile(it.courseVideoDown ?: "", data.courseName)
                        },
                        {//已经有了缓存的密码，弹窗密码验证
                            RxToast.error(it ?: (context.getString(R.string.str_common_pwd_is_error)))
                            showPwdEditPopup({ v, it ->
                                checkPwd(data.id ?: -1, it ?: "", {
                                    RxToast.info(context.getString(R.string.str_live_backvideo_start_download))
                                    downloadFile(it.courseVideoDown ?: "", data.courseName)
                                }, {
                                    v?.setText("")
                                    RxToast.error(it ?: (context.getString(R.string.str_common_pwd_is_error)))
                                })
                            })
                        }
                    )
                }
            } else {//没密码，直接下载
                // Without a password, the item's own video URL is used; a blank URL makes
                // downloadFile return without doing anything.
                RxToast.info(context.getString(R.string.str_live_backvideo_start_download))
                downloadFile(data.courseVideoDown ?: "", data.courseName)
            }
        } else if (_OfficeStatus) {//只可下载课件
            // Courseware downloads never ask for a password.
            RxToast.info(context.getString(R.string.str_live_office_start_download))
            downloadFile(data.coursewareDown ?: "", data.courseName)
        }
    }

    /**
     * The first callback receives replay selections and the second live selections. Both stay null
     * until this is called, and the clicks then still select the row but notify no one.
     */
    fun setChildItemClickCallback(
        childItemClickCallBack: (data: ChildKetangCourse) -> Unit,
        childLiveItemClickCallback: (data: ChildKetangCourse) -> Unit
    ) {
        this.childItemClickCallback = childItemClickCallBack
        this.childLiveItemClickCallback = childLiveItemClickCallback
    }

    internal var childItemClickCallback: ((data: ChildKetangCourse) -> Unit)? = null
    internal var childLiveItemClickCallback: ((data: ChildKetangCourse) -> Unit)? = null

    /**
     * Returns at once on a blank URL. Otherwise it asks for read-file permission, then builds a
     * download record: the title defaults to the local file name, createTime is in Unix seconds,
     * and the type is derived from the URL. The record is serialized to JSON and passed with the
     * path and URL to DownloadUtil.
     */
    internal fun downloadFile(fileUrl: String, title: String?) {
        if (fileUrl.isBlank()) return
        PermissionsUtil.getPermissions(context, PermissionsUtil.readFile, {
            val url = CoGlideUtil.getUrl(fileUrl)
            val path: String = DownloadUtil.UrlToPath(url)
            val downloadInfo = DownloadFileGson()
            downloadInfo.avTitle = title ?: File(path).name
            downloadInfo.createTime = System.currentTimeMillis() / 1000
            downloadInfo.docType = downloadInfo.getFileType(url)
            downloadInfo.avAppUrl = url

            DownloadUtil.getInstance().download(
                path,
                url,
                GsonUtils.toJson(downloadInfo)
            )
        }, null, false)
    }

    /**
     * Returns this for chaining; the item reaches only the child adapters created in later binds.
     */
    fun setPlayingLive(playingLiveItem: CourseInfo): CourseParentAdapter {
        this.playingLiveItem = playingLiveItem
        return this
    }

}
