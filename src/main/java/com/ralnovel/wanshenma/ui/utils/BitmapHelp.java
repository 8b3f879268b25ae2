package com.ralnovel.wanshenma.ui.utils;

import android.content.Context;
import android.os.Environment;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;

public class BitmapHelp {
    private static BitmapUtils bitmapUtils;

    private BitmapHelp() {
    }

    public static BitmapUtils getBitmapUtils(Context context) {
        if (bitmapUtils == null) {
            bitmapUtils = new BitmapUtils(context);
        }
        return bitmapUtils;
    }

    public static void getDownLoad(Context context, String url, String name) {
        new HttpUtils().download(url, Environment.getExternalStorageDirectory().getPath() + "/tvgame/image/" + name + ".jpg", true, true, new BitmapHelp$1(context));
    }
}
