/*
 * Runs one SMS-code request on a background thread and shows the returned message as a short
 * toast. doInBackground stores the result in comResult, and onPostExecute reads it afterwards on
 * the UI thread. The server address is read from the owning Send_SMS when the task runs.
 */
package brameza.core.domain;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import brameza.core.api2.SmsApi;

class MyAsync extends AsyncTask<String, Void, Void> {
    final Send_SMS sms;
    private final Context context;
    private final String appCode;
    private ComResult comResult;
    private String tokenstr = "";

    public MyAsync(Send_SMS sms, Context context, String appCode,
                   String token) {
        this.sms = sms;
        this.context = context;
        this.appCode = appCode;
        this.tokenstr = token;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * The params are ignored; the caller passes an empty string only to start the task.
     */
    protected Void doInBackground(String... params) {
        comResult = new SmsApi(sms.serverURL, context).query(appCode,
                tokenstr);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        Toast.makeText(context, comResult.getMessage(), Toast.LENGTH_SHORT)
                .show();
    }

}
