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

    public static void getDownLoad(Context context, String str, String str2) {
        new HttpUtils().download(str, Environment.getExternalStorageDirectory().getPath() + "/tvgame/image/" + str2 + ".jpg", true, true, new BitmapHelp$1(context));
    }
}
