// Stand-in for xUtils 2 (not served by any registry here): a small working replacement, see README.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP over HttpURLConnection: each request runs on its own thread and calls back on the main
 * thread. A download fetches the whole file: autoResume and autoRename are accepted and not used.
 */
public class HttpUtils {
    private static final long PROGRESS_INTERVAL_MILLIS = 200;

    /**
     * Each request gets a thread of its own rather than one from a pool as in xUtils, and unlike
     * download this path never calls onStart, which xUtils calls for every request.
     */
    public <T> HttpHandler send(final HttpRequest.HttpMethod method, final String url, final RequestCallBack<T> callBack) {
        final HttpHandler handler = new HttpHandler();
        new Thread() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = open(url, method);
                    if (method == HttpRequest.HttpMethod.POST) {
                        conn.setDoOutput(true);
                        conn.getOutputStream().close();
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    copy(conn, body, handler, null);
                    @SuppressWarnings("unchecked")
                    T result = (T) body.toString("UTF-8");
                    succeed(handler, callBack, result);
                } catch (IOException e) {
                    fail(handler, callBack, e);
                }
            }
        }.start();
        return handler;
    }

    public HttpHandler download(final String url, final String target, boolean autoResume, boolean autoRename,
                                final RequestCallBack<File> callBack) {
        final HttpHandler handler = new HttpHandler();
        post(handler, new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        new Thread() {
            @Override
            public void run() {
                File file = new File(target);
                try {
                    HttpURLConnection conn = open(url, HttpRequest.HttpMethod.GET);
                    file.getParentFile().mkdirs();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        copy(conn, out, handler, callBack);
                    } finally {
                        out.close();
                    }
                    succeed(handler, callBack, file);
                } catch (IOException e) {
                    fail(handler, callBack, e);
                }
            }
        }.start();
        return handler;
    }

    private static HttpURLConnection open(String url, HttpRequest.HttpMethod method) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        conn.setRequestMethod(method.name());
        return conn;
    }

    /** Copies the reply body, reporting progress to callBack when one is given; a cancel stops it. */
    private static void copy(HttpURLConnection conn, OutputStream out, final HttpHandler handler,
                             final RequestCallBack<?> callBack) throws IOException {
        int status = conn.getResponseCode();
        if (status / 100 != 2) {
            throw new IOException("HTTP " + status + " " + conn.getResponseMessage());
        }
        final long total = conn.getContentLengthLong();
        InputStream in = conn.getInputStream();
        try {
            byte[] buffer = new byte[8192];
            long current = 0;
            long reported = 0;
            for (int n; (n = in.read(buffer)) != -1 && !handler.isCancelled(); ) {
                out.write(buffer, 0, n);
                current += n;
                long now = System.currentTimeMillis();
                if (callBack != null && current < total && now - reported >= PROGRESS_INTERVAL_MILLIS) {
                    reported = now;
                    loading(handler, callBack, total, current);
                }
            }
            if (current < total && !handler.isCancelled()) {
                throw new IOException("connection closed after " + current + " of " + total + " bytes");
            }
            if (callBack != null) {
                loading(handler, callBack, total < 0 ? current : total, current);
            }
        } finally {
            in.close();
        }
    }

    private static void loading(HttpHandler handler, final RequestCallBack<?> callBack, final long total, final long current) {
        post(handler, new Runnable() {
            @Override
            public void run() {
                callBack.onLoading(total, current, false);
            }
        });
    }

    private static <T> void succeed(HttpHandler handler, final RequestCallBack<T> callBack, final T result) {
        post(handler, new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(new ResponseInfo<T>(result));
            }
        });
    }

    private static void fail(HttpHandler handler, final RequestCallBack<?> callBack, final IOException e) {
        post(handler, new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(new HttpException(e.toString()), e.toString());
            }
        });
    }

    /** Runs the callback on the main thread, unless the transfer has been cancelled. */
    private static void post(final HttpHandler handler, final Runnable callback) {
        // A cancelled transfer simply goes silent here; xUtils would call the callback's
        // onCancelled instead.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!handler.isCancelled()) {
                    callback.run();
                }
            }
        });
    }
}
