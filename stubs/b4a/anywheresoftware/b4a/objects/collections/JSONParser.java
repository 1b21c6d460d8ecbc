// Stand-in for the B4A runtime's JSONParser and JSONGenerator, written from this app's callers, on
// Android's org.json: objects become LinkedHashMaps, arrays ArrayLists, whole numbers Integer (Long
// when too big), fractions Double, JSON null null.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JSONParser {
    private JSONTokener tokener;

    public void Initialize(String text) {
        tokener = new JSONTokener(text);
    }

    public Map NextObject() {
        Map m = new Map();
        m.setObject((java.util.Map<?, ?>) next());
        return m;
    }

    private Object next() {
        try {
            return plain(tokener.nextValue());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    private static Object plain(Object o) throws JSONException {
        if (o instanceof JSONObject) {
            JSONObject j = (JSONObject) o;
            LinkedHashMap<String, Object> m = new LinkedHashMap<>();
            for (Iterator<String> it = j.keys(); it.hasNext();) {
                String k = it.next();
                m.put(k, plain(j.get(k)));
            }
            return m;
        }
        if (o instanceof JSONArray) {
            JSONArray a = (JSONArray) o;
            ArrayList<Object> l = new ArrayList<>();
            for (int i = 0; i < a.length(); i++)
                l.add(plain(a.get(i)));
            return l;
        }
        return o == JSONObject.NULL ? null : o;
    }

    public static class JSONGenerator {
        private Object root;

        public void Initialize(Map map) {
            root = map.getObject();
        }

        public String ToString() {
            try {
                return json(root).toString();
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        private static Object json(Object o) throws JSONException {
            if (o instanceof AbsObjectWrapper)
                o = ((AbsObjectWrapper<?>) o).getObject();
            if (o instanceof java.util.Map) {
                JSONObject j = new JSONObject();
                for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet())
                    j.put(String.valueOf(e.getKey()), json(e.getValue()));
                return j;
            }
            if (o instanceof Iterable || (o != null && o.getClass().isArray())) {
                JSONArray a = new JSONArray();
                if (o instanceof Iterable)
                    for (Object e : (Iterable<?>) o)
                        a.put(json(e));
                else
                    for (int i = 0; i < java.lang.reflect.Array.getLength(o); i++)
                        a.put(json(java.lang.reflect.Array.get(o, i)));
                return a;
            }
            return o == null ? JSONObject.NULL : o;
        }
    }
}
