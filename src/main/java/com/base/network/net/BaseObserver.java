/*
 * Turns an RxJava Observer of wrapped responses into hooks for subclasses. onNext and onError both
 * lead to onFinal, and onFinal passes the payload to onSuccess only when the code equals
 * BaseApi.SUCCESS_CODE. Overriding onFinal without calling super stops onSuccess.
 */
package com.base.network.net;

import com.base.network.BaseGson;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 请求回调：每个请求只回调一次 onFinal（成功与失败都会回调，失败时 code 不为 200 且带 msg），
 * code 为 200 时再回调 onSuccess。回调在订阅时指定的线程（主线程）上执行。
 */
public class BaseObserver<T> implements Observer<BaseGson<T>> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull BaseGson<T> response) {
        onFinal(response);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        String msg = e.getMessage() == null ? "网络异常，请稍后重试" : e.getMessage();
        // An HTTP error keeps its status code; any other failure gets -1.
        int code = e instanceof retrofit2.HttpException ? ((retrofit2.HttpException) e).code() : -1;
        onFinal(new BaseGson<>(code, msg, null));
    }

    @Override
    public void onComplete() {
    }

    public void onFinal(BaseGson<T> response) {
        // The null check keeps a missing code from throwing while it is unboxed.
        if (response.getCode() != null && response.getCode() == BaseApi.SUCCESS_CODE) {
            onSuccess(response.getData());
        }
    }

    public void onSuccess(T t) {
    }
}
