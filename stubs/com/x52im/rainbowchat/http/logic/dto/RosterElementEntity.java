// Stand-in for the RainbowChat IM SDK (not rebuilt here): an IM user as the app reads it.
package com.x52im.rainbowchat.http.logic.dto;

import java.io.Serializable;

public class RosterElementEntity implements Serializable {

    private String user_uid;
    private String userAvatarFileName;
    private String nickname;

    public String getUser_uid() {
        return user_uid;
    }

    public void setUser_uid(String user_uid) {
        this.user_uid = user_uid;
    }

    public String getUserAvatarFileName() {
        return userAvatarFileName;
    }

    public void setUserAvatarFileName(String userAvatarFileName) {
        this.userAvatarFileName = userAvatarFileName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
