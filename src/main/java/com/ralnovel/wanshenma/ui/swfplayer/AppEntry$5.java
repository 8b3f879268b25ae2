/*
 * Handles the reply to an update check. It reads this build's channel from application metadata,
 * walks the JSON array "gamecenter", and copies the fields of the entry whose channel matches into
 * AppEntry.struct. The version string is parsed as a float and compared with
 * AppEntry.currentVersion. When the server's version is higher, the version and update notes go
 * into AppEntry.sharedPreferences and UpdateDialog starts the APK download. A failed request is
 * ignored.
 */
package com.ralnovel.wanshenma.ui.swfplayer;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.ralnovel.framework.http.TvGameStruct;
import com.ralnovel.framework.utils.Utils;
import com.ralnovel.wanshenma.ui.update.UpdateDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AppEntry$5 extends RequestCallBack<String> {
    final AppEntry appEntry;

    AppEntry$5(AppEntry appEntry) {
        this.appEntry = appEntry;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String channel = Utils.readMetaDataFromApplication(AppEntry.sThis);
        try {
            // struct is created once and then reused, so fields from an earlier reply stay unless
            // this reply overwrites them.
            if (this.appEntry.struct == null) {
                this.appEntry.struct = new TvGameStruct.VersionInfoStruct();
            }
            JSONArray gameCenter = new JSONObject(responseInfo.result).getJSONArray("gamecenter");
            for (int i = 0; i < gameCenter.length(); i++) {
                JSONObject entry = (JSONObject) gameCenter.opt(i);
                // mChannel is overwritten for each entry, so after the loop it holds the last
                // entry's channel. Only the fields set inside the if block come from the matching
                // entry.
                this.appEntry.struct.mChannel = entry.getString("channel");
                if (channel.equals(this.appEntry.struct.mChannel)) {
                    this.appEntry.struct.mUpdateInfo = entry.getString("update_info");
                    if (!entry.isNull("update_info_eng")) {
                        this.appEntry.struct.mUpdateInfo_eng = entry.getString("update_info_eng");
                    }
                    this.appEntry.struct.mVersionNum = entry.getString("version");
                    this.appEntry.struct.mDownUrl = entry.getString("download_url");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If no version has been set, for example because no entry matched, it defaults to "0", so
        // the comparison below offers no update.
        if (this.appEntry.struct.mVersionNum == null) {
            this.appEntry.struct.mVersionNum = "0";
        }
        // A version that is no number is taken as 0, so it offers no update.
        float newVersion = 0;
        try {
            newVersion = Float.parseFloat(this.appEntry.struct.mVersionNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (this.appEntry.currentVersion < newVersion) {
            if (this.appEntry.struct.mVersionNum != null && !this.appEntry.struct.mVersionNum.equals("")) {
                this.appEntry.sharedPreferences.edit().putString("VersionNum", this.appEntry.struct.mVersionNum).apply();
            }
            this.appEntry.sharedPreferences.edit().putString("UpdateInfo", this.appEntry.struct.mUpdateInfo).apply();
            this.appEntry.sharedPreferences.edit().putString("UpdateInfo_eng", this.appEntry.struct.mUpdateInfo_eng).apply();
            UpdateDialog.getDownLoadApk(AppEntry.sThis, this.appEntry.struct.mDownUrl, Utils.getApplicationName(AppEntry.sThis));
        }
    }
}
