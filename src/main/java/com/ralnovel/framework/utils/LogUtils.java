/*
 * Shows a message as a short Android Toast on the given context.
 */
package com.ralnovel.framework.utils;

import android.content.Context;
import android.widget.Toast;

public class LogUtils {
	public static void ShowToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
