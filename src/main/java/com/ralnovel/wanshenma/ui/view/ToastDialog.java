/*
 * Shows a long-duration toast whose custom view is the toastview layout, with the given text
 * placed in its gameName TextView.
 */
package com.ralnovel.wanshenma.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ralnovel.tvgame127.R;

public class ToastDialog {

	public static void ShowToast(Context context, String text, Activity activity) {
		// With a null parent, the layout root's own layout attributes are not applied.
		View view = activity.getLayoutInflater().inflate(R.layout.toastview, null);
		((TextView) view.findViewById(R.id.gameName)).setText(text);
		Toast toast = new Toast(context);
		toast.setView(view);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.show();
	}
}
