// Stand-in for xUtils 2 (not served by any registry here): a small working replacement, see README.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;

/** The picture loader's settings, kept for the loads that use them. */
public class BitmapUtils {
    private final Context context;
    private int loadingImage;
    private int loadFailedImage;
    private Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
    private boolean diskCacheEnabled = true;
    private boolean memoryCacheEnabled = true;
    private int threadPoolSize = 3;
    private long cacheExpiry;

    public BitmapUtils(Context context) {
        this.context = context;
    }

    /**
     * These settings are only stored, and nothing in this stub reads them, whereas xUtils applies
     * each one to its later image loads.
     */
    public BitmapUtils configDefaultLoadingImage(int resId) {
        loadingImage = resId;
        return this;
    }

    public BitmapUtils configDefaultLoadFailedImage(int resId) {
        loadFailedImage = resId;
        return this;
    }

    public BitmapUtils configDefaultBitmapConfig(Bitmap.Config config) {
        bitmapConfig = config;
        return this;
    }

    public BitmapUtils configDiskCacheEnabled(boolean enabled) {
        diskCacheEnabled = enabled;
        return this;
    }

    public BitmapUtils configMemoryCacheEnabled(boolean enabled) {
        memoryCacheEnabled = enabled;
        return this;
    }

    public BitmapUtils configThreadPoolSize(int size) {
        threadPoolSize = size;
        return this;
    }

    public BitmapUtils configDefaultCacheExpiry(long expiryMillis) {
        cacheExpiry = expiryMillis;
        return this;
    }
}
