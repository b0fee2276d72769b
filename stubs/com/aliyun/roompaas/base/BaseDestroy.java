// Stand-in for the RoomPaaS SDK base's BaseDestroy (the SDK can't be had here): the base of the UI's destroyable
// parts, which release their own state in destroy.
package com.aliyun.roompaas.base;

public class BaseDestroy implements IDestroyable {
    @Override
    public void destroy() {
    }
}
