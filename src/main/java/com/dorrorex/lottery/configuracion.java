/*
 * Settings screen for the server domain, the Bluetooth printer and the bet order, run on the BA
 * activity lifecycle. onCreate waits through WaitForLayout until the layout has a size, then
 * afterFirstLayout runs _globals and raises activity_create, which loads the layout, reads
 * user_data and fills both spinners, the server list through _loadservers. The domain button posts
 * a device query whose reply reaches _jobdone and rewrites the dominio table. The printer button
 * connects through the printer object kept by resultado, and the save button writes every choice
 * back to user_data. _servers and comboservers share indices, so the list is refilled only through
 * _loadservers.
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
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The static fields are shared by every instance in the process; the static event subs reach views
 * only through mostCurrent, so they act on whichever instance it names.
 */
public class configuracion extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent set and the BA
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Set by onPause when the activity pauses without finishing; the next onCreate finishes that
     * instance if it is a different one, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cleared in onCreate and set by WaitForLayout once the layout is measured, so
     * afterFirstLayout runs once per creation.
     */
    static boolean afterFirstLayout;
    /**
     * True only for the first activity_create in the process; it is passed to that sub as its
     * first-time flag and then cleared.
     */
    static boolean isFirst = true;
    public static configuracion mostCurrent;
	    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and kept afterwards; all sub events are raised
	 * through it.
	 */
	public static BA processBA;
	/**
	 * Bound to this instance and its layout in afterFirstLayout; it is null before then, which
	 * onResume checks.
	 */
	BA activityBA;
	 ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	
public slidemenu _slidemenu = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _rootpanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnslide = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelsystemsetting = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelservers = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelbluethooth = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltikbetorder = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblprinter = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _comboservers = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _comboordenapuesta = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndomain = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnprinter = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnregistrar = null;
// The domains of the dominio table, in the order comboservers lists them.
public anywheresoftware.b4a.objects.collections.List _servers = null;
/**
 * The domain in use: read from user_data on create, replaced by the spinner choice on save, and
 * compared by _loadservers to mark the current entry.
 */
public String _dominio = "";
public com.dorrorex.lottery.main _main = null;
public com.dorrorex.lottery.resultado _resultado = null;
public com.dorrorex.lottery.sorteosloteria _sorteosloteria = null;
public com.dorrorex.lottery.pointofsale _pointofsale = null;
public com.dorrorex.lottery.utilities _utilities = null;
public com.dorrorex.lottery.estadoresultado _estadoresultado = null;
public com.dorrorex.lottery.ticketreporte _ticketreporte = null;
public com.dorrorex.lottery.ventadetalle _ventadetalle = null;
public com.dorrorex.lottery.pagoticket _pagoticket = null;
public com.dorrorex.lottery.playtype _playtype = null;
public com.dorrorex.lottery.playway _playway = null;
public com.dorrorex.lottery.starter _starter = null;
public com.dorrorex.lottery.ticketpreview _ticketpreview = null;
public com.dorrorex.lottery.transacciones _transacciones = null;
public com.dorrorex.lottery.httputils2service _httputils2service = null;
public anywheresoftware.b4a.keywords.Common __c = null;

/**
 * Delegates by reflection to main's initializeProcessGlobals; any failure is rethrown unchecked
 * and stops the creation.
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
        // Set first so that WaitForLayout and the event subs act on this instance.
        mostCurrent = this;
		// The first creation builds the process BA, loads the sub table of this class and records
		// the screen density used to scale layouts.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dorrorex.lottery", "com.dorrorex.lottery.configuracion");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (configuracion).");
				p.finish();
			}
		}
		// Events stay paused until afterFirstLayout has raised activity_create.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// requestFeature has to come before setContentView, which follows below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so the new WaitForLayout does not return early because of a flag left by an
		// earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns false, wl is not posted here; the helper was handed wl as
        // well.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then copies the measured height and width
	 * into its layout params and runs afterFirstLayout once. It does nothing when the setup has
	 * already run or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured size into the params keeps the layout at this size in later
			// layout passes.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A stale instance, replaced by a newer one before its layout was ready, does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dorrorex.lottery", "com.dorrorex.lottery.configuracion");
        
        // Lets code holding only the process BA reach this activity's BA; the weak reference does
        // not keep the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only on the first creation, then CREATE hands over both
        // BAs, the wrapper and the density, and the wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dorrorex.lottery.configuracion", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals first, then _globals to create the view wrappers, and only then
        // activity_create, because the create sub loads the layout into those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (configuracion) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If this instance was paused or replaced while activity_create ran, mostCurrent no longer
		// points at it and no resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (configuracion) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt by reflection, so items added during
        // activity_create appear.
        if (Build.VERSION.SDK_INT >= 11) {
 try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
	}
	/**
	 * Collects items added by the subs; onCreateOptionsMenu turns them into menu entries.
	 */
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
            // The action bar home button is enabled only when a home-click sub exists; reflection
            // errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
// A hook that handles the menu replaces the default building.
if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false with no items means no menu is shown.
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
            // Each entry raises its event name in lower case plus _click, with the item title as
            // sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home button is handled here; other entries use their own click listeners.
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
       // The event is raised only when its sub exists.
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
		return configuracion.class;
	}
	/**
	 * Null until the first key event, then whether the sub exists, so subExists is asked once per
	 * instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and later the back key is consumed at once and handled in a posted
		// HandleKeyDelayed; other keys run the sub directly and fall back to the default handling
		// only when it returns False.
		if (onKeySubExist) {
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
	/**
	 * Runs activity_keypress: a null or True result counts as handled, False on the back key
	 * finishes the activity, and False on any other key returns false.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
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
		// Same rule as for key down: a null or True result from activity_keyup stops the default
		// handling.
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
		// setIntent makes getIntent return the new intent for later code.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // There is nothing to pause before afterFirstLayout has created the wrapper, and an
        // instance that is no longer current is ignored.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (configuracion) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (configuracion) Pause event (activity is not paused). **");
        // UserClosed is isFinishing(): true when the activity is closing, false when it only goes
        // to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, events are paused and mostCurrent is cleared until a resume
        // makes an instance current again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// previousOne is cleared whichever instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set at once, while the resume event itself is posted.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after the current message, and only if the instance it was made for
     * is still current; a pause in between makes it do nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
		    configuracion mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (configuracion) Resume **");
		    if (mc != mostCurrent)
		        return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result goes to the process BA for its pending callers; the hook gets only the two
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per permission, with True when its grant result is
        // 0, which is Android's PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }


/**
 * Runs from afterFirstLayout on each creation; _firsttime is not read.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
// Opened from the login screen there is no session: the layout goes straight into the activity and
// the menu button is hidden. Opened from the menu, the screen hosts the slide menu.
if ((mostCurrent._main._token).equals("")) { 
mostCurrent._activity.LoadLayout("configuracion",mostCurrent.activityBA);
mostCurrent._btnslide.setVisible(Common.False);
 }else {
mostCurrent._rootpanel = mostCurrent._slidemenu._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
mostCurrent._rootpanel.LoadLayout("configuracion",mostCurrent.activityBA);
 };
// Position 0 is the first row of the result; the settings are taken from that row.
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor.setObject((android.database.Cursor)(mostCurrent._main._database.ExecQuery("SELECT dominio, orden_apuesta FROM user_data")));
_cursor.setPosition((int) (0));
// Read before _loadservers, which marks and selects the entry equal to it.
mostCurrent._dominio = _cursor.GetString("dominio");
// Added in this order so that each spinner index matches a stored orden_apuesta value.
mostCurrent._comboordenapuesta.Add(mostCurrent._main._localizer._translate("configuracion.betType"));
mostCurrent._comboordenapuesta.Add(mostCurrent._main._localizer._translate("configuracion.betNumber"));
// orden_apuesta is the index of the choice: 0 bet types, 1 bet number.
mostCurrent._comboordenapuesta.setSelectedIndex(_cursor.GetInt("orden_apuesta"));
_cursor.Close();
// Fills comboservers from the dominio table and selects the current domain.
_loadservers();
// The label shows the printer name remembered in resultado, or a prompt when that name is empty.
if (mostCurrent._resultado._printer_name.length()==0) { 
mostCurrent._lblprinter.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("general.selectPrint")));
 }else {
mostCurrent._lblprinter.setText(BA.ObjectToCharSequence(mostCurrent._resultado._printer_name));
 };
// Texts are set after LoadLayout has bound the labels to their views.
_translate_layout();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Shows a progress dialog that cannot be cancelled and posts the device info and id as JSON; the
 * reply reaches _jobdone, which hides the dialog.
 */
public static String  _btndomain_click() throws Exception{
com.dorrorex.lottery.httpjob _request = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("general.serchSeerver")),Common.False);
// The same request main sends at its start: the device token asks for this device's domains.
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put((Object)("dispositivo_info"),(Object)(mostCurrent._utilities._getdeviceinfo(mostCurrent.activityBA)));
_map.Put((Object)("imei"),(Object)(mostCurrent._utilities._getandroidid(mostCurrent.activityBA)));
_request = new com.dorrorex.lottery.httpjob();
// Job name server, with this class as the target that receives its completion.
_request._initialize(processBA,"server",configuracion.getObject());
_request._poststring(mostCurrent._main._url_dorrorex+"get_device_imei",mostCurrent._utilities._buildjsonparams(mostCurrent.activityBA,_map));
return "";
}
public static String  _btnprinter_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _paired = null;
int _i = 0;
// Opened from the login screen before resultado ever ran, the process printer is not set up yet; it
// then reports its connection to this screen.
if (mostCurrent._resultado._printer.IsInitialized()==Common.False) { 
mostCurrent._resultado._printer._initialize(processBA,"configuracion","printer_connected");};
// With Bluetooth off the user is told and nothing else happens.
if (mostCurrent._resultado._printer._btadmin.IsEnabled()==Common.False) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("configuracion.bluetoothOn")),BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("general.Information")),processBA);
return "";
 };
// With no bonded device there is no printer to pick, so the user is told and the sub returns.
_paired = mostCurrent._resultado._printer._serial1.GetPairedDevices();
if (_paired.getSize()==0) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("configuracion.printerNoFound")),BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("general.Information")),processBA);
return "";
 };
// No name: the printer offers its chooser when several devices are bonded.
mostCurrent._resultado._printer._connecttoprinter("");
// The paired map goes from name to address, so the chosen address gives back the name.
{
// If no paired address matches, the name, the address and the label keep their previous values;
// with duplicate addresses the last match wins.
final int _last = _paired.getSize()-1;
for (_i = 0 ; _i <= _last ; _i++) {
if ((_paired.GetValueAt(_i)).equals((Object)(mostCurrent._resultado._printer._address))) { 
mostCurrent._resultado._printer_name = BA.ObjectToString(_paired.GetKeyAt(_i));
// These values reach user_data only when the save button runs.
mostCurrent._resultado._printer_mac = mostCurrent._resultado._printer._address;
mostCurrent._lblprinter.setText(BA.ObjectToCharSequence(mostCurrent._resultado._printer_name));
 };
 }
};
return "";
}
public static String  _btnregistrar_click() throws Exception{
// With an empty domain list the selected index has no entry, so the current domain is kept.
if (mostCurrent._servers.getSize()>0) { 
mostCurrent._dominio = BA.ObjectToString(mostCurrent._servers.Get(mostCurrent._comboservers.getSelectedIndex()));};
// No WHERE clause, so every row of user_data is updated; the bet order is stored as the spinner
// index.
mostCurrent._main._database.ExecNonQuery2("UPDATE user_data SET dominio = ?, printer_nombre = ?, printer_address = ?, orden_apuesta = ?",Common.ArrayToList(new Object[]{(Object)(mostCurrent._dominio),(Object)(mostCurrent._resultado._printer_name),(Object)(mostCurrent._resultado._printer_mac),(Object)(mostCurrent._comboordenapuesta.getSelectedIndex())}));
// The point of sale takes the new order at once, without reading the database again.
mostCurrent._pointofsale._ordenapuesta = mostCurrent._comboordenapuesta.getSelectedIndex();
// Refilled so that the current-domain mark moves to the entry just saved.
_loadservers();
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("configuracion.settingUpdate")),BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("general.Information")),processBA);
return "";
}
public static String  _btnslide_click() throws Exception{
mostCurrent._slidemenu._togglemenu();
return "";
}
/**
 * Creates fresh, unbound wrappers for every view and empties the list and the domain before
 * activity_create; LoadLayout then binds the wrappers that the layout names.
 */
public static String  _globals() throws Exception{
mostCurrent._slidemenu = new slidemenu();
mostCurrent._rootpanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._btnslide = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labelsystemsetting = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelservers = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelbluethooth = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltikbetorder = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblprinter = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._comboservers = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._comboordenapuesta = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._btndomain = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnprinter = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnregistrar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._servers = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._dominio = "";
return "";
}
/**
 * Completion of the domain query sent by _btndomain_click. A failed job shows the generic job
 * message; otherwise the data key of the reply holds one map per domain, each with its
 * url_dominio.
 */
public static void  _jobdone(com.dorrorex.lottery.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.List _list = null;
int _i = 0;
Common.ProgressDialogHide();
if (_job._success==Common.False) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._main._sysmessage.jobMessage),BA.ObjectToCharSequence(mostCurrent._main._sysmessage.jobMessageTitle),processBA);
return;
 };
// Processing stops when _handleresponse returns False.
if (mostCurrent._utilities._handleresponse(mostCurrent.activityBA,_job._getstring(),mostCurrent._activity)==Common.False) { 
return;};
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_job._getstring());
_map = _json.NextObject();
_list = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map.Get((Object)("data"))));
// An unknown device gets no domains: the stored ones stay.
if (_list.getSize()==0) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("configuracion.deviceNotReg")),BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("general.Information")),processBA);
return;
 };
// The table is replaced, not merged: every old domain is deleted before the new list is written.
// For example, two maps in data leave exactly two rows.
mostCurrent._main._database.ExecNonQuery("DELETE FROM dominio");
{
final int _last = _list.getSize()-1;
for (_i = 0 ; _i <= _last ; _i++) {
_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get(_i)));
mostCurrent._main._database.ExecNonQuery2("INSERT INTO dominio (url_dominio) VALUES (?)",Common.ArrayToList(new Object[]{(Object)(BA.ObjectToString(_map.Get((Object)("url_dominio"))))}));
 }
};
// Refilled so the spinner shows the new list; when the current domain is not among the new
// entries, no entry is marked as current.
_loadservers();
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("configuracion.servUpdt")),BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("general.Information")),processBA);
}
/**
 * Replaces _servers with the domains from the database and rebuilds comboservers in the same
 * order, so spinner index i is entry i of _servers. For example, with three domains of which the
 * second equals _dominio, item 1 gets the current-server prefix and is selected.
 */
public static String  _loadservers() throws Exception{
int _i = 0;
String _url = "";
mostCurrent._servers = mostCurrent._utilities._getdb_servers(mostCurrent.activityBA);
mostCurrent._comboservers.Clear();
{
final int _last = mostCurrent._servers.getSize()-1;
for (_i = 0 ; _i <= _last ; _i++) {
_url = BA.ObjectToString(mostCurrent._servers.Get(_i));
// The domain in use (user_data.dominio) is marked and selected.
if ((_url).equals(mostCurrent._dominio)) { 
mostCurrent._comboservers.Add(mostCurrent._main._localizer._translate("configuracion.actualServ")+_url);
mostCurrent._comboservers.setSelectedIndex(_i);
 }else {
mostCurrent._comboservers.Add(_url);
 };
 }
};
return "";
}
/**
 * Connection callback of the printer set up in _btnprinter_click; the state goes into resultado's
 * shared flag, which the print button of estadoresultado reads.
 */
public static String  _printer_connected(boolean _connected) throws Exception{
Common.ProgressDialogHide();
resultado._printerconnected = _connected;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Sets every visible text from the localizer, including the prompt of the server spinner.
 */
public static String  _translate_layout() throws Exception{
mostCurrent._labelsystemsetting.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("configuracion.setting")));
mostCurrent._labelservers.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("configuracion.server")));
mostCurrent._labelbluethooth.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("configuracion.bluetoothPrinter")));
mostCurrent._labeltikbetorder.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("configuracion.betOrder")));
mostCurrent._btnregistrar.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("configuracion.saveConfig")));
mostCurrent._comboservers.setPrompt(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("general.domainServer")));
return "";
}
}
