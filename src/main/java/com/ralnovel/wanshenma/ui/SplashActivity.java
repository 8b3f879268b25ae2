/*
 * Splash screen that shows a loading image, saves the device language and prepares the GameBean,
 * the database and analytics. It starts DataLoadTask only when the network is up. Its
 * package-level fields (prefs, game, db, rootUrl, gameCount, startTime, endTime) are the state
 * that DataLoadTask fills and SplashLauncher reads to build the player intent. Whichever delayed
 * launch fires first starts the player and finishes the activity.
 */
package com.ralnovel.wanshenma.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.Toast;

import com.lidroid.xutils.DbUtils;
import com.umeng.analytics.MobclickAgent;
import com.ralnovel.framework.GameBean;
import com.ralnovel.framework.http.TvGameStruct;
import com.ralnovel.framework.utils.Utils;
import com.ralnovel.tvgame127.R;
import com.ralnovel.wanshenma.ui.utils.DbHelp;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.Locale;

public class SplashActivity extends BaseActivity {
	Context context;
	SharedPreferences prefs;
	private String language;
	/**
	 * startTime is set only when the load starts. endTime is set by DataLoadTask, and only on
	 * success.
	 */
	long startTime, endTime;
	private PercentRelativeLayout rootLayout;
	private boolean firstRun = false;
	GameBean game;
	DbUtils db;
	String rootUrl;
	int gameCount;
	private TvGameStruct.VersionInfoStruct versionInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		context = this;
		rootLayout= findViewById(R.id.main_tabs_container);
		rootLayout.setBackgroundDrawable(Utils.readDrawable(context, R.drawable.loading));
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		language = Locale.getDefault().getLanguage();
		prefs.edit().putString("language", language).apply();
		firstRun = prefs.getBoolean("firstRun", true);
		game = new GameBean();
		db = DbHelp.createDb(context);
		
		MobclickAgent.openActivityDurationTrack(false);
		MobclickAgent.updateOnlineConfig(this);
		MobclickAgent.setDebugMode(true);

		if (Utils.isNetworkAvailable(this)) {
			startTime = System.currentTimeMillis();
			new DataLoadTask(this).execute();
		} else {
			Toast.makeText(SplashActivity.this, getResources().getString(R.string.nonetwork), Toast.LENGTH_SHORT).show();
		}
		Utils.META_DATA = Utils.readMetaDataFromApplication(context);
		// Launches after a fixed 3 seconds whether or not data has loaded; DataLoadTask may post
		// the launch again, and SplashLauncher runs only the first that fires.
		postDelayedLaunch(3000);
	}


	private Handler handler;
	private Runnable launchTask;
	/**
	 * Each call makes a new Handler and replaces launchTask. After DataLoadTask posts its launch,
	 * BACK removes only that one; the earlier 3-second launch still fires but returns, because the
	 * activity is then finishing.
	 */
	final void postDelayedLaunch(long delayMillis) {
		handler=new Handler();
		handler.postDelayed(launchTask = new SplashLauncher(this), delayMillis);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// BACK cancels the latest pending launch and closes the splash, and returning true
		// consumes the key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(handler!=null)
				handler.removeCallbacks(launchTask);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void findViews() {

	}

	@Override
	public void initViews() {

	}

	@Override
	public void bindListener() {

	}
	@Override
	protected void onPause() {
		super.onPause();
		// The analytics session is paused and resumed together with the activity, subject to
		// AnalyticsHelper's enabled switch.
		AnalyticsHelper.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsHelper.onResume(this);
	}

}
