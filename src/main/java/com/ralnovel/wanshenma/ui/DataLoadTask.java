/*
 * Loads the game catalogue for SplashActivity off the main thread. Back on the main thread, it
 * either schedules the player launch or shows the no-network toast. loadData writes straight into
 * the activity's package-level fields and preferences: rootUrl, gameCount and one randomly chosen
 * game, which is also stored as played. The timing in onLoadResult relies on startTime having been
 * set just before execute.
 */
package com.ralnovel.wanshenma.ui;

import android.os.AsyncTask;

import com.ralnovel.framework.http.HttpHelper;
import com.ralnovel.framework.http.SvrInfo;
import com.ralnovel.framework.utils.LogUtils;
import com.ralnovel.tvgame127.R;
import com.ralnovel.wanshenma.ui.utils.DbHelp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataLoadTask extends AsyncTask<Void, Integer, Boolean> {
    final SplashActivity activity;

    public DataLoadTask(SplashActivity splashActivity) {
        super();
        activity=splashActivity;
    }

    protected void onLoadResult(Boolean res) {
        super.onPostExecute(res);
        if (res) {
            activity.endTime = System.currentTimeMillis();
            // Spreads a 3-second total across load and wait: if loading took 1200 ms, the launch
            // is posted after 1800 ms. Whichever of this and onCreate's launch fires first starts
            // the player; the other finds the splash finishing and does nothing.
            activity.postDelayedLaunch(3000 - (activity.endTime - activity.startTime));
        } else {
            LogUtils.ShowToast(activity.context, activity.context.getResources().getString(R.string.nonetwork));
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Boolean loadData(Void... params) {
        try {
            JSONObject root = HttpHelper.Request(SvrInfo.DATA_API, new JSONObject());
            // A null response counts as failure, and so does a reply missing a field: the
            // JSONException is logged and false returned.
            if (root == null)
                return false;
            // rootURL and gameCount go into preferences as well as into the activity. A missing
            // key throws before the random pick is made.
            activity.rootUrl = root.getString("rootURL");
            activity.prefs.edit().putString("rootURL", activity.rootUrl).apply();
            JSONArray gameList = root.getJSONArray("gameList");
            activity.gameCount=gameList.length();
            activity.prefs.edit().putInt("gameCount", activity.gameCount).apply();
            // The index lies in [0, length): with 5 games and a random value of 0.63, it is 3. An
            // empty list skips the loop and leaves game unfilled, yet true is still returned.
            int index = (int) (Math.random() * gameList.length());
            JSONObject gameJSONObject;
            for (int i = 0; i < gameList.length(); ++i) {
                if (index == i) {
                    gameJSONObject = (JSONObject) gameList.opt(i);
                    activity.game.title = gameJSONObject.getString("title");
                    activity.game.id = gameJSONObject.getString("id");
                    activity.game.gameFormat = gameJSONObject.getString("gameFormat");
                    JSONObject gameMetaJsonObject = gameJSONObject.getJSONObject("gameMeta");
                    // swf and setting are copied only for flash games whose gameMeta holds both as
                    // non-null values. For other games those fields stay as GameBean left them.
                    if (activity.game.gameFormat != null && activity.game.gameFormat.equals("flash")
                            && !gameMetaJsonObject.isNull("swf") && !gameMetaJsonObject.isNull("setting")) {
                        activity.game.swf = gameMetaJsonObject.getString("swf");
                        activity.game.setting = gameMetaJsonObject.getString("setting");
                    }
                    // The pick is recorded in the database, and the loop stops because only one
                    // index can match.
                    DbHelp.savePlayedGame(activity.db, activity.game);
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return loadData(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        onLoadResult(result);
    }
}
