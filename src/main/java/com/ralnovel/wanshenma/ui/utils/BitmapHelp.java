/*
 * Keeps one lazily built BitmapUtils for the whole app and starts image downloads. getBitmapUtils
 * builds the instance on its first call and returns that same object afterwards. getDownLoad saves
 * the file as the given name plus ".jpg" under tvgame/image on external storage, and reports
 * failure, progress and success as toasts.
 */
package com.ralnovel.wanshenma.ui.utils;

import android.content.Context;
import android.os.Environment;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.ralnovel.framework.utils.LogUtils;

import java.io.File;

public class BitmapHelp {
    private static BitmapUtils bitmapUtils;

    private BitmapHelp() {
    }

    public static BitmapUtils getBitmapUtils(Context context) {
        if (bitmapUtils == null) {
            // Only the context of the first call is used to build the instance; contexts passed on
            // later calls are ignored.
            bitmapUtils = new BitmapUtils(context);
        }
        return bitmapUtils;
    }

    public static void getDownLoad(final Context context, String url, String name) {
        new HttpUtils().download(url, Environment.getExternalStorageDirectory().getPath() + "/tvgame/image/" + name + ".jpg", true, true, new RequestCallBack<File>() {

            @Override
            public void onFailure(HttpException error, String msg) {
                LogUtils.ShowToast(context, "下载失败..." + msg);
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                // Progress is current over total as a whole percent; for example, 512 of 2048
                // bytes gives 25. A toast appears on every progress callback.
                LogUtils.ShowToast(context, "currentprogress   " + ((int) (((float) current / total) * 100.0f)));
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                LogUtils.ShowToast(context, "download pic success");
            }
        });
    }
}
