/*
 * Request record with three strings and a string-to-string map; the no-argument constructor
 * empties the strings but leaves extension null, while the four-argument one stores every argument
 * as given.
 */
package com.alibaba.dingpaas.room;

import java.util.HashMap;

public final class EnterRoomReq {
    public String roomId;
    public String nick;
    public String role;
    /**
     * The map is held by reference, so a caller that changes it after construction, or through
     * getExtension, changes this object too.
     */
    public HashMap<String, String> extension;

    public EnterRoomReq() {
        this.roomId = "";
        this.nick = "";
        this.role = "";
    }

    public EnterRoomReq(String roomId, String nick, String role, HashMap<String, String> extension) {
        this.roomId = roomId;
        this.nick = nick;
        this.role = role;
        this.extension = extension;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public String getNick() {
        return this.nick;
    }

    public String getRole() {
        return this.role;
    }

    public HashMap<String, String> getExtension() {
        return this.extension;
    }

    @Override
    public String toString() {
        return "EnterRoomReq{roomId=" + roomId + ",nick=" + nick + ",role=" + role + ",extension=" + extension + "}";
    }
}
