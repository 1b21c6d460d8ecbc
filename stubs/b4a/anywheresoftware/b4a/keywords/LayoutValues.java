// Stand-in for the B4A runtime's LayoutValues, written from this app's callers: screen size in pixels and scale.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width, Height;
    public float Scale;
}
