/*
 * Static Android helpers that callers use one at a time: drawable and bitmap I/O, network and
 * package queries, date formatting, sound playback and APK install. The methods share no state; no
 * method here touches the public static fields META_DATA and startTime. saveFile writes JPEGs to
 * tvgame/image under external storage, the folder that OperateDialog.newestAdImage scans.
 */
package com.ralnovel.framework.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class Utils {
	// the channel, sent as meta_data in reports
	public static String META_DATA;
	public static long startTime;

	public static Drawable readDrawable(Context context, int resId) {
		Bitmap bitmap = BitmapFactory.decodeStream(context.getResources().openRawResource(resId));
		return new BitmapDrawable(context.getResources(), bitmap);
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// Returns false when there is no active network at all, and also when one exists but is
		// not connected.
		return info != null && info.isConnected();
	}

	// 渠道号：application 的 meta-data UMENG_CHANNEL
	public static String readMetaDataFromApplication(Context context) {
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			// Returns an empty string, not null, when the package lookup fails.
			return "";
		}
	}

	// 包名的最后一段，如 tvgame127
	public static String getApplicationName(Context context) {
		String packageName = context.getPackageName();
		// With no dot, lastIndexOf gives -1, so the whole name is returned.
		return packageName.substring(packageName.lastIndexOf('.') + 1);
	}

	public static boolean checkPackage(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (NameNotFoundException e) {
			return false;
		}
	}

	public static String getDate(long time) {
		// A new formatter is built on each call because SimpleDateFormat is not thread-safe; time
		// is in epoch milliseconds and is shown in the default time zone.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
	}

	public static void playSound(Context context, SoundPool soundPool, HashMap map, int key, int loop) {
		AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// The float cast comes before the division, or integer division would give 0 below the
		// maximum; for example, 7 of 15 gives about 0.47.
		float volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
				/ audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// The key must be in the map, or unboxing the null lookup throws; loop 0 plays once and -1
		// repeats forever.
		soundPool.play((Integer) map.get(key), volume, volume, 1, loop, 1f);
	}

	public static void installAPK(Context context, String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		// This flag is needed to start an activity from a context that is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static boolean isFileExists(File dir, String name) {
		return new File(dir, name).exists();
	}

	public static int getVersionCode(Context context) throws NameNotFoundException {
		return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
	}

	// 保存图片到 <外部存储>/tvgame/image/<name>.jpg
	public static void saveFile(Bitmap bitmap, String name) throws IOException {
		// mkdirs does no harm when the folder already exists, and a file with the same name is
		// overwritten.
		File dir = new File(Environment.getExternalStorageDirectory(), "tvgame/image");
		dir.mkdirs();
		FileOutputStream out = new FileOutputStream(new File(dir, name + ".jpg"));
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		out.close();
	}
}
