// Stand-in for OkGo's com.lzy.okgo.model.Progress (OkGo is not served): the download progress
// that unnamed.HttpHelper reports to a FileDownloadCallback.
package com.lzy.okgo.model;

public class Progress {
    /** Share of the body read so far, 0..1. */
    public float fraction;
    public long currentSize;
    /** Content length, or -1 while unknown. */
    public long totalSize;
}
