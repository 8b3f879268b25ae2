/*
 * Download callback whose start, progress, success and failure methods are all empty, so
 * UpdateDialog.getDownLoadApk's download gives no feedback and its outcome is only visible through
 * the file and downloadHandler.
 */
package com.ralnovel.wanshenma.ui.update;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

final class DownloadCallback extends RequestCallBack {
    DownloadCallback() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
    }

    @Override
    public void onSuccess(ResponseInfo responseInfo) {
    }

    @Override
    public void onFailure(HttpException error, String msg) {
    }
}
