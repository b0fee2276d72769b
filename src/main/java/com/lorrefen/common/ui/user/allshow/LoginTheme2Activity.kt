/*
 * Runs a login screen with three tabs (phone code, email code and password) plus WeChat and QQ
 * sign-in. Clicks arrive in onMultiClick, which either switches the tab state, requests a
 * verification code, or fills the shared LoginParams and calls UserViewModel.login. Third-party
 * sign-in reaches the same login call through mAuthListener or the WeChat broadcast receiver.
 * Results come back through three LiveData observers: a successful login caches the login bean and
 * requests the user profile, and the profile observer decides where to navigate. smsTime drives
 * the visible countdown, while phoneCodeTime and emailCodeTime keep each code tab's remaining
 * seconds across tab switches.
 */
package com.lorrefen.common.ui.user.allshow

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.base.network.basegson.BaseUserBean
import com.base.network.params.LoginParams
import com.base.network.params.SendEmailParams
import com.base.network.params.SendSmsParams
import com.base.util.ActivityManagerUtil
import com.base.util.AnimationUtil
import com.base.util.RxToast
import com.base.util.StatusBarUtil
import com.base.util.encryption.RsaUtilHelper
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.lorrefen.common.R
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.config.Constant
import com.lorrefen.common.config.EnumParams
import com.lorrefen.common.config.ShareUtils
import com.lorrefen.common.config.TempleConfig
import com.lorrefen.common.databinding.CoActivityLoginTheme2Binding
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.common.ui.user.FindPasActivity
import com.lorrefen.common.ui.user.RegisterActivity
import com.lorrefen.common.viewmodel.UserViewModel

open class LoginTheme2Activity : BaseUIActivity() {
    private lateinit var binding: CoActivityLoginTheme2Binding
    /**
     * Last text read from loginEdt on a code request or login attempt; the sendCodeData observer
     * reads it back.
     */
    private var account = ""
    /**
     * Seconds left on the countdown shown by codeTimeTxt for the current tab; 0 means no
     * countdown, and the password tab always sets it to 0.
     */
    private var smsTime = 0
    /**
     * Remaining seconds saved for a code tab while another tab is shown; the countdown thread
     * decrements these as well as smsTime.
     */
    private var phoneCodeTime = 0
    private var emailCodeTime = 0
    /**
     * True from getSMSCodeBtn until its loop's final post runs on the main thread.
     */
    private var smsThreadRunning = false
    var openId: String? = null
    private lateinit var shareUtils: ShareUtils
    /**
     * One LoginParams object is reused for every attempt, and each login path assigns only its own
     * fields, so values from earlier attempts stay set.
     */
    val params = LoginParams()
    /**
     * Per-tab account text kept by the text watcher, so switching tabs restores what was typed in
     * that tab.
     */
    private var phoneNumber = ""
    private var emailNumber = ""
    private var pwdNumber = ""
    /**
     * Read only by onBackPressed, which compares it with 605; it starts at -1.
     */
    var loginExpired = -1
    private val viewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }

    override fun getContentView(): View {
        binding = CoActivityLoginTheme2Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        // Any cached user is cleared whenever this screen is built, so the screen always starts
        // signed out.
        CacheUtil.clearCacheUser()
        binding.loginHelloTxt.text =
            "${binding.loginHelloTxt.text}${TempleConfig.appName}"
        binding.loginRootLay.background = resources.getDrawable(TempleConfig.getLoginBgImg())
        StatusBarUtil.setNoStatusBar(this, true)
        // Phone code is the default tab; the text watcher and the click handlers all branch on
        // loginType.
        params.loginType = EnumParams.LOGIN_TYPE.PHONE_CODE.type
        shareUtils = ShareUtils.getInstance()
        if (!shareUtils.qqLogin) binding.ivQQLogin.visibility = View.GONE
        if (!shareUtils.wxLogin) binding.ivWechatLogin.visibility = View.GONE
        // The whole third-party row is hidden only when both QQ and WeChat login are disabled.
        if (!shareUtils.qqLogin && !shareUtils.wxLogin) binding.rlOtherLogin.visibility =
            View.GONE
        binding.loginEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Stores the typed text in the field of the active tab. onMultiClick sets
                // loginType before calling setText, so restored text is written into the new tab's
                // field, not the old one's.
                when (params.loginType) {
                    EnumParams.LOGIN_TYPE.PHONE_CODE.type -> {
                        phoneNumber = s.toString()
                    }

                    EnumParams.LOGIN_TYPE.EMAIL_CODE.type -> {
                        emailNumber = s.toString()
                    }

                    EnumParams.LOGIN_TYPE.PWD_LOGIN.type -> {
                        pwdNumber = s.toString()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The WeChat sign-in result arrives as a broadcast with this action and is handled by
        // wechatCodeReceiver; it is registered as not exported and unregistered in onDestroy.
        val filter = IntentFilter()
        filter.addAction("android.WECHAT_CODE")
        ContextCompat.registerReceiver(this, wechatCodeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        binding.loginPhoneTxt.setOnClickListener(this)
        binding.loginEmailTxt.setOnClickListener(this)
        binding.loginPwdTxt.setOnClickListener(this)
        binding.pasFindpasLay.setOnClickListener(this)
        binding.codeTimeTxt.setOnClickListener(this)
        binding.loginRegisterTxt.setOnClickListener(this)
        binding.loginLoginBtn.setOnClickListener(this)
        binding.ivWechatLogin.setOnClickListener(this)
        binding.ivQQLogin.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        viewModel.sendCodeData.observe(this) {
            // Hides the progress dialog shown when the code was requested.
            dialog.cancel()
            if (it == null || it.data == null) {
                RxToast.error(it?.msg ?: getString(R.string.str_find_error))
            } else {
                // An empty or generic success message is replaced with the code-sent text before
                // the toast.
                if (it.msg.isNullOrEmpty() || it.msg.equals(
                        getString(R.string.str_operate_success)
                    )
                ) {
                    it.msg = getString(R.string.str_code_is_send)
                }
                RxToast.success(it.msg ?: "")
                val bundle = Bundle()
                bundle.putString("login account", account)
                bundle.putString("login type", params.loginType.toString())
                bundle.putInt("sms time", it.data ?: 60)
            }
            // The server's data value becomes the countdown length. On failure or null it is 0, so
            // getSMSCodeBtn skips its loop and at once restores the label and re-enables
            // codeTimeTxt, which was disabled on click. For example, data 60 makes the label count
            // from 59s down to 0s over about sixty seconds.
            smsTime = it.data ?: 0
            getSMSCodeBtn()
        }

        viewModel.userData.observe(this) {
            if (it == null || it.data == null) {
                RxToast.error(it?.msg ?: getString(R.string.str_get_user_info_fail))
            } else {
                CacheUtil.cacheBaseUser(it.data ?: BaseUserBean())
                // When the static IF_FINISH flag is true, the screen closes after caching the user
                // instead of navigating. The flag is then reset, so the next login follows the
                // normal path.
                if (IF_FINISH) {
                    finish()
                    ActivityManagerUtil.getInstance().finishActivity(LoginTheme2Activity::class.java)
                    IF_FINISH = false
                    return@observe
                }
                // Users with neither phone nor email, unless they are an admin, are sent to
                // ResetPhoneActivity first.
                if (it.data?.userTel.isNullOrEmpty() && it.data?.userEmail.isNullOrEmpty() && !Constant.User.isLoginAdmin()) {
                    BaseUIActivity.openActivity("/common/ResetPhoneActivity") { }
                    finish()
                    return@observe
                }
                // All activities are closed before the main screen opens, so going back does not
                // return to login.
                ActivityManagerUtil.getInstance().finishAllActivity()
                BaseUIActivity.openActivity("/app/MainActivity")
            }
        }

        viewModel.loginData.observe(this) {
            dialog.cancel()
            if (it == null || it.data == null) {
                RxToast.error(it?.msg ?: getString(R.string.str_find_error))
            } else {
                RxToast.success(it.msg ?: "")
                dialog.cancel()
                // The login payload is wrapped in a BaseUserBean and cached before userInfo is
                // called; the userInfo result goes to the userData observer.
                val baseUserBean = BaseUserBean()
                baseUserBean.loginBean = it.data
                CacheUtil.cacheBaseUser(baseUserBean)
                viewModel.userInfo()
            }
        }
    }

    fun defaultTheme() {
        // Resets all three tab labels to the unselected colour; each tab branch then highlights
        // its own label.
        binding.loginPhoneTxt.setTextColor(getColor(R.color.cor_66))
        binding.loginEmailTxt.setTextColor(getColor(R.color.cor_66))
        binding.loginPwdTxt.setTextColor(getColor(R.color.cor_66))
    }

    override fun onMultiClick(v: View) {
        super.onMultiClick(v)
        when (v) {
            binding.loginPhoneTxt -> {
                // Saves the running countdown as the email tab's time when coming from the email
                // tab (the password tab already saved it); a tap on the phone tab itself changes
                // no time. Example: on the email tab with smsTime 30 and phoneCodeTime 0,
                // emailCodeTime becomes 30 and no thread starts. smsTime then becomes 0, which
                // ends the running loop and restores the button.
                if (params.loginType == EnumParams.LOGIN_TYPE.EMAIL_CODE.type) emailCodeTime =
                    smsTime
                if (params.loginType != EnumParams.LOGIN_TYPE.PHONE_CODE.type) smsTime = phoneCodeTime
                if (smsTime > 0 && !smsThreadRunning) getSMSCodeBtn()
                params.loginType = EnumParams.LOGIN_TYPE.PHONE_CODE.type
                defaultTheme()
                binding.loginPhoneTxt.setTextColor(getColor((R.color.main_bg_color)))
                binding.codeTimeTxt.visibility = View.VISIBLE
                binding.pasFindpasLay.visibility = View.GONE
                // setText fires the text watcher, which now writes under the new loginType.
                binding.loginEdt.setText(if (phoneNumber.isBlank()) "" else phoneNumber)
                binding.loginEdt.hint = getString(R.string.str_please_input_phone)
                binding.codeEdt.setText("")
                binding.codeEdt.hint = getString(R.string.str_please_input_code)
                binding.codeEdt.inputType = InputType.TYPE_CLASS_NUMBER
            }
            binding.loginEmailTxt -> {
                // Mirrors the phone branch: it saves the phone countdown and loads the email tab's
                // remaining seconds.
                if (params.loginType == EnumParams.LOGIN_TYPE.PHONE_CODE.type) phoneCodeTime =
                    smsTime
                if (params.loginType != EnumParams.LOGIN_TYPE.EMAIL_CODE.type) smsTime = emailCodeTime
                if (smsTime > 0 && !smsThreadRunning) getSMSCodeBtn()
                params.loginType = EnumParams.LOGIN_TYPE.EMAIL_CODE.type
                defaultTheme()
                binding.loginEmailTxt.setTextColor(getColor((R.color.main_bg_color)))
                binding.codeTimeTxt.visibility = View.VISIBLE
                binding.pasFindpasLay.visibility = View.GONE
                binding.loginEdt.setText(if (emailNumber.isBlank()) "" else emailNumber)
                binding.loginEdt.hint = getString(R.string.str_please_input_email)
                binding.codeEdt.setText("")
                binding.codeEdt.hint = getString(R.string.str_please_input_code)
                binding.codeEdt.inputType = InputType.TYPE_CLASS_NUMBER
            }
            binding.loginPwdTxt -> {
                // The password tab saves whichever code countdown is running, then sets smsTime to
                // 0, which ends the thread loop while the button is hidden.
                when (params.loginType) {
                    EnumParams.LOGIN_TYPE.EMAIL_CODE.type -> emailCodeTime = smsTime
                    EnumParams.LOGIN_TYPE.PHONE_CODE.type -> phoneCodeTime = smsTime
                }
                smsTime = 0
                params.loginType = EnumParams.LOGIN_TYPE.PWD_LOGIN.type
                defaultTheme()
                binding.loginPwdTxt.setTextColor(getColor((R.color.main_bg_color)))
                binding.codeTimeTxt.visibility = View.GONE
                binding.pasFindpasLay.visibility = View.VISIBLE
                binding.loginEdt.setText(if (pwdNumber.isBlank()) "" else pwdNumber)
                binding.loginEdt.hint = getString(R.string.str_please_input_phone_or_email)
                binding.codeEdt.setText("")
                binding.codeEdt.hint = getString(R.string.str_please_input_pwd)
                // The second field becomes masked text input, because in this tab it holds the
                // password.
                binding.codeEdt.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
            }
            binding.pasFindpasLay -> {
                startActivity(Intent(this@LoginTheme2Activity, FindPasActivity::class.java))
            }
            binding.codeTimeTxt -> {
                AnimationUtil.scaleAnimation(v)
                // A code is requested for whatever is in loginEdt. An empty field shows the input
                // prompt plus the tab's label from EnumParams.
                account = binding.loginEdt.text.toString()
                if (account.isEmpty()) {
                    RxToast.error("${getString(R.string.str_input)}${EnumParams.LOGIN_TYPE.getMsg(params.loginType)}")
                    return
                }
                // The dialog is closed by the sendCodeData observer. The account is RSA-encoded
                // before sending, and the button stays disabled until getSMSCodeBtn finishes.
                dialog.show()
                when (params.loginType) {
                    EnumParams.LOGIN_TYPE.PHONE_CODE.type -> {
                        viewModel.getSmsCode(SendSmsParams(RsaUtilHelper.encode(account)))
                    }
                    EnumParams.LOGIN_TYPE.EMAIL_CODE.type -> {
                        viewModel.getEmailCode(SendEmailParams(RsaUtilHelper.encode(account)))
                    }
                }
                binding.codeTimeTxt.isEnabled = false
            }
            binding.loginLoginBtn -> {
                account = binding.loginEdt.text.toString()
                if (account.isEmpty()) {
                    RxToast.error(getString(R.string.str_please_input_phone_or_email))
                    return
                }
                val code = binding.codeEdt.text.toString()
                if (code.isEmpty()) {
                    RxToast.error(getString(R.string.str_please_input_code_or_pwd))
                    return
                }
                // The agreement checkbox must be ticked before any login call is made.
                if (!binding.codeAgreement.userAgreementCheck) {
                    RxToast.error(getString(R.string.str_read_protocol))
                    return
                }
                // The account goes into the field that matches the tab; in the password tab, the
                // code text is also sent as userPwd.
                if (params.loginType == EnumParams.LOGIN_TYPE.PHONE_CODE.type) {
                    params.userTel = RsaUtilHelper.encode(account)
                } else if (params.loginType == EnumParams.LOGIN_TYPE.EMAIL_CODE.type) {
                    params.userEmail = RsaUtilHelper.encode(account)
                } else if (params.loginType == EnumParams.LOGIN_TYPE.PWD_LOGIN.type) {
                    params.userAccount = RsaUtilHelper.encode(account)
                    params.userPwd = RsaUtilHelper.encode(code)
                }
                // params.code is set from the second field in every tab, including the password
                // tab.
                params.code = RsaUtilHelper.encode(code)
                dialog.show()
                viewModel.login(params)
            }
            binding.ivWechatLogin -> {
                // WeChat needs the app installed and the agreement ticked. Its result comes back
                // through wechatCodeReceiver, since mAuthListener's onComplete acts only on QQ.
                if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    RxToast.error(getString(R.string.str_common_wechat_not_downloaded))
                    return
                }
                if (!binding.codeAgreement.userAgreementCheck) {
                    RxToast.error(getString(R.string.str_read_protocol))
                    return
                }
                ShareUtils.getInstance()
                val config = UMShareConfig()
                // Requests authorization whenever user info is fetched, so the platform returns
                // fresh credentials.
                config.isNeedAuthOnGetUserInfo(true)
                UMShareAPI.get(this).setShareConfig(config)
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, mAuthListener)
            }
            binding.ivQQLogin -> {
                if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                    RxToast.error(getString(R.string.str_common_qq_not_downloaded))
                    return
                }
                if (!binding.codeAgreement.userAgreementCheck) {
                    RxToast.error(getString(R.string.str_read_protocol))
                    return
                }
                val config = UMShareConfig()
                config.isNeedAuthOnGetUserInfo(true)
                UMShareAPI.get(this).setShareConfig(config);
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, mAuthListener)
            }
            binding.loginRegisterTxt -> {
                startActivity(Intent(this@LoginTheme2Activity, RegisterActivity::class.java))
            }
        }
    }

    /**
     * For QQ, onComplete sends the accessToken as code and the openid as userQq, switches
     * loginType to QQ_LOGIN and logs in; the loginData observer handles the result. Errors show a
     * toast, while start and cancel do nothing.
     */
    private val mAuthListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(share_media: SHARE_MEDIA?) {}
        override fun onComplete(
            share_media: SHARE_MEDIA?,
            action: Int,
            data: Map<String, String>?
        ) {
            if (share_media == SHARE_MEDIA.QQ) {
                params.loginType = EnumParams.LOGIN_TYPE.QQ_LOGIN.type
                params.code = data?.get("accessToken")
                params.userQq = data?.get("openid")
                dialog.show()
                viewModel.login(params)
            }
        }

        override fun onError(share_media: SHARE_MEDIA?, i: Int, throwable: Throwable) {
            RxToast.error(throwable.message.toString())
        }

        override fun onCancel(share_media: SHARE_MEDIA?, i: Int) {}
    }

    private val wechatCodeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            //微信登录回调code
            params.loginType = EnumParams.LOGIN_TYPE.WECHAT_LOGIN.type
            // The code and openId come from the broadcast extras; a missing intent leaves both
            // null. openId is stored in the public field.
            params.code = intent?.getStringExtra("code")
            openId = intent?.getStringExtra("openId")
            viewModel.login(params)
            dialog.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        unregisterReceiver(wechatCodeReceiver)
    }

    override fun onBackPressed() {
        // When loginExpired is 605, back opens the main screen instead of the default back
        // handling.
        if (loginExpired == 605) {
            BaseUIActivity.openActivity("/app/MainActivity")
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * JvmStatic exposes the flag as a static member to Java callers.
         */
        @JvmStatic
        var IF_FINISH = false
    }

    private fun getSMSCodeBtn() {
        // A background thread loops while smsTime is positive: it posts one tick to the main
        // thread, then sleeps one second. The loop condition is read on this thread, while the
        // decrements happen on the main thread. Once the loop sees 0, it posts the label reset and
        // re-enables the button, or starts a new loop if smsTime was set again meanwhile.
        smsThreadRunning = true
        val thread = Thread {
            while (smsTime > 0) {
                Handler(Looper.getMainLooper()).post {
                    // The greater-than-zero checks keep each counter from going below zero, since
                    // ticks may still be queued after a counter reaches 0.
                    if (smsTime > 0) smsTime--
                    if (phoneCodeTime > 0) phoneCodeTime--
                    if (emailCodeTime > 0) emailCodeTime--
                    binding.codeTimeTxt.text = "${smsTime}s"
                }
                try {
                    Thread.sleep(1000)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Handler(Looper.getMainLooper()).post {
                smsThreadRunning = false
                if (smsTime > 0) {
                    getSMSCodeBtn()
                    return@post
                }
                binding.codeTimeTxt.text = getString(R.string.str_modify_get_sms)
                binding.codeTimeTxt.isEnabled = true
            }
        }
        thread.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the social SDK, so the authorization started by getPlatformInfo can
        // deliver its callbacks to mAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
