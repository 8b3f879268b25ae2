/*
 * Builds a full-screen exit dialog for a TV game. Its two buttons either finish the activity or,
 * for a fixed list of channels, open, install or download a companion game-center app. ExitDialog
 * fills static view fields that the focus listeners, the download callback and its delayed
 * runnable update later, so ExitDialog must run before downloadWYH or getDownLoadApk touch those
 * images. Download state lasts across dialogs in the default SharedPreferences key "isDowning",
 * and downloadWYH finds this build's URL and passes it to getDownLoadApk, whose handle is kept in
 * download so either button can cancel it.
 */
package com.ralnovel.wanshenma.ui.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.umeng.analytics.MobclickAgent;
import com.ralnovel.framework.http.HttpHelper;
import com.ralnovel.framework.http.SvrInfo;
import com.ralnovel.framework.utils.Utils;
import com.ralnovel.tvgame127.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;

public class CustomDialog {
	
	/**
	 * Shared by every call: each ExitDialog call replaces it, and ExitDialogIsExist and
	 * downloadWYH read whichever dialog was built last.
	 */
	static AlertDialog tips_dlg;
	/**
	 * Current x offset of the selection highlight; each focus change animates from it to to_x,
	 * then stores to_x here so the next slide starts where the last one ended.
	 */
	static int from_x = 0;
	static int to_x = 0;
	static ImageView backGameImage;
	static ImageView quitGameImage;
	static Button confirmbtn;
	static Button cancelbtn;
	/**
	 * Mirror of the "isDowning" preference; true, its default when the key is missing, means the
	 * APK is not yet treated as fully downloaded.
	 */
	static boolean isDownloading = true;
	private static Animation myAnimation_Translate;
	/**
	 * Handle of the latest APK download started by getDownLoadApk; null until one starts, and both
	 * buttons cancel it if it is not already cancelled.
	 */
	static HttpHandler download;
	private static boolean isclickcancel;

	public static void ExitDialog(final Context context,
			final Activity activity, final SoundPool soundPool,
			final HashMap soundPoolMap) {
		final SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		// Read before building the views so the first artwork reflects whether an earlier download
		// finished.
		isDownloading = sharedPreferences.getBoolean("isDowning", true);
		isclickcancel = sharedPreferences.getBoolean("isclickcancle", false);
		// Shown first, then its window is stretched to the full display size and filled with
		// exit_layout; every view lookup below goes through that window.
		tips_dlg = new AlertDialog.Builder(context).create();
		tips_dlg.show();
		Window window = tips_dlg.getWindow();
		WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		window.setLayout(manager.getDefaultDisplay().getWidth(), manager.getDefaultDisplay().getHeight());
		window.setContentView(R.layout.exit_layout);
		final ImageView selectImage = window.findViewById(R.id.top_select_image);
		backGameImage = window.findViewById(R.id.backGameImage);
		quitGameImage = window.findViewById(R.id.quitGameImage);
		confirmbtn = window.findViewById(R.id.confirm_btn);
		cancelbtn = window.findViewById(R.id.cancle_btn);
		final TextView tv= window.findViewById(R.id.tv);
		
		final ProgressBar downProgress= window.findViewById(R.id.downloadProgress);
		downProgress.setProgress(0);
		
		String channel = Utils.readMetaDataFromApplication(context);
		// Only these channels get the more-games behaviour: the cancel button is relabelled, which
		// later sends its click down the game-center path, and the artwork follows the download
		// state. Other channels keep the layout's own label and images.
		if (channel.equals("xiangkan_app_127") 
				|| channel.equals("aijia_app_127") 
				|| channel.equals("shafa_app_127")
				|| channel.equals("qipo_app_127")
				|| channel.equals("dangbei_app_127") 
				|| channel.equals("qjh_app_127") 
				|| channel.equals("guowangtong_app_127")
				|| channel.equals("huanwang_app_127") 
				|| channel.equals("yingyongdaohang_app_127")
				|| channel.equals("dianshijia_bbs_127")
				|| channel.equals("hdpfans_bbs_127")
				|| channel.equals("leshangwang_bbs_127")
				|| channel.equals("funbox_app_127")
				|| channel.equals("shumashixun_app_127")
				|| channel.equals("wangxunanzhuo_app_127")) {
			cancelbtn.setText(context.getResources().getText(R.string.moreGame));
			// Completed artwork needs both a cleared flag and the APK under /sdcard/tvgame/ named
			// after the application; a cleared flag with the file deleted still shows the download
			// images.
			if (isDownloading || !Utils.isFileExists(new File(
					"/sdcard/tvgame/"), Utils.getApplicationName(context)
					+ ".apk")) {
				backGameImage
						.setBackgroundResource(R.drawable.moregame);
				quitGameImage
						.setBackgroundResource(R.drawable.quit_download);
			} else {
				backGameImage
						.setBackgroundResource(R.drawable.backgame_complete);
				quitGameImage
						.setBackgroundResource(R.drawable.quit_complete);
			}
		}
		
		// Initial focus is on the cancel button, whose highlight position is x 0.
		cancelbtn.requestFocus();
		
		confirmbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Utils.playSound(context, soundPool, soundPoolMap, 1, 0);
				// A running download is cancelled before the activity finishes so it does not go
				// on after the screen closes.
				if (download != null) {
					if (!download.isCancelled()) {
						download.cancel();
					}
				}
				activity.finish();
				
			}
		});

		cancelbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Utils.playSound(context, soundPool, soundPoolMap, 1, 0);
				// The label doubles as the mode switch: only relabelled channels take this branch;
				// otherwise the button cancels any download and closes the dialog.
				if (cancelbtn.getText().equals(
						context.getResources().getText(R.string.moreGame))) {
					// If the game-center package is installed, its splash activity is launched
					// directly and an "open_wanyihui" stage is reported; nothing is downloaded.
					if(Utils.checkPackage(context, "com.ralnovel.tvgame")){
						String pn="com.ralnovel.tvgame";
						ComponentName componentName = new ComponentName(pn, "com.ralnovel.tvgame.ui.SplashActivity"); //得到tvgame游戏中心的主component
						Intent intent = new Intent();
						intent.setComponent(componentName);
						intent.setAction(Intent.ACTION_VIEW);
						context.startActivity(intent);
						new DownLoadTimeTask().execute(Utils.META_DATA,"open_wanyihui");
					}else{
						//判断文件是否存在
						boolean isExist = Utils.isFileExists(new File("/sdcard/tvgame/"), Utils.getApplicationName(context)+".apk");
						// An existing APK is installed only when the stored flag says the download
						// finished, so a partial file is not installed; otherwise the progress
						// views appear, "start_download" is reported and downloadWYH starts the
						// download.
						if (isExist && !isDownloading) {
							tv.setVisibility(View.GONE);
							downProgress.setVisibility(View.GONE);
							Utils.installAPK(context, "/sdcard/tvgame/"+Utils.getApplicationName(context)+".apk");
						}else{
							tv.setVisibility(View.VISIBLE);
							downProgress.setVisibility(View.VISIBLE);
							new DownLoadTimeTask().execute(Utils.META_DATA,"start_download");
							downloadWYH(context,downProgress,tv);
							HashMap map = new HashMap();
							MobclickAgent.onEventValue(context, "downwanyihui", map, 1);
						}
					}
				}else {
					if (download != null) {
						if (!download.isCancelled()) {
							download.cancel();
						}
					}
					tips_dlg.cancel();
				}
			}
		});

		confirmbtn.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Checks v.hasFocus() rather than the argument; losing focus does nothing, since
				// the other button's listener handles the new state.
				if (v.hasFocus()) {
					// Reread on every focus change because the download callback may have changed
					// the preference while the dialog was open.
					isDownloading = sharedPreferences.getBoolean("isDowning", true);
					Utils.playSound(context,soundPool,soundPoolMap,2,0);
					// The highlight slides right by the confirm button's width; for width 300 it
					// animates 0 to 300, and focusing cancel afterwards animates 300 back to 0.
					to_x = confirmbtn.getWidth();
					setImageAnimation(selectImage,from_x,to_x);
					from_x = to_x;
					String channel = Utils.readMetaDataFromApplication(context);
					if (channel.equals("xiangkan_app_127") 
							|| channel.equals("aijia_app_127") 
							|| channel.equals("shafa_app_127")
							|| channel.equals("qipo_app_127")
							|| channel.equals("dangbei_app_127") 
							|| channel.equals("qjh_app_127") 
							|| channel.equals("guowangtong_app_127")
							|| channel.equals("huanwang_app_127") 
							|| channel.equals("yingyongdaohang_app_127")
							|| channel.equals("dianshijia_bbs_127")
							|| channel.equals("hdpfans_bbs_127")
							|| channel.equals("leshangwang_bbs_127")
							|| channel.equals("funbox_app_127")
							|| channel.equals("shumashixun_app_127")
							|| channel.equals("wangxunanzhuo_app_127")) {
						if (isDownloading) {
							backGameImage
									.setBackgroundResource(R.drawable.moregame);
							quitGameImage
									.setBackgroundResource(R.drawable.quit_download);
						} else {
							backGameImage
									.setBackgroundResource(R.drawable.backgame_complete);
							quitGameImage
									.setBackgroundResource(R.drawable.quit_complete);
						}
					}
					// Focusing confirm shows the quit image and hides the back image; the cancel
					// listener does the reverse.
					backGameImage.setVisibility(View.GONE);
					quitGameImage.setVisibility(View.VISIBLE);
				}
			}
		});

		cancelbtn.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (v.hasFocus()) {
					isDownloading = sharedPreferences.getBoolean("isDowning", true);
					Utils.playSound(context,soundPool,soundPoolMap,2,0);
					to_x = 0;
					setImageAnimation(selectImage,from_x,to_x);
					from_x = to_x;
					
					String channel = Utils.readMetaDataFromApplication(context);
					if (channel.equals("xiangkan_app_127") 
							|| channel.equals("aijia_app_127") 
							|| channel.equals("shafa_app_127")
							|| channel.equals("qipo_app_127")
							|| channel.equals("dangbei_app_127") 
							|| channel.equals("qjh_app_127") 
							|| channel.equals("guowangtong_app_127")
							|| channel.equals("huanwang_app_127") 
							|| channel.equals("yingyongdaohang_app_127")
							|| channel.equals("dianshijia_bbs_127")
							|| channel.equals("hdpfans_bbs_127")
							|| channel.equals("leshangwang_bbs_127")
							|| channel.equals("funbox_app_127")
							|| channel.equals("shumashixun_app_127")
							|| channel.equals("wangxunanzhuo_app_127")) {
						if (isDownloading) {
							backGameImage
									.setBackgroundResource(R.drawable.moregame);
							quitGameImage
									.setBackgroundResource(R.drawable.quit_download);
						} else {
							backGameImage
									.setBackgroundResource(R.drawable.backgame_complete);
							quitGameImage
									.setBackgroundResource(R.drawable.quit_complete);
						}
					}
					backGameImage.setVisibility(View.VISIBLE);
					quitGameImage.setVisibility(View.GONE);
				}
			}
		});

		tips_dlg.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// The sound plays once per Back release, not on repeats; returning false leaves
				// the key unconsumed, so the dialog's normal Back handling still runs.
				if (event.getAction() == KeyEvent.ACTION_UP&&keyCode == KeyEvent.KEYCODE_BACK&&event.getRepeatCount() == 0) {
				Utils.playSound(context,soundPool,soundPoolMap,3,0);
				}
				return false;
			}
		});

	}
	
	/**
	 * True only while the dialog from the latest ExitDialog call is showing; false before any
	 * call.
	 */
	public static boolean ExitDialogIsExist() {
		if (tips_dlg != null && tips_dlg.isShowing()) {
			return true;
		}
		return false;
	}
	

	
	/**
	 * Reports a stage to the detection API: params[0] becomes "meta_data" and params[1] "status",
	 * as in execute(Utils.META_DATA, "start_download"). The result is true once the request call
	 * returns and false only when building the JSON fails; onPostExecute ignores it.
	 */
	public static class DownLoadTimeTask extends AsyncTask<String,Void,Boolean>{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		@Override
		protected Boolean doInBackground(String... params) {
			try {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("meta_data", params[0]);
				jsonObject.put("status", params[1]);
				HttpHelper.Request(SvrInfo.DETECTION_API, jsonObject);
				return true;
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return false;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
		}
	}

	
	/**
	 * Posts to the update API and, on success, downloads the APK whose "gamecenter" entry matches
	 * this build's channel; the failure callback does nothing.
	 */
	static void downloadWYH(final Context context, final ProgressBar progressBar,
			final TextView tv) {
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpMethod.POST, SvrInfo.UPDATE_API, new RequestCallBack() {
			
			@Override
			public void onSuccess(ResponseInfo responseInfo) {
				String readMetaData=Utils.readMetaDataFromApplication(context);
				// Drops the last underscore-separated segment of the channel: "x_app_127_y" splits
				// into four parts, and parts 0 to 2 are joined with "_", giving "x_app_127". A
				// channel without "_" yields an empty string.
				String names[]=readMetaData.split("_");
				StringBuffer builder=new StringBuffer();
				for (int i = 0; i < names.length; i++) {
					if (i!=names.length-1) {
						builder.append(names[i]);
					}
					if (i<names.length-2) {
						builder.append("_");
					}
				}
				String metaData=builder.toString();
				try {
					JSONObject json=new JSONObject((String) responseInfo.result);
					JSONArray array=json.getJSONArray("gamecenter");
					for (int i = 0; i < array.length(); i++) {
						JSONObject object=(JSONObject) array.opt(i);
						// When the trimmed channel is "funbox_app_127", a fixed address is used
						// instead of the entry's download_url; every other channel downloads only
						// from entries whose "channel" equals it. A missing key throws
						// JSONException, which ends the loop and is only printed.
						if (metaData.equals("funbox_app_127")) {
							getDownLoadApk(context, "down.fanhebox.com/store/game/1/com.ralnovel.tvgame/1448616914227-wyh_funbox_v1.1.3.apk", Utils.getApplicationName(context), progressBar, tv,tips_dlg);
						}else {
							if (metaData.equals(object.getString("channel"))) {
								getDownLoadApk(context, object.getString("download_url"), Utils.getApplicationName(context), progressBar, tv,tips_dlg);
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(HttpException error, String msg) {
				
			}
		});
		
	}
	
    /**
     * Downloads url to /sdcard/tvgame/<appName>.apk, and its callbacks drive the progress bar, the
     * label, the "isDowning" flag and the artwork in the static image fields.
     */
    public static void getDownLoadApk(final Context context, String url,String appName, final ProgressBar progressBar, final TextView tv,Dialog tips_dlg) {
    	final SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(context);
    	download = new HttpUtils().download(url,"/sdcard/tvgame/"+appName+".apk",true,true,new RequestCallBack() {
					
					private Handler handler =new Handler();

					@SuppressWarnings("static-access")
					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {
						// Percentage from the byte counts, computed in float so the ratio is not
						// truncated to 0 before scaling; 512 of 2048 gives 25.
						int downProgress = (int) ((float) current / total * 100);
						// While bytes remain the flag stays true; once current reaches total the
						// flag is cleared, the bar is set to 100, the label shows completion and
						// "complete_download" is reported.
						if (total>current) {
							sharedPreferences.edit().putBoolean("isDowning", true).apply();
							tv.setText("已下载"+downProgress+"%");
							progressBar.setProgress(downProgress);
						}else{
							sharedPreferences.edit().putBoolean("isDowning", false).apply();
							progressBar.setProgress(100);
							tv.setText("下载完成");
							new DownLoadTimeTask().execute(Utils.META_DATA,"complete_download");
							// After 1500 ms the progress views are hidden and the images set in
							// the latest ExitDialog switch to the completed artwork, with the quit
							// image hidden.
							handler.postDelayed(new Runnable() {
								
								@Override
								public void run() {
									tv.setVisibility(View.GONE);
									progressBar.setVisibility(View.GONE);
									backGameImage
									.setBackgroundResource(R.drawable.backgame_complete);
									quitGameImage
									.setBackgroundResource(R.drawable.quit_complete);
									quitGameImage.setVisibility(View.GONE);
								}
							}, 1500);
						}
					}

					
					
					@Override
					public void onStart() {
						
					}
					@Override
					public void onSuccess(ResponseInfo responseInfo) {
						
					}
					@Override
					public void onFailure(HttpException error, String msg) {
					}
				});

	}
    
	/**
	 * Slides the view horizontally from fx to tx over 500 ms; fill-after holds it at tx
	 * afterwards, so the next call's fx must match that position, which callers keep in from_x.
	 */
	static void setImageAnimation(ImageView imageview,float fx, float tx)
	{
		myAnimation_Translate  =  new  TranslateAnimation(fx,tx,0.0f,0.0f);
		myAnimation_Translate.setDuration(500);
		myAnimation_Translate.setFillAfter(true);
		imageview.startAnimation(myAnimation_Translate);
	}
	
}
