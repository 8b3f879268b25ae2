/*
 * Builds a JSON object with meta_data and status fields and passes it to HttpHelper.Request
 * against SvrInfo.DETECTION_API on a background thread. It returns whether that ran without a
 * JSONException.
 */
package com.ralnovel.wanshenma.ui.broadcastreceiver;

import android.os.AsyncTask;

import com.ralnovel.framework.http.HttpHelper;
import com.ralnovel.framework.http.SvrInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报已安装app任务
 */

public class InstallTask extends AsyncTask {

    public InstallTask() {
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * params[0] and params[1] are required, and fewer raises ArrayIndexOutOfBoundsException. true
     * is returned once Request returns; no response is inspected.
     */
    protected Boolean sendInstallRequest(String... params) {
        boolean isSend = false;
        try {
            JSONObject data = new JSONObject();
            data.put("meta_data", params[0]);
            data.put("status", params[1]);
            HttpHelper.Request(SvrInfo.DETECTION_API, data);

            isSend = true;
        } catch (JSONException e) {
            e.printStackTrace();
            isSend = false;
        }
        return isSend;
    }

    protected void handleResult(Boolean result) {
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        // The cast works only when execute received a String[] as its single array, as
        // InstallBroadcastReciver does. Separate Object arguments arrive as an Object[] and fail
        // with ClassCastException.
        return sendInstallRequest((String[]) objects);
    }

    @Override
    protected void onPostExecute(Object o) {
        // The Boolean result is simply forwarded; handleResult only invokes the base
        // onPostExecute.
        handleResult((Boolean) o);
    }
}
