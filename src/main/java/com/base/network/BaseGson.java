/*
 * Wraps each response as a status code, a message and a typed payload. The empty constructor lets
 * a reflection-based parser fill the fields. BaseObserver.onError uses the three-argument
 * constructor to give a failure the same shape with null data. code is boxed and may be null.
 */
package com.base.network;

import java.io.Serializable;

/**
 * 接口返回的统一外壳：code 为 200 表示成功，msg 为提示语，data 为数据体。
 */
public class BaseGson<T> implements Serializable {

    private Integer code;
    private String msg;
    private T data;

    public BaseGson() {
    }

    public BaseGson(Integer code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
