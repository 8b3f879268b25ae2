/*
 * Shows the update prompt dialog and wires its two buttons to the listener classes. It also starts
 * and tracks the APK download and checks whether a package is installed. Static fields hold state
 * shared with those listeners: the highlight's horizontal offsets and the current download
 * handler. getDownLoadApk saves to the same path InstallClickListener later installs from.
 */
package com.ralnovel.wanshenma.ui.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.SoundPool;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.HttpHandler;
import com.ralnovel.framework.http.TvGameStruct;
import com.ralnovel.tvgame127.R;

import java.util.HashMap;
import java.util.List;

public class UpdateDialog {

	/**
	 * These are the highlight image's last and target x offsets, written by the two focus
	 * listeners, which each set currentOffset and then copy it into previousOffset.
	 */
	static int previousOffset = 0;
	static int currentOffset = 0;
	/**
	 * Set by getDownLoadApk and cancelled by CancelClickListener. It is null until a download has
	 * started.
	 */
	static HttpHandler downloadHandler;
	/**
	 * It is replaced on every slide, so only the latest animation is referenced.
	 */
	private static Animation animation;

	public static void DownLoadApkTips(final Context context,
			final TvGameStruct.VersionInfoStruct mNewApkInfo,
			final SoundPool soundPool, final HashMap map) {
		final SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(context);

		final String language = sharedPreferences.getString("language", "");

		AlertDialog dialog = new AlertDialog.Builder(context).create();
		// The dialog is shown before the window is configured, so the custom layout and size
		// replace the AlertDialog's own content installed during show.
		dialog.show();
		Window window = dialog.getWindow();
		WindowManager manager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		int width = manager.getDefaultDisplay().getWidth();
		int height = manager.getDefaultDisplay().getHeight();
		// For example, a 1920x1080 display gives a 480x360 dialog.
		window.setLayout(width / 4, height / 3);
		window.setContentView(R.layout.update_tips_dialog);
		TextView updateTitle = window
				.findViewById(R.id.updateTitle);
		TextView updateContent = window
				.findViewById(R.id.updateContent);
		updateTitle.setText(context.getResources()
				.getString(R.string.app_name));
		// The default for an unset preference is "", which selects the English text.
		if (language.equals("zh")) {
			updateContent.setText("更新内容：" + mNewApkInfo.mUpdateInfo);
		} else {
			updateContent.setText("Update info：" + mNewApkInfo.mUpdateInfo_eng);
		}
		Button updateNow = window.findViewById(R.id.updateNow);
		Button updateLatter = window.findViewById(R.id.updateLatter);
		// Focus is requested before the focus listeners are attached, so this initial focus plays
		// no sound and triggers no slide.
		updateNow.requestFocus();
		updateNow.setOnClickListener(new InstallClickListener(context, soundPool, map, dialog));
		updateLatter.setOnClickListener(new CancelClickListener(context,
				soundPool, map, dialog));

		// 更新动画位置

		final ImageView top_select_image = window
				.findViewById(R.id.top_select_image);
		updateNow.setOnFocusChangeListener(new ImageFocusListener(context, soundPool, map, top_select_image));
		updateLatter.setOnFocusChangeListener(new LatterFocusListener(context, soundPool, map, updateLatter, top_select_image));
		dialog.setOnKeyListener(new DialogKeyListener(context, soundPool, map));
	}

	// 定义一个移动方法
	static void slideView(ImageView v, float startX, float endX) {

		// Only the x position moves. setFillAfter keeps the image at endX after the 500 ms run
		// instead of snapping back.
		animation = new TranslateAnimation(startX, endX, 0, 0);
		animation.setDuration(500);
		animation.setFillAfter(true);
		v.startAnimation(animation);
	}

	public static boolean checkinstallornotadobeflashapk(Context context,
			String packageName) {
		boolean isInstallAdobeFlash = false;
		// 通过packageManager来获取所有已经安装应用的包名
		PackageManager pm = context.getPackageManager();
		// This scans every installed package, returning true on the first exact name match and
		// false if none matches. A null packageName throws NullPointerException.
		List<PackageInfo> infolist = pm
				.getInstalledPackages(PackageManager.GET_SERVICES);
		// packageInfo是系统为应用程序包提供的一个类
		for (PackageInfo info : infolist) {
			// 将所有已经安装应用的包名与传入应用的包名比较，一样则返回true
			if ((packageName).equals(info.packageName)) {
				isInstallAdobeFlash = true;
				break;
			}
		}
		return isInstallAdobeFlash; // 遍历整个集合之后没有找到，返回false
	}

	// 获取apk地址，并下载
	public static void getDownLoadApk(final Context context, String apkUrl,
			String appName) {

		// For appName X, this saves to /sdcard/tvgame/gameX.apk.
		String saveUrl = "/sdcard/tvgame/game" + appName + ".apk";
		HttpUtils http = new HttpUtils();
		// The handler is kept in the static field so the later button can cancel an ongoing
		// download.
		downloadHandler = http.download(apkUrl, saveUrl, true, // 如果目标文件存在，接着未完成的部分继续下载。服务器不支持RANGE时将从新下载。
				true, // 如果从请求返回信息中获取到文件名，下载完成后自动重命名。
				new DownloadCallback());

	}
}
