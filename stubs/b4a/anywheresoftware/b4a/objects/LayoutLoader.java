// Stand-in for the B4A runtime's layout loading, written from this app's callers and designer scripts.
// A layout is assets/<name>.bal, plain text, one view a line: "name|type|parent|event|key=value;...".
// The loader creates the views, binds them to the owner's fields "_<name>", wires their events,
// creates the custom views (classes of the app's package), runs designerscripts.LS_<name>.LS_general
// to place everything, then lets each custom view build itself at its final size.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class LayoutLoader {
    private static class Entry {
        String name, type, parent, event;
        final LinkedHashMap<String, String> props = new LinkedHashMap<>();
        ViewWrapper<View> wrapper; // standard views
        Object custom; // custom views
        View view;
    }

    public static void load(ViewGroup root, String layout, BA ba) {
        try {
            build(root, layout, ba);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException("layout " + layout, c);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException("layout " + layout, e);
        }
    }

    /** The width (or height) of the content of ba's activity, or of the display when it has no size yet. */
    public static int contentSize(BA ba, boolean width) {
        BA a = ba == null ? null : ba.getActivityBA();
        int s = a != null && a.vg != null ? sizeOf(a.vg, width) : 0;
        if (s > 0)
            return s;
        DisplayMetrics m = (BA.applicationContext != null ? BA.applicationContext.getResources()
                : android.content.res.Resources.getSystem()).getDisplayMetrics();
        return width ? m.widthPixels : m.heightPixels;
    }

    private static int sizeOf(View v, boolean width) {
        int s = width ? v.getWidth() : v.getHeight();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        return s > 0 || lp == null ? s : width ? lp.width : lp.height;
    }

    /**
     * Layout files are read here as plain text, one view a line, unlike B4A, whose .bal layouts
     * are binary files written by its Designer.
     */
    private static ArrayList<Entry> read(String name) throws Exception {
        ArrayList<Entry> entries = new ArrayList<>();
        try (InputStream in = BA.applicationContext.getAssets().open(name + ".bal")) {
            BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = r.readLine()) != null;) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#"))
                    continue;
                String[] f = (line + "||||").split("\\|", -1);
                Entry e = new Entry();
                e.name = f[0].trim().toLowerCase(BA.cul);
                e.type = f[1].trim().toLowerCase(BA.cul);
                e.parent = f[2].trim().toLowerCase(BA.cul);
                e.event = f[3].trim().isEmpty() ? f[0].trim() : f[3].trim();
                for (String p : f[4].split(";")) {
                    int eq = p.indexOf('=');
                    if (eq > 0)
                        e.props.put(p.substring(0, eq).trim(), p.substring(eq + 1));
                }
                entries.add(e);
            }
        }
        return entries;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static ViewWrapper<View> standard(String type) {
        switch (type) {
            case "panel": return (ViewWrapper) new PanelWrapper();
            case "label": return (ViewWrapper) new LabelWrapper();
            case "button": return (ViewWrapper) new ButtonWrapper();
            case "edittext": return (ViewWrapper) new EditTextWrapper();
            case "spinner": return (ViewWrapper) new SpinnerWrapper();
            case "checkbox": return (ViewWrapper) new CompoundButtonWrapper.CheckBoxWrapper();
            case "imageview": return (ViewWrapper) new ImageViewWrapper();
            case "scrollview": return (ViewWrapper) new ScrollViewWrapper();
            default: return null; // a custom view
        }
    }

    /** Where children of v go: a ScrollView's inner panel, else v itself. */
    private static ViewGroup group(View v) {
        return v instanceof ScrollView ? (ViewGroup) ((ScrollView) v).getChildAt(0) : (ViewGroup) v;
    }

    private static Field field(Class<?> c, String name) {
        for (; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static int gravity(String words) {
        int g = 0;
        for (String w : words.split("\\+")) {
            switch (w.trim()) {
                case "left": g |= android.view.Gravity.LEFT; break;
                case "right": g |= android.view.Gravity.RIGHT; break;
                case "top": g |= android.view.Gravity.TOP; break;
                case "bottom": g |= android.view.Gravity.BOTTOM; break;
                case "center": g |= android.view.Gravity.CENTER; break;
                case "center_horizontal": g |= android.view.Gravity.CENTER_HORIZONTAL; break;
                case "center_vertical": g |= android.view.Gravity.CENTER_VERTICAL; break;
                default: throw new IllegalArgumentException("gravity " + w);
            }
        }
        return g;
    }

    private static void apply(View v, String key, String value) throws Exception {
        if (key.equals("tag") || key.equals("color")) {
            if (key.equals("tag"))
                v.setTag(value);
            else
                v.setBackgroundColor(Color.parseColor(value));
            return;
        }
        if (key.equals("image") && v instanceof ImageView) {
            try (InputStream in = BA.applicationContext.getAssets().open(value)) {
                ((ImageView) v).setImageBitmap(BitmapFactory.decodeStream(in));
            }
            return;
        }
        if (!(v instanceof TextView)) {
            Log.w("B4A", "layout property ignored: " + key + " of " + v.getClass().getSimpleName());
            return;
        }
        TextView t = (TextView) v;
        switch (key) {
            case "text": t.setText(value); break;
            case "hint": t.setHint(value); break;
            case "textSize": t.setTextSize(Float.parseFloat(value)); break;
            case "textColor": t.setTextColor(Color.parseColor(value)); break;
            case "gravity": t.setGravity(gravity(value)); break;
            case "font": t.setTypeface(TypefaceWrapper.LoadFromAssets(value)); break;
            case "singleLine": t.setSingleLine(Boolean.parseBoolean(value)); break;
            case "password":
                if (Boolean.parseBoolean(value)) {
                    t.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    t.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case "inputType":
                t.setInputType("number".equals(value) ? InputType.TYPE_CLASS_NUMBER
                        : "decimal".equals(value) ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                        : "phone".equals(value) ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT);
                break;
            default: Log.w("B4A", "layout property ignored: " + key);
        }
    }

    /** A custom-view property: #AARRGGBB → Integer colour, a number → Double, true/false → Boolean, else String. */
    private static Object customValue(String v) {
        if (v.startsWith("#"))
            return Color.parseColor(v);
        if (v.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)"))
            return Double.parseDouble(v);
        if (v.equals("true") || v.equals("false"))
            return Boolean.parseBoolean(v);
        return v;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void build(ViewGroup root, String layout, BA ba) throws Exception {
        String name = layout.toLowerCase(BA.cul);
        if (name.endsWith(".bal"))
            name = name.substring(0, name.length() - 4);
        Context ctx = root.getContext();
        Object owner = ba.classInstance != null ? ba.classInstance : ba.activity != null ? ba.activity : ba.getActivityBA().activity;
        ArrayList<Entry> entries = read(name);
        HashMap<String, Entry> byName = new HashMap<>();
        // 1) create every view and add it to its parent
        for (Entry e : entries) {
            e.wrapper = standard(e.type);
            e.view = e.wrapper != null ? e.wrapper.newView(ctx) : new BALayout(ctx);
            if (e.wrapper != null)
                e.wrapper.setObject(e.view);
            for (java.util.Map.Entry<String, String> p : e.props.entrySet())
                if (e.wrapper != null || p.getKey().equals("tag") || p.getKey().equals("color")) // a custom view's base panel
                    apply(e.view, p.getKey(), p.getValue());
            Entry parent = byName.get(e.parent);
            if (!e.parent.isEmpty() && parent == null)
                throw new IllegalArgumentException("layout " + name + ": unknown parent " + e.parent + " of " + e.name);
            group(parent == null ? root : parent.view).addView(e.view, new BALayout.LayoutParams(0, 0, 0, 0));
            byName.put(e.name, e);
        }
        // 2) bind to the owner's fields, 3) wire events, create the custom views
        for (Entry e : entries) {
            Field f = field(owner.getClass(), "_" + e.name);
            if (e.wrapper == null) {
                e.custom = Class.forName(BA.packageName + "." + e.type).getDeclaredConstructor().newInstance();
                e.custom.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(e.custom, ba, owner, e.event);
                if (f != null && f.getType().isInstance(e.custom))
                    f.set(owner, e.custom);
                continue;
            }
            if (f != null && AbsObjectWrapper.class.isAssignableFrom(f.getType())) {
                Object w = f.get(owner);
                if (w == null)
                    f.set(owner, w = f.getType().getDeclaredConstructor().newInstance());
                ((AbsObjectWrapper) w).setObject(e.view);
            }
            e.wrapper.events(ba, e.event.toLowerCase(BA.cul));
        }
        // 4) the designer script places every view
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        for (Entry e : entries)
            views.put(e.name, new ViewWrapperAndAnchor(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), e.view)));
        int w = sizeOf(root, true), h = sizeOf(root, false);
        // Only the general script runs here, unlike B4A, which also picks the layout variant
        // closest to the device and runs that variant's script.
        Class.forName(BA.packageName + ".designerscripts.LS_" + name)
                .getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class, java.util.Map.class, int.class, int.class, float.class)
                .invoke(null, ba, root, Common.GetDeviceLayoutValues(ba), new HashMap<>(), views, w > 0 ? w : contentSize(ba, true),
                        h > 0 ? h : contentSize(ba, false), BALayout.getDeviceScale());
        // 5) custom views build themselves at their final size
        for (Entry e : entries) {
            if (e.custom == null)
                continue;
            LabelWrapper label = new LabelWrapper();
            label.setObject(new TextView(ctx));
            label.setText(e.props.containsKey("text") ? e.props.get("text") : "");
            Map props = new Map();
            props.Initialize();
            for (java.util.Map.Entry<String, String> p : e.props.entrySet())
                if (!p.getKey().equals("text") && !p.getKey().equals("tag"))
                    props.Put(p.getKey(), customValue(p.getValue()));
            e.custom.getClass().getMethod("_designercreateview", Object.class, LabelWrapper.class, Map.class).invoke(e.custom, e.view, label, props);
        }
    }
}
