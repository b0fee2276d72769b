/*
 * Holds the relative request paths the mine module uses for anonymity, collections, record lists
 * and details, exam removal, browsing history, logout and dictionary lookups.
 */
package com.lorrefen.mine.net;

/**
 * 请求Api
 */
public class MineApi {

    public static final String ANONYMOUS = "app/userItem/isAnonymous/apis";
    /**
     * Segments in braces are placeholders the caller must fill in before the path can be
     * requested.
     */
    public static final String USER_COLLECTION = "/app/doc/user/collect/{page}/{limit}";
    public static final String DEL_COLLECTION = "/app/doc/user/collect/batch/del";
    public static final String PLEASURE_LIST = "app/userItem/mySuXi/apis/{page}/{limit}";
    public static final String PLEASURE_LIST_DETAIL = "/app/userItem/mySuXi/detail/{id}";
    public static final String EXAM_DEL_BY_USER = "/app/exam/xsfxExamStudent/delByUserId";
    public static final String USER_HISTORY_DEL = "app/doc/user/memory/{id}";
    public static final String USER_HISTORY_BATCH_DEL = "app/doc/user/memory/batch/del";
    public static final String HISTORY_LIST = "app/doc/user/memory/{page}/{limit}";
    public static final String USER_LOGOUT = "app/user/logout";

    /**
     * These two dictionary paths carry no placeholders, so any parameters must travel outside the
     * path.
     */
    public static final String GOODS_DICT_DETAIL = "app/goods/dict/detail";
    public static final String SYSTEM_DICT = "app/pub/system/dict";
}
