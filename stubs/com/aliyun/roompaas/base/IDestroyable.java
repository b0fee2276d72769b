// Stand-in for the RoomPaaS SDK base's IDestroyable (the SDK can't be had here): something released by destroy.
package com.aliyun.roompaas.base;

public interface IDestroyable {
    void destroy();
}
