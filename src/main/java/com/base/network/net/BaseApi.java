/*
 * Collects the relative request paths that the network layer sends to, split into user-side paths
 * under app/ and admin paths under manager/, plus a success status value and a key string. It
 * holds no state, and callers read the constants directly.
 */
package com.base.network.net;

public class BaseApi {
  public static final String SYSTEM_CONFIG = "app/pub/product/temple/info";
  public static final String SYSTEM_VERSION = "app/open/system/version/device";
  public static final String USER_LOGIN = "app/pub/user/login";
  public static final String SYSTEM_CONFIG_MAP = "app/pub/system/configMap";
  public static final String USER_INFO = "app/user/info/base";

  public static final String REVISE_USER_INFO = "app/user/personal/info";

  public static final String REVISE_PWD = "app/user/personal/pwd";

  /**
   * The admin login and info paths start with manager/ rather than app/, which keeps them apart
   * from the user endpoints above.
   */
  public static final String ADMIN_USER_LOGIN = "manager/pub/admin/login";
  public static final String ADMIN_USER_INFO = "manager/user/system/info";

  public static final String ADMIN_USER_UPDATE = "manager/admin";

  public static final String FORGET_USER_PWD = "app/pub/user/forget";

  public static final String AuthCode = "site/code";

  /**
   * 获取动态授权码
   */
  public static final String TempleAuthCode = "site/code/{temple}";

  /**
   * 发送验证码
   */
  public static final String SMS_SEND = "app/pub/sms/send";

  /**
   * 发送邮箱
   */
  public static final String EMAIL_SEND = "app/pub/email/send";

  /**
   * 更换手机号码 与更换邮箱
   */
  public static final String REVISE_TEL = "app/user/personal/tel";
  public static final String REVISE_EMAIL = "app/user/personal/email";

  public static final String BIND_TEL = "app/user/bind/tel";
  public static final String PHONE_EXIST = "app/user/tel/exit";

  public static final String ADMIN_ROOM_BROADCAST = "/app/pub/ketang/room/broadcast";

  public static final String SMS_CHECK = "/app/system/sms/check";

  /**
   * Status value that marks a successful response; 200 is the HTTP OK code.
   */
  public static final int SUCCESS_CODE = 200;

  public static final String REPLACE_URL = "replaceUrl";
}
