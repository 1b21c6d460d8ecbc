// Stand-in for the B4X Table custom view, written from this app's callers: a header row over a scrolling list of rows of TextViews.
package com.dorrorex.lottery;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.ArrayList;

/**
 * A table: a header row and a vertically scrolling list of rows, inside a horizontal scroll view because
 * the column widths can add up to more than the view's width. Clicking a cell selects its row alone and
 * raises eventName_CellClick(col, row) in the callback module.
 */
public class table extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dorrorex.lottery.table");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    private static final int HEADER_BG = 0xFF37474F, HEADER_TEXT = 0xFFFFFFFF, ROW_BG = 0xFFFFFFFF, ROW_ALT_BG = 0xFFF2F2F2,
            ROW_TEXT = 0xFF212121, SELECTED_BG = 0xFFB3E5FC;
    public anywheresoftware.b4a.objects.collections.List _selectedrows = null;
    private BA _callbackba = null;
    private String _eventname = "";
    private String[] _headers = new String[0];
    private int[] _widths = null;
    private Object _data = null;
    private final ArrayList<String[]> _rows = new ArrayList<String[]>();
    private ViewGroup _base = null;
    private LinearLayout _headerrow = null;
    private LinearLayout _rowlist = null;

    public String _class_globals() throws Exception {
        _selectedrows = new anywheresoftware.b4a.objects.collections.List();
        _selectedrows.Initialize();
        _data = new ArrayList<Object>();
        return "";
    }

    public String _initialize(BA _ba, Object _callback, String _eventname1) throws Exception {
        innerInitialize(_ba);
        _callbackba = _callback instanceof B4AClass.ImplB4AClass ? ((B4AClass.ImplB4AClass) _callback).ba : _ba;
        _eventname = _eventname1.toLowerCase(BA.cul);
        return "";
    }

    public String _designercreateview(Object _base1, anywheresoftware.b4a.objects.LabelWrapper _lbl,
            anywheresoftware.b4a.objects.collections.Map _props) throws Exception {
        _base = (ViewGroup) _base1;
        Context ctx = _base.getContext();
        HorizontalScrollView hsv = new HorizontalScrollView(ctx);
        _base.addView(hsv, new BALayout.LayoutParams(0, 0, -1, -1));
        LinearLayout content = new LinearLayout(ctx);
        content.setOrientation(LinearLayout.VERTICAL);
        hsv.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        _headerrow = new LinearLayout(ctx);
        content.addView(_headerrow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, rowHeight()));
        ScrollView sv = new ScrollView(ctx);
        content.addView(sv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1));
        _rowlist = new LinearLayout(ctx);
        _rowlist.setOrientation(LinearLayout.VERTICAL);
        sv.addView(_rowlist, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        render();
        return "";
    }

    public String _setheaders(String[] _h) throws Exception {
        _headers = _h;
        render();
        return "";
    }

    public String _setcolumnwidths(int[] _w) throws Exception {
        _widths = _w;
        render();
        return "";
    }

    public String _setdata(Object _list) throws Exception {
        _data = _list;
        return "";
    }

    public Object _getdata() throws Exception {
        return _data;
    }

    public String _addrow(String[] _cells) throws Exception {
        _rows.add(_cells);
        if (_rowlist != null)
            _rowlist.addView(rowView(_rows.size() - 1));
        return "";
    }

    public String _clear() throws Exception {
        _rows.clear();
        _data = new ArrayList<Object>();
        _selectedrows.getObject().clear();
        if (_rowlist != null)
            _rowlist.removeAllViews();
        return "";
    }

    private int rowHeight() {
        return (int) (36 * BALayout.getDeviceScale());
    }

    private int columnWidth(int col, int count) {
        if (_widths != null && col < _widths.length)
            return _widths[col];
        ViewGroup.LayoutParams lp = _base.getLayoutParams();
        int w = _base.getWidth() > 0 ? _base.getWidth() : lp != null && lp.width > 0 ? lp.width : 0;
        return Math.max(w / Math.max(count, 1), (int) (60 * BALayout.getDeviceScale()));
    }

    private TextView cell(String text, int col, int count, boolean header) {
        TextView tv = new TextView(_base.getContext());
        tv.setText(text);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        tv.setPadding(8, 0, 8, 0);
        tv.setTextColor(header ? HEADER_TEXT : ROW_TEXT);
        tv.setTextSize(14);
        if (header)
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        tv.setLayoutParams(new LinearLayout.LayoutParams(columnWidth(col, count), ViewGroup.LayoutParams.MATCH_PARENT));
        return tv;
    }

    private View rowView(int index) {
        String[] cells = _rows.get(index);
        final LinearLayout row = new LinearLayout(_base.getContext());
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, rowHeight()));
        row.setBackgroundColor(index % 2 == 0 ? ROW_BG : ROW_ALT_BG);
        int count = Math.max(cells.length, _headers.length);
        for (int c = 0; c < cells.length; c++) {
            final int col = c;
            TextView tv = cell(cells[c], c, count, false);
            tv.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    cellClick(col, _rowlist.indexOfChild(row));
                }
            });
            row.addView(tv);
        }
        return row;
    }

    /** Rebuilds the header and every row (after new headers or column widths). */
    private void render() {
        if (_base == null)
            return;
        _headerrow.removeAllViews();
        _headerrow.setBackgroundColor(HEADER_BG);
        for (int c = 0; c < _headers.length; c++)
            _headerrow.addView(cell(_headers[c], c, _headers.length, true));
        _rowlist.removeAllViews();
        for (int r = 0; r < _rows.size(); r++)
            _rowlist.addView(rowView(r));
        highlight();
    }

    private void highlight() {
        java.util.List<?> selected = _selectedrows.getObject();
        for (int r = 0; r < _rowlist.getChildCount(); r++)
            _rowlist.getChildAt(r).setBackgroundColor(selected.contains(r) ? SELECTED_BG : r % 2 == 0 ? ROW_BG : ROW_ALT_BG);
    }

    private void cellClick(int col, int row) {
        _selectedrows.getObject().clear();
        _selectedrows.Add(row);
        highlight();
        String sub = _eventname + "_cellclick";
        if (_callbackba != null && _callbackba.subExists(sub))
            _callbackba.raiseEvent2(this, true, sub, false, col, row);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
