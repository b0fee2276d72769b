/*
 * Carries the user's ids, a login credential object and a set of profile fields. Several fields
 * come as a numeric code paired with a display name. Only the ids, loginBean and the three name
 * fields have setters; the rest change only through parsing or deserialization. Java serialization
 * of this object also writes its LoginBean. The class has no serialVersionUID, so any change to
 * the fields changes the default one, and copies stored with Java serialization before the change
 * stop reading back.
 */
package com.base.network.basegson;

import java.io.Serializable;

/**
 * 当前用户的基本信息（app/user/info/base），登录信息 loginBean 随用户一起缓存。
 */
public class BaseUserBean implements Serializable {

    private Integer id;
    private Integer userId;
    private Integer templeId;
    private LoginBean loginBean;
    private Integer userPrecepts;
    private String userPreceptsName;
    private Integer userIdentity;
    private String userIdentityName;
    private Integer userEdu;
    private String userEduName;
    private String userHeadImg;
    private String userNickName;
    private String userTel;
    private String userEmail;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public Integer getUserId() { return userId; }
    public void setUserId(Integer userId) { this.userId = userId; }
    public Integer getTempleId() { return templeId; }
    public LoginBean getLoginBean() { return loginBean; }
    public void setLoginBean(LoginBean loginBean) { this.loginBean = loginBean; }
    public Integer getUserPrecepts() { return userPrecepts; }
    public String getUserPreceptsName() { return userPreceptsName; }
    public void setUserPreceptsName(String userPreceptsName) { this.userPreceptsName = userPreceptsName; }
    public Integer getUserIdentity() { return userIdentity; }
    public String getUserIdentityName() { return userIdentityName; }
    public void setUserIdentityName(String userIdentityName) { this.userIdentityName = userIdentityName; }
    public Integer getUserEdu() { return userEdu; }
    public String getUserEduName() { return userEduName; }
    public void setUserEduName(String userEduName) { this.userEduName = userEduName; }
    public String getUserHeadImg() { return userHeadImg; }
    public String getUserNickName() { return userNickName; }
    public String getUserTel() { return userTel; }
    public String getUserEmail() { return userEmail; }
}
