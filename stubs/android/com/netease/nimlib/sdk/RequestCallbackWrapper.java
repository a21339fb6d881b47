// Stand-in for the NetEase IM SDK, which can't be had (see the README): a RequestCallback that
// folds the three outcomes into one onResult(code, result, exception); 200 is success.
package com.netease.nimlib.sdk;

public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {
    public abstract void onResult(int code, T result, Throwable exception);

    @Override public void onSuccess(T result) { onResult(200, result, null); }

    @Override public void onFailed(int code) { onResult(code, null, null); }

    @Override public void onException(Throwable exception) { onResult(1000, null, exception); }
}
