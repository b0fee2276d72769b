package com.base.network.basegson;

import java.io.Serializable;

/**
 * 登录返回的凭证：token 作为请求头 access-token 发送，imUserInfo 为 IM 账号的 JSON。
 */
public class LoginBean implements Serializable {

    private String token;
    private String imUserInfo;

    public String getToken() { return token; }
    public String getImUserInfo() { return imUserInfo; }
}
