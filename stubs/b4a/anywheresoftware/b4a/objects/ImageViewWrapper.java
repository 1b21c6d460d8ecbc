// Stand-in for the B4A runtime's ImageViewWrapper, written from this app's callers: an ImageView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    ImageView newView(Context c) {
        return new ImageView(c);
    }
}
