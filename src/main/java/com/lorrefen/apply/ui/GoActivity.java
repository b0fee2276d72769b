/*
 * Renders a registration form defined by the server and submits the user's answers. initView reads
 * the intent extras and finds the container, header and submit button. initData registers LiveData
 * observers, then asks for the field list; its observer adds one row per visible field to goLl and
 * seeds paramMap, which maps each field code to its answer text. Tapping submit runs uploadImg,
 * which checks required fields and uploads any chosen images and files. The upload observer writes
 * the returned addresses into paramMap and calls commitSheet once every adapter reports done.
 * commitSheet orders the answers by the field list and posts them, and the submit observers pick a
 * success screen by judge.
 */
package com.lorrefen.apply.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.base.network.BaseGson;
import com.base.network.net.BaseApi;
import com.base.network.params.SystemConfigGson;
import com.base.util.DisplayUtil;
import com.base.util.OnMulClickListener;
import com.base.util.RxToast;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.leon.lfilepickerlibrary.utils.FileUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.lorrefen.apply.R;
import com.lorrefen.apply.RecAdpterGson;
import com.lorrefen.apply.RecFileAdapterGson;
import com.lorrefen.apply.adapter.GoFileAdapter;
import com.lorrefen.apply.adapter.GoImageAdapter;
import com.lorrefen.apply.databinding.ApplyActivityGoBinding;
import com.lorrefen.apply.viewmodel.AppConfigModel;
import com.lorrefen.apply.viewmodel.GoSubmitViewModel;
import com.lorrefen.apply.viewmodel.GoViewModel;
import com.lorrefen.apply.viewmodel.SubmitGoViewModel;
import com.lorrefen.common.cache.CacheUtil;
import com.lorrefen.common.net.Repository;
import com.lorrefen.common.net.json.DateSelectEnum;
import com.lorrefen.common.net.json.DateSelectionGson;
import com.lorrefen.common.net.json.FieldListGson;
import com.lorrefen.common.net.json.FieldValueGson;
import com.lorrefen.common.net.json.RegistrationFormInformationGson;
import com.lorrefen.common.net.json.RegistrationGson;
import com.lorrefen.common.net.params.ExamJoinParam;
import com.lorrefen.common.net.params.UserParams;
import com.lorrefen.common.ui.base.BaseUIActivity;
import com.lorrefen.common.util.PermissionsUtil;
import com.lorrefen.common.util.UriUtils;
import com.lorrefen.common.util.picture.PictureSelectorUtil;
import com.lorrefen.common.widget.CourseTimeSelectorPopup;

import java.io.File;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.angmarch.views.NiceSpinner;

/**
 * Activity that hosts the dynamic form. It is driven by the "isResearch", "JumpApplication",
 * "examRoomId" and "joinId" intent extras. The same widget-building logic runs for the normal
 * field-list response and for the research field-list response.
 */
public class GoActivity extends BaseUIActivity {

    /**
     * View binding inflated in getContentView; its root is the layout that initFindView searches
     * with findViewById.
     */
    private ApplyActivityGoBinding binding;

    /**
     * A single LayoutParams object shared by every CheckBox and RadioButton this activity creates.
     * setMargins changes it in place, so each view holding it sees whatever margins were set last.
     */
    private LinearLayout.LayoutParams params;

    /**
     * Inflated in initFindView without being attached, then appended to goLl after the form rows
     * are built, so it always sits below the last field. It is disabled while a submission is
     * running and re-enabled by validation failures and server replies.
     */
    private View ButtonWidget;   //可复用提交按钮

    /**
     * Vertical container that receives the form rows in field-list order, followed by the submit
     * button.
     */
    private LinearLayout goLl; // Linealayout

    private TextView goOnlineTitle; // 线上报名标题

    private TextView goPrecautions; // 报名注意内容


    private Calendar calendar;

    /**
     * Uploads local image or file paths and reports the remote addresses through getImgLiveData.
     * The last element of each result is the field key that was passed in.
     */
    private GoSubmitViewModel gsviewModel;
    /**
     * Posts the assembled form (normal or research endpoint) and the follow-up exam-room join.
     * Each has its own LiveData observed in initData.
     */
    private SubmitGoViewModel sviewModel;
    /**
     * Loads the field list for a form id, through joinActivity or researchInfo, into two separate
     * LiveData streams.
     */
    private GoViewModel gviewModel;
    /**
     * Provides app configuration whose app_contribute value is used as a form id and loaded when
     * the config arrives.
     */
    private AppConfigModel appConfigModel;


    /**
     * Last field-list response. Its id becomes the join id sent with the answers, and its field
     * list fixes the position of each answer in the submitted JSON array.
     */
    private BaseGson<FieldListGson> netData;   // 网络回调全部数据
    /**
     * One instance is reused for every submit; commitSheet overwrites its join id and join JSON
     * each time.
     */
    private UserParams userParams = new UserParams();   // 上传接口的用户数据


    private List<String> gsonDataStringList = new ArrayList<>(); // 多选框字段code集合

    /**
     * One entry per image or multipleImage field, in build order. The upload observer and
     * isHaveEmpty find entries by their key, which is the field code.
     */
    private List<RecAdpterGson> recAdpterGsonLst = new ArrayList<>();   // 图片adapter集合

    /**
     * One entry per uploadFile field. An entry's position in this list is the index encoded in its
     * picker request code (600 + index), so entries must never be reordered or removed.
     */
    private List<RecFileAdapterGson> recFileAdapterGsonLst = new ArrayList<>();   // 文件adapter集合


    /**
     * Field code to current answer text. Text fields are saved on focus loss, a select starts at
     * its first option's value, and checkBox holds List2String output. Image and file fields only
     * receive remote addresses after upload.
     */
    private HashMap<String, String> paramMap = new HashMap<>();   //所有key值（code值，图片集合）集合
    /**
     * Field code to required flag: 1 means required, 0 means optional. It is replaced from each
     * field-list response, and isHaveEmpty and uploadImg read it.
     */
    private HashMap<String, Integer> emptyMap = new HashMap<>();   // 非空map
    /**
     * Field code to display name, used as the prefix of the "is required" error toast.
     */
    private HashMap<String, String> nameMap = new HashMap<>();     // 字段名

    /**
     * Files picked through onActivityResult, gathered in one list that is handed to the file
     * adapter of the field being filled.
     */
    private List<LocalMedia> lst = new ArrayList<>();

    /**
     * True until commitSheet posts the form. The upload observer commits only while it is true, so
     * upload results that arrive after a post do not trigger a second post.
     */
    private boolean OperatingStatus = true;

    /**
     * Form id used for the initial load when the intent carries no "joinId" extra.
     */
    int joinId;

    /**
     * Chosen from the "isResearch" extra. It selects researchInfo/researchUserRegistration instead
     * of joinActivity for both loading and submitting.
     */
    private boolean isResearch = false;

    private int isJumpApplication = 0;

    /**
     * Form id from the "joinId" extra, with -1 meaning the extra was absent. The app config
     * observer overwrites it with app_contribute.
     */
    private int registrationFormId;

    /**
     * Exam room id from the "examRoomId" extra, sent with ExamJoinParam when judge is 2 and the
     * registration succeeds.
     */
    int examRoomId;

    /**
     * When true, initData skips the initial field-list load, so the form is built only after the
     * app config observer loads app_contribute. With judge 0, success then opens the
     * /fawu/ApplySuccessActivity route instead of SuccessActivity.
     */
    private Boolean isFlagManuscript = false;

    /**
     * Read by both submit observers. The research observer handles only 0 and 1, and only the
     * normal observer starts an exam join for 2.
     */
    int judge = 0;// 提交成功后的跳转方式：0 报名成功页，1 /fawu/ApplySuccessActivity，2 考试报名

    @Override
    public View getContentView() {
        // Inflates from this activity's inflater; the returned root becomes the screen content, so
        // the binding exists before initView runs.
        binding = ApplyActivityGoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        // All view models come from a ViewModelProvider scoped to this activity, so they live as
        // long as the activity and its observers.
        appConfigModel = new ViewModelProvider(this).get(AppConfigModel.class);
        isResearch = getIntent().getBooleanExtra("isResearch", false);
        judge = isJumpApplication = getIntent().getIntExtra("JumpApplication", 0);
        examRoomId = getIntent().getIntExtra("examRoomId", 0);
        // The "joinId" extra is stored as the form id, with -1 as the marker for "not given" that
        // initData checks.
        registrationFormId = getIntent().getIntExtra("joinId", -1);
        gsviewModel = new ViewModelProvider(this).get(GoSubmitViewModel.class);
        gviewModel = new ViewModelProvider(this).get(GoViewModel.class);
        sviewModel = new ViewModelProvider(this).get(SubmitGoViewModel.class);
        // Must run before anything touches ButtonWidget or goLl; the listener set just below
        // depends on it.
        initFindView();
        ButtonWidget.setEnabled(true);
        ButtonWidget.setOnClickListener(new OnMulClickListener() {
            @Override
            public void onMultiClick(View v) {
                goLl.clearFocus();
                LogUtils.d("projectTest", paramMap.toString());
                LogUtils.d("projectemptymap", emptyMap.toString());
                // Blocks submission when the loaded form carries no id, since commitSheet sends
                // that id as the join id.
                if (netData.getData().getId() == null) {
                    RxToast.error(getString(R.string.str_no_data));
                    return;
                }
                // Disabled before the upload chain starts so repeated taps cannot start parallel
                // uploads. A validation failure or a server reply turns it back on.
                ButtonWidget.setEnabled(false);
                // Starts validation; it either commits directly or uploads media first and lets
                // the upload observer commit.
                uploadImg();
            }
        });
    }


    //    报名活动时间选择器
    private void showCalenderDialog(String code, View DatePickerWidget, TimePickerPopup.Mode mode, String minType, String maxType, String minDate, String maxDate) {
        // The popup's range comes from minType/maxType. "none" or null gives far fixed bounds,
        // "today" keeps the current moment, and "custom" uses minDate/maxDate parsed as
        // yyyy-MM-dd.
        CourseTimeSelectorPopup popup = new CourseTimeSelectorPopup(this);
        // Both bounds start at the current time, which is why the "today" branches below need no
        // code.
        Calendar minCalendar = Calendar.getInstance();
        Calendar maxCalendar = Calendar.getInstance();
        // Objects.equals accepts a null minType, so a missing setting falls into this branch
        // together with "none" and the lower bound becomes year 1000, January 1.
        if (Objects.equals(minType, DateSelectEnum.none.toString()) || minType == null) {   // 未设置下限时从 1000-01-01 开始
            minCalendar.set(1000, 0, 1);
        } else if (Objects.equals(minType, DateSelectEnum.today.toString())) {
            // 以今天为下限

        } else if (Objects.equals(minType, DateSelectEnum.custom.toString())) {
            // Custom bound: the text is parsed and formatted again with the same pattern so it can
            // be split into year, month and day parts.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String[] arrTime;
            try {
                minDate = simpleDateFormat.format(minDate.isEmpty() || minDate == null ? new Date() : simpleDateFormat.parse(minDate));
                arrTime = minDate.split("-");
                // In YMD mode the full day is set. In YM mode only year and month change and the
                // day of month keeps today's value.
                if (mode == TimePickerPopup.Mode.YMD) {
                    // Calendar months count from zero, so the text month "03" becomes month index
                    // 2.
                    minCalendar.set(Integer.parseInt(arrTime[0]), Integer.parseInt(arrTime[1]) - 1, Integer.parseInt(arrTime[2]));
                } else {
                    minCalendar.set(Calendar.YEAR, Integer.parseInt(arrTime[0]));
                    minCalendar.set(Calendar.MONTH, Integer.parseInt(arrTime[1]) - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Same rules for the upper bound; "none" or null opens the range up to year 3000, January
        // 1.
        if (Objects.equals(maxType, DateSelectEnum.none.toString()) || maxType == null) {  // 未设置上限时到 3000-01-01 为止
            maxCalendar.set(3000, 0, 1);
        } else if (Objects.equals(maxType, DateSelectEnum.today.toString())) {
            // 以今天为上限
        } else if (Objects.equals(maxType, DateSelectEnum.custom.toString())) {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String[] arrTime;
            try {
                // Same parse-and-reformat step as the lower bound; a failure here leaves the upper
                // bound at now.
                maxDate = simpleDateFormat.format(maxDate.isEmpty() || maxDate == null ? new Date() : simpleDateFormat.parse(maxDate));
                arrTime = maxDate.split("-");
                if (mode == TimePickerPopup.Mode.YMD) {
                    maxCalendar.set(Integer.parseInt(arrTime[0]), Integer.parseInt(arrTime[1]) - 1, Integer.parseInt(arrTime[2]));
                } else {
                    maxCalendar.set(Calendar.YEAR, Integer.parseInt(arrTime[0]));
                    maxCalendar.set(Calendar.MONTH, Integer.parseInt(arrTime[1]) - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // A null mode (dayPicker with no parsable range settings) falls back to year-month
        // selection.
        popup.setMode(mode == null ? TimePickerPopup.Mode.YM : mode);
        // The picker always opens on the current date, whatever the range.
        popup.setDefaultDate(Calendar.getInstance());
        popup.setDateRange(minCalendar, maxCalendar);
        popup.setTimePickerListener(new TimePickerListener() {
            @Override
            public void onTimeChanged(Date date) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onTimeConfirm(Date date, View view) {
                // Turns the confirmed Date back into Calendar fields to build the field text.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // The EditText is looked up inside the row that was passed in, so each date field
                // writes only to its own row even though all rows share one layout id.
                EditText apply_go_editext_date = DatePickerWidget.findViewById(R.id.apply_go_editext_date);
                // Month and day are not zero-padded: Calendar month 8 gives "9", so YM mode writes
                // "<year>-9" and YMD mode appends "-<day>".
                String formattedDate = year + "-" + month + (mode == TimePickerPopup.Mode.YMD ? "-" + day : "");
                apply_go_editext_date.setText(formattedDate);
                // Stores the displayed text, not the Date, so paramMap holds exactly what the user
                // sees.
                paramMap.put(code, apply_go_editext_date.getText().toString());
            }
        });
        // Shown through the XPopup builder with no status or navigation bar inset and without
        // requesting focus.
        new XPopup.Builder(this)
                .hasStatusBar(false).hasNavigationBar(false).isRequestFocus(false)
                .asCustom(popup)
                .show();
    }

    @Override
    public void initData() {
        // Observers are registered first and the load requests are issued at the end of this
        // method, so every response finds its observer in place.
        super.initData();
        // 图片、文件返回网络地址观察者模式
        gsviewModel.getImgLiveData().observe(this, new Observer<BaseGson<List<String>>>() {
            // Runs once per uploaded field. Each call handles the addresses for one key, and the
            // final call, after all adapters report their uploads, submits the form.
            @Override
            public void onChanged(BaseGson<List<String>> listBaseGson) {
                // A null data list means the upload failed. The user is told to retry and nothing
                // is written to paramMap.
                if (listBaseGson.getData() == null) {
                    RxToast.error(getString(R.string.str_apply_upload_fail_retry));
                    ButtonWidget.setEnabled(true);
                    return;   // 上传文件至Oss云平台异常
                }

                LogUtils.d("-------------网络地址" + listBaseGson.getData().toString());
                List<String> onlineFileLst = listBaseGson.getData();
                // The last element is the field key rather than an address. For example,
                // ["addr1","addr2","photos"] yields key "photos", and the first elements are the
                // remote addresses.
                String key = onlineFileLst.get(onlineFileLst.size() - 1);
                // File fields whose key matches receive the returned list, and paramMap stores
                // only the first address, so a file field submits one address string.
                for (int i = 0; i < recFileAdapterGsonLst.size(); i++) {
                    if (recFileAdapterGsonLst.get(i).getKey().equals(key)) {
                        recFileAdapterGsonLst.get(i).setOnlineFileLst(onlineFileLst.subList(0, onlineFileLst.size() - 1));
                        paramMap.put(key, onlineFileLst.get(0));
                    }
                }

                // The same key is matched against image fields. A key matches only one kind of
                // field in practice, since codes come from a single field list.
                for (int i = 0; i < recAdpterGsonLst.size(); i++) {
                    if (recAdpterGsonLst.get(i).getKey().equals(key)) {
                        recAdpterGsonLst.get(i).setOnlineImgLst(onlineFileLst.subList(0, onlineFileLst.size() - 1));
                        // For a single-image field (max 1) the answer is one address. Otherwise it
                        // is the bracketed list text of as many addresses as local images, e.g.
                        // "[a1, a2]", which commitSheet turns back into a JSON array.
                        if (recAdpterGsonLst.get(i).getAdapter().getSelectMax() == 1) {
                            paramMap.put(key, onlineFileLst.get(0));
                        } else {
                            paramMap.put(key, onlineFileLst.subList(0, recAdpterGsonLst.get(i).getLocalImgLst().size()).toString());
                        }
                    }
                }

                // 图片、文件都上传完成后提交表单
                if (RecAdpterGson.checkImgIsOnload(recAdpterGsonLst) && RecFileAdapterGson.checkFileIsOnload(recFileAdapterGsonLst)
                        && OperatingStatus) {
                    // Reached only when every image and file adapter reports its upload complete
                    // and no post has been sent yet; commitSheet then checks the required fields
                    // again using the remote addresses.
                    commitSheet(netData.getData().getId());
                }

            }
        });

        //提交后返回的数据
        sviewModel.getJoinLiveData().observe(this, new Observer<BaseGson<RegistrationGson>>() {
            // Handles the normal registration reply. The progress dialog opened in commitSheet is
            // closed and the button re-enabled before the result is checked.
            @Override
            public void onChanged(BaseGson<RegistrationGson> resultGoGsonBaseGson) {
                getDialog().cancel();
                ButtonWidget.setEnabled(true);
                // Any code other than 200 counts as failure; the server message is shown when
                // present, otherwise a generic submit-failed text.
                if (resultGoGsonBaseGson == null || resultGoGsonBaseGson.getCode() != BaseApi.SUCCESS_CODE) {
                    RxToast.error(resultGoGsonBaseGson != null && resultGoGsonBaseGson.getMsg() != null ? resultGoGsonBaseGson.getMsg() : getString(R.string.str_apply_submit_fail));
                } else {
                    // Success routing follows judge. Every success path ends with finish, so the
                    // form closes after a good submit; with judge 2 once the exam join answers.
                    if (judge == 0) {
                        if(isFlagManuscript){
                            Companion.openActivity("/fawu/ApplySuccessActivity");
                        } else {
                            // SuccessActivity receives the join number of the new registration
                            // under the "number" extra.
                            Intent intent = new Intent(GoActivity.this, SuccessActivity.class);
                            intent.putExtra("number", resultGoGsonBaseGson.getData().getJoinNo());
                            startActivity(intent);
                        }
                    }else if (judge ==1 ){
                        Companion.openActivity("/fawu/ApplySuccessActivity");
                    } else if (judge == 2) {
                        // Exam registration is a second request that links the new registration id
                        // to examRoomId; its outcome arrives in the getExamJoinData observer.
                        ExamJoinParam examJoinParam = new ExamJoinParam();
                        examJoinParam.setRoomId(examRoomId);
                        examJoinParam.setJoinUserRId(resultGoGsonBaseGson.getData().getId());
                        sviewModel.postExamJoin(examJoinParam);
                        return;
                    }

                    finish();
                }
            }
        });
        // 获取活动详情数据
        gviewModel.getJoinLiveData().observe(this, new Observer<BaseGson<FieldListGson>>() {
            @Override
            public void onChanged(BaseGson<FieldListGson> baseGson) {
                // Stored before the checks so the submit button handler can see a response without
                // data and refuse to submit.
                netData = baseGson;
                // With no data or no field list the submit button is hidden and disabled, no rows
                // are built, and the button is still appended at the end of this observer.
                if (baseGson == null || baseGson.getData() == null || baseGson.getData().getFieldList() == null) {
                    ButtonWidget.setVisibility(View.INVISIBLE);
                    ButtonWidget.setEnabled(false);
                } else {
                    ButtonWidget.setVisibility(View.VISIBLE);
                    ButtonWidget.setEnabled(true);
                    // 判断是否需要登录才可以进行操作
                    if (baseGson.getData().getUserLoginFlag() != null && 1 == baseGson.getData().getUserLoginFlag()) {
                        // Forms flagged with userLoginFlag 1 need a signed-in user. Otherwise the
                        // screen closes, the login cache is cleared, and the early return also
                        // skips appending the button.
                        if (!Repository.checkLogin()) {
                            RxToast.error(getResources().getString(R.string.str_error_apply_need_login));
                            finish();
                            CacheUtil.loginOut(mContext);
                            return;
                        }
                    }

                    // The notice area shows joinNotice, falls back to joinDesc, and hides its
                    // container when both are null or empty.
                    String spannableString = baseGson.getData().getJoinNotice();
                    if (spannableString == null || spannableString.isEmpty()) {
                        spannableString = baseGson.getData().getJoinDesc();
                    }
                    if (spannableString == null || spannableString.isEmpty()){
                        LinearLayout apply_go_lay = findViewById(R.id.apply_go_lay);
                        apply_go_lay.setVisibility(View.GONE);
                    }else{
                        goPrecautions.setText(spannableString);
                    }
                    goOnlineTitle.setText(baseGson.getData().getJoinName());
                    // Required flags and names are replaced wholesale from this response, so
                    // validation always follows the last loaded form.
                    emptyMap = baseGson.getData().fieldGetRequiredParam();
                    nameMap = baseGson.getData().fieldGetNameParam();

                    // Rows are added in field-list order; commitSheet later uses the same list
                    // order to place the answers.
                    for (int i = 0; i < baseGson.getData().getFieldList().size(); i++) {
                        RegistrationFormInformationGson passJson = baseGson.getData().getFieldList().get(i);
                        // Fields with no input type or with fieldShow other than 1 get no row and
                        // no paramMap entry, so their slot in the submitted array stays empty and
                        // is removed.
                        if (passJson.getFieldInputType() == null || passJson.getFieldShow() != 1) {  //报名
                            continue;
                        }
                        // Types not listed here are skipped silently because the switch has no
                        // default branch.
                        switch (passJson.getFieldInputType()) {
                            case "textInput":
                            // textInput and supplyMoney share the single-line row; supplyMoney
                            // only switches the keyboard to digits.
                            case "supplyMoney":   // 单行输入框
                                View TextWidget = LayoutInflater.from(mContext).inflate(R.layout.apply_widget_text, goLl, false);
                                TextView apply_go_field = TextWidget.findViewById(R.id.apply_go_field);
                                EditText apply_go_editext_field = TextWidget.findViewById(R.id.apply_go_editext_field);
                                apply_go_editext_field.setHint(passJson.getFieldPlaceholder());
                                setViewTitleText(apply_go_field, passJson);
                                // Seeded with an empty string so a required field counts as
                                // unanswered until the user leaves it with text in it.
                                paramMap.put(passJson.getFieldCode(), "");
                                if ("supplyMoney".equals(passJson.getFieldInputType())) {
                                    apply_go_editext_field.setInputType(InputType.TYPE_CLASS_NUMBER);
                                }
                                // The answer is copied only when the field loses focus, not on
                                // each keystroke.
                                apply_go_editext_field.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                    @Override
                                    public void onFocusChange(View view, boolean b) {
                                        if (!b) {
                                            paramMap.put(passJson.getFieldCode(), apply_go_editext_field.getText().toString());
                                        }
                                    }
                                });
                                goLl.addView(TextWidget);
                                break;
                            case "textArea":   // 多行输入框
                                View TextAreaWidget = LayoutInflater.from(mContext).inflate(R.layout.apply_widget_textarea, goLl, false);
                                TextView apply_widget_textarea_title = TextAreaWidget.findViewById(R.id.apply_widget_textarea_title);
                                EditText apply_widget_textarea_editext = TextAreaWidget.findViewById(R.id.apply_widget_textarea_editext);
                                apply_widget_textarea_editext.setHint(passJson.getFieldPlaceholder());
                                setViewTitleText(apply_widget_textarea_title, passJson);
                                goLl.addView(TextAreaWidget);
                                paramMap.put(passJson.getFieldCode(), "");
                                // While the text area holds text, its parent is told not to
                                // intercept drags, so swipes scroll the text instead of the page.
                                // An empty area returns early so the page scrolls normally.
                                apply_widget_textarea_editext.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View view, MotionEvent motionEvent) {
                                        if (apply_widget_textarea_editext.getText().toString().length() == 0) {
                                            return false;
                                        }
                                        // The parent is asked not to intercept on DOWN and MOVE
                                        // and allowed again on UP. Returning false keeps the
                                        // EditText's own touch handling.
                                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                                            // 通知父 Layout 不要拦截 Down 事件
                                            view.getParent().requestDisallowInterceptTouchEvent(true);
                                        }
                                        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                                            // 通知父 Layout 不要拦截 Move 事件
                                            view.getParent().requestDisallowInterceptTouchEvent(true);
                                        }
                                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                                            // 抬起时恢复父 Layout 的拦截
                                            view.getParent().requestDisallowInterceptTouchEvent(false);
                                        }

                                        return false;
                                    }

                                });
                                apply_widget_textarea_editext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                    @Override
                                    public void onFocusChange(View view, boolean b) {
                                        if (!b) {
                                            // Same focus-loss capture as the single-line field.
                                            paramMap.put(passJson.getFieldCode(), apply_widget_textarea_editext.getText().toString());
                                        }
                                    }
                                });

                                break;
                            case "select":     // 下拉框
                                View SpinnerWidget = LayoutInflater.from(mContext).inflate(R.layout.apply_widget_spinner, goLl, false);
                                NiceSpinner apply_go_editext_dropdown = SpinnerWidget.findViewById(R.id.apply_go_editext_dropdown);
                                apply_go_editext_dropdown.setArrowDrawable(R.mipmap.apply_go_choose);
                                TextView apply_go_dropdown = SpinnerWidget.findViewById(R.id.apply_go_dropdown);
                                setViewTitleText(apply_go_dropdown, passJson);
                                apply_go_editext_dropdown.setPadding(25, 25, 25, 25);
                                apply_go_editext_dropdown.setBackgroundResource(R.drawable.shape_f9f8f6_border);
                                // Options come from fieldValueJson parsed with fastjson. The
                                // spinner shows each option label, while paramMap stores the
                                // matching value.
                                List<FieldValueGson> fieldValueGsonLst = JSONObject.parseArray(passJson.getFieldValueJson(), FieldValueGson.class);
                                List<String> dropdownList = fieldValueJsonList2StringList(fieldValueGsonLst);
                                apply_go_editext_dropdown.attachDataSource(dropdownList);
                                // The first option's value is stored up front, so a select field
                                // always has an answer even if the user never touches it.
                                paramMap.put(passJson.getFieldCode(), fieldValueGsonLst.get(0).getValue().toString());
                                apply_go_editext_dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // position indexes fieldValueGsonLst directly because the
                                        // label list was built in the same order.
                                        paramMap.put(passJson.getFieldCode(), fieldValueGsonLst.get(position).getValue().toString());

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                    }
                                });
                                goLl.addView(SpinnerWidget);

                                break;
                            case "dayPicker":   // 活动时间选择器

                                // Range settings come from fieldValueJson. When it does not parse
                                // to an object, every argument below becomes null and the picker
                                // opens in YM mode with the open range.
                                DateSelectionGson dateSelectionGson = JSONObject.parseObject(passJson.getFieldValueJson(), DateSelectionGson.class);
                                View DatePickerWidget = LayoutInflater.from(mContext).inflate(R.layout.apply_widget_date_picker, goLl, false);
                                TextView apply_go_date = DatePickerWidget.findViewById(R.id.apply_go_date);
                                EditText apply_go_editext_date = DatePickerWidget.findViewById(R.id.apply_go_editext_date);
                                apply_go_editext_date.setHint(passJson.getFieldPlaceholder());
                                // Removing the key listener stops typing, so the text only changes
                                // through the picker confirm handler.
                                apply_go_editext_date.setKeyListener(null);
                                paramMap.put(passJson.getFieldCode(), "");
                                apply_go_editext_date.setOnClickListener( v -> {

                                    calendar = Calendar.getInstance();
                                    // The type "date" selects day precision (YMD); any other type
                                    // selects year-month (YM).
                                    showCalenderDialog(passJson.getFieldCode(), DatePickerWidget,
                                            dateSelectionGson == null ? null : (Objects.equals(dateSelectionGson.getType(), DateSelectEnum.date.toString()) ? TimePickerPopup.Mode.YMD : TimePickerPopup.Mode.YM),
                                            dateSelectionGson == null ? null : dateSelectionGson.getMinType(),
                                            dateSelectionGson == null ? null : dateSelectionGson.getMaxType(),
                                            dateSelectionGson == null ? null : dateSelectionGson.getMinDate(),
                                            dateSelectionGson == null ? null : dateSelectionGson.getMaxDate());

                                });


                                setViewTitleText(apply_go_date, passJson);
                                goLl.addView(DatePickerWidget);
                                break;
                            case "image":
                            case "multipleImage":
                                // RecAdpterGson owns this field's list view and adapter; createRec
                                // must run before createAdapter.
                                RecAdpterGson recAdapterGson = new RecAdpterGson();
                                // mediaList belongs to this one field and is captured by the
                                // listener, so reopening the picker starts from the current
                                // selection.
                                List<LocalMedia> mediaList = new ArrayList<>();
                                recAdapterGson.setKey(passJson.getFieldCode());  // Adapter 实例化需要Readview 先创建出来-
                                // The title gets a "* " prefix for required fields, matching
                                // setViewTitleText.
                                recAdapterGson.createRec(mContext, goLl, passJson.getFieldRequired() == 1 ? "* " + passJson.getFieldName() : passJson.getFieldName());

                                recAdapterGson.createAdapter(mContext, new GoImageAdapter.AddPicClickListener() {
                                    @Override
                                    public void onAddPicClick(GoImageAdapter selectMax) {
                                        // The picker's limit comes from the adapter. Its callback
                                        // replaces mediaList's contents and refreshes the adapter
                                        // so the thumbnails match the new selection.
                                        PictureSelectorUtil.intentPicture(GoActivity.this, selectMax.getSelectMax(),
                                                mediaList,
                                                new PictureSelectorUtil.ImgCallBack() {
                                                    @Override
                                                    public void callBack(List<String> pathList, List<LocalMedia> localMediaList) {
                                                        mediaList.clear();
                                                        mediaList.addAll(localMediaList);
                                                        selectMax.setList(mediaList);
                                                        selectMax.notifyDataSetChanged();
                                                    }
                                                });
                                    }
                                }, ("image".equals(passJson.getFieldInputType())) ? 1 : 3);

                                recAdpterGsonLst.add(recAdapterGson);
                                break;
                            case "checkBox":
                                // 处理复选框数据
                                View widgetCheckBox = LayoutInflater.from(mContext).inflate(R.layout.apply_widget_check_box, goLl, false);
                                // checkBox answers are stored under this code as List2String text
                                // of the ticked values, "" when none is ticked.
                                String gsonDataString = passJson.getFieldCode();      // 当前字段名code
                                paramMap.put(passJson.getFieldCode(), "");
                                LogUtils.d("projectcheckcode", gsonDataString + "");//字段
                                TextView box_title = widgetCheckBox.findViewById(R.id.apply_check_box_title);
                                LinearLayout checkBoxLayout = widgetCheckBox.findViewById(R.id.apply_go_check_box);
                                // Maps option label to option value. Ticks are resolved by the
                                // box's label text, so options with the same label share one
                                // entry.
                                HashMap<String, Object> map = new HashMap<>();

                                gsonDataStringList.add(gsonDataString);

                                // Sets a 10dp bottom margin on the shared params before the boxes
                                // are created.
                                params.setMargins(0, 0, 0, DisplayUtil.dp2px(10));
                                setViewTitleText(box_title, passJson);
                                List<FieldValueGson> checkBoxLst = JSONObject.parseArray(passJson.getFieldValueJson(), FieldValueGson.class);

                                for (int j = 0; j < checkBoxLst.size(); j++) {
                                    CheckBox checkBox = new CheckBox(GoActivity.this);
                                    map.put(checkBoxLst.get(j).getOption(), checkBoxLst.get(j).getValue());
                                    checkBox.setText(checkBoxLst.get(j).getOption());
                                    checkBox.setPadding( DisplayUtil.dp2px(10), 0, 0, 0);
                                    checkBox.setLayoutParams(params);
                                    checkBox.setBackgroundResource(R.color.transparent);
                                    checkBox.setButtonDrawable(R.drawable.apply_radio_round_style);
                                    checkBoxLayout.addView(checkBox);
                                }

                                goLl.addView(widgetCheckBox);
                                LogUtils.d("projectradio", checkBoxLayout.getChildCount() + "");
                                // Holds the ticked values in tick order; every change rewrites
                                // this field's paramMap entry from it.
                                List<String> cbList = new ArrayList<>();  //结果数组

                                for (int j = 1; j < checkBoxLayout.getChildCount(); j++) {
                                    CheckBox cbb = (CheckBox) checkBoxLayout.getChildAt(j);
                                    cbb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        // A live view of map, so it reflects every option added
                                        // above.
                                        Set<Map.Entry<String, Object>> checked = map.entrySet();

                                        @Override
                                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                            // A tick adds the value whose label matches the box
                                            // text; an untick removes one equal value from cbList.
                                            if (cbb.isChecked()) {
                                                for (Map.Entry<String, Object> mCheckMap : checked) {
                                                    if (cbb.getText().toString().equals(mCheckMap.getKey())) {
                                                        cbList.add((String) mCheckMap.getValue());
                                                    }
                                                }
                                                LogUtils.d("project你选中了", cbb.getText().toString() + "");
                                            } else if (!cbb.isChecked()) {
                                                for (Map.Entry<String, Object> mCheckMap : checked) {
                                                    if (cbb.getText().toString().equals(mCheckMap.getKey())) {
                                                        cbList.remove(mCheckMap.getValue());
                                                    }
                                                }
                                                LogUtils.d("project你删除了", cbb.getText().toString() + "");
                                            }
                                            LogUtils.d("projectCBLIST", List2String(cbList));
                                            // For example, ticking options with values "a" then
                                            // "c" stores "[a, c]", and unticking "a" leaves "[c]".
                                            paramMap.put(gsonDataString, List2String(cbList));

                                        }

                                    });
                                }
                                break;
                            case "radio":
                                // 处理单选框数据
                                RadioGroup radioGroup;
                                // Option list parsed from fieldValueJson; a button's child index
                                // is used as the index into this list.
                                List<FieldValueGson> radioData;
                                View widgetRadioGroup = LayoutInflater.from(mContext).inflate(R.layout.apply_widget_radio_group, goLl, false);
                                TextView title = widgetRadioGroup.findViewById(R.id.apply_go_title);
                                radioGroup = widgetRadioGroup.findViewById(R.id.apply_go_radioGroup);
                                // Sets a 10dp top margin on the shared params before the radio
                                // buttons are created.
                                params.setMargins(0, DisplayUtil.dp2px( 10), 0, 0);
                                setViewTitleText(title, passJson);
                                radioData = JSONObject.parseArray(passJson.getFieldValueJson(), FieldValueGson.class);

                                for (int j = 0; j < radioData.size(); j++) {
                                    RadioButton radioButton = new RadioButton(GoActivity.this);
                                    radioButton.setBackgroundResource(R.color.transparent);
                                    radioButton.setButtonDrawable(R.drawable.apply_radio_round_style);
                                    radioButton.setPadding(ConvertUtils.dp2px(10), 0, 0, 0);
                                    radioButton.setLayoutParams(params);
                                    radioButton.setText(radioData.get(j).getOption());
                                    radioButton.setGravity(Gravity.CENTER);

                                    radioGroup.addView(radioButton);
                                }

                                LogUtils.d("projectradio", radioGroup.getChildCount() + "");
                                // Seeded empty so a required radio field blocks submission until
                                // an option is chosen.
                                paramMap.put(passJson.getFieldCode(), "");
                                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(RadioGroup radioGroup, int i) {

                                        // Scans all children for the checked button and uses its
                                        // position m as the index into radioData, which relies on
                                        // the group holding exactly the buttons added above, in
                                        // order.
                                        for (int m = 0; m < radioGroup.getChildCount(); m++) {        //选中
                                            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(m);
                                            if (radioButton.isChecked()) {
                                                // An option with no value leaves the previous answer
                                                // in place and shows a no-data toast.
                                                if (radioData.get(m) != null && radioData.get(m).getValue() != null) {
                                                    paramMap.put(passJson.getFieldCode(), radioData.get(m).getValue().toString());
                                                } else {
                                                    RxToast.error(getString(R.string.str_no_data));
                                                }
                                            }
                                        }
                                    }
                                });
                                goLl.addView(widgetRadioGroup);
                                break;
                            case "datePicker": //时间选择器
                                View Date_Picker_Widget = LayoutInflater.from(mContext).inflate(R.layout.apply_widget_date_picker, goLl, false);
                                TextView apply_go_date_picker = Date_Picker_Widget.findViewById(R.id.apply_go_date);
                                EditText apply_go_editext_date_picker = Date_Picker_Widget.findViewById(R.id.apply_go_editext_date);
                                apply_go_editext_date_picker.setHint(passJson.getFieldPlaceholder());
                                apply_go_editext_date_picker.setKeyListener(null);
                                paramMap.put(passJson.getFieldCode(), "");
                                // This picker always uses day precision with no range settings, so
                                // the range is the far fixed bounds from showCalenderDialog.
                                apply_go_editext_date_picker.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {
                                        calendar = Calendar.getInstance();
                                        // 以年-月-日的格式来显示
                                        showCalenderDialog(passJson.getFieldCode(), Date_Picker_Widget, TimePickerPopup.Mode.YMD, null, null, null, null);
                                    }
                                });
                                setViewTitleText(apply_go_date_picker, passJson);
                                goLl.addView(Date_Picker_Widget);
                                break;
                            case "uploadFile":
                                RecFileAdapterGson recFileAdapterGson = new RecFileAdapterGson();
                                // The key links this entry to the upload result and to the
                                // required check.
                                recFileAdapterGson.setKey(passJson.getFieldCode());  // Adapter 实例化需要Readview 先创建出来
                                recFileAdapterGson.createRec(mContext, goLl, passJson.getFieldRequired() == 1 ? "* " + passJson.getFieldName() : passJson.getFieldName());
                                // The entry's position before it is added to the list; it makes
                                // request code 600 + index, which onActivityResult maps back to
                                // this field.
                                int index = recFileAdapterGsonLst.size();
                                recFileAdapterGson.createAdapter(mContext, new GoFileAdapter.AddPicClickListener() {
                                    @Override
                                    public void onAddPicClick(GoFileAdapter selectMax) {
                                        // The adapter is created with limit 2, so this check
                                        // passes only while no file is chosen yet: 0 < 2 - 1. The
                                        // warning reports the limit as 2 - 1 = 1 file.
                                        if (selectMax.getData().size() < selectMax.getSelectMax() - 1) {
                                            // On Android 13 and later, when the app also targets
                                            // 13 or later, the readThreeFile permission set is
                                            // requested, and the system file chooser opens once it
                                            // is granted.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                                                    getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                                                PermissionsUtil.getPermissions(mContext, PermissionsUtil.readThreeFile, () -> {
                                                    try {
                                                        // ActivityNotFoundException means no app on the
                                                        // device can handle the chooser intent, so a
                                                        // not-supported toast is shown.
                                                        FileUtils.chooseSystemFile(GoActivity.this, index + 600);
                                                    } catch (ActivityNotFoundException ex) {
                                                        RxToast.error(getString(R.string.str_apply_upload_file_current_device_is_temporarily_not_supported));
                                                    }
                                                    return null;
                                                }, new Function0<Unit>() {
                                                    @Override
                                                    public Unit invoke() {
                                                        return null;
                                                    }
                                                }, true);
                                            } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                // On Android 11 and 12, or on newer devices when the
                                                // app targets below 13, all-files access is needed.
                                                // Without it, the user is sent to that settings page
                                                // for this package and must tap add again
                                                // afterwards.
                                                if (!Environment.isExternalStorageManager()) {
                                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                                    startActivityForResult(intent, 1002);
                                                } else {
                                                    try {
                                                        FileUtils.chooseSystemFile(GoActivity.this, index + 600);
                                                    } catch (ActivityNotFoundException ex) {
                                                        RxToast.error(getString(R.string.str_apply_upload_file_current_device_is_temporarily_not_supported));
                                                    }
                                                }
                                            } else {
                                                // Below Android 11 the readFile permission set is
                                                // requested before the chooser opens.
                                                PermissionsUtil.getPermissions(mContext, PermissionsUtil.readFile, () -> {
                                                    try {
                                                        FileUtils.chooseSystemFile(GoActivity.this, index + 600);
                                                    } catch (ActivityNotFoundException ex) {
                                                        RxToast.error(getString(R.string.str_apply_upload_file_current_device_is_temporarily_not_supported));
                                                    }
                                                    return null;
                                                }, new Function0<Unit>() {
                                                    @Override
                                                    public Unit invoke() {
                                                        return null;
                                                    }
                                                }, true);
                                            }
                                        } else {
                                            // MessageFormat puts the limit into the message's
                                            // placeholder.
                                            RxToast.warning(MessageFormat.format(getString(R.string.str_apply_only_file_can_be_uploaded), selectMax.getSelectMax() - 1));
                                        }
                                    }
                                }, 2);

                                recFileAdapterGsonLst.add(recFileAdapterGson);
                                break;
                        }
                    }
                }
                // Appended after every row so the submit button is last; this line also runs when
                // the response had no field list.
                goLl.addView(ButtonWidget);
            }
        });

        //提交后返回的学术报名数据
        sviewModel.getResearchUserRegistrationData().observe(this, new Observer<BaseGson<String>>() {
            // Handles the research registration reply; its data is a String used as the
            // registration number.
            @Override
            public void onChanged(BaseGson<String> resultGoGsonBaseGson) {
                getDialog().cancel();
                ButtonWidget.setEnabled(true);
                if (resultGoGsonBaseGson == null || resultGoGsonBaseGson.getCode() != BaseApi.SUCCESS_CODE) {
                    // Any code other than 200 shows the server message or the generic failure
                    // text, and the form stays open for another attempt.
                    RxToast.error(resultGoGsonBaseGson != null && resultGoGsonBaseGson.getMsg() != null ? resultGoGsonBaseGson.getMsg() : getString(R.string.str_apply_submit_fail));
                } else {
                    // Only judge 0 and 1 are routed here; any other value just closes the screen.
                    if (judge == 0) {
                        Intent intent = new Intent(GoActivity.this, SuccessActivity.class);
                        // The returned String is passed under "number", the same extra the normal
                        // route uses.
                        intent.putExtra("number", resultGoGsonBaseGson.getData());
                        startActivity(intent);
                    } else if (judge == 1) {
                        Companion.openActivity("/fawu/ApplySuccessActivity");
                    }
                    finish();
                }
            }
        });
// 获取活动学术详情数据
        gviewModel.getResearchInfoData().observe(this, new Observer<BaseGson<FieldListGson>>() {
            @Override
            public void onChanged(BaseGson<FieldListGson> baseGson) {
                // Research form loaded. This builds the same rows as the normal observer, without
                // the supplyMoney type and with a different file-permission branch.
                netData = baseGson;
                if (baseGson == null || baseGson.getData() == null || baseGson.getData().getFieldList() == null) {
                    ButtonWidget.setVisibility(View.INVISIBLE);
                    ButtonWidget.setEnabled(false);
                } else {
                    ButtonWidget.setVisibility(View.VISIBLE);
                    ButtonWidget.setEnabled(true);
                    // 判断是否需要登录才可以进行操作
                    if (baseGson.getData().getUserLoginFlag() != null && 1 == baseGson.getData().getUserLoginFlag()) {
                        // The same login gate as the normal form: when userLoginFlag is 1 and
                        // nobody is signed in, the screen closes and the login cache is cleared.
                        if (!Repository.checkLogin()) {
                            RxToast.error(getResources().getString(R.string.str_error_apply_need_login));
                            finish();
                            CacheUtil.loginOut(mContext);
                            return;
                        }
                    }
                    String spannableString = baseGson.getData().getJoinNotice();
                    if (spannableString == null || spannableString.isEmpty()) {
                        spannableString = baseGson.getData().getJoinDesc();
                    }
                    if (spannableString == null || spannableString.isEmpty()){
                        LinearLayout apply_go_lay = findViewById(R.id.apply_go_lay);
                        apply_go_lay.setVisibility(View.GONE);
                    }else{
                        goPrecautions.setText(spannableString);
                    }
                    goOnlineTitle.setText(baseGson.getData().getJoinName());
                    emptyMap = baseGson.getData().fieldGetRequiredParam();
                    nameMap = baseGson.getData().fieldGetNameParam();


                    for (int i = 0; i < baseGson.getData().getFieldList().size(); i++) {
                        RegistrationFormInformationGson passJson = baseGson.getData().getFieldList().get(i);
                        // Hidden and untyped fields are skipped exactly as in the normal form.
                        if (passJson.getFieldInputType() == null || passJson.getFieldShow() != 1) {  //学术
                            continue;
                        }
                        switch (passJson.getFieldInputType()) {
                            // Only textInput is handled here; supplyMoney has no case in the
                            // research form and is skipped.
                            case "textInput":  // 单行输入框
                                View TextWidget = LayoutInflater.from(mContext).inflate(R.layout.apply_widget_text, goLl, false);
                                TextView apply_go_field = TextWidget.findViewById(R.id.apply_go_field);
                                EditText apply_go_editext_field = TextWidget.findViewById(R.id.apply_go_editext_field);
                                apply_go_editext_field.setHint(passJson.getFieldPlaceholder());
                                setViewTitleText(apply_go_field, passJson);
                                paramMap.put(passJson.getFieldCode(), "");
                                apply_go_editext_field.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                    @Override
                                    public void onFocusChange(View view, boolean b) {
                                        if (!b) {
                                            paramMap.put(passJson.getFieldCode(), apply_go_editext_field.getText().toString());
                                        }
                                    }
                                });
                                goLl.addView(TextWidget);
                                break;
                            case "textArea":   // 多行输入框
                                View TextAreaWidget = LayoutInflater.from(mContext).inflate(R.layout.apply_widget_textarea, goLl, false);
                                TextView apply_widget_textarea_title = TextAreaWidget.findViewById(R.id.apply_widget_textarea_title);
                                EditText apply_widget_textarea_editext = TextAreaWidget.findViewById(R.id.apply_widget_textarea_editext);
                                apply_widget_textarea_editext.setHint(passJson.getFieldPlaceholder());
                                setViewTitleText(apply_widget_textarea_title, passJson);
                                goLl.addView(TextAreaWidget);
                                paramMap.put(passJson.getFieldCode(), "");

                                apply_widget_textarea_editext.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View view, MotionEvent motionEvent) {
                                        if (apply_widget_textarea_editext.getText().toString().length() == 0) {
                                            return false;
                                        }
                                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                                            // 通知父 Layout 不要拦截 Down 事件
                                            view.getParent().requestDisallowInterceptTouchEvent(true);
                                        }
                                        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                                            // 通知父 Layout 不要拦截 Move 事件
                                            view.getParent().requestDisallowInterceptTouchEvent(true);
                                        }
                                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                                            // 抬起时恢复父 Layout 的拦截
                                            view.getParent().requestDisallowInterceptTouchEvent(false);
                                        }

                                        return false;
                                    }

                                });
                                apply_widget_textarea_editext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                    @Override
                                    public void onFocusChange(View view, boolean b) {
                                        if (!b) {
                                            paramMap.put(passJson.getFieldCode(), apply_widget_textarea_editext.getText().toString());
                                        }
                                    }
                                });
                                break;
                            case "select":     // 下拉框
                                View SpinnerWidget = LayoutInflater.from(mContext).inflate(R.layout.apply_widget_spinner, goLl, false);
                                NiceSpinner apply_go_editext_dropdown = SpinnerWidget.findViewById(R.id.apply_go_editext_dropdown);
                                apply_go_editext_dropdown.setArrowDrawable(R.mipmap.apply_go_choose);
                                TextView apply_go_dropdown = SpinnerWidget.findViewById(R.id.apply_go_dropdown);
                                setViewTitleText(apply_go_dropdown, passJson);
                                apply_go_editext_dropdown.setPadding(25, 25, 25, 25);
                                apply_go_editext_dropdown.setBackgroundResource(R.drawable.shape_f9f8f6_border);
                                // Same select handling: labels are shown, values are stored, and
                                // the first option's value is preselected.
                                List<FieldValueGson> fieldValueGsonLst = JSONObject.parseArray(passJson.getFieldValueJson(), FieldValueGson.class);
                                List<String> dropdownList = fieldValueJsonList2StringList(fieldValueGsonLst);
                                apply_go_editext_dropdown.attachDataSource(dropdownList);
                                paramMap.put(passJson.getFieldCode(), fieldValueGsonLst.get(0).getValue().toString());
                                apply_go_editext_dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        paramMap.put(passJson.getFieldCode(), fieldValueGsonLst.get(position).getValue().toString());
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                    }
                                });
                                goLl.addView(SpinnerWidget);

                                break;
                            case "dayPicker":   // 活动时间选择器

                                // dayPicker range settings are read the same way as in the normal
                                // form.
                                DateSelectionGson dateSelectionGson = JSONObject.parseObject(passJson.getFieldValueJson(), DateSelectionGson.class);
                                View DatePickerWidget = LayoutInflater.from(mContext).inflate(R.layout.apply_widget_date_picker, goLl, false);
                                TextView apply_go_date = DatePickerWidget.findViewById(R.id.apply_go_date);
                                EditText apply_go_editext_date = DatePickerWidget.findViewById(R.id.apply_go_editext_date);
                                apply_go_editext_date.setHint(passJson.getFieldPlaceholder());
                                apply_go_editext_date.setKeyListener(null);
                                paramMap.put(passJson.getFieldCode(), "");
                                apply_go_editext_date.setOnClickListener(v -> {

                                    calendar = Calendar.getInstance();
                                    showCalenderDialog(passJson.getFieldCode(), DatePickerWidget,
                                            dateSelectionGson == null ? null : (Objects.equals(dateSelectionGson.getType(), DateSelectEnum.date.toString()) ? TimePickerPopup.Mode.YMD : TimePickerPopup.Mode.YM),
                                            dateSelectionGson == null ? null : dateSelectionGson.getMinType(),
                                            dateSelectionGson == null ? null : dateSelectionGson.getMaxType(),
                                            dateSelectionGson == null ? null : dateSelectionGson.getMinDate(),
                                            dateSelectionGson == null ? null : dateSelectionGson.getMaxDate());
                                });
                                setViewTitleText(apply_go_date, passJson);
                                goLl.addView(DatePickerWidget);
                                break;
                            case "image":
                            case "multipleImage":
                                // Image fields work as in the normal form: 1 image for "image" and
                                // 3 for "multipleImage".
                                RecAdpterGson recAdapterGson = new RecAdpterGson();
                                List<LocalMedia> mediaList = new ArrayList<>();
                                recAdapterGson.setKey(passJson.getFieldCode());  // Adapter 实例化需要Readview 先创建出来-
                                recAdapterGson.createRec(mContext, goLl, passJson.getFieldRequired() == 1 ? "* " + passJson.getFieldName() : passJson.getFieldName());

                                recAdapterGson.createAdapter(mContext, new GoImageAdapter.AddPicClickListener() {
                                    @Override
                                    public void onAddPicClick(GoImageAdapter selectMax) {
                                        PictureSelectorUtil.intentPicture(GoActivity.this, selectMax.getSelectMax(),
                                                mediaList,
                                                new PictureSelectorUtil.ImgCallBack() {
                                                    @Override
                                                    public void callBack(List<String> pathList, List<LocalMedia> localMediaList) {
                                                        mediaList.clear();
                                                        mediaList.addAll(localMediaList);
                                                        selectMax.setList(mediaList);
                                                        selectMax.notifyDataSetChanged();
                                                    }
                                                });
                                    }
                                }, ("image".equals(passJson.getFieldInputType())) ? 1 : 3);

                                recAdpterGsonLst.add(recAdapterGson);
                                break;
                            case "checkBox":
                                // 处理复选框数据
                                View widgetCheckBox = LayoutInflater.from(mContext).inflate(R.layout.apply_widget_check_box, goLl, false);
                                String gsonDataString = passJson.getFieldCode();       // 当前字段名code
                                paramMap.put(passJson.getFieldCode(), "");
                                LogUtils.d("projectcheckcode", gsonDataString + "");//字段
                                TextView box_title = widgetCheckBox.findViewById(R.id.apply_check_box_title);
                                LinearLayout checkBoxLayout = widgetCheckBox.findViewById(R.id.apply_go_check_box);
                                // Label-to-value map for this research checkBox field, used in the
                                // same way as in the normal form.
                                HashMap<String, Object> checkMap = new HashMap<>();

                                gsonDataStringList.add(gsonDataString);

                                params.setMargins(0, 0, 0, DisplayUtil.dp2px( 10));
                                setViewTitleText(box_title, passJson);

                                List<FieldValueGson> checkBoxLst = JSONObject.parseArray(passJson.getFieldValueJson(), FieldValueGson.class);


                                for (int j = 0; j < checkBoxLst.size(); j++) {
                                    CheckBox checkBox = new CheckBox(GoActivity.this);
                                    checkMap.put(checkBoxLst.get(j).getOption(), checkBoxLst.get(j).getValue());

                                    checkBox.setText(checkBoxLst.get(j).getOption());
                                    checkBox.setPadding(DisplayUtil.dp2px( 10), 0, 0, 0);
                                    checkBox.setLayoutParams(params);
                                    checkBox.setBackgroundResource(R.color.transparent);
                                    checkBox.setButtonDrawable(R.drawable.apply_radio_round_style);
                                    checkBoxLayout.addView(checkBox);
                                }
                                goLl.addView(widgetCheckBox);
                                LogUtils.d("projectradio", checkBoxLayout.getChildCount() + "");
                                List<String> cbList = new ArrayList<>();  //结果数组
                                for (int j = 1; j < checkBoxLayout.getChildCount(); j++) {

                                    CheckBox cbb = (CheckBox) checkBoxLayout.getChildAt(j);
                                    cbb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        Set<Map.Entry<String, Object>> checked = checkMap.entrySet();

                                        @Override
                                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                            if (cbb.isChecked()) {
                                                for (Map.Entry<String, Object> mCheckMap : checked) {
                                                    if (cbb.getText().toString().equals(mCheckMap.getKey())) {
                                                        cbList.add((String) mCheckMap.getValue());
                                                    }
                                                }
                                                LogUtils.d("project你选中了", cbb.getText().toString() + "");
                                            } else if (!cbb.isChecked()) {
                                                for (Map.Entry<String, Object> mCheckMap : checked) {
                                                    if (cbb.getText().toString().equals(mCheckMap.getKey())) {
                                                        cbList.remove(mCheckMap.getValue());
                                                    }
                                                }
                                                LogUtils.d("project你删除了", cbb.getText().toString() + "");
                                            }
                                            LogUtils.d("projectCBLIST", List2String(cbList));
                                            paramMap.put(gsonDataString, List2String(cbList));

                                        }

                                    });
                                }
                                break;
                            case "radio":
                                // 处理单选框数据
                                RadioGroup radioGroup;
                                List<FieldValueGson> radioData;
                                View widgetRadioGroup = LayoutInflater.from(mContext).inflate(R.layout.apply_widget_radio_group, goLl, false);
                                TextView title = widgetRadioGroup.findViewById(R.id.apply_go_title);
                                radioGroup = widgetRadioGroup.findViewById(R.id.apply_go_radioGroup);
                                // Sets the shared params' top margin before the radio buttons are
                                // created.
                                params.setMargins(0, DisplayUtil.dp2px( 10), 0, 0);
                                setViewTitleText(title, passJson);
                                radioData = JSONObject.parseArray(passJson.getFieldValueJson(), FieldValueGson.class);

                                for (int j = 0; j < radioData.size(); j++) {
                                    RadioButton radioButton = new RadioButton(GoActivity.this);
                                    radioButton.setBackgroundResource(R.color.transparent);
                                    radioButton.setButtonDrawable(R.drawable.apply_radio_round_style);
                                    radioButton.setPadding(ConvertUtils.dp2px(10), 0, 0, 0);
                                    radioButton.setLayoutParams(params);
                                    radioButton.setText(radioData.get(j).getOption());
                                    radioButton.setGravity(Gravity.CENTER);

                                    radioGroup.addView(radioButton);
                                }

                                LogUtils.d("projectradio", radioGroup.getChildCount() + "");
                                paramMap.put(passJson.getFieldCode(), "");
                                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(RadioGroup radioGroup, int i) {
                                        for (int m = 0; m < radioGroup.getChildCount(); m++) {        //选中
                                            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(m);
                                            if (radioButton.isChecked()) {
                                                if (radioData.get(m) != null && radioData.get(m).getValue() != null) {
                                                    paramMap.put(passJson.getFieldCode(), radioData.get(m).getValue().toString());
                                                } else {
                                                    RxToast.error(getString(R.string.str_no_data));
                                                }
                                            }
                                        }
                                    }
                                });
                                goLl.addView(widgetRadioGroup);
                                break;
                            case "datePicker":
                                View Date_Picker_Widget = LayoutInflater.from(mContext).inflate(R.layout.apply_widget_date_picker, goLl, false);
                                TextView apply_go_date_picker = Date_Picker_Widget.findViewById(R.id.apply_go_date);
                                EditText apply_go_editext_date_picker = Date_Picker_Widget.findViewById(R.id.apply_go_editext_date);
                                apply_go_editext_date_picker.setHint(passJson.getFieldPlaceholder());
                                apply_go_editext_date_picker.setKeyListener(null);
                                paramMap.put(passJson.getFieldCode(), "");
                                apply_go_editext_date_picker.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {
                                        calendar = Calendar.getInstance();
                                        // 以年-月-日的格式来显示
                                        showCalenderDialog(passJson.getFieldCode(), Date_Picker_Widget, TimePickerPopup.Mode.YMD, null, null, null, null);
                                    }
                                });
                                setViewTitleText(apply_go_date_picker, passJson);
                                goLl.addView(Date_Picker_Widget);
                                break;
                            case "uploadFile":
                                RecFileAdapterGson recFileAdapterGson = new RecFileAdapterGson();
                                recFileAdapterGson.setKey(passJson.getFieldCode());  // Adapter 实例化需要Readview 先创建出来
                                recFileAdapterGson.createRec(mContext, goLl, passJson.getFieldRequired() == 1 ? "* " + passJson.getFieldName() : passJson.getFieldName());
                                // Index captured before the add, so request code 600 + index maps
                                // back to this file field.
                                int index = recFileAdapterGsonLst.size();
                                recFileAdapterGson.createAdapter(mContext, new GoFileAdapter.AddPicClickListener() {
                                    @Override
                                    public void onAddPicClick(GoFileAdapter selectMax) {
                                        // The same one-file limit check as the normal form (limit
                                        // 2, so only an empty list passes).
                                        if (selectMax.getData().size() < selectMax.getSelectMax() - 1) {
                                            // The research form has no all-files-access branch:
                                            // Android 13 and later with target 13 or later asks
                                            // for readThreeFile, and every other case asks for
                                            // readFile.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                                                    getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                                                PermissionsUtil.getPermissions(mContext, PermissionsUtil.readThreeFile, () -> {
                                                    try {
                                                        FileUtils.chooseSystemFile(GoActivity.this, index + 600);
                                                    } catch (ActivityNotFoundException ex) {
                                                        RxToast.error(getString(R.string.str_apply_upload_file_current_device_is_temporarily_not_supported));
                                                    }
                                                    return null;
                                                }, new Function0<Unit>() {
                                                    @Override
                                                    public Unit invoke() {
                                                        return null;
                                                    }
                                                }, true);
                                            } else {
                                                PermissionsUtil.getPermissions(mContext, PermissionsUtil.readFile, () -> {
                                                    try {
                                                        FileUtils.chooseSystemFile(GoActivity.this, index + 600);
                                                    } catch (ActivityNotFoundException ex) {
                                                        RxToast.error(getString(R.string.str_apply_upload_file_current_device_is_temporarily_not_supported));
                                                    }
                                                    return null;
                                                }, new Function0<Unit>() {
                                                    @Override
                                                    public Unit invoke() {
                                                        return null;
                                                    }
                                                }, true);
                                            }
                                        } else {
                                            RxToast.warning(MessageFormat.format(getString(R.string.str_apply_only_file_can_be_uploaded), selectMax.getSelectMax() - 1));
                                        }
                                    }
                                }, 2);

                                recFileAdapterGsonLst.add(recFileAdapterGson);
                                break;

                        }
                    }
                }
                // Submit button appended last, as in the normal form.
                goLl.addView(ButtonWidget);
            }
        });

        // Exam-room join result, requested only after a normal registration succeeds with judge 2.
        sviewModel.getExamJoinData().observe(this, new Observer<BaseGson<Boolean>>() {
            @Override
            public void onChanged(BaseGson<Boolean> booleanBaseGson) {
                // An error is reported only when the code is not 200 and the data is also null;
                // any other reply opens the exam success route. Either way the form then closes.
                if (booleanBaseGson.getCode() != BaseApi.SUCCESS_CODE && booleanBaseGson.getData() == null) {
                    RxToast.error("考试报名异常:" + booleanBaseGson.getMsg());
                } else {
                    Companion.openActivity("/examination/ExamSuccessActivity");
                }
                finish();
            }
        });

// The initial load is skipped for manuscript mode. Otherwise the form id is the "joinId" extra
// when present and joinId when it is not, sent to the research or normal endpoint as isResearch
// says.
if(!isFlagManuscript){
    if (registrationFormId == -1) {
        if (isResearch) {
            gviewModel.researchInfo(joinId);
        } else {
            gviewModel.joinActivity(joinId);
        }
    } else {
        if (isResearch) {
            gviewModel.researchInfo(registrationFormId);
        } else {
            gviewModel.joinActivity(registrationFormId);
        }
    }
}


// When app config arrives, app_contribute is taken as the form id, stored in registrationFormId,
// and loaded through the normal endpoint even when isResearch is set.
appConfigModel.getAppConfigData().observe(this, new Observer<BaseGson<SystemConfigGson>>() {
    @Override
    public void onChanged(BaseGson<SystemConfigGson> systemConfigGsonBaseGson) {
// 配置中的报名表单ID
        int exam_data = systemConfigGsonBaseGson.getData().getApp_contribute();
        // Keeping the id here makes the config-chosen form the current one for the rest of this
        // activity.
        registrationFormId = exam_data;
        gviewModel.joinActivity(exam_data);
    }
});

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calls super first; a null data intent, for example when the user backs out of a chooser,
        // ends handling.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        // 文件选择的请求码为 600 + 文件控件序号
        if (requestCode >= 600 && resultCode == Activity.RESULT_OK) {
            // File chooser request codes are 600 + the field's index, so request code 601 maps to
            // the second uploadFile field in recFileAdapterGsonLst.
            int index = requestCode - 600;
            RecFileAdapterGson recFileAdapterGson = recFileAdapterGsonLst.get(index);
            Uri chooseUri = data.getData();
            if (chooseUri != null) {
                // The absolute path comes from UriUtils. The display name comes from DocumentFile,
                // and the stored path is the parent directory joined with that name.
                File uploadFile = new File(UriUtils.getFileAbsolutePath(this, chooseUri));
                DocumentFile documentFile = DocumentFile.fromSingleUri(this, chooseUri);
                String name = documentFile.getName();
                LocalMedia data1 = new LocalMedia();
                data1.setFileName(name);
                data1.setRealPath(uploadFile.getParent() + "/" + name);
                data1.setCompressPath(uploadFile.getParent() + "/" + name);
                // The id records which file field the entry was chosen for.
                data1.setId(index);
                LogUtils.d("----------file choose", data1.getRealPath());
                LogUtils.d("----------file choose", name);
                // The pick is appended to lst, and lst is handed to this field's adapter as its
                // list.
                lst = recFileAdapterGson.getAdapter().getData();
                lst.add(data1);
                recFileAdapterGson.getAdapter().setList(lst);
            } else {
                LogUtils.e("----------file choose", "list.toString()");
            }
            // Refreshed even when no URI came back, so the adapter redraws its current state.
            recFileAdapterGson.getAdapter().notifyDataSetChanged();
        }
    }


    /**
     * Collects option labels in list order, so a spinner position maps straight back to the same
     * index in the source list.
     */
    private List<String> fieldValueJsonList2StringList(List<FieldValueGson> fieldValueGsonLst) {
        List<String> dropdownData = new ArrayList<>();
        for (int j = 0; j < fieldValueGsonLst.size(); j++) {
            dropdownData.add(fieldValueGsonLst.get(j).getOption());
        }

        return dropdownData;
    }


    private void initFindView() {
        // Finds the form container and header views; the container must exist before the button is
        // inflated against it.
        goLl = findViewById(R.id.apply_go_ll);
        goOnlineTitle = findViewById(R.id.apply_go_online_title);
        goPrecautions = findViewById(R.id.apply_go_precautions);
        // Wrap-content params later shared by all generated checkboxes and radio buttons.
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Inflated with goLl as parent only for layout parameters (attach is false); the observers
        // add it to the container after the rows.
        ButtonWidget = LayoutInflater.from(this).inflate(R.layout.apply_widget_button, goLl, false);
        ButtonWidget.findViewById(R.id.apply_go_Submit_bt);

    }

    /**
     * An empty list returns "" rather than "[]", so isHaveEmpty treats a checkBox with nothing
     * ticked as unanswered. Otherwise List.toString gives text such as "[a, b]".
     */
    public String List2String(List<String> arrTest) {
        if (arrTest.isEmpty()) {
            return "";
        }

        return arrTest.toString();
    }

    /**
     * First step of submit. Validation here counts image and file fields as filled when local
     * items are chosen, because remote addresses only exist after upload. With no media fields it
     * commits at once; otherwise uploads start and the upload observer commits.
     */
    public void uploadImg() {
        // Validation failed and a toast was shown, so the button is re-enabled for another try.
        if (isHaveEmpty(false)) {
            ButtonWidget.setEnabled(true);
            return;
        }
        // Forms without image or file fields skip uploading and go straight to commitSheet.
        boolean hasFiles = recAdpterGsonLst.size() > 0 || recFileAdapterGsonLst.size() > 0;
        if (!hasFiles) {
            commitSheet(netData.getData().getId());
            return;
        }
        for (int i = 0; i < recAdpterGsonLst.size(); i++) {

            List<String> localImgLst = recAdpterGsonLst.get(i).getLocalImgLst();

            // A required image field with no local image stops the run with a toast that appends
            // the field's position in the list.
            if (localImgLst.isEmpty() && emptyMap.get(recAdpterGsonLst.get(i).getKey()) == 1) {
                RxToast.info(getString(R.string.str_apply_please_select_picture) + i);
                return;
            } else if (localImgLst.isEmpty() && emptyMap.get(recAdpterGsonLst.get(i).getKey()) == 0) {
                continue;
            }
            // Each field is uploaded under its own key so the observer can match the returned
            // addresses to it.
            gsviewModel.commitImgToOss(mContext, localImgLst, recAdpterGsonLst.get(i).getKey());
        }

        for (int i = 0; i < recFileAdapterGsonLst.size(); i++) {

            List<String> localFileLst = recFileAdapterGsonLst.get(i).getLocalFileLst();

            // The same check for file fields, with the position in the file list appended to the
            // toast.
            if (localFileLst.isEmpty() && emptyMap.get(recFileAdapterGsonLst.get(i).getKey()) == 1) {
                RxToast.info(getString(R.string.str_apply_please_select_file) + i);
                return;
            } else if (localFileLst.isEmpty() && emptyMap.get(recFileAdapterGsonLst.get(i).getKey()) == 0) {
                continue;
            }
            // File paths go through the same upload call as images, tagged with the file field's
            // key.
            gsviewModel.commitImgToOss(mContext, localFileLst, recFileAdapterGsonLst.get(i).getKey());
        }
        // Nothing picked in any media field: nothing to upload, so no upload result will commit.
        if (RecAdpterGson.checkImgIsOnload(recAdpterGsonLst) && RecFileAdapterGson.checkFileIsOnload(recFileAdapterGsonLst)) {
            commitSheet(netData.getData().getId());
        }

    }

    /**
     * 提交表单、用户数据
     */
    private void commitSheet(int id) {
        // Checked again with fromCommit true, so image and file fields must now hold remote
        // addresses in paramMap, not just local picks.
        boolean isHaveEmpty = isHaveEmpty(true);
        if (isHaveEmpty) {
            ButtonWidget.setEnabled(true);
            return;
        }
        Set<Map.Entry<String, String>> entrySet = paramMap.entrySet();
        // One slot per field in field-list order, each starting as ""; slots left empty are
        // removed before sending.
        List<String> result = new ArrayList<>();
        for (int i = 0; i < netData.getData().getFieldList().size(); i++) {
            result.add("");

        }

        for (Map.Entry<String, String> mmap : entrySet) {
            // Each answer becomes a one-key JSON object, {code: value}, built with fastjson.
            JSONObject jsonObject = new JSONObject();
            String entryValue = mmap.getValue();
            LogUtils.d("---sssvalue", entryValue + "");
            // A multi-image or checkBox value containing "[" is sent as a JSON array: it is
            // split on ", " when there are several items and wrapped whole when there is one.
            if (entryValue.indexOf("[") != -1 && isListField(mmap.getKey())) {
                LogUtils.d("---entryss", entryValue + "");
                List<Object> jsonValue = new ArrayList<>();//结果数组
                String listText = entryValue.replaceAll("^\\[|]$", "");

                if (entryValue.indexOf(",") == -1) {
                    LogUtils.d("---value", entryValue + "");
                    jsonValue.add(listText);
                } else {
                    String[] valueAttr = listText.split(", ");
                    for (String value : valueAttr) {
                        LogUtils.d("---valueArr", value + "");
                        jsonValue.add(value);
                    }
                }
                jsonObject.put(mmap.getKey(), jsonValue);
            } else {
                jsonObject.put(mmap.getKey(), mmap.getValue());
            }
            for (int i = 0; i < netData.getData().getFieldList().size(); i++) {

                // The object goes into the slot of the field with the same code; paramMap keys
                // that match no field are dropped.
                if (netData.getData().getFieldList().get(i).getFieldCode().equals(mmap.getKey())) {

                    result.set(i, jsonObject.toJSONString());
                    break;
                }
            }


        }
        LogUtils.d("---DATA", result.size() + result.toString().replace("}, {", "},{"));
        // The join id is the loaded form's id passed in by the caller.
        userParams.setJoinId(id);
        // Removes slots of fields that never got a paramMap entry, such as hidden or unsupported
        // fields.
        Iterator<String> it = result.iterator();
        while (it.hasNext()) {
            if (it.next().isEmpty()) {
                it.remove();
            }
        }
        // List.toString joins the objects with ", ". The replacements tighten "}, {" to "},{",
        // which yields a JSON array text such as [{"a":"x"},{"b":["y"]}].
        userParams.setJoinJson(result.toString().replace("}, {", "},{").replace(", ,", ","));

        // The dialog stays open until a submit observer cancels it, and the button stays disabled
        // until then.
        getDialog().show();
        ButtonWidget.setEnabled(false);
        // The endpoint follows isResearch, matching the one the form was loaded from, unless app
        // config replaced the form.
        if (isResearch) {
            sviewModel.researchUserRegistration(userParams);
        } else {
            sviewModel.joinActivity(userParams);
        }
        // Cleared after the post is sent, so later upload results cannot trigger another commit.
        OperatingStatus = false;
    }

    private boolean isListField(String key) {
        if (gsonDataStringList.contains(key)) return true;
        RecAdpterGson adapterGson = RecAdpterGson.getAdapterGson(recAdpterGsonLst, key);
        return adapterGson != null && adapterGson.getAdapter().getSelectMax() != 1;
    }

    /**
     * Required fields (fieldRequired 1) get a "* " prefix before the name; other values show the
     * plain name.
     */
    public void setViewTitleText(TextView textView, RegistrationFormInformationGson passJson) {
        if (passJson.getFieldRequired() == 1) {
            textView.setText("* " + passJson.getFieldName());
        } else {
            textView.setText(passJson.getFieldName());
        }
    }

    /**
     * Walks only the required entries of emptyMap and stops at the first unanswered one.
     * Whitespace-only text counts as empty. When fromCommit is false, image and file fields are
     * judged by their local picks instead of paramMap. For example, with name required and holding
     * "  ", it shows "<name> is required" and returns true.
     */
    public boolean isHaveEmpty(boolean fromCommit) {
        for (Map.Entry<String, Integer> mmap : emptyMap.entrySet()) {
            if (mmap.getValue() == 0) {
                continue;
            }
            String key = mmap.getKey();
            String value = paramMap.get(key);
            if (StringUtils.isEmpty(value) || (value != null && value.trim().isEmpty())) {
                if (!fromCommit) {
                    // Before upload, an image field with local picks counts as answered even
                    // though its paramMap value is still empty.
                    RecAdpterGson adapter = RecAdpterGson.getAdapterGson(recAdpterGsonLst, key);
                    if (adapter != null) {
                        if (adapter.getLocalImgLst().isEmpty()) {
                            RxToast.error(nameMap.get(key) + getString(R.string.str_apply_is_required));
                            return true;
                        } else {
                            continue;
                        }
                    }

                    // The same pre-upload rule for file fields, judged by their local file list.
                    RecFileAdapterGson adapter1 = RecFileAdapterGson.getAdapterGson(recFileAdapterGsonLst, key);
                    if (adapter1 != null) {
                        if (adapter1.getLocalFileLst().isEmpty()) {
                            RxToast.error(nameMap.get(key) + getString(R.string.str_apply_is_required));
                            return true;
                        } else {
                            continue;
                        }
                    }
                }

                // Any other empty required field, and any empty media field during commit, fails
                // with the field's name in the toast.
                RxToast.error(nameMap.get(key) + getString(R.string.str_apply_is_required));
                return true;
            }
        }
        // Every required field has a non-blank answer.
        return false;
    }


}
