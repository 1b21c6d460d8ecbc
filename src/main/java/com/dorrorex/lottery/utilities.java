/*
 * Static helpers for a B4A code module that the app's activities call for shared work.
 * _process_globals fills the static settings (server URLs, gray and accent colours, retry count),
 * and _setdefaulttint relies on those colours being set first. The helpers format dates, numbers
 * and durations, and Base64-encode text. They build the form body for server requests from
 * main._token, read server URLs from main._database, and interpret JSON replies. They also adjust
 * views through reflection: tints, list dividers, the status bar and recursive enabling.
 */
package com.dorrorex.lottery;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

public class utilities {
private static utilities mostCurrent = new utilities();
/**
 * Always throws, because a code module has no instance object; callers use the static members
 * instead.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public static String _url_adm = "";
public static String _url_pos = "";
public static anywheresoftware.b4a.phone.Phone _phone = null;
public static int _graycolor = 0;
public static int _accentcolor = 0;
public static String _secrettext = "";
public static int _maxretries = 0;
public static int _gmt_server = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public com.dorrorex.lottery.main _main = null;
public com.dorrorex.lottery.resultado _resultado = null;
public com.dorrorex.lottery.sorteosloteria _sorteosloteria = null;
public com.dorrorex.lottery.pointofsale _pointofsale = null;
public com.dorrorex.lottery.estadoresultado _estadoresultado = null;
public com.dorrorex.lottery.ticketreporte _ticketreporte = null;
public com.dorrorex.lottery.ventadetalle _ventadetalle = null;
public com.dorrorex.lottery.configuracion _configuracion = null;
public com.dorrorex.lottery.pagoticket _pagoticket = null;
public com.dorrorex.lottery.playtype _playtype = null;
public com.dorrorex.lottery.playway _playway = null;
public com.dorrorex.lottery.starter _starter = null;
public com.dorrorex.lottery.ticketpreview _ticketpreview = null;
public com.dorrorex.lottery.transacciones _transacciones = null;
public com.dorrorex.lottery.httputils2service _httputils2service = null;
/**
 * Empty input returns "" without creating a decoder; otherwise the Base64 text is decoded to bytes
 * and read as UTF-8.
 */
public static String  _base64_decode(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
anywheresoftware.b4a.agraham.encryption.Base64 _bse = null;
if ((_text).equals("")) { 
return "";};
_bse = new anywheresoftware.b4a.agraham.encryption.Base64();
return _bse.DecodeStoS(_text,"UTF-8");
}
/**
 * Mirror of _base64_decode: the UTF-8 bytes of the text are Base64-encoded, and "" stays "".
 */
public static String  _base64_encode(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
anywheresoftware.b4a.agraham.encryption.Base64 _bse = null;
if ((_text).equals("")) { 
return "";};
_bse = new anywheresoftware.b4a.agraham.encryption.Base64();
return _bse.EncodeStoS(_text,"UTF-8");
}
/**
 * Returns a form-urlencoded body with two fields. Example: token "ab c" and params {"id":1} give
 * "token=ab+c&json=%7B%22id%22%3A1%7D". Both values are URL-encoded so that & or = inside the JSON
 * cannot split fields. main._token must be non-null, or URLEncoder.encode throws.
 */
public static String  _buildjsonparams(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.Map _params) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
String _str = "";
// A null or uninitialized map is replaced by an empty one, so the json field is still a valid
// empty object.
if (_params== null) { 
_params = new anywheresoftware.b4a.objects.collections.Map();};
if (_params.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_params.Initialize();};
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize(_params);
_str = "token="+java.net.URLEncoder.encode(main._token,"UTF-8");
_str = _str+"&json="+java.net.URLEncoder.encode(_jg.ToString(),"UTF-8");
return _str;
}
public static int  _dptopx(anywheresoftware.b4a.BA _ba,int _dp) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
double _result = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Uses the process-level BA when one exists, else _ba itself, to reach a Context and then its
// DisplayMetrics.
_r.Target = (Object)(_r.GetContext(_ba.processBA != null ? _ba.processBA : _ba));
_r.Target = _r.RunMethod("getResources");
_r.Target = _r.RunMethod("getDisplayMetrics");
// Example: density 2.625 and 10 dp give 26.25, then 26.75 after adding 0.5, which truncates to 26
// px.
_result = (float)_dp*(float)(BA.ObjectToNumber(_r.GetField("density")));
// rounds to the nearest pixel
return (int) (_result+0.5);
}
/**
 * DateTime.setDateFormat changes the shared date format, so later DateTime.Date calls anywhere use
 * the format last set here. An empty format becomes yyyy-MM-dd.
 */
public static String  _formatdate(anywheresoftware.b4a.BA _ba,long _date,String _format) throws Exception{
if ((_format).equals("")) { 
_format = "yyyy-MM-dd";};
DateTime.setDateFormat(_format);
// a date of 0 means today
if (_date==0) { 
return DateTime.Date(DateTime.getNow());};
return DateTime.Date(_date);
}
public static String  _formatdatedeafult(anywheresoftware.b4a.BA _ba,long _date) throws Exception{
return _formatdate(_ba,_date,"");
}
/**
 * Same as _formatdate but month first, such as 03-15 followed by the year.
 */
public static String  _formatdateus(anywheresoftware.b4a.BA _ba,long _date) throws Exception{
return _formatdate(_ba,_date,"MM-dd-yyyy");
}
/**
 * With both minimum and maximum fraction digits at 2, 1234.5 becomes 1,234.50, with
 * locale-dependent separators.
 */
public static String  _formatmoney(anywheresoftware.b4a.BA _ba,Object _value) throws Exception{
return _formatnumber(_ba,_value,(int) (2));
}
/**
 * Checks the value's string form with IsNumber and returns "---" for anything non-numeric.
 * Otherwise the number gets at least one integer digit, at most two fraction digits,
 * _limitdecimals as the minimum fraction digits, and grouping. Example: 3.14159 with 0 gives 3.14,
 * and 3 gives 3.
 */
public static String  _formatnumber(anywheresoftware.b4a.BA _ba,Object _nval,int _limitdecimals) throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_nval))==anywheresoftware.b4a.keywords.Common.False) { 
return "---";};
return anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_nval),(int) (1),(int) (2),_limitdecimals,anywheresoftware.b4a.keywords.Common.True);
}
/**
 * Returns the device's android_id setting in upper case.
 */
public static String  _getandroidid(anywheresoftware.b4a.BA _ba) throws Exception{
return Phone.GetSettings("android_id").toUpperCase();
}
/**
 * Names come from main._localizer, so they follow the current language. Any day outside 0 to 7
 * gives "".
 */
public static String  _getdayname(anywheresoftware.b4a.BA _ba,int _day) throws Exception{
// both 0 and 7 are Sunday
switch (_day) {
case 0:
return main._localizer._translate("utilities.sun");
case 1:
return main._localizer._translate("utilities.mon");
case 2:
return main._localizer._translate("utilities.tue");
case 3:
return main._localizer._translate("utilities.wed");
case 4:
return main._localizer._translate("utilities.thu");
case 5:
return main._localizer._translate("utilities.fri");
case 6:
return main._localizer._translate("utilities.sat");
case 7:
return main._localizer._translate("utilities.sun");
default:
return "";
}
}
/**
 * Collects every url_dominio value from the dominio table in cursor order. An empty table makes
 * the limit -1, so the loop never runs and an empty list is returned.
 */
public static anywheresoftware.b4a.objects.collections.List  _getdb_servers(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(main._database.ExecQuery("SELECT url_dominio FROM dominio")));
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (_cur.getRowCount()-1);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))) {
_cur.setPosition(_i);
_l.Add((Object)(_cur.GetString("url_dominio")));
 }
};
// The cursor is closed only after all rows are copied into the list.
_cur.Close();
return _l;
}
/**
 * Produces text shaped like "Maker Model (product) - SDK: 30".
 */
public static String  _getdeviceinfo(anywheresoftware.b4a.BA _ba) throws Exception{
return Phone.getManufacturer()+" "+Phone.getModel()+" ("+Phone.getProduct()+") - SDK: "+BA.NumberToString(Phone.getSdkVersion());
}
public static float  _getscreendiagonal(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
// Width and height divided by Scale give dp, and 160 dp make an inch. Example: 1080x1920 at scale
// 3 is 360x640 dp, or 2.25x4 in, so the diagonal is about 4.59.
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba);
// diagonal in inches
return (float) (anywheresoftware.b4a.keywords.Common.Sqrt(anywheresoftware.b4a.keywords.Common.Power(_lv.Height/(double)_lv.Scale/(double)160,2)+anywheresoftware.b4a.keywords.Common.Power(_lv.Width/(double)_lv.Scale/(double)160,2)));
}
/**
 * Logs the raw reply and parses it as a JSON object, so a non-object reply throws from the parser.
 * Returns false for types -1 to -15 after telling the user, and true for everything else,
 * including types below -15. Example: {"response_type":-3,"data":"x"} shows a message box and
 * returns false.
 */
public static boolean  _handleresponse(anywheresoftware.b4a.BA _ba,String _response,anywheresoftware.b4a.objects.ActivityWrapper _currentactivity) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
String _message = "";
Common.LogImpl("",_response,0);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_response);
_map = _parser.NextObject();
// response types from -1 to -15 are errors to show to the user
if (BA.ObjectToNumber(_map.Get("response_type"))<0 && BA.ObjectToNumber(_map.Get("response_type"))>=-15) { 
_message = BA.ObjectToString(_map.Get("data"));
// -10 sends the user back to the main activity
if ((_map.Get("response_type")).equals((Object)(-10))) { 
// The activity may be null, in which case only the toast and the restart happen. The toast shows
// the message in upper case for the long duration.
if (_currentactivity!= null) { 
_currentactivity.Finish();};
Common.ToastMessageShow(BA.ObjectToCharSequence(_message.toUpperCase()),true);
Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,main.getObject());
 }else { 
// MsgboxAsync does not wait, so false is returned while the dialog is still open.
Common.MsgboxAsync(BA.ObjectToCharSequence(_message),BA.ObjectToCharSequence("Information"),_ba.processBA != null ? _ba.processBA : _ba);
 };
return false;
 };
return true;
}
/**
 * Creates the shared Phone object. On API 21+ it enables WebView whole-document drawing, which
 * Android requires before any WebView is created, so this must run early.
 */
public static String  _initphone(anywheresoftware.b4a.BA _ba) throws Exception{
_phone = new anywheresoftware.b4a.phone.Phone();
if (Phone.getSdkVersion()>=21) { 
new JavaObject().InitializeStatic("android.webkit.WebView").RunMethod("enableSlowWholeDocumentDraw",(Object[])(Common.Null));
 };
return "";
}
/**
 * Reads the static BA.debugMode field through reflection.
 */
public static boolean  _isdebugmode(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
return BA.ObjectToBoolean(_r.GetStaticField("anywheresoftware.b4a.BA","debugMode"));
}
/**
 * The cells of a table row as one printed line.
 */
public static String  _joinrow(anywheresoftware.b4a.BA _ba,String[] _cells) throws Exception{
// Each cell is followed by a space, and trim then drops the last one. Example:
// {"1","Ticket","5.00"} gives "1 Ticket 5.00" and then CRLF. An empty array yields just CRLF. trim
// also strips whitespace at the outer edges of the first and last cells.
String _line = "";
for (int _i = 0; _i < _cells.length; _i++) {
_line = _line+_cells[_i]+" ";
}
return _line.trim()+anywheresoftware.b4a.keywords.Common.CRLF;
}
/**
 * Opens a date dialog preset to _defaultvalue, or to now when it is 0. Returns the chosen date in
 * ticks.
 */
public static long  _pickdate(anywheresoftware.b4a.BA _ba,long _defaultvalue) throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _dialog = null;
int _result = 0;
if (_defaultvalue==0) { 
_defaultvalue = DateTime.getNow();};
_dialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
_dialog.setDateTicks(_defaultvalue);
_result = _dialog.Show("","Select the date","SELECT","","Cancel",_ba,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
// 0 when the dialog was cancelled
if (_result!=DialogResponse.POSITIVE) { 
return 0;};
return _dialog.getDateTicks();
}
/**
 * Fills the static settings once per process. The colours used by _setdefaulttint stay 0 until
 * this has run.
 */
public static String  _process_globals() throws Exception{
_url_adm = main.decodeString(new byte[]{},(int) (207882));
_url_pos = main.decodeString(new byte[]{},(int) (287498));
_phone = new anywheresoftware.b4a.phone.Phone();
// Light gray (219,219,219); _setdefaulttint uses it for the enabled state.
_graycolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (219),(int) (219),(int) (219));
// Light blue (3,169,244); _setdefaulttint uses it for the focused state.
_accentcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (3),(int) (169),(int) (244));
_secrettext = main.decodeString(new byte[]{},(int) (766138));
_maxretries = (int) (5);
return "";
}
/**
 * Example: 3725 gives hours floor(1.03)=1, minutes floor(125/60)=2 and seconds 3725-3600-120=5, so
 * "01:02:05". Hours do not wrap at 24: 90000 gives "25:00:00".
 */
public static String  _secondstotime(anywheresoftware.b4a.BA _ba,int _seconds) throws Exception{
String _hours = "";
String _minutes = "";
String _secs = "";
_hours = BA.NumberToString(Common.Floor(_seconds/(double)3600));
_minutes = BA.NumberToString(Common.Floor((_seconds-Double.parseDouble(_hours)*3600)/(double)60));
_secs = BA.NumberToString(Common.Floor(_seconds-Double.parseDouble(_hours)*3600-Double.parseDouble(_minutes)*60));
// HH:mm:ss with leading zeros
return (Double.parseDouble(_hours)<10 ? "0"+_hours : _hours)+":"+(Double.parseDouble(_minutes)<10 ? "0"+_minutes : _minutes)+":"+(Double.parseDouble(_secs)<10 ? "0"+_secs : _secs);
}
/**
 * Focused views take _accentcolor and enabled ones _graycolor.
 */
public static String  _setdefaulttint(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
_settintcolors(_ba,_v,_accentcolor,_graycolor);
return "";
}
/**
 * Changes only the descendants, not _vparent itself. A child that is a ViewGroup is rewrapped as a
 * PanelWrapper and walked the same way, so the whole subtree is updated.
 */
public static String  _setenabledrecursive(anywheresoftware.b4a.BA _ba,boolean _enabled,anywheresoftware.b4a.objects.PanelWrapper _vparent) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _i = 0;
int _step2 = 0;
int _limit2 = 0;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_step2 = 1;
_limit2 = (int) (_vparent.getSize()-1);
_i = 0 ;
for (;(_step2 > 0 && _i <= _limit2) || (_step2 < 0 && _i >= _limit2) ;_i = ((int)(0 + _i + _step2))  ) {
// The single wrapper _v is repointed at each child, while each recursive call has its own wrapper.
_v.setObject((View)(_vparent.Get(_i)));
_v.setEnabled(_enabled);
if ((_v.getObjectOrNull() instanceof ViewGroup)) { 
_setenabledrecursive(_ba,_enabled,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup)(_v.getObject())));};
 }
;
return "";
}
/**
 * Calls ListView methods through reflection. Setting the divider makes Android reset the divider
 * height from the drawable, so setDividerHeight must come second. _height is in pixels and is
 * passed as a string that the reflection call converts to int.
 */
public static String  _setlistdivider(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ListViewWrapper _lv,int _color,int _height) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_lv.getObject());
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize(_color,(int) (0));
_r.RunMethod4("setDivider",new Object[]{(Object)(_c.getObject())},new String[]{"android.graphics.drawable.Drawable"});
_r.RunMethod2("setDividerHeight",BA.NumberToString(_height),"java.lang.int");
return "";
}
/**
 * Below API 21 nothing happens. Otherwise the window draws its own bar background with
 * translucency cleared, takes _color, and gets the light-status-bar flag, which Android honours
 * from API 23.
 */
public static String  _setstatusbarcolor(anywheresoftware.b4a.BA _ba,int _color) throws Exception{
JavaObject _activity = null;
JavaObject _window = null;
JavaObject _decorview = null;
_phone = new anywheresoftware.b4a.phone.Phone();
if (Phone.getSdkVersion()>20) { 
_activity = new JavaObject();
_activity.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
_window = _activity.RunMethodJO("getWindow",(Object[])(Common.Null));
// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
_window.RunMethod("addFlags",new Object[]{(Object)(Integer.MIN_VALUE)});
// FLAG_TRANSLUCENT_STATUS
_window.RunMethod("clearFlags",new Object[]{(Object)(67108864)});
_window.RunMethod("setStatusBarColor",new Object[]{(Object)(_color)});
_decorview = _window.RunMethodJO("getDecorView",(Object[])(Common.Null));
// 8192 = SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
_decorview.RunMethod("setSystemUiVisibility",new Object[]{(Object)(Bit.Or(8192,(int)(BA.ObjectToNumber(_decorview.RunMethod("getSystemUiVisibility",(Object[])(Common.Null))))))});
 };
return "";
}
/**
 * Builds a ColorStateList whose first matching state wins. An enabled, focused view gets _focused;
 * an enabled view without focus gets _enabled. The list is applied with
 * ViewCompat.setBackgroundTintList.
 */
public static String  _settintcolors(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,int _focused,int _enabled) throws Exception{
int[][] _states = null;
int[] _colors = null;
JavaObject _colorstatelist = null;
JavaObject _viewcompat = null;
// Two state sets of one attribute each, in the same order as _colors.
_states = new int[(int) (2)][];
{
int d0 = _states.length;
int d1 = (int) (1);
for (int i0 = 0;i0 < d0;i0++) {
_states[i0] = new int[d1];
}
}
;
// android.R.attr.state_focused
_states[(int) (0)][(int) (0)] = (int) (16842908);
// android.R.attr.state_enabled
_states[(int) (1)][(int) (0)] = (int) (16842910);
_colors = new int[]{_focused,_enabled};
_colorstatelist = new JavaObject();
_colorstatelist.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),(Object)(_colors)});
_viewcompat = new JavaObject();
_viewcompat.InitializeStatic("androidx.core.view.ViewCompat");
_viewcompat.RunMethod("setBackgroundTintList",new Object[]{_view.getObject(),_colorstatelist.getObject()});
return "";
}
}
