/*
 * Configures the shared BitmapHelp instance to use one resource as both its loading and its
 * failure image. It also sets RGB_565 decoding, disk and memory caches, a single loader thread and
 * a 30-day cache expiry.
 */
package com.ralnovel.wanshenma.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.lidroid.xutils.BitmapUtils;

import java.util.concurrent.TimeUnit;

public class BUtils {
    public static BitmapUtils initBitmapUtils(Context context, int resId) {
        // The instance is shared, so each call replaces the placeholder images that earlier
        // callers set.
        BitmapUtils bitmapUtils = BitmapHelp.getBitmapUtils(context);
        bitmapUtils.configDefaultLoadingImage(resId);
        bitmapUtils.configDefaultLoadFailedImage(resId);
        bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565).configDiskCacheEnabled(true).configMemoryCacheEnabled(true).configThreadPoolSize(1).configDefaultCacheExpiry(TimeUnit.DAYS.toMillis(30));
        return bitmapUtils;
    }
}
