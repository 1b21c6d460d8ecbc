// Stand-in for androidx.core's ViewCompat (an AAR, not on Maven Central), written from this app's callers: View's own tint API.
package androidx.core.view;

import android.content.res.ColorStateList;
import android.view.View;

public class ViewCompat {
    public static void setBackgroundTintList(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }
}
