/*
 * Told when the player's info panel shows or hides, and how long the change animates.
 */
package com.aliyun.roompaas.classroom.lib.manager;

public interface IVisibilityChange {
    void onChange(boolean visible, long duration);
}
