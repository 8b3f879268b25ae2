package com.ralnovel.wanshenma.ui.utils;

import android.content.Context;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.ralnovel.framework.utils.LogUtils;

import java.io.File;

final class BitmapHelp$1 extends RequestCallBack<File> {
    final Context context;

    BitmapHelp$1(Context context) {
        this.context = context;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        LogUtils.ShowToast(this.context, "下载失败..." + msg);
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
        LogUtils.ShowToast(this.context, "currentprogress   " + ((int) (((float) current / total) * 100.0f)));
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(ResponseInfo<File> responseInfo) {
        LogUtils.ShowToast(this.context, "download pic success");
    }
}
