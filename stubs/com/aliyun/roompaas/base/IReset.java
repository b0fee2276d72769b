// Stand-in for the RoomPaaS SDK base's IReset (the SDK can't be had here): something brought back to its start.
package com.aliyun.roompaas.base;

public interface IReset {
    void reset();
}
