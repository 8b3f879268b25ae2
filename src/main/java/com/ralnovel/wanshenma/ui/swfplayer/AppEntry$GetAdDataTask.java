/*
 * Fetches ad data off the main thread, then shows the operate dialog from onPostExecute.
 * doInBackground sends an empty JSON object to SvrInfo.AD_API and stores the reply's
 * image.imageName and image.imageUrl in AppEntry.imageMap. onPostExecute passes the two values to
 * AppEntry.adCheck and calls LoadOperateDialog with true. A null reply or missing fields lead to
 * LoadOperateDialog with false.
 */
package com.ralnovel.wanshenma.ui.swfplayer;

import android.os.AsyncTask;

import com.ralnovel.framework.http.HttpHelper;
import com.ralnovel.framework.http.SvrInfo;
import com.ralnovel.wanshenma.ui.view.OperateDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class AppEntry$GetAdDataTask extends AsyncTask<Void, Void, Boolean> {
    final AppEntry appEntry;

    public AppEntry$GetAdDataTask(AppEntry appEntry) {
        this.appEntry = appEntry;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            JSONObject response = HttpHelper.Request(SvrInfo.AD_API, new JSONObject());
            if (response == null) {
                return false;
            }
            JSONObject image = response.getJSONObject("image");
            String imageName = image.getString("imageName");
            String imageUrl = image.getString("imageUrl");
            // imageMap is written here on the worker thread and read in onPostExecute; AsyncTask's
            // ordering of callbacks makes these writes visible there.
            this.appEntry.imageMap.put("imageName", imageName);
            this.appEntry.imageMap.put("imageUrl", imageUrl);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        if (result) {
            this.appEntry.adCheck((String) this.appEntry.imageMap.get("imageUrl"), (String) this.appEntry.imageMap.get("imageName"));
            OperateDialog.LoadOperateDialog(AppEntry.sThis, AppEntry.sThis, true);
            return;
        }
        OperateDialog.LoadOperateDialog(AppEntry.sThis, AppEntry.sThis, false);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
