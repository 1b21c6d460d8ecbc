/*
 * Shows a sold ticket's text in a monospaced label inside a scroll view, shares it as a text file,
 * and prints it once when the process flag _imprimir is set. The Android lifecycle methods forward
 * to one process-wide BA. onCreate builds a BALayout and polls with WaitForLayout until it has a
 * size. afterFirstLayout then raises globals, activity_create and activity_resume in that order,
 * and those land in the static underscore methods. The static mostCurrent names the instance those
 * methods act on; onPause clears it and onResume restores it. Printing runs as a resumable state
 * machine that can suspend on a reconnect dialog.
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

public class ticketpreview extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Weak handle to an instance that paused without finishing. The next onCreate finishes it if
     * it is still alive and is not the new instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Set once a poll sees a non-zero width, which stops later polls; each onCreate resets it.
     */
    static boolean afterFirstLayout;
    /**
     * Passed to activity_create as its first-time flag and cleared after the first create in the
     * process, so a later create (for example after rotation) gets false.
     */
    static boolean isFirst = true;
    /**
     * The instance the static event methods act on; null while the screen is paused.
     */
    public static ticketpreview mostCurrent;
	    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and reused by later instances; every event and
	 * hook goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It stays null until afterFirstLayout, and onResume
	 * relies on that to tell a first create from a later resume.
	 */
	BA activityBA;
	 ActivityWrapper _activity;
	/**
	 * Created lazily by addMenuItem and read when the options menu is built.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	
public anywheresoftware.b4a.objects.ButtonWrapper _btncompartir = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblticket = null;
/**
 * Ticket text: it is displayed, split on newlines to size the label, written to the shared file
 * and sent to the printer.
 */
public static String _ticket = "";
/**
 * One-shot print request, cleared by activity_create before printing starts.
 */
public static boolean _imprimir = false;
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
public com.dorrorex.lottery.transacciones _transacciones = null;
public com.dorrorex.lottery.httputils2service _httputils2service = null;
public anywheresoftware.b4a.keywords.Common __c = null;

/**
 * Looks up main by the app's package name and calls its initializeProcessGlobals by reflection.
 * Any failure, such as a missing class or method or an exception inside the call, is rethrown
 * unchecked and stops afterFirstLayout.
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
		// Only the first instance in the process builds processBA, loads its subs from this class
		// and records the screen density as the layout scale.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dorrorex.lottery", "com.dorrorex.lottery.ticketpreview");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ticketpreview).");
				p.finish();
			}
		}
		// Marked paused while no views exist; afterFirstLayout or ResumeMessage clear the flag
		// later.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before setContentView, so the title bar is removed
		// before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Cleared until afterFirstLayout stores a weak reference to the new activityBA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll object is handed to startFromActivity, and the 5 ms poll starts here only when
        // that call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// A poll that arrives after the layout was handled does nothing.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Width 0 means no layout pass has happened yet, so the poll reschedules itself. With
			// a 5 ms delay, a layout ready at 12 ms is seen on the third run, at about 15 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured pixel size before any layout file is loaded
			// into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while the poll waited; this one then does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dorrorex.lottery", "com.dorrorex.lottery.ticketpreview");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for each new layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Extra SHELL and CREATE events are raised only when this runtime check passes; normal
        // runs skip the block.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dorrorex.lottery.ticketpreview", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals first, then globals, which builds the wrappers that
        // _activity_create writes to, then activity_create itself.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ticketpreview) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have paused this instance (onPause nulls mostCurrent) or let another
		// take over; in that case no resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ticketpreview) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Forces the options menu to be rebuilt so items added during activity_create appear. It
        // is called by reflection and only on API 11 or later.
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
            // The action bar home button is enabled only when a handler for it exists. The
            // reflection failing, for example where there is no ActionBar, only prints the
            // exception.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
// A hook that returns true takes over the menu completely.
if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items, returning false keeps the menu from being shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // Items flagged addToBar get setShowAsAction called by reflection, only on API 11 or
            // later.
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased with BA.cul, so an item with eventName Save raises
            // save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home item raises activity_actionbarhomeclick; any other item gets the default
    // handling.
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
    // The hook runs, but its result is ignored, and the menu is always shown.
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
       // The focus change is raised only when a handler for it exists.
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
			// The item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return ticketpreview.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// Whether activity_keypress exists is checked once per instance and cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 or later the back key is reported as handled at once, and the event is
			// raised on the next handler turn. Its result can then only finish the activity, not
			// pass the key on.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and back on older APIs, are raised synchronously; a false result
				// falls through to the default handling.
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
			// A null result counts as true and consumes the key. False on the back key finishes
			// the activity. False on any other key returns false so the key goes on to the default
			// handling.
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
		// The activity_keyup check is cached the same way, and null or true consumes the key.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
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
		// Replacing the stored intent makes getIntent return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout there is no _activity and activity_create never ran, so the
        // pause is ignored.
        if (_activity == null)
            return;
		// A pause from an instance that is no longer current is ignored.
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ticketpreview) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ticketpreview) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause marks the process paused and clears mostCurrent, so static event code finds
        // no current screen until onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so that the next onCreate can finish
        // it.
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
        	// On later resumes the resume event is sent through ResumeMessage on the next handler
        	// turn.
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
		    // Checked again on the handler turn: if the screen paused or another instance took
		    // over after the post, nothing is raised.
		    ticketpreview mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ticketpreview) Resume **");
		    // Second check, made after the paused flag was cleared and the log line written.
		    if (mc != mostCurrent)
		        return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// processBA gets the full result; the hook gets only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, with true when its grant code is 0,
        // which is PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }


public static String  _activity_create(boolean _firsttime) throws Exception{
int _alto = 0;
// Loads the preview layout into the activity.
mostCurrent._activity.LoadLayout("pos_ticket_preview",mostCurrent.activityBA);
mostCurrent._btncompartir.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.share")));
// The label is created in code, with an empty event name, rather than loaded from the layout.
mostCurrent._lblticket.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblticket.setText(BA.ObjectToCharSequence(_ticket));
mostCurrent._lblticket.setTextColor(Common.Colors.Black);
mostCurrent._lblticket.setTypeface(android.graphics.Typeface.MONOSPACE);
// The ticket is at most 32 columns wide; each of its lines gets 20 dip.
_alto = (int) (mostCurrent._utilities._dptopx(mostCurrent.activityBA,(int) (20))*_ticket.split("\n").length);
// Uses _alto from the line above. "A\nB\nC" splits into 3 parts, giving 3 × 20 dip. Java's split
// drops trailing empty parts, so "A\nB\n" counts 2, and an empty ticket still counts 1. The label
// starts 10 dip in and is 20 dip narrower than the scroll view, leaving 10 dip on each side.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._lblticket.getObject()),mostCurrent._utilities._dptopx(mostCurrent.activityBA,(int) (10)),(int) (0),(int) (mostCurrent._scrollview1.getWidth()-mostCurrent._utilities._dptopx(mostCurrent.activityBA,(int) (20))),_alto);
// The inner panel is made exactly as tall as the label, so the scroll range covers the whole
// ticket.
mostCurrent._scrollview1.getPanel().setHeight(_alto);
// A ticket just sold is printed once.
if (_imprimir) { 
// Cleared before printing, so another activity_create, for example after rotation, does not print
// the ticket again.
_imprimir = Common.False;
// Printing runs synchronously until its first wait, so activity_create can return while the
// reconnect dialog is open.
_imprimirticket(_ticket);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnback_click() throws Exception{
// Closes this screen.
mostCurrent._activity.Finish();
return "";
}
public static String  _btncompartir_click() throws Exception{
// Shares the same text that is displayed.
_compartir(_ticket);
return "";
}
/**
 * Writes the ticket to fileprovider's shared folder and sends it as a text file through fileprovider's URI.
 */
public static String  _compartir(String _texto) throws Exception{
fileprovider _provider = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_provider = new fileprovider();
_provider._initialize(processBA);
// The file name is fixed, so every share writes to the same file.
Common.File.WriteString(_provider._shareddir,"ticket.txt",_texto);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("text/plain");
// The file is passed as a stream URI from the provider rather than as inline text.
_in.PutExtra("android.intent.extra.STREAM",_provider._getfileuri("ticket.txt"));
// flag 1 grants read permission on the URI
_in.setFlags((int) (1));
// Started directly; no chooser is built here.
Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
public static String  _globals() throws Exception{
// Runs from initializeGlobals before each activity_create and replaces the previous instance's
// wrappers.
mostCurrent._btncompartir = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lblticket = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static void  _imprimirticket(String _data) throws Exception{
// parent is null. The state machine reads mostCurrent, a static field, through it, which Java
// resolves from the class without dereferencing. resume runs at once up to the first suspension.
ResumableSub_ImprimirTicket rsub = new ResumableSub_ImprimirTicket(null,_data);
rsub.resume(processBA, null);
}
/**
 * Print flow as a state machine. State 0 tries to print; 2 shows the reconnect dialog and
 * suspends; 8 reads the answer; 3 and 5 call Connect_Printer on a positive answer; 7 ends; -1
 * means done.
 */
public static class ResumableSub_ImprimirTicket extends BA.ResumableSub {
public ResumableSub_ImprimirTicket(ticketpreview parent,String _data) {
this.parent = parent;
this._data = _data;
}
ticketpreview parent;
String _data;
/**
 * The dialog answer, kept in a field so it survives the suspension.
 */
int _r = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks out of the switch to loop again; a return leaves
    // the sub, either finished or suspended.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//if
this.state = 7;
// print; if the printer is not connected or the write fails, offer to reconnect
if (parent.mostCurrent._resultado._printerconnected==Common.False || parent.mostCurrent._resultado._printer._cpcl._printlinecrlf(-1,_data)==Common.False) { 
// The OR short-circuits, so no print is tried when the printer is not connected. Connected with a
// successful print goes 0 → 7 → end with no dialog.
this.state = 2;
}if (true) break;

case 2:
//C
this.state = 3;
// Marked disconnected, so later prints skip the print attempt and go straight to this dialog.
parent.mostCurrent._resultado._printerconnected = Common.False;
// Asynchronous dialog with reconnect and cancel buttons, no icon, cancelable.
Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._main._sysmessage.printerDesconectado),BA.ObjectToCharSequence(parent.mostCurrent._main._localizer._translate("general.noPrinter")),parent.mostCurrent._main._localizer._translate("general.Reconnect"),parent.mostCurrent._main._localizer._translate("general.Cancel"),"",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(Common.Null)),ticketpreview.processBA,Common.True);
// Suspends here. The sub is resumed with msgbox_result's arguments when the dialog closes,
// continuing at state 8.
Common.WaitFor("msgbox_result", ticketpreview.processBA, this, null);
this.state = 8;
return;
case 8:
//C
this.state = 3;
// result[0] is the DialogResponse code of the button pressed.
_r = (Integer) result[0];
;
if (true) break;

case 3:
//if
this.state = 7;
// Only POSITIVE reconnects; cancel or dismissing the dialog ends at state 7.
if (_r==Common.DialogResponse.POSITIVE) { 
this.state = 5;
}if (true) break;

case 5:
//C
this.state = 7;
// Connect_Printer on resultado receives the same ticket text. The call is delayed, so it runs
// after this sub has returned.
Common.CallSubDelayed2(ticketpreview.processBA,(Object)(parent.mostCurrent._resultado.getObject()),"Connect_Printer",(Object)(_data));
 if (true) break;

case 7:
//C
this.state = -1;
;
if (true) return ;
}
}
}
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _process_globals() throws Exception{
// Resets both process globals: no ticket, and no pending print.
_ticket = "";
_imprimir = false;
return "";
}
}
