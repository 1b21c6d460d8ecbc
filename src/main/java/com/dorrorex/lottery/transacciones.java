/*
 * Weekly account screen for a point of sale. It keeps the week's Monday as ticks in lblweek's tag,
 * moves it by seven days with the arrow buttons, and on search posts that date as JSON to the
 * server's get_transaccion_semana endpoint. _jobdone turns the reply into ten summary labels and a
 * five-column table of movements, and _resetform zeroes them whenever the week changes. The
 * content sits in a slide-menu root panel, and a detail button slides the results panel one screen
 * to the left. The lifecycle methods forward to one process-wide BA: WaitForLayout, then
 * afterFirstLayout raising globals, activity_create and activity_resume.
 */
package com.dorrorex.lottery;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class transacciones extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * When true, onPause raises activity_pause but keeps the process unpaused and mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Weak handle to an instance paused without finishing, which the next onCreate finishes;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Stops the layout poll once it has run; reset by every onCreate.
     */
    static boolean afterFirstLayout;
    /**
     * First-time flag given to the first activity_create only, then cleared for the rest of the
     * process.
     */
    static boolean isFirst = true;
    /**
     * Target of all static event methods; null between a real pause and the next resume.
     */
    public static transacciones mostCurrent;
	    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process and built once, by the first onCreate.
	 */
	public static BA processBA;
	/**
	 * Null until afterFirstLayout; onResume uses that to skip the resume event during first
	 * creation.
	 */
	BA activityBA;
	 ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	
/**
 * Its _initialize returns the root panel that the layout is loaded into; _btnslide toggles it.
 */
public slidemenu _slidemenu = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _rootpanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnslide = null;
/**
 * Slid to minus one screen width by the detail button and back to x = 0 by the back button.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panelresultado = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlastweek = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnextweek = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbuscar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndetalle = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelweekly = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelweekly1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelweek = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldescrip = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelamount = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelinitialbalance = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelpayment = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelprizedraw = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelspending = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelcharge = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelspecial = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelfallen = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelfinalbal = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldropopen = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldroppending = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltotalonweek = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelalltransac = null;
/**
 * Its tag holds the Monday of the shown week in ticks, and its text is the readable range built by
 * _showweek.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblweek = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbalanceinicial = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpagos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsorteos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgastos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcobro = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblespeciales = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcaida = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbalancefinal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcaidaapertura = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcaidacierre = null;
/**
 * Movement table: widths and headers are set on create, rows are added by _jobdone and cleared by
 * _resetform.
 */
public com.dorrorex.lottery.table _tabladatos = null;
public com.dorrorex.lottery.main _main = null;
public com.dorrorex.lottery.resultado _resultado = null;
public com.dorrorex.lottery.sorteosloteria _sorteosloteria = null;
public com.dorrorex.lottery.pointofsale _pointofsale = null;
public com.dorrorex.lottery.utilities _utilities = null;
public com.dorrorex.lottery.estadoresultado _estadoresultado = null;
public com.dorrorex.lottery.ticketreporte _ticketreporte = null;
public com.dorrorex.lottery.ventadetalle _ventadetalle = null;
public com.dorrorex.lottery.configuracion _configuracion = null;
public com.dorrorex.lottery.pagoticket _pagoticket = null;
public com.dorrorex.lottery.playtype _playtype = null;
public com.dorrorex.lottery.playway _playway = null;
public com.dorrorex.lottery.starter _starter = null;
public com.dorrorex.lottery.ticketpreview _ticketpreview = null;
public com.dorrorex.lottery.httputils2service _httputils2service = null;
public anywheresoftware.b4a.keywords.Common __c = null;

/**
 * Calls main's initializeProcessGlobals by reflection from the package name; any failure is
 * rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
	@Override
public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
        mostCurrent = this;
		// The first instance in the process creates processBA, loads its subs and records the
		// density scale.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dorrorex.lottery", "com.dorrorex.lottery.transacciones");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (transacciones).");
				p.finish();
			}
		}
		// Paused until the views exist; afterFirstLayout or ResumeMessage clear it.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Must come before setContentView, as Android requires for requestFeature.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Stays null until afterFirstLayout stores a weak reference to the new activityBA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms poll is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Not laid out yet: the poll retries every 5 ms until the width is non-zero.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size before layouts are loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Ignored when another instance became current during the poll.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dorrorex.lottery", "com.dorrorex.lottery.transacciones");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dorrorex.lottery.transacciones", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals, then the wrappers from _globals, then activity_create, which fills
        // them; changing this order leaves activity_create writing to fields that were never
        // created.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (transacciones) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create paused this instance or another one became current, the resume event
		// is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (transacciones) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu on API 11 or later so items added during create appear;
        // reflection errors are only printed.
        if (Build.VERSION.SDK_INT >= 11) {
 try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Home button enabled only when a handler exists; a failing reflective call is
            // printed, not thrown.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
// A hook returning true owns the menu; with no items, false hides it.
if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Lower-cased event name plus _click is raised when the item is tapped.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home item is handled here; others get the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when the handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return transacciones.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// The keypress handler lookup is done on the first key and cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 or later is consumed at once and raised on the next handler turn;
			// other keys are raised synchronously.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null or true consumes the key. False on back finishes the activity, and false on
			// other keys passes the key on. This screen's handler returns true for back, so back
			// never closes it.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Null or true from activity_keyup consumes the key release.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Keeps the newest intent available through getIntent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before creation finished, or from a replaced instance, is ignored.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (transacciones) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (transacciones) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the process paused and clears mostCurrent.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembered so that a later onCreate finishes this instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Later resumes raise activity_resume on the next handler turn.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
		    transacciones mc = mostCurrent;
			// Dropped if the screen paused or was replaced after the post.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (transacciones) Resume **");
		    // Checked again after the paused flag was cleared.
		    if (mc != mostCurrent)
		        return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The hook receives only the two codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One event per permission; true when the grant code is 0, which is PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }


public static String  _activity_create(boolean _firsttime) throws Exception{
long _now = 0L;
// The slide menu builds the root panel, and the layout below loads into it rather than into the
// activity.
mostCurrent._rootpanel = mostCurrent._slidemenu._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
mostCurrent._rootpanel.LoadLayout("transaccion_semanal",mostCurrent.activityBA);
// Widths are percentages of the screen width: 25 + 40 + 15 + 20 + 25 = 125%, wider than the
// table's 94%, so it scrolls sideways.
mostCurrent._tabladatos._setcolumnwidths(new int[]{Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA)});
// The week label's tag holds the ticks of the week's Monday. GetDayOfWeek gives 1 (Sunday) to 7
// (Saturday), so (day + 5) mod 7 is the number of days back to Monday.
_now = DateTime.getNow();
// If now is a Wednesday, GetDayOfWeek is 4 and (4+5) mod 7 = 2, so it goes back two days. A Sunday
// gives 1 and six days back; a Monday gives 2 and no change. The time of day of now is kept.
mostCurrent._lblweek.setTag((Object)(DateTime.Add(_now,(int) (0),(int) (0),(int) (-((DateTime.GetDayOfWeek(_now)+5)%7)))));
// Labels are zeroed first; _translate_layout then sets every text and finishes with _showweek,
// which turns the tag into the range text.
_resetform();
_translate_layout();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// the back key is consumed
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
// Returning true consumes back, so this screen is never finished by the back key; false leaves
// other keys to the default handling.
return Common.True;};
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnback_click() throws Exception{
// Slides panelresultado back to x = 0 over 250 ms, undoing _btndetalle_click; the size stays the
// same.
mostCurrent._panelresultado.SetLayoutAnimated((int) (250),(int) (0),(int) (0),mostCurrent._panelresultado.getWidth(),mostCurrent._panelresultado.getHeight());
return "";
}
public static String  _btnbuscar_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
httpjob _http = null;
// The previous week's figures are cleared first, so a refused week shows none.
_resetform();
// The empty progress dialog stays up until _jobdone hides it, whatever the outcome.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(""));
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
// Only the Monday, formatted by formatdatedeafult, is sent as fecha.
_params.Put((Object)("fecha"),(Object)(mostCurrent._utilities._formatdatedeafult(mostCurrent.activityBA,BA.ObjectToLongNumber(mostCurrent._lblweek.getTag()))));
_http = new httpjob();
// The job is named semana and tied to this module; _jobdone does not check the name.
_http._initialize(processBA,"semana",transacciones.getObject());
// The endpoint is main's POS base URL followed by get_transaccion_semana, and the body is the map
// as JSON.
_http._poststring(mostCurrent._main._url_pos+"get_transaccion_semana",mostCurrent._utilities._buildjsonparams(mostCurrent.activityBA,_params));
return "";
}
public static String  _btndetalle_click() throws Exception{
// Slides panelresultado one screen width to the left, showing the transactions half.
mostCurrent._panelresultado.SetLayoutAnimated((int) (250),(int) (-Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (0),mostCurrent._panelresultado.getWidth(),mostCurrent._panelresultado.getHeight());
return "";
}
public static String  _btnlastweek_click() throws Exception{
// The tag moves back 7 days: a Monday becomes the previous Monday at the same time of day.
mostCurrent._lblweek.setTag((Object)(DateTime.Add(BA.ObjectToLongNumber(mostCurrent._lblweek.getTag()),(int) (0),(int) (0),(int) (-7))));
_showweek();
// the figures on screen are the other week's: they are cleared until SEARCH
_resetform();
return "";
}
public static String  _btnnextweek_click() throws Exception{
// The tag moves forward 7 days to the next Monday, then the range text is rebuilt.
mostCurrent._lblweek.setTag((Object)(DateTime.Add(BA.ObjectToLongNumber(mostCurrent._lblweek.getTag()),(int) (0),(int) (0),(int) (7))));
_showweek();
// Old figures are cleared until a new search.
_resetform();
return "";
}
public static String  _btnslide_click() throws Exception{
// Opens or closes the slide menu.
mostCurrent._slidemenu._togglemenu();
return "";
}
public static String  _globals() throws Exception{
// Runs before each activity_create and gives the new instance fresh wrappers and a new table.
mostCurrent._slidemenu = new slidemenu();
mostCurrent._rootpanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._panelresultado = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlastweek = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnnextweek = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnbuscar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndetalle = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnslide = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labelweekly = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelweekly1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelweek = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeldescrip = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelamount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelinitialbalance = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelpayment = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelprizedraw = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelspending = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelcharge = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelspecial = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelfallen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelfinalbal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeldropopen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeldroppending = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltotalonweek = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelalltransac = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblweek = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbalanceinicial = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpagos = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsorteos = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgastos = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcobro = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblespeciales = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcaida = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbalancefinal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcaidaapertura = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcaidacierre = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tabladatos = new table();
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.collections.Map _row = null;
String _debito = "";
int _i = 0;
// Hidden first, so every return below leaves no progress dialog.
Common.ProgressDialogHide();
// A failed request shows the generic job message, and the form stays zeroed from the search.
if (Common.Not(_job._success)) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._main._sysmessage.jobMessage),BA.ObjectToCharSequence(mostCurrent._main._sysmessage.jobMessageTitle),processBA);
return "";
 };
// When handleresponse returns false, nothing more is done and the zeroed form remains.
if (Common.Not(mostCurrent._utilities._handleresponse(mostCurrent.activityBA,_job._getstring(),mostCurrent._activity))) { 
return "";};
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_job._getstring());
_map = _json.NextObject();
// -22: the week comes after the last one opened; -23: the POS has no open week for it.
switch ((int)(BA.ObjectToNumber(_map.Get((Object)("response_type"))))) {
// Both refusals below show an information box and leave the form zeroed.
case -22:
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("transaccion.weekNotOpen")),BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("general.Information")),processBA);
return "";
case -23:
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("transaccion.noWeek")),BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("general.Information")),processBA);
return "";
}
;
// Any other response_type goes on to read the data object.
_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map.Get((Object)("data"))));
// These ten labels are the same ten that _resetform sets to 0.00, each now formatted by
// _formatmoney.
mostCurrent._lblbalanceinicial.setText(BA.ObjectToCharSequence(mostCurrent._utilities._formatmoney(mostCurrent.activityBA,_map.Get((Object)("balance_inicial")))));
mostCurrent._lblpagos.setText(BA.ObjectToCharSequence(mostCurrent._utilities._formatmoney(mostCurrent.activityBA,_map.Get((Object)("pagos")))));
mostCurrent._lblsorteos.setText(BA.ObjectToCharSequence(mostCurrent._utilities._formatmoney(mostCurrent.activityBA,_map.Get((Object)("sorteos")))));
mostCurrent._lblgastos.setText(BA.ObjectToCharSequence(mostCurrent._utilities._formatmoney(mostCurrent.activityBA,_map.Get((Object)("gastos")))));
mostCurrent._lblcobro.setText(BA.ObjectToCharSequence(mostCurrent._utilities._formatmoney(mostCurrent.activityBA,_map.Get((Object)("cobros")))));
mostCurrent._lblespeciales.setText(BA.ObjectToCharSequence(mostCurrent._utilities._formatmoney(mostCurrent.activityBA,_map.Get((Object)("especiales")))));
mostCurrent._lblcaida.setText(BA.ObjectToCharSequence(mostCurrent._utilities._formatmoney(mostCurrent.activityBA,_map.Get((Object)("caida")))));
mostCurrent._lblbalancefinal.setText(BA.ObjectToCharSequence(mostCurrent._utilities._formatmoney(mostCurrent.activityBA,_map.Get((Object)("balance_final")))));
mostCurrent._lblcaidaapertura.setText(BA.ObjectToCharSequence(mostCurrent._utilities._formatmoney(mostCurrent.activityBA,_map.Get((Object)("caida_apertura")))));
mostCurrent._lblcaidacierre.setText(BA.ObjectToCharSequence(mostCurrent._utilities._formatmoney(mostCurrent.activityBA,_map.Get((Object)("caida_pendiente")))));
// The movements list is read from data's transacciones entry.
_list = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map.Get((Object)("transacciones"))));
// One row per movement: date, description, debit mark, amount and its kind (tipo names a
// transaccion.* text: initBal, payment, draw, ...). The debit column uses the same two icons as
// the report screens, eight spaces first.
for (_i = 0; _i < _list.getSize(); _i++) {
// Each list entry is wrapped as a map with fecha, descripcion, debito, monto and tipo.
_row = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get(_i)));
// Eight spaces and one character chosen by the debito flag; Chr turns the code point into a
// one-character string.
_debito = "        "+BA.ObjectToString(Common.Chr(BA.ObjectToBoolean(_row.Get((Object)("debito"))) ? 0xf046 : 0xf096));
// Rows are appended to a table _resetform emptied before the request. Their column order matches
// the headers from _translate_layout.
mostCurrent._tabladatos._addrow(new String[]{BA.ObjectToString(_row.Get((Object)("fecha"))),BA.ObjectToString(_row.Get((Object)("descripcion"))),_debito,mostCurrent._utilities._formatmoney(mostCurrent.activityBA,_row.Get((Object)("monto"))),mostCurrent._main._localizer._translate("transaccion."+BA.ObjectToString(_row.Get((Object)("tipo"))))});
 }
;
return "";
}
public static String  _process_globals() throws Exception{
// This module keeps no process globals.
return "";
}
public static String  _resetform() throws Exception{
// Labels read 0.00 and the table is empty until a reply fills them; called on create, before each
// search and on each week change.
mostCurrent._lblbalanceinicial.setText(BA.ObjectToCharSequence("0.00"));
mostCurrent._lblpagos.setText(BA.ObjectToCharSequence("0.00"));
mostCurrent._lblsorteos.setText(BA.ObjectToCharSequence("0.00"));
mostCurrent._lblgastos.setText(BA.ObjectToCharSequence("0.00"));
mostCurrent._lblcobro.setText(BA.ObjectToCharSequence("0.00"));
mostCurrent._lblespeciales.setText(BA.ObjectToCharSequence("0.00"));
mostCurrent._lblcaida.setText(BA.ObjectToCharSequence("0.00"));
mostCurrent._lblbalancefinal.setText(BA.ObjectToCharSequence("0.00"));
mostCurrent._lblcaidaapertura.setText(BA.ObjectToCharSequence("0.00"));
mostCurrent._lblcaidacierre.setText(BA.ObjectToCharSequence("0.00"));
mostCurrent._tabladatos._clear();
return "";
}
/**
 * Shows the week of the Monday in lblweek's tag, e.g. "Monday 2026-07-27 - Sunday 2026-08-02",
 * and repeats it in the transactions half's title.
 */
public static String  _showweek() throws Exception{
long _monday = 0L;
long _sunday = 0L;
_monday = BA.ObjectToLongNumber(mostCurrent._lblweek.getTag());
// Monday plus 6 days is the Sunday of the same week, at the same time of day.
_sunday = DateTime.Add(_monday,(int) (0),(int) (0),(int) (6));
// GetDayOfWeek minus 1 gives 0 for Sunday up to 6 for Saturday, so the Monday passes 1 and its
// Sunday passes 0 to getdayname.
mostCurrent._lblweek.setText(BA.ObjectToCharSequence(mostCurrent._utilities._getdayname(mostCurrent.activityBA,(int) (DateTime.GetDayOfWeek(_monday)-1))+" "+mostCurrent._utilities._formatdatedeafult(mostCurrent.activityBA,_monday)+" - "+mostCurrent._utilities._getdayname(mostCurrent.activityBA,(int) (DateTime.GetDayOfWeek(_sunday)-1))+" "+mostCurrent._utilities._formatdatedeafult(mostCurrent.activityBA,_sunday)));
// The translated prefix and the range are joined with no separator.
mostCurrent._labelalltransac.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("transaccion.allTrans")+mostCurrent._lblweek.getText()));
return "";
}
public static String  _translate_layout() throws Exception{
mostCurrent._labelweekly.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("transaccion.weekly")));
mostCurrent._labelweekly1.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("transaccion.weekly")));
mostCurrent._labelweek.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("transaccion.week")));
mostCurrent._btnlastweek.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("transaccion.lastWeek")));
mostCurrent._btnnextweek.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("transaccion.nextWeek")));
mostCurrent._labeltotalonweek.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("transaccion.totalWeek")));
mostCurrent._labeldescrip.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("transaccion.descrip")));
mostCurrent._labelamount.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("transaccion.amount")));
mostCurrent._labelinitialbalance.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("transaccion.initialBalance")));
mostCurrent._labelpayment.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("transaccion.payment")));
mostCurrent._labelprizedraw.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("transaccion.prizeDraw")));
mostCurrent._labelspending.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("transaccion.spending")));
mostCurrent._labelcharge.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("transaccion.charge")));
mostCurrent._labelspecial.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("transaccion.special")));
mostCurrent._labelfallen.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("transaccion.fallen")));
mostCurrent._labelfinalbal.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("transaccion.finalBalance")));
mostCurrent._labeldropopen.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("transaccion.dropBonOpen")));
mostCurrent._labeldroppending.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("transaccion.dropBonPen")));
mostCurrent._btndetalle.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("transaccion.detail")));
// Header order must match the five columns _jobdone adds: date, description, debit, amount, type.
mostCurrent._tabladatos._setheaders(new String[]{mostCurrent._main._localizer._translate("transaccion.date"),mostCurrent._main._localizer._translate("transaccion.descrip"),mostCurrent._main._localizer._translate("transaccion.debit"),mostCurrent._main._localizer._translate("transaccion.amount"),mostCurrent._main._localizer._translate("transaccion.type")});
// Called last, so on create the week label already shows the range for the tag set in
// activity_create.
_showweek();
return "";
}
}
