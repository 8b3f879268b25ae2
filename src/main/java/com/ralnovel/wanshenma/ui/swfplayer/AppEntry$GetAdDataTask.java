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
    protected Boolean doInBackground(Void... voidArr) {
        try {
            JSONObject response = HttpHelper.Request(SvrInfo.AD_API, new JSONObject());
            if (response == null) {
                return Boolean.valueOf(false);
            }
            JSONObject jSONObject = response.getJSONObject("image");
            String string = jSONObject.getString("imageName");
            String string2 = jSONObject.getString("imageUrl");
            this.appEntry.imageMap.put("imageName", string);
            this.appEntry.imageMap.put("imageUrl", string2);
            return Boolean.valueOf(true);
        } catch (JSONException e) {
            e.printStackTrace();
            return Boolean.valueOf(false);
        }
    }

    @Override
    protected void onPostExecute(Boolean bool) {
        super.onPostExecute(bool);
        if (bool.booleanValue()) {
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
