/*
 * Android screen that lists lottery draw results for a chosen date range, wrapping the B4A
 * activity lifecycle around a few event handlers. onCreate builds or reuses the process-wide BA
 * and installs the layout, then WaitForLayout polls until the layout has a width and calls
 * afterFirstLayout, which raises globals, activity_create and activity_resume in that order. The
 * user sets the from and to dates by clicking two labels, whose tags hold the picked ticks. The
 * search button posts both dates as JSON to the admin URL under job name "sorteos". _jobdone takes
 * a finished job and fills the three-column table from the response's "data" list. Shared static
 * state (mostCurrent, processBA, previousOne, afterFirstLayout, isFirst) ties these steps together
 * across instances.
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

/**
 * Static fields are shared by every instance in the process, and mostCurrent marks the instance
 * that is on screen and allowed to raise events.
 */
public class sorteosloteria extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked active and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Set in onPause when the activity is not finishing, so the next onCreate can finish that
     * older instance if it is still alive; cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Reset to false by each onCreate and set by WaitForLayout once the layout is measured, which
     * stops further polling.
     */
    static boolean afterFirstLayout;
    /**
     * True only until the first activity_create of the process has been raised.
     */
    static boolean isFirst = true;
    public static sorteosloteria mostCurrent;
	    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate; later instances reuse it and only get a
	 * fresh activityBA.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout runs; onResume relies on this to tell whether creation has
	 * finished.
	 */
	BA activityBA;
	 ActivityWrapper _activity;
	/**
	 * Created lazily by addMenuItem; while it is null, onCreateOptionsMenu shows no menu.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	
public slidemenu _slidemenu = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _rootpanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnslide = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbuscar = null;
public anywheresoftware.b4a.objects.LabelWrapper _labellotdraw = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldatefrom = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldateto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfechadesde = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfechahasta = null;
public com.dorrorex.lottery.table _tabledato = null;
public com.dorrorex.lottery.main _main = null;
public com.dorrorex.lottery.resultado _resultado = null;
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
public com.dorrorex.lottery.transacciones _transacciones = null;
public com.dorrorex.lottery.httputils2service _httputils2service = null;
public anywheresoftware.b4a.keywords.Common __c = null;

/**
 * Looks up the main class by package name through reflection and calls its static
 * initializeProcessGlobals; any reflection failure is rethrown unchecked, which aborts
 * afterFirstLayout.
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
		// Only the first instance in the process builds processBA, loads the sub table of this
		// class and records the screen density used for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dorrorex.lottery", "com.dorrorex.lottery.sorteosloteria");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// A still-living older instance that is not this one is finished, so at most one copy
			// of this screen is kept.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (sorteosloteria).");
				p.finish();
			}
		}
		// The process counts as paused until afterFirstLayout or a ResumeMessage raises
		// activity_resume.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// requestFeature must come before setContentView; Android refuses window features once
		// content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Drops the weak reference to the previous activity's BA, so nothing targets it before
		// afterFirstLayout sets the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The first poll is posted from here only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms while the layout width is still 0, then runs afterFirstLayout once
	 * on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null after a pause, and polling then stops.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, so the layout keeps explicit pixel
			// dimensions from then on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * _globals must run before activity_create, because _activity_create calls methods on the
	 * slidemenu, table and label objects that _globals creates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dorrorex.lottery", "com.dorrorex.lottery.sorteosloteria");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter, so ids for this activity's views count up from 0 again.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only for the first creation, CREATE on each one, and the
        // wrapper is then rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dorrorex.lottery.sorteosloteria", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (sorteosloteria) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Something raised during activity_create may have paused this instance and cleared
		// mostCurrent; in that case resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sorteosloteria) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11 and is called by reflection; it makes the
        // menu rebuild from items added during activity_create.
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
            // The action bar home button is enabled only when a handler for it exists; a
            // reflection failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
// A hook returning true takes over the whole menu, and the items in menuItems are skipped.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, placing the item in the
				        // action bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul, so an item named "mnuSave" raises
            // "mnusave_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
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
    // Returns true whatever the hook does, so the menu is always shown.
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
       // The event is raised only when a handler exists.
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
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return sorteosloteria.class;
	}
	/**
	 * Null means the handler lookup has not been done yet; the result is cached on the first key
	 * press.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is consumed at once and its handler runs later from
			// the main handler queue; other keys run synchronously, and the handler's result
			// decides whether they are consumed.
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
		/**
		 * Returns true when the handler returns true or no value. When it returns false for back,
		 * the activity is finished here; since _activity_keypress returns True for back, back does
		 * not close this screen.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
		if (onKeyUpSubExist) {
			// The key-up event is consumed unless the handler returns false.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls see it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause during creation raises
        // nothing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (sorteosloteria) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (sorteosloteria) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent stops pending WaitForLayout and ResumeMessage runs, and a paused
        // instance can no longer raise events.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so onCreate can finish it if a new
        // instance replaces it.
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
        	// Posting the resume lets onResume return first; the message then checks that this
        	// instance is still the current one.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds only a weak reference to the activity; run does nothing when another instance has
     * become current or the activity is gone.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
		    sorteosloteria mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (sorteosloteria) Resume **");
		    if (mc != mostCurrent)
		        return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Results go to the BA first; the hook receives only the two codes, not the intent data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// The "globals" event runs _globals, which creates fresh view and helper objects for this
		// instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // A grant result of 0 is PERMISSION_GRANTED. Each permission raises its own event with its
        // name and a granted flag.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }


/**
 * The slide menu's initializer returns the root panel, and the layout is loaded into it.
 * _translate_layout runs after LoadLayout, so it sets texts on the labels and table the layout has
 * just filled.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._rootpanel = mostCurrent._slidemenu._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
mostCurrent._rootpanel.LoadLayout("sorteos_loteria",mostCurrent.activityBA);
// Widths are percentages of the screen width: 30 + 40 + 30 = 100%, one per header set in
// _translate_layout.
mostCurrent._tabledato._setcolumnwidths(new int[]{Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA)});
// Both dates start today. The search sends what the tags hold; the label text is derived from them.
mostCurrent._lblfechadesde.setTag((Object)(DateTime.getNow()));
mostCurrent._lblfechadesde.setText(BA.ObjectToCharSequence(mostCurrent._utilities._formatdatedeafult(mostCurrent.activityBA,(long) (0))));
mostCurrent._lblfechahasta.setTag((Object)(DateTime.getNow()));
mostCurrent._lblfechahasta.setText(BA.ObjectToCharSequence(mostCurrent._utilities._formatdatedeafult(mostCurrent.activityBA,(long) (0))));
_translate_layout();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// the back key is consumed
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
return Common.True;};
// Every other key returns False, so onKeyDown falls through to the default Android handling.
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Both dates are formatted from the tags, not from the label texts. They are sent as fecha_desde
 * and fecha_hasta in a JSON body to the admin URL plus "get_sorteos_fecha", under job name
 * "sorteos".
 */
public static String  _btnbuscar_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
httpjob _http = null;
String _desde = "";
String _hasta = "";
_desde = mostCurrent._utilities._formatdatedeafult(mostCurrent.activityBA,BA.ObjectToLongNumber(mostCurrent._lblfechadesde.getTag()));
_hasta = mostCurrent._utilities._formatdatedeafult(mostCurrent.activityBA,BA.ObjectToLongNumber(mostCurrent._lblfechahasta.getTag()));
// yyyy-MM-dd texts compare in date order; a reversed range is refused and nothing is sent.
if (_desde.compareTo(_hasta)>0) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.starterDate")),BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("general.Information")),processBA);
return "";
 };
// The progress dialog stays up until _jobdone hides it.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(""));
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
_params.Put((Object)("fecha_desde"),(Object)(_desde));
_params.Put((Object)("fecha_hasta"),(Object)(_hasta));
_http = new httpjob();
_http._initialize(processBA,"sorteos",sorteosloteria.getObject());
_http._poststring(mostCurrent._main._url_adm+"get_sorteos_fecha",mostCurrent._utilities._buildjsonparams(mostCurrent.activityBA,_params));
return "";
}
public static String  _btnslide_click() throws Exception{
mostCurrent._slidemenu._togglemenu();
return "";
}
/**
 * Each creation gets new wrapper objects. The table and slide menu are created here, and the
 * layout fills the labels and buttons later.
 */
public static String  _globals() throws Exception{
mostCurrent._slidemenu = new slidemenu();
mostCurrent._rootpanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._btnslide = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnbuscar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labellotdraw = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeldatefrom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeldateto = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfechadesde = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfechahasta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tabledato = new table();
return "";
}
/**
 * The progress dialog is hidden first, so it is closed whichever way the method exits. A failed
 * job shows the system message, and a response rejected by _handleresponse stops here without
 * touching the table.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.collections.Map _row = null;
int _i = 0;
Common.ProgressDialogHide();
if (Common.Not(_job._success)) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._main._sysmessage.jobMessage),BA.ObjectToCharSequence(mostCurrent._main._sysmessage.jobMessageTitle),processBA);
return "";
 };
if (Common.Not(mostCurrent._utilities._handleresponse(mostCurrent.activityBA,_job._getstring(),mostCurrent._activity))) { 
return "";};
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_job._getstring());
// The body must be a JSON object whose "data" is an array of objects.
_list = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_json.NextObject().Get((Object)("data"))));
// The table is cleared before the empty check, so an empty result leaves an empty table and not
// the previous search's rows.
mostCurrent._tabledato._clear();
if (_list.getSize()==0) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("general.noData")),BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("general.Information")),processBA);
return "";
 };
// One row per lottery and day: the date, the lottery and its three drawn numbers (1st-2nd-3rd).
for (_i = 0; _i < _list.getSize(); _i++) {
_row = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get(_i)));
// For example, a row with primero "12", segundo "34" and tercero "56" shows "12-34-56" in its
// third column.
mostCurrent._tabledato._addrow(new String[]{BA.ObjectToString(_row.Get((Object)("fecha"))),BA.ObjectToString(_row.Get((Object)("loteria"))),BA.ObjectToString(_row.Get((Object)("primero")))+"-"+BA.ObjectToString(_row.Get((Object)("segundo")))+"-"+BA.ObjectToString(_row.Get((Object)("tercero")))});
 }
;
return "";
}
public static String  _lblfechadesde_click() throws Exception{
long _fecha = 0L;
// The picker opens at the date currently stored in the tag.
_fecha = mostCurrent._utilities._pickdate(mostCurrent.activityBA,BA.ObjectToLongNumber(mostCurrent._lblfechadesde.getTag()));
// 0 means the dialog was cancelled: the date stays.
if (_fecha>0) { 
mostCurrent._lblfechadesde.setTag((Object)(_fecha));
mostCurrent._lblfechadesde.setText(BA.ObjectToCharSequence(mostCurrent._utilities._formatdatedeafult(mostCurrent.activityBA,_fecha)));
 };
return "";
}
public static String  _lblfechahasta_click() throws Exception{
long _fecha = 0L;
// Same flow as the from date: a result of 0 leaves the tag and text unchanged.
_fecha = mostCurrent._utilities._pickdate(mostCurrent.activityBA,BA.ObjectToLongNumber(mostCurrent._lblfechahasta.getTag()));
if (_fecha>0) { 
mostCurrent._lblfechahasta.setTag((Object)(_fecha));
mostCurrent._lblfechahasta.setText(BA.ObjectToCharSequence(mostCurrent._utilities._formatdatedeafult(mostCurrent.activityBA,_fecha)));
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The three header keys line up with the three column widths set in _activity_create.
 */
public static String  _translate_layout() throws Exception{
mostCurrent._labellotdraw.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("slideMenu.lotDraw")));
mostCurrent._labeldatefrom.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("general.dateFrom")));
mostCurrent._labeldateto.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("general.dateTo")));
mostCurrent._tabledato._setheaders(new String[]{mostCurrent._main._localizer._translate("general.date"),mostCurrent._main._localizer._translate("general.lot"),mostCurrent._main._localizer._translate("general.numb")});
return "";
}
}
