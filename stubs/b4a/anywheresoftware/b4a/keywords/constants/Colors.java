// Stand-in for the B4A runtime's Colors constants, written from this app's callers (Android colour ints).
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Transparent = 0, Black = 0xFF000000, White = 0xFFFFFFFF;

    public static int RGB(int r, int g, int b) {
        return android.graphics.Color.rgb(r, g, b);
    }
}
