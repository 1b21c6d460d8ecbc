// Stand-in for the B4A Base64 (encryption) library, written from this app's callers: android.util.Base64.
package anywheresoftware.b4a.agraham.encryption;

import java.io.UnsupportedEncodingException;

public class Base64 {
    public String DecodeStoS(String base64, String charset) throws UnsupportedEncodingException {
        return new String(android.util.Base64.decode(base64, android.util.Base64.DEFAULT), charset);
    }

    public String EncodeStoS(String text, String charset) throws UnsupportedEncodingException {
        return android.util.Base64.encodeToString(text.getBytes(charset), android.util.Base64.NO_WRAP);
    }
}
