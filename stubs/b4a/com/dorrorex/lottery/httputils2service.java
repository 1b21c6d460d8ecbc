// Stand-in for the B4X HttpUtils2Service module, written from this app's callers: a Service with no work (httpjob does its own requests).
package com.dorrorex.lottery;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class httputils2service extends Service {
    public static String _process_globals() throws Exception {
        return "";
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
