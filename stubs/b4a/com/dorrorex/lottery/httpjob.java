// Stand-in for the B4X HttpJob class, written from this app's callers: a form POST over HttpURLConnection.
package com.dorrorex.lottery;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One HTTP request. The POST runs on a background thread; JobDone(job) is then raised on the main thread
 * in the target (an activity class or a class instance). A link without a scheme is resolved against the
 * Java system property lottery.server.
 */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dorrorex.lottery.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _jobname = "";
    public boolean _success = false;
    public Object _tag = null;
    public Object _target = null;
    private String _response = "";

    public String _class_globals() throws Exception {
        _jobname = "";
        _success = false;
        _target = null;
        _response = "";
        return "";
    }

    public String _initialize(BA _ba, String _name, Object _targetmodule) throws Exception {
        innerInitialize(_ba);
        _jobname = _name;
        _target = _targetmodule;
        return "";
    }

    public String _poststring(final String _link, final String _text) throws Exception {
        new Thread(new Runnable() {
            public void run() {
                post(_link, _text);
                BA.handler.post(new Runnable() {
                    public void run() {
                        complete();
                    }
                });
            }
        }).start();
        return "";
    }

    /** The response body (UTF-8). */
    public String _getstring() throws Exception {
        return _response;
    }

    private void post(String link, String text) {
        try {
            URL url;
            if (link.matches("^[A-Za-z][A-Za-z0-9+.-]*://.*")) {
                url = new URL(link);
            } else {
                String server = System.getProperty("lottery.server");
                if (server == null || server.isEmpty())
                    throw new IOException("No server address set (lottery.server)");
                url = new URL(new URL(server), link);
            }
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setConnectTimeout(15000);
            c.setReadTimeout(30000);
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            }
            int code = c.getResponseCode();
            if (code >= 200 && code < 300) {
                _response = read(c.getInputStream());
                _success = true;
            } else {
                _success = false;
            }
            c.disconnect();
        } catch (Exception e) {
            // Any failure only clears _success; HttpJob also keeps the reason in its ErrorMessage
            // field, but this stub records no message.
            _success = false;
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream i = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = i.read(buf)) > 0;)
                bytes.write(buf, 0, n);
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** Raises JobDone(this) in the target module. */
    private void complete() {
        BA target = _target instanceof Class ? BA.processBAOf((Class<?>) _target)
                : _target instanceof B4AClass.ImplB4AClass ? ((B4AClass.ImplB4AClass) _target).ba : null;
        if (target != null)
            target.raiseEvent2(null, true, "jobdone", true, this);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
