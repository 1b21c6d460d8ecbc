/*
 * Shows a screen for paying out winning lottery tickets. The user types a ticket serial, or
 * another screen sets a ticket id, and the ticket's prizes are fetched from the point-of-sale
 * server and listed. A payment for the whole pending amount, for one lottery or for one date is
 * then posted back, and the receipt the server returns is sent to the printer. The Activity
 * lifecycle methods build a process-wide BA and a per-instance BA, wait for the first measured
 * layout, then raise the globals, activity_create, resume, key and pause events that land in the
 * underscore-prefixed static subs. Those subs all work through the static mostCurrent, and both
 * HTTP jobs come back through _jobdone, which branches on the job name "ticket" or "pago".
 */
package com.dorrorex.lottery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class pagoticket extends Activity implements B4AActivity{
	/**
	 * The instance now in front: set in onCreate and onResume, cleared in onPause unless dontPause
	 * is set, and read by every static sub, so those subs need an instance that finished its first
	 * layout.
	 */
	public static pagoticket mostCurrent;
	/**
	 * Set once WaitForLayout sees a measured layout; each onCreate resets it to false so a new
	 * instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as the
	 * firsttime flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Shared by all instances and built only by the first onCreate of the process; HTTP jobs,
	 * dialogs and events are routed through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing, so a later onCreate can
     * finish it and only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps mostCurrent and does not mark the BA
     * as paused.
     */
    public static boolean dontPause;
    /**
     * Cached on the first key press so subExists is asked only once; null means not checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Ticket id to load when the screen is created; above zero it triggers a search in
	 * _activity_create and is then set back to zero.
	 */
	public static int _pendingid;

public anywheresoftware.b4a.keywords.Common __c = null;
public slidemenu _slidemenu = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _rootpanel = null;
public table _tabledato = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbuscar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpagarticket = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnslide = null;
public componentcard _cardpendiente = null;
public componentcard _cardpremio = null;
public componentcard _cardtotal = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _combopago = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _combotipopago = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtserial = null;
/**
 * Pending amount from the last ticket lookup; it becomes the single option when payment type 0 is
 * chosen.
 */
public static double _totalpendiente;
/**
 * Id of the ticket last loaded; zero means none, and _payticket will not post while it is zero.
 */
public static int _ticketid;
/**
 * Per-date prize entries from the server's list_fecha, each read as a map with ganador_monto,
 * fecha and fecha_time.
 */
public anywheresoftware.b4a.objects.collections.List _fechalist = null;
/**
 * Per-lottery entries from list_loteria, each read as a map with ganador_monto, nombre_loteria and
 * idloteria.
 */
public anywheresoftware.b4a.objects.collections.List _loterialist = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelpaymenttype = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpago = null;
public main _main = null;
public resultado _resultado = null;
public sorteosloteria _sorteosloteria = null;
public pointofsale _pointofsale = null;
public utilities _utilities = null;
public estadoresultado _estadoresultado = null;
public ticketreporte _ticketreporte = null;
public ventadetalle _ventadetalle = null;
public configuracion _configuracion = null;
public playtype _playtype = null;
public playway _playway = null;
public starter _starter = null;
public ticketpreview _ticketpreview = null;
public transacciones _transacciones = null;
public httputils2service _httputils2service = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA and loads its subs; later instances
		// instead finish an earlier one that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dorrorex.lottery", "com.dorrorex.lottery.pagoticket");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (pagoticket).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout runs, because the views and activityBA do not exist
        // yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// Drops the previous instance's BA; afterFirstLayout sets the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout poll is scheduled here after 5 ms; wl is
        // also handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its size and calls
	 * afterFirstLayout once per instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// the layout has not been measured yet
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured pixel size so later layout passes keep the
			// size the subs were built against.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	private void afterFirstLayout() {
        // An instance replaced while the poll ran does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dorrorex.lottery", "com.dorrorex.lottery.pagoticket");
        // Only a weak reference is shared, so the process BA does not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart at zero for each new activity layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dorrorex.lottery.pagoticket", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals first, then activity globals, so activity_create sees the fresh wrappers
        // built by _globals.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (pagoticket) Create, isFirst = " + isFirst + " **");
        // isFirst is passed before it is cleared, so only the first create of the process gets
        // true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while activity_create ran, the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (pagoticket) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and up, so items added during
        // activity_create show in the menu.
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
		// The list is created lazily; onCreateOptionsMenu adds items in the order they were added
		// here.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists to receive it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item sits on the
				        // bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul so the raised name matches sub names such as
			// something_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar home button; it is consumed after raising the event.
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
       // Raised only when the sub exists, with the new focus state as argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

	/**
	 * Raises the item's event name plus _click, with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

       /**
        * Used as the event target when this screen starts HTTP jobs and sets up the slide menu.
        */
       public static Class<?> getObject() {
		return pagoticket.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// Without an activity_keypress sub all keys go straight to the default handling.
		if (onKeySubExist) {
			// the back key is handled later on newer versions
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				// On API 18 and up the back key is raised on a later pass of the message loop, and
				// onKeyDown reports it consumed at once.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are raised at once; unconsumed ones fall through to the default
				// handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result or true counts as consumed; false on the back key finishes the
			// activity, false on any other key leaves it to the system. Example:
			// _activity_keypress returns True for back, so back is consumed and the screen stays
			// open.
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
			// Same rule as key press: null or true consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

    @Override
	public void onPause() {
		super.onPause();
        // Nothing to do if the first layout never completed.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (pagoticket) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (pagoticket) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Unless dontPause is set, pausing clears mostCurrent, so static subs must not run until
        // onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause that is not finishing records this instance in previousOne.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a later onCreate has no destroyed instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null while the first layout is pending; in that case afterFirstLayout
        // raises the resume instead.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Posted resume that raises activity_resume only if the instance it was made for is still
     * mostCurrent when it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            pagoticket mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (pagoticket) Resume **");
            // Checked again because mostCurrent can change between the read above and this point.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first, then hooks receive the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED, so each permission raises
        // activity_permissionresult with its name and a granted flag.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * Looks up the package's main class by name and runs its initializeProcessGlobals; any failure is
 * rethrown as RuntimeException, which stops afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
}

public static String  _activity_create(boolean _firsttime) throws Exception{
// The slide menu builds the root panel that the layout is loaded into.
mostCurrent._rootpanel = mostCurrent._slidemenu._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
mostCurrent._rootpanel.LoadLayout("pagar_ticket",mostCurrent.activityBA);
// Both lists are initialized here, before _resetform or a search clears or refills them.
mostCurrent._fechalist.Initialize();
mostCurrent._loterialist.Initialize();
mostCurrent._tabledato._setheaders(new String[]{mostCurrent._main._localizer._translate("payTicket.date"),mostCurrent._main._localizer._translate("payTicket.lottery"),mostCurrent._main._localizer._translate("payTicket.number"),mostCurrent._main._localizer._translate("payTicket.headerPrize"),mostCurrent._main._localizer._translate("payTicket.amount"),mostCurrent._main._localizer._translate("payTicket.payed")});
// PerXToCurrent(23) is 23 percent of the activity width, for example 248 px on a 1080 px wide
// screen; the six widths add up to 123 percent.
mostCurrent._tabledato._setcolumnwidths(new int[]{Common.PerXToCurrent((float) (23),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA)});
// Both tint colors are transparent for the serial field.
mostCurrent._utilities._settintcolors(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._txtserial.getObject())),Common.Colors.Transparent,Common.Colors.Transparent);
// a ticket id handed over by another activity is loaded right away
if (_pendingid>0) { 
_searchticket(_pendingid);
_pendingid = (int) (0);
 }else {
_resetform();
 };
// Runs after the reset so every label carries translated text.
_translate_layout();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// the back key is consumed
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
return Common.True;};
// Any other key returns False, so runDirectly leaves it to the system.
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnbuscar_click() throws Exception{
// Id 0 means the search uses only the typed serial.
_searchticket((int) (0));
return "";
}
public static String  _btnlanguaje_click() throws Exception{
mostCurrent._slidemenu._languageclick();
return "";
}
public static String  _btnpagarticket_click() throws Exception{
_payticket();
return "";
}
public static String  _btnslide_click() throws Exception{
mostCurrent._slidemenu._togglemenu();
return "";
}
/**
 * Rebuilds comboPago for the chosen payment type: 0 is the whole pending amount, 1 one entry per
 * lottery, 2 one entry per date. The tag keeps the list that filled it, so the combo index equals
 * the list index. Example: picking the second lottery line selects index 1 in both.
 */
public static String  _combotipopago_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _cp = null;
anywheresoftware.b4a.objects.collections.Map _cf = null;
mostCurrent._combopago.Clear();
if (_position==0) { 
mostCurrent._combopago.Add("$"+mostCurrent._utilities._formatmoney(mostCurrent.activityBA,_totalpendiente));
// At index 0 the tag holds the amount itself; _payticket does not read the tag in this case.
mostCurrent._combopago.setTag((Object)(_totalpendiente));
 }else {
if (_position==1) { 
mostCurrent._combopago.setTag((Object)(mostCurrent._loterialist.getObject()));
_cp = new anywheresoftware.b4a.objects.collections.Map();
{
final anywheresoftware.b4a.BA.IterableList items = mostCurrent._loterialist;
final int itemCount = items.getSize()
;int itemIndex = 0;
;
for (; itemIndex < itemCount;itemIndex++){
// Each list element is a java.util.Map from the parsed JSON, wrapped so its keys can be read.
_cp = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(items.Get(itemIndex)));
mostCurrent._combopago.Add("$"+mostCurrent._utilities._formatmoney(mostCurrent.activityBA,_cp.Get((Object)("ganador_monto")))+", "+BA.ObjectToString(_cp.Get((Object)("nombre_loteria"))));
 }
};
 }else {
mostCurrent._combopago.setTag((Object)(mostCurrent._fechalist.getObject()));
_cf = new anywheresoftware.b4a.objects.collections.Map();
{
final anywheresoftware.b4a.BA.IterableList items = mostCurrent._fechalist;
final int itemCount = items.getSize()
;int itemIndex = 0;
;
for (; itemIndex < itemCount;itemIndex++){
_cf = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(items.Get(itemIndex)));
mostCurrent._combopago.Add("$"+mostCurrent._utilities._formatmoney(mostCurrent.activityBA,_cf.Get((Object)("ganador_monto")))+", "+BA.ObjectToString(_cf.Get((Object)("fecha"))));
 }
};
 };
 };
return "";
}
/**
 * Runs before activity_create on every new instance; besides fresh wrappers, it sets _ticketid and
 * _totalpendiente back to zero.
 */
public static String  _globals() throws Exception{
mostCurrent._slidemenu = new slidemenu();
mostCurrent._rootpanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._tabledato = new table();
mostCurrent._btnbuscar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnpagarticket = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnslide = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cardpendiente = new componentcard();
mostCurrent._cardpremio = new componentcard();
mostCurrent._cardtotal = new componentcard();
mostCurrent._combopago = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._combotipopago = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lbltitulo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtserial = new anywheresoftware.b4a.objects.EditTextWrapper();
_totalpendiente = 0;
_ticketid = 0;
mostCurrent._fechalist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._loterialist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._labelpaymenttype = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpago = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static void  _jobdone(httpjob _job) throws Exception{
// The sub is built with a null parent; the fields it reads through parent are static, so
// parent.mostCurrent still resolves to the static field.
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
/**
 * State machine: each case sets the next state and breaks back to the loop, a return either ends
 * the sub or suspends it at a wait, and state -1 means finished.
 */
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(pagoticket parent,httpjob _job) {
this.parent = parent;
this._job = _job;
}
pagoticket parent;
httpjob _job;
anywheresoftware.b4a.BA.IterableList rowGroup;
int rowCount;
int rowIndex;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
int _responsetype = 0;
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.collections.Map _row = null;
String _pago = "";
String _data = "";
int _r = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// The progress dialog shown by the search or pay request is hidden before any outcome.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 1:
//if
this.state = 4;
// A failed job shows the system job message and ends the sub.
if (anywheresoftware.b4a.keywords.Common.Not(_job._success)) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(parent.mostCurrent._main._sysmessage.jobMessage),BA.ObjectToCharSequence(parent.mostCurrent._main._sysmessage.jobMessageTitle),pagoticket.processBA);
if (true) return ;
 if (true) break;
;

case 4:
//if
this.state = 7;
// When _handleresponse returns false the sub ends here without further work.
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._utilities._handleresponse(parent.mostCurrent.activityBA,_job._getstring(),parent.mostCurrent._activity))) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
if (true) return ;
 if (true) break;
;

case 7:
//C
this.state = 8;
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_map = new anywheresoftware.b4a.objects.collections.Map();
_responsetype = 0;
_list = new anywheresoftware.b4a.objects.collections.List();
_json.Initialize(_job._getstring());
_map = _json.NextObject();
// response_type is read as a number; -20 and -21 choose the messages shown in both branches below.
_responsetype = (int)(BA.ObjectToNumber(_map.Get((Object)("response_type"))));
if (true) break;

case 8:
//select
this.state = 43;
// Job name "ticket" maps to 0 and state 10, "pago" to 1 and state 28; any other name goes to state
// 43 and ends.
switch (BA.switchObjectToInt(_job._jobname,"ticket","pago")) {
case 0: {
this.state = 10;
if (true) break;
}
case 1: {
this.state = 28;
if (true) break;
}
}
if (true) break;

case 10:
//C
this.state = 11;
if (true) break;

case 11:
//select
this.state = 16;
// -20 shows payTicket.ticketNoDispo and -21 payTicket.ticketPaid, and both end the sub; any other
// type fills the form.
if (_responsetype==-20) {
this.state = 13;
}else if (_responsetype==-21) {
this.state = 15;
}
if (true) break;

case 13:
//C
this.state = 16;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(parent.mostCurrent._main._localizer._translate("payTicket.ticketNoDispo")),BA.ObjectToCharSequence(parent.mostCurrent._main._localizer._translate("general.Information")),pagoticket.processBA);
if (true) return ;
 if (true) break;

case 15:
//C
this.state = 16;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(parent.mostCurrent._main._localizer._translate("payTicket.ticketPaid")),BA.ObjectToCharSequence(parent.mostCurrent._main._localizer._translate("general.Information")),pagoticket.processBA);
if (true) return ;
 if (true) break;

case 16:
//C
this.state = 17;
;
// _map is replaced by the response's data object, then below by its ticket object.
_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map.Get((Object)("data"))));
parent.mostCurrent._loterialist = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map.Get((Object)("list_loteria"))));
parent.mostCurrent._fechalist = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map.Get((Object)("list_fecha"))));
// Stored for the total-amount option of comboTipoPago.
_totalpendiente = BA.ObjectToNumber(_map.Get((Object)("total_pendiente")));
// Payment type 0, the whole pending amount, is preselected.
parent.mostCurrent._combotipopago.setSelectedIndex((int) (0));
parent.mostCurrent._combopago.Add(parent.mostCurrent._utilities._formatmoney(parent.mostCurrent.activityBA,_totalpendiente));
parent.mostCurrent._combopago.setSelectedIndex((int) (0));
_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map.Get((Object)("ticket"))));
// Saved so _payticket can post against this ticket.
pagoticket._ticketid = (int) (BA.ObjectToNumber(_map.Get((Object)("idticket"))));
_list = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map.Get((Object)("detalle"))));
// Raw amounts are kept in the card tags, then formatted for display.
parent.mostCurrent._cardpremio._tag = _map.Get((Object)("ganador_monto"));
parent.mostCurrent._cardpendiente._tag = _map.Get((Object)("pendiente"));
parent.mostCurrent._cardtotal._tag = _map.Get((Object)("total"));
parent.mostCurrent._lbltitulo.setText(BA.ObjectToCharSequence("Pay Ticket: "+BA.ObjectToString(_map.Get((Object)("secuencia_pos")))));
parent.mostCurrent._cardpremio._setamount(parent.mostCurrent._utilities._formatmoney(parent.mostCurrent.activityBA,parent.mostCurrent._cardpremio._tag));
parent.mostCurrent._cardpendiente._setamount(parent.mostCurrent._utilities._formatmoney(parent.mostCurrent.activityBA,parent.mostCurrent._cardpendiente._tag));
parent.mostCurrent._cardtotal._setamount(parent.mostCurrent._utilities._formatmoney(parent.mostCurrent.activityBA,parent.mostCurrent._cardtotal._tag));
parent.mostCurrent._tabledato._setdata(_list.getObject());
if (true) break;

case 17:
//for
this.state = 26;
// Loop over the ticket detail: state 44 checks the bounds and fetches a row, states 19 to 25 build
// it, state 45 steps the index.
_row = new anywheresoftware.b4a.objects.collections.Map();
rowGroup = _list;
rowIndex = 0;
rowCount = rowGroup.getSize();
this.state = 44;
if (true) break;

case 19:
//C
this.state = 20;
// Eight spaces, then one glyph picked by the row's ganador_pago flag.
_pago = "        ";
if (true) break;

case 20:
//if
this.state = 25;
if (BA.ObjectToBoolean(_row.Get((Object)("ganador_pago")))==Common.True) { 
this.state = 22;
}else {
this.state = 24;
}if (true) break;

case 22:
//C
this.state = 25;
_pago = _pago+BA.ObjectToString(Common.Chr((int) (0xf046)));
 if (true) break;

case 24:
//C
this.state = 25;
_pago = _pago+BA.ObjectToString(Common.Chr((int) (0xf096)));
 if (true) break;

case 25:
//C
this.state = 45;
;
// Column order matches the headers set in _activity_create: date, lottery, number, prize, amount,
// paid.
parent.mostCurrent._tabledato._addrow(new String[]{BA.ObjectToString(_row.Get((Object)("fecha"))),BA.ObjectToString(_row.Get((Object)("loteria"))),parent.mostCurrent._utilities._secrettext+BA.ObjectToString(_row.Get((Object)("apuesta_numero"))),parent.mostCurrent._utilities._formatmoney(parent.mostCurrent.activityBA,_row.Get((Object)("ganador_monto"))),parent.mostCurrent._utilities._formatmoney(parent.mostCurrent.activityBA,_row.Get((Object)("apuesta_monto"))),_pago});
 if (true) break;

case 26:
//C
this.state = 43;
;
 if (true) break;

case 28:
//C
this.state = 29;
if (true) break;

case 29:
//select
this.state = 34;
// The pay branch treats -20 and -21 the same way as the ticket branch.
if (_responsetype==-20) {
this.state = 31;
}else if (_responsetype==-21) {
this.state = 33;
}
if (true) break;

case 31:
//C
this.state = 34;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(parent.mostCurrent._main._localizer._translate("payTicket.ticketNoDispo")),BA.ObjectToCharSequence(parent.mostCurrent._main._localizer._translate("general.Information")),pagoticket.processBA);
if (true) return ;
 if (true) break;

case 33:
//C
this.state = 34;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(parent.mostCurrent._main._localizer._translate("payTicket.ticketPaid")),BA.ObjectToCharSequence(parent.mostCurrent._main._localizer._translate("general.Information")),pagoticket.processBA);
if (true) return ;
 if (true) break;

case 34:
//C
this.state = 35;
;
// After success the serial is cleared and the form reset, so _ticketid is zero again and another
// payment needs a new search.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(parent.mostCurrent._main._localizer._translate("payTicket.paymentRegistred")),BA.ObjectToCharSequence(parent.mostCurrent._main._localizer._translate("general.Information")),pagoticket.processBA);
parent.mostCurrent._txtserial.setText(BA.ObjectToCharSequence(""));
_resetform();
_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map.Get((Object)("data"))));
// The receipt text is the base64-decoded ticket field of the response's data.
_data = parent.mostCurrent._utilities._base64_decode(parent.mostCurrent.activityBA,BA.ObjectToString(_map.Get((Object)("ticket"))));
if (true) break;

case 35:
//if
this.state = 42;
// print the receipt; if the printer is not connected or the write fails, offer to reconnect
if (parent.mostCurrent._resultado._printerconnected==Common.False || parent.mostCurrent._resultado._printer._cpcl._printlinecrlf(-1,_data)==Common.False) { 
this.state = 37;
}if (true) break;

case 37:
//C
this.state = 38;
// Marks the printer disconnected so later prints take this path until it reconnects.
parent.mostCurrent._resultado._printerconnected = Common.False;
Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._main._sysmessage.printerDesconectado),BA.ObjectToCharSequence(parent.mostCurrent._main._localizer._translate("general.noPrinter")),parent.mostCurrent._main._localizer._translate("general.Reconnect"),parent.mostCurrent._main._localizer._translate("general.Cancel"),"",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),pagoticket.processBA,Common.True);
// WaitFor suspends the sub; the msgbox_result event resumes it at state 46 with the dialog
// response in result[0].
Common.WaitFor("msgbox_result", pagoticket.processBA, this, null);
this.state = 46;
return;
case 46:
//C
this.state = 38;
_r = (Integer) result[0];
;
if (true) break;

case 38:
//if
this.state = 41;
// Only the positive button, labelled Reconnect, leads to a reconnect.
if (_r==Common.DialogResponse.POSITIVE) { 
this.state = 40;
}if (true) break;

case 40:
//C
this.state = 41;
// Connect_Printer on resultado is called later with the receipt text.
Common.CallSubDelayed2(pagoticket.processBA,(Object)(parent.mostCurrent._resultado.getObject()),"Connect_Printer",(Object)(_data));
 if (true) break;

case 41:
//C
this.state = 42;
;
 if (true) break;

case 42:
//C
this.state = 43;
;
 if (true) break;

case 43:
//C
this.state = -1;
;
if (true) return ;

case 44:
//for
this.state = 26;
// When rowIndex reaches rowCount the loop exits to state 26; an empty detail list adds no rows.
if (rowIndex < rowCount) {
this.state = 19;
_row = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(rowGroup.Get(rowIndex)));
}
if (true) break;

case 45:
//C
this.state = 44;
rowIndex++;
if (true) break;
}
}
}
}
/**
 * The body is empty; the WaitFor in _jobdone receives this event.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _payticket() throws Exception{
anywheresoftware.b4a.objects.collections.Map _paramspago = null;
anywheresoftware.b4a.objects.collections.List _opciones = null;
anywheresoftware.b4a.objects.collections.Map _opcion = null;
httpjob _http = null;
// Needs both a typed serial and a loaded ticket; otherwise the serial message is shown and nothing
// is posted.
if (mostCurrent._txtserial.getText().length()!=0 && _ticketid!=0) { 
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("payTicket.paying")));
_paramspago = new Map();
_paramspago.Initialize();
// Type 0 pays the whole pending amount and sends no extra field.
if (mostCurrent._combotipopago.getSelectedIndex()>0) { 
// comboPago's tag holds the list that filled it: by lottery or by date
_opciones = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(mostCurrent._combopago.getTag()));
// The comboPago index points into the tagged list, since entries were added in list order.
_opcion = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_opciones.Get(mostCurrent._combopago.getSelectedIndex())));
if (mostCurrent._combotipopago.getSelectedIndex()==1) { 
_paramspago.Put((Object)("idloteria"),_opcion.Get((Object)("idloteria")));
 }else {
// The date option sends fecha_time, while the combo showed fecha.
_paramspago.Put((Object)("fecha"),_opcion.Get((Object)("fecha_time")));
 };
 };
// The serial text goes through Double.parseDouble, which throws NumberFormatException on
// non-numeric text.
_paramspago.Put((Object)("serial_ticket"),(Object)(Double.parseDouble(mostCurrent._txtserial.getText())));
_paramspago.Put((Object)("idticket"),(Object)(_ticketid));
_http = new httpjob();
// Job name "pago" routes the reply to the pay branch of _jobdone.
_http._initialize(processBA,"pago",pagoticket.getObject());
_http._poststring(mostCurrent._main._url_pos+"registrar_ticket_pago",mostCurrent._utilities._buildjsonparams(mostCurrent.activityBA,_paramspago));
return "";
 };
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("payTicket.serial")),BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("general.Information")),processBA);
return "";
}
public static String  _process_globals() throws Exception{
// No ticket is waiting to be loaded when the process starts.
_pendingid = 0;
return "";
}
public static String  _resetform() throws Exception{
mostCurrent._combotipopago.Clear();
mostCurrent._combopago.Clear();
// The three payment types are added in a fixed order that matches the indexes used in
// _combotipopago_itemclick and _payticket.
mostCurrent._combotipopago.AddAll(Common.ArrayToList(new String[]{mostCurrent._main._localizer._translate("payTicket.totalAmount"),mostCurrent._main._localizer._translate("payTicket.byLot"),mostCurrent._main._localizer._translate("payTicket.byDate")}));
mostCurrent._tabledato._clear();
mostCurrent._fechalist.Clear();
mostCurrent._loterialist.Clear();
mostCurrent._cardpremio._setformattedamount("0.00");
mostCurrent._cardtotal._setformattedamount("0.00");
mostCurrent._cardpendiente._setformattedamount("0.00");
mostCurrent._lbltitulo.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("payTicket.pay")));
// Clearing the id means _payticket refuses to post until a new search succeeds.
_ticketid = (int) (0);
_totalpendiente = 0;
return "";
}
public static String  _searchticket(int _idticket) throws Exception{
anywheresoftware.b4a.objects.collections.Map _paramsticket = null;
httpjob _http = null;
// The form is reset first, so the previous ticket is gone even when the search is refused below.
_resetform();
// At least a serial or a positive id is required.
if (mostCurrent._txtserial.getText().length()==0 && _idticket==0) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("payTicket.serial")),BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("general.Information")),processBA);
if (true) return "";
 };
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(""));
_paramsticket = new anywheresoftware.b4a.objects.collections.Map();
_paramsticket.Initialize();
// Both idticket and serial_ticket are sent when both are present.
if (_idticket>0) { 
_paramsticket.Put((Object)("idticket"),(Object)(_idticket));
 };
if (mostCurrent._txtserial.getText().length()>0) { 
_paramsticket.Put((Object)("serial_ticket"),(Object)(Double.parseDouble(mostCurrent._txtserial.getText())));
 };
_http = new httpjob();
_http._initialize(processBA,"ticket",pagoticket.getObject());
// Job name "ticket" routes the reply to the ticket branch of _jobdone.
_http._poststring(mostCurrent._main._url_pos+"get_ticket_monto_ganador",mostCurrent._utilities._buildjsonparams(mostCurrent.activityBA,_paramsticket));
return "";
}
public static String  _translate_layout() throws Exception{
mostCurrent._lbltitulo.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("payTicket.pay")));
mostCurrent._txtserial.setHint(mostCurrent._main._localizer._translate("payTicket.tikSerial"));
mostCurrent._cardtotal._settitle(mostCurrent._main._localizer._translate("payTicket.sale"));
mostCurrent._cardpremio._settitle(mostCurrent._main._localizer._translate("payTicket.prize"));
mostCurrent._cardpendiente._settitle(mostCurrent._main._localizer._translate("payTicket.toPay"));
mostCurrent._labelpaymenttype.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("payTicket.paymentType")));
mostCurrent._lblpago.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("payTicket.totalAmount")));
// The button text is a glyph built from a code point, a space, then the translated label.
mostCurrent._btnpagarticket.setText(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (0xf0d6)))+" "+mostCurrent._main._localizer._translate("payTicket.pay")));
return "";
}
}
