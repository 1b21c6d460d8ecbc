// Stand-in for the B4A runtime's LayoutBuilder, written from this app's designer scripts. There is no
// designer geometry to scale: the scripts set every view themselves.
package anywheresoftware.b4a.keywords;

import java.util.Map;

import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    public static void setScaleRate(double rate) {
    }

    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
    }

    /** One view of a layout as the scripts see it; vw places it through its BALayout.LayoutParams. */
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }
}
