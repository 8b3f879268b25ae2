package com.ralnovel.wanshenma.ui.swfplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ralnovel.framework.utils.Utils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class AppEntry$6 extends Thread {
    final AppEntry appEntry;
    final String imageName;
    final String path;

    AppEntry$6(AppEntry appEntry, String str, String str2) {
        this.appEntry = appEntry;
        this.path = str;
        this.imageName = str2;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(this.path).openConnection();
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setRequestMethod("GET");
            if (httpURLConnection.getResponseCode() == 200) {
                InputStream inputStream = httpURLConnection.getInputStream();
                Bitmap decodeStream = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                Utils.saveFile(decodeStream, this.imageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
