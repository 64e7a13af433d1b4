// Stand-in for OkGo's com.lzy.okgo.request.base.Request (OkGo is not served): only the type,
// handed to FileDownloadCallback.onStart; the request itself runs in unnamed.HttpHelper.
package com.lzy.okgo.request.base;

public class Request<T, R extends Request> {
}
