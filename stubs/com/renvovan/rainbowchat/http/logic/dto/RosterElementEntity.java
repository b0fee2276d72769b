// Stand-in for the IM SDK's user record (the IM SDK can't be had here): the IM user's uid, nickname and avatar.
package com.renvovan.rainbowchat.http.logic.dto;

public class RosterElementEntity {
    public String user_uid;
    public String nickname;
    public String userAvatarFileName;

    public String getUser_uid() {
        return user_uid;
    }
}
