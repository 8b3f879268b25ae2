/*
 * Shows the operation help picture in a full-screen dialog and can replace it with the newest JPEG
 * that Utils.saveFile left under tvgame/image.
 */
package com.ralnovel.wanshenma.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.ralnovel.tvgame127.R;

import java.io.File;

public class OperateDialog {

	/**
	 * 全屏显示操作说明图；showAd 为 true 且已保存过广告图时，显示最新的广告图。按任意键或点击关闭。
	 */
	public static void LoadOperateDialog(Context context, Activity activity, boolean showAd) {
		// A finishing activity has no valid window for a dialog, so none is built.
		if (activity.isFinishing()) {
			return;
		}
		final Dialog dialog = new Dialog(context, android.R.style.Theme_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.operatepic);
		ImageView operatePic = dialog.findViewById(R.id.operatePic);
		File adImage = showAd ? newestAdImage() : null;
		// Without an ad image, the layout's own picture stays.
		if (adImage != null) {
			operatePic.setImageBitmap(BitmapFactory.decodeFile(adImage.getPath()));
		}
		dialog.findViewById(R.id.operateLinear).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
				// Every key, down or up, returns true and is consumed; closing only on the up
				// event keeps the whole press inside the dialog.
				if (event.getAction() == KeyEvent.ACTION_UP) {
					d.dismiss();
				}
				return true;
			}
		});
		dialog.show();
	}

	// Utils.saveFile 保存的广告图中最新的一张
	static File newestAdImage() {
		// listFiles returns null when the folder is missing or unreadable.
		File[] images = new File(Environment.getExternalStorageDirectory(), "tvgame/image").listFiles();
		File newest = null;
		if (images != null) {
			for (File image : images) {
				// Only names ending in lowercase .jpg count; when times are equal, the first file
				// listed wins.
				if (image.getName().endsWith(".jpg")
						&& (newest == null || image.lastModified() > newest.lastModified())) {
					newest = image;
				}
			}
		}
		return newest;
	}
}
