// Stand-in for the RoomPaaS SDK's Callback (the SDK can't be had here): the answer of an asynchronous call.
package com.aliyun.roompaas.base.exposable;

public interface Callback<T> {
    void onSuccess(T data);

    void onError(String errorMsg);
}
