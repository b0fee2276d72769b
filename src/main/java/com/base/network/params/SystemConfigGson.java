/*
 * Holds site configuration values as public fields, each with a matching getter. Nearly all of the
 * values are strings, even those with counts in their names. Three fields are Integer:
 * hide_live_people, maxCourse and app_contribute. A missing key leaves its field null.
 */
package com.base.network.params;

import java.io.Serializable;

/**
 * 寺院的系统配置（app/pub/product/temple/info、app/pub/system/configMap）：图片前缀、官网地址与后台开关，
 * 开关为字符串 "1" 表示开启。
 */
public class SystemConfigGson implements Serializable {

    /**
     * The field names are kept exactly as they stand, mixing camel case, lower case with
     * underscores and upper case. A mapper that matches JSON keys by field name reads each key
     * under that exact spelling, so renaming a field stops that key from being filled.
     */
    public String templePrefixImg;
    public String templeUrl;
    public String filter_grayscale;
    public String policy_av;
    public String real_auth;
    public Integer hide_live_people;
    public String zbktBanner;
    public String pay_type_list;
    /**
     * Like the other two Integer fields, this one unboxes only after a null check, because an
     * absent value leaves it null.
     */
    public Integer maxCourse;
    public String isOpenContinuous;
    public String buddha_calendar_year;
    public Integer app_contribute;
    public String messagePush;
    public String HOME_SHOW_HELP_DOC_BTN;
    public String MODIFY_COURSE_NUM_AUTO_SAVE;
    public String EXCEED_TEN_THOUSAND_SHOW_TEXT;
    public String SEARCH_TYPE_SHOW;
    public String APP_ADD_SHORTCUTS;
    public String OTHER_IMAGE_THUMBNAIL;
    public String IS_QSK_SHOW_TIPS;
    /**
     * Count-like values such as this one, SCORE_LIST_MAX_SIZE and COURSE_ONE_PERSON_MAX_COMMIT_NUM
     * are strings, so the caller must parse them and handle null or non-numeric text.
     */
    public String HOME_TAB_SHOW_NUM;
    public String HOME_TAB_ROW_NUM;
    public String BUDDHA_SHOW_DAY_ZHAI;
    public String A_LI_REGION;
    public String LOGIN_ACTIVITY_PATH;
    public String REGISTER_ACTIVITY_PATH;
    public String SCORE_LIST_MAX_SIZE;
    public String IS_MODIFY_CLASS;
    public String IS_EVERY_DAY_POPUP_CARD;
    public String PAGE_SHOW_MY_DEVICES;
    public String LIB_HOME_NEWS_CATEGORIES_TREE;
    public String SHOW_MY_DEVICES;
    public String OPEN_APP_PLAY_MUSIC;
    public String groupRecordSubmitTypeIsModify;
    public String COURSE_ONE_PERSON_MAX_COMMIT_NUM;
    public String courseGroupCommitTypeIsPopup;
    public String AF_HOME_SHOW_ALBUM;
    public String ALL_RECYCLERVIEW_SCORLLBAS;
    public String WEB_LARGE_IMG;
    public String COURSE_TIPS_ENABLE;
    /**
     * The three tip fields are separate strings and are not kept in a list.
     */
    public String COURSE_TIPS_1;
    public String COURSE_TIPS_2;
    public String COURSE_TIPS_3;

    /**
     * Each getter returns its field unchanged, so callers get the same nulls and the same raw
     * strings as direct field access.
     */
    public String getTemplePrefixImg() { return templePrefixImg; }
    public String getTempleUrl() { return templeUrl; }
    public String getFilter_grayscale() { return filter_grayscale; }
    public String getPolicy_av() { return policy_av; }
    public String getReal_auth() { return real_auth; }
    public Integer getHide_live_people() { return hide_live_people; }
    public String getZbktBanner() { return zbktBanner; }
    public String getPay_type_list() { return pay_type_list; }
    public Integer getMaxCourse() { return maxCourse; }
    public String getIsOpenContinuous() { return isOpenContinuous; }
    public String getBuddha_calendar_year() { return buddha_calendar_year; }
    public Integer getApp_contribute() { return app_contribute; }
    public String getMessagePush() { return messagePush; }
    public String getHOME_SHOW_HELP_DOC_BTN() { return HOME_SHOW_HELP_DOC_BTN; }
    public String getMODIFY_COURSE_NUM_AUTO_SAVE() { return MODIFY_COURSE_NUM_AUTO_SAVE; }
    public String getEXCEED_TEN_THOUSAND_SHOW_TEXT() { return EXCEED_TEN_THOUSAND_SHOW_TEXT; }
    public String getSEARCH_TYPE_SHOW() { return SEARCH_TYPE_SHOW; }
    public String getAPP_ADD_SHORTCUTS() { return APP_ADD_SHORTCUTS; }
    public String getOTHER_IMAGE_THUMBNAIL() { return OTHER_IMAGE_THUMBNAIL; }
    public String getIS_QSK_SHOW_TIPS() { return IS_QSK_SHOW_TIPS; }
    public String getHOME_TAB_SHOW_NUM() { return HOME_TAB_SHOW_NUM; }
    public String getHOME_TAB_ROW_NUM() { return HOME_TAB_ROW_NUM; }
    public String getBUDDHA_SHOW_DAY_ZHAI() { return BUDDHA_SHOW_DAY_ZHAI; }
    public String getA_LI_REGION() { return A_LI_REGION; }
    public String getLOGIN_ACTIVITY_PATH() { return LOGIN_ACTIVITY_PATH; }
    public String getREGISTER_ACTIVITY_PATH() { return REGISTER_ACTIVITY_PATH; }
    public String getSCORE_LIST_MAX_SIZE() { return SCORE_LIST_MAX_SIZE; }
    public String getIS_MODIFY_CLASS() { return IS_MODIFY_CLASS; }
    public String getIS_EVERY_DAY_POPUP_CARD() { return IS_EVERY_DAY_POPUP_CARD; }
    public String getPAGE_SHOW_MY_DEVICES() { return PAGE_SHOW_MY_DEVICES; }
    public String getLIB_HOME_NEWS_CATEGORIES_TREE() { return LIB_HOME_NEWS_CATEGORIES_TREE; }
    public String getSHOW_MY_DEVICES() { return SHOW_MY_DEVICES; }
    public String getOPEN_APP_PLAY_MUSIC() { return OPEN_APP_PLAY_MUSIC; }
    public String getGroupRecordSubmitTypeIsModify() { return groupRecordSubmitTypeIsModify; }
    public String getCOURSE_ONE_PERSON_MAX_COMMIT_NUM() { return COURSE_ONE_PERSON_MAX_COMMIT_NUM; }
    public String getCourseGroupCommitTypeIsPopup() { return courseGroupCommitTypeIsPopup; }
    public String getAF_HOME_SHOW_ALBUM() { return AF_HOME_SHOW_ALBUM; }
    public String getALL_RECYCLERVIEW_SCORLLBAS() { return ALL_RECYCLERVIEW_SCORLLBAS; }
    public String getWEB_LARGE_IMG() { return WEB_LARGE_IMG; }
    public String getCOURSE_TIPS_ENABLE() { return COURSE_TIPS_ENABLE; }
    public String getCOURSE_TIPS_1() { return COURSE_TIPS_1; }
    public String getCOURSE_TIPS_2() { return COURSE_TIPS_2; }
    public String getCOURSE_TIPS_3() { return COURSE_TIPS_3; }
}
