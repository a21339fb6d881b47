// Stand-in for the NetEase IM SDK, which can't be had (see the README): the callback of a
// service call (success with its result, failure with a code, or an exception).
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
