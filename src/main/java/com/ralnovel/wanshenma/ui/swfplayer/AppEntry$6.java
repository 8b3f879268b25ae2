/*
 * Background thread that fetches an image by HTTP GET and hands the decoded bitmap to
 * Utils.saveFile under the given name. Only a 200 response is decoded; any other status is skipped
 * without notice. Any exception is printed and swallowed, so the thread reports neither success
 * nor failure to whoever started it.
 */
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

    AppEntry$6(AppEntry appEntry, String path, String imageName) {
        this.appEntry = appEntry;
        this.path = path;
        this.imageName = imageName;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(this.path).openConnection();
            // The timeout is in milliseconds, so the connection attempt waits 5 seconds at most.
            connection.setConnectTimeout(5000);
            connection.setRequestMethod("GET");
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                Utils.saveFile(bitmap, this.imageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
