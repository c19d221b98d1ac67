// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk;

/** Folds the three outcomes into one onResult(code, result, exception); success is code 200. */
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {
    public abstract void onResult(int code, T result, Throwable exception);

    @Override public void onSuccess(T param) { onResult(ImCloud.OK, param, null); }

    @Override public void onFailed(int code) { onResult(code, null, null); }

    @Override public void onException(Throwable exception) { onResult(ImCloud.LOCAL_ERROR, null, exception); }
}
