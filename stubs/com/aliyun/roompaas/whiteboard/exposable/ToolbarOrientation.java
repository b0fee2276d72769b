// Stand-in for the RoomPaaS whiteboard SDK's toolbar orientation (the SDK can't be had here).
package com.aliyun.roompaas.whiteboard.exposable;

public enum ToolbarOrientation {
    TOOLBAR_ORIENTATION_BOTTOM
}
