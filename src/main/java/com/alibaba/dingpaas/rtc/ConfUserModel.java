/*
 * Mutable record of one conference participant's state: identity strings, several int status
 * codes, enter and leave timestamps, a duration and a passive-mute flag. The no-argument
 * constructor gives every field a non-null default (empty string, 0, 0L, false), so a default
 * instance's strings can be read without null checks. The fifteen-argument constructor copies each
 * argument into the field of the same name in declaration order. Fields are public and the getters
 * simply return them, so direct writes and getter reads always see the same value.
 */
package com.alibaba.dingpaas.rtc;

public final class ConfUserModel {
    public String userId;
    public String nickname;
    public String extension;
    /**
     * status, cameraStatus, micphoneStatus and source are raw ints with no range checks; 0 is only
     * the default, not a value the class interprets.
     */
    public int status;
    public String errorCode;
    public int cameraStatus;
    public int micphoneStatus;
    public int source;
    public String sourceId;
    public String deviceId;
    /**
     * enterTime, leaveTime and duration are independent longs; nothing here derives duration from
     * the two times, so it is not recomputed when either changes.
     */
    public long enterTime;
    public long leaveTime;
    public String tenantId;
    public long duration;
    public boolean passiveMute;

    public ConfUserModel() {
        this.userId = "";
        this.nickname = "";
        this.extension = "";
        this.status = 0;
        this.errorCode = "";
        this.cameraStatus = 0;
        this.micphoneStatus = 0;
        this.source = 0;
        this.sourceId = "";
        this.deviceId = "";
        this.enterTime = 0L;
        this.leaveTime = 0L;
        this.tenantId = "";
        this.duration = 0L;
        this.passiveMute = false;
    }

    public ConfUserModel(String userId, String nickname, String extension, int status, String errorCode, int cameraStatus, int micphoneStatus, int source, String sourceId, String deviceId, long enterTime, long leaveTime, String tenantId, long duration, boolean passiveMute) {
        this.userId = userId;
        this.nickname = nickname;
        this.extension = extension;
        this.status = status;
        this.errorCode = errorCode;
        this.cameraStatus = cameraStatus;
        this.micphoneStatus = micphoneStatus;
        this.source = source;
        this.sourceId = sourceId;
        this.deviceId = deviceId;
        this.enterTime = enterTime;
        this.leaveTime = leaveTime;
        this.tenantId = tenantId;
        this.duration = duration;
        this.passiveMute = passiveMute;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getExtension() {
        return this.extension;
    }

    public int getStatus() {
        return this.status;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public int getCameraStatus() {
        return this.cameraStatus;
    }

    public int getMicphoneStatus() {
        return this.micphoneStatus;
    }

    public int getSource() {
        return this.source;
    }

    public String getSourceId() {
        return this.sourceId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public long getEnterTime() {
        return this.enterTime;
    }

    public long getLeaveTime() {
        return this.leaveTime;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public long getDuration() {
        return this.duration;
    }

    /**
     * Returns the flag as stored: false unless it was set by the full constructor or by writing
     * the public field.
     */
    public boolean getPassiveMute() {
        return this.passiveMute;
    }

    @Override
    public String toString() {
        return "ConfUserModel{userId=" + userId + ",nickname=" + nickname + ",extension=" + extension + ",status=" + status + ",errorCode=" + errorCode + ",cameraStatus=" + cameraStatus + ",micphoneStatus=" + micphoneStatus + ",source=" + source + ",sourceId=" + sourceId + ",deviceId=" + deviceId + ",enterTime=" + enterTime + ",leaveTime=" + leaveTime + ",tenantId=" + tenantId + ",duration=" + duration + ",passiveMute=" + passiveMute + "}";
    }
}
