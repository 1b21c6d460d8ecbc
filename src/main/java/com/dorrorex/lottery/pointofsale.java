/*
 * Runs the lottery point-of-sale screen. The user keys a number and an amount on a keypad, each
 * play is copied once per chosen lottery into _jugadas and the plays table, and the asterisk key
 * posts the list with the valid-from and valid-to dates. Two slid panels reach the day's tickets
 * (reprint, cancel, send, share, copy, rotate) and the series generator. Every server call goes
 * through _pedir and returns in _jobdone, which dispatches on the job name. The lifecycle code
 * waits for the first layout, then raises globals, activity_create and activity_resume in that
 * order.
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
 * Android lifecycle callbacks are forwarded as events to the static subs below, which all act on
 * mostCurrent's views.
 */
public class pointofsale extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	/**
	 * Read in onCreate: with includeTitle false, the window asks for no title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * When set, onPause still raises activity_pause but keeps the activity marked running and
     * leaves mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Set in onPause when the activity is not finishing; a later onCreate finishes that older
     * instance so that only one stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Keeps WaitForLayout from running the create path twice for one onCreate.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create in this process has been raised; it is passed to that
     * sub as its first-time flag.
     */
    static boolean isFirst = true;
    /**
     * The instance the static subs act on. It is set in onCreate and onResume, and cleared in
     * onPause unless dontPause is set.
     */
    public static pointofsale mostCurrent;
	    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context, made on the first onCreate and kept across instances; activityBA is
	 * rebuilt for each instance.
	 */
	public static BA processBA;
	BA activityBA;
	 ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	
public slidemenu _slidemenu = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _rootpanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnslide = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
public anywheresoftware.b4a.objects.LabelWrapper _labellot = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblloterias = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelfrom = null;
public anywheresoftware.b4a.objects.LabelWrapper _diadesde = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelto = null;
public anywheresoftware.b4a.objects.LabelWrapper _diahasta = null;
public componentcard _cardtotal = null;
public componentcard _cardgratis = null;
public componentcard _cardneto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplaydescripcion = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblapuesta = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelamount = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmonto = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelavailable = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldisponible = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel7 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chfijarmonto = null;
public table _tableplays = null;
public modalloteria _modalloteria = null;
/**
 * Lotteries chosen in the modal, as maps holding idloteria and abreviacion; _agregar adds one play
 * per entry.
 */
public anywheresoftware.b4a.objects.collections.List _loterias = null;
/**
 * Plays of the current sale, as maps holding idloteria, loteria, apuesta_tipo, apuesta_numero and
 * apuesta_monto. They are kept in the same order as the table rows and are sent whole as jugadas
 * when the ticket is registered.
 */
public anywheresoftware.b4a.objects.collections.List _jugadas = null;
/**
 * Keypad mode: false while digits go to the number, true once Enter has accepted the number and
 * digits go to the amount.
 */
public static boolean _enmonto = false;
/**
 * True after a play was added; the next amount key then clears the kept amount before typing (see
 * _teclamonto).
 */
public static boolean _montofijado = false;
/**
 * Sort key for _mostrarjugadas; _process_globals sets it to 0, and any other value sorts by
 * number.
 */
public static int _ordenapuesta = 0;
/**
 * Ticks each second while the screen is resumed; activity_pause stops it.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
/**
 * Milliseconds added to the device clock for the time label. Example: server at -4 and device at
 * -5 give (-4 - -5) × 3,600,000 = 3,600,000, one hour ahead.
 */
public static long _desfase = 0L;
public anywheresoftware.b4a.objects.PanelWrapper _panelbackground = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelregistredtik = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _combotickets = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelserial = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtserialticket = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnticketcopy = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnticketrotate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnticketcopyloto = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnticketsend = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnticketprint = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnticketcancel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncompartirticket = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnticketback = null;
/**
 * The day's tickets as the server sent them; entry i matches spinner position i+1 because position
 * 0 holds the prompt.
 */
public anywheresoftware.b4a.objects.collections.List _tickets = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelgenerplayserie = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelplaytype = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _combojugada = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelspread = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _combopropagacion = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelnumbertoplay = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtserienumero = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chjugadasquiniela = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chjugadaspale = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chjugadastripleta = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnjugadanuevo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnjugadagenerar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnjugadascerrar = null;
public com.dorrorex.lottery.main _main = null;
public com.dorrorex.lottery.resultado _resultado = null;
public com.dorrorex.lottery.sorteosloteria _sorteosloteria = null;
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
 * Runs the main module's process globals by reflection through the package name; any failure is
 * rethrown as a RuntimeException.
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
		// The first creation in the process builds processBA and sets the device scale from the
		// screen density; later creations finish an older live instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dorrorex.lottery", "com.dorrorex.lottery.pointofsale");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (pointofsale).");
				p.finish();
			}
		}
		// Stays marked paused until afterFirstLayout has raised create and resume.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// requestFeature must come before setContentView, which follows below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Cleared until afterFirstLayout has made the new activityBA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then pins its measured size into the layout
	 * params and runs afterFirstLayout once; a null mostCurrent stops the polling.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order matters: activityBA and the activity wrapper come first, then process globals,
	 * then globals (fresh view wrappers), then activity_create (which loads the layout), and only
	 * then resume, so each sub finds what it uses.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over while this one waited; this one then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dorrorex.lottery", "com.dorrorex.lottery.pointofsale");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids are numbered again from 0 for this layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dorrorex.lottery.pointofsale", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (pointofsale) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another instance; in that case this one does not
		// resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (pointofsale) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the options menu is rebuilt by reflection, so items added during create
        // appear.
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
	/**
	 * A hook may take the menu over. Otherwise each collected item becomes an entry whose click
	 * raises <event>_click, and addToBar items are shown as actions (flag 1) on API 11 and up.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
            // Event names are lowercased so they match the sub names.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar's home key raises its own event instead of going to the base class.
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
		return pointofsale.class;
	}
	/**
	 * Each of these is looked up on the first key event and then cached.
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
			// On API 18 and up, back is handled in a posted runnable and consumed at once, so the
			// result of activity_keypress cannot hand it back to the system.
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
		 * A null or true result from activity_keypress consumes the key. False on back finishes
		 * the activity; false on any other key returns false so the system handles it.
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with key down, a null or true result consumes the key.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Only the current instance with a created activity reports the pause; activity_pause receives
     * whether the activity is finishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (pointofsale) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (pointofsale) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembered only when not finishing, so that a recreated instance can finish this one.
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
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it was posted for is still the current one,
     * checked both before and after it is marked running.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
		    pointofsale mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (pointofsale) Resume **");
		    if (mc != mostCurrent)
		        return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission, with true when its grant result is 0
     * (granted).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }


/**
 * The slide menu builds the root panel that receives pos_main. The two lists must be initialized
 * here, before any lottery or play arrives.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._rootpanel = mostCurrent._slidemenu._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
mostCurrent._rootpanel.LoadLayout("pos_main",mostCurrent.activityBA);
mostCurrent._loterias.Initialize();
mostCurrent._jugadas.Initialize();
// Headers of the plays table: server id, lottery, number and amount, matching the columns
// _agregarfila fills.
mostCurrent._tableplays._setheaders(new String[]{mostCurrent._main._localizer._translate("pointOfSale.headServer"),mostCurrent._main._localizer._translate("pointOfSale.headLot"),mostCurrent._main._localizer._translate("pointOfSale.number"),mostCurrent._main._localizer._translate("pointOfSale.cant")});
// Valid from and to start at today; each label's tag holds its ticks.
mostCurrent._diadesde.setTag((Object)(anywheresoftware.b4a.keywords.DateTime.getNow()));
mostCurrent._diahasta.setTag(mostCurrent._diadesde.getTag());
// The visible date text is later parsed by _calculartotal, so both labels must show the same
// format.
mostCurrent._diadesde.setText(BA.ObjectToCharSequence(mostCurrent._utilities._formatdatedeafult(mostCurrent.activityBA,(long) (0))));
mostCurrent._diahasta.setText(BA.ObjectToCharSequence(mostCurrent._diadesde.getText()));
// The free card only for a POS that handles free plays, the available amount only for a POS that shows it.
mostCurrent._cardgratis._setcardvisible(mostCurrent._main._sessiondata.maneja_gratis);
mostCurrent._labelavailable.setVisible(mostCurrent._main._sessiondata.presentar_disponibilidad);
mostCurrent._panel7.setVisible(mostCurrent._main._sessiondata.presentar_disponibilidad);
mostCurrent._modalloteria._initialize(mostCurrent.activityBA,mostCurrent._rootpanel,"LotModal",pointofsale.getObject());
mostCurrent._modalloteria._setposmode(Common.True);
// In the background: the first lottery of the POS list comes back through LotModal_LoterySelected.
mostCurrent._modalloteria._loadposlotteries(Common.True);
if (mostCurrent._main._sessiondata.presentar_disponibilidad) { 
_cargardisponible();};
// lbltime shows the time at the server's offset: the device's time moved by the server's hours less its own.
_desfase = (utilities._gmt_server-main._getgmtoffsethours())*anywheresoftware.b4a.keywords.DateTime.TicksPerHour;
// Set to 1000 ms but not started here; activity_resume starts it.
_timer1.Initialize(processBA,"timer1",(long) (1000));
// _translate_layout also resets the series panel, and _limpiarjugadas starts an empty sale with
// totals computed.
_translate_layout();
_limpiarjugadas();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// the back key is consumed
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
return Common.True;};
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
_timer1.setEnabled(Common.False);
return "";
}
/**
 * Shows the time at once instead of waiting a second for the first tick.
 */
public static String  _activity_resume() throws Exception{
_timer1_tick();
_timer1.setEnabled(Common.True);
return "";
}
/**
 * Adds one play per chosen lottery and returns how many rows were added.
 */
public static int  _agregar(String _numero,int _tipo,double _monto) throws Exception{
anywheresoftware.b4a.objects.collections.Map _lot = null;
anywheresoftware.b4a.objects.collections.Map _jugada = null;
int _i = 0;
// Each play takes the lottery's id and abbreviation, and the amount applies per lottery: three
// lotteries at 5.00 give three rows of 5.00.
for (_i = 0; _i < mostCurrent._loterias.getSize(); _i++) {
_lot = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._loterias.Get(_i)));
_jugada = new anywheresoftware.b4a.objects.collections.Map();
_jugada.Initialize();
_jugada.Put((Object)("idloteria"),_lot.Get((Object)("idloteria")));
_jugada.Put((Object)("loteria"),_lot.Get((Object)("abreviacion")));
_jugada.Put((Object)("apuesta_tipo"),(Object)(_tipo));
_jugada.Put((Object)("apuesta_numero"),(Object)(_numero));
_jugada.Put((Object)("apuesta_monto"),(Object)(_monto));
_agregarfila(_jugada);
 }
;
// Re-sorts and redraws the whole table, then recomputes the totals once for the batch.
_mostrarjugadas();
// The count equals the number of chosen lotteries, so callers sum it to get the rows added.
return mostCurrent._loterias.getSize();
}
/**
 * Adds a pick number (2, 3 or 4 digits) as straight, and also as box with Straight & Box; returns the rows added.
 */
public static int  _agregarpick(String _numero,int _spread,double _monto) throws Exception{
int _n = 0;
// Any length other than 2 or 3 is handled as Pick4. Example: 123 with Straight & Box and two
// lotteries gives 2 + 2 = 4 rows.
switch (_numero.length()) {
case 2:
_n = _agregar(_numero,playtype._picktype8,_monto);
if (_spread==playway._straightbox) { 
_n = (int) (_n+_agregar(_numero,playtype._picktype9,_monto));};
break;
case 3:
_n = _agregar(_numero,playtype._picktype4,_monto);
if (_spread==playway._straightbox) { 
_n = (int) (_n+_agregar(_numero,playtype._picktype5,_monto));};
break;
default:
_n = _agregar(_numero,playtype._picktype6,_monto);
if (_spread==playway._straightbox) { 
_n = (int) (_n+_agregar(_numero,playtype._picktype7,_monto));};
break;
}
;
return _n;
}
/**
 * Appends to _jugadas and the table in the same order; _btnmenos_click relies on this when it
 * removes a play by its row index.
 */
public static String  _agregarfila(anywheresoftware.b4a.objects.collections.Map _jugada) throws Exception{
mostCurrent._jugadas.Add(_jugada.getObject());
mostCurrent._tableplays._addrow(new String[]{BA.ObjectToString(_jugada.Get((Object)("idloteria"))),BA.ObjectToString(_jugada.Get((Object)("loteria"))),BA.ObjectToString(_jugada.Get((Object)("apuesta_numero"))),mostCurrent._utilities._formatmoney(mostCurrent.activityBA,_jugada.Get((Object)("apuesta_monto")))});
return "";
}
public static String  _btnasterisco_click() throws Exception{
_registrarticket();
return "";
}
public static String  _btnbackspace_click() throws Exception{
// On an empty amount the key goes back to the number.
if (_enmonto) { 
// Any edit of the amount cancels the kept-amount state, so later digits append to what is shown.
_montofijado = Common.False;
if (mostCurrent._lblmonto.getText().length()==0) { 
_enmonto = Common.False;
 }else {
mostCurrent._lblmonto.setText(BA.ObjectToCharSequence(mostCurrent._lblmonto.getText().substring(0,mostCurrent._lblmonto.getText().length()-1)));
 };
 }else if (mostCurrent._lblapuesta.getText().length()>0) { 
mostCurrent._lblapuesta.setText(BA.ObjectToCharSequence(mostCurrent._lblapuesta.getText().substring(0,mostCurrent._lblapuesta.getText().length()-1)));
 };
return "";
}
public static String  _btncompartirticket_click() throws Exception{
_pedirticket("compartir");
return "";
}
/**
 * The options key slides the ticket panel (below the sale) into view and lists the POS's tickets of the day.
 */
public static String  _btnopcionesticket_click() throws Exception{
// Moves the background up by half the screen height over 250 ms; _btnticketback_click returns it
// to 0, 0.
mostCurrent._panelbackground.SetLayoutAnimated((int) (250),(int) (0),(int) (-Common.PerYToCurrent((float) (50),mostCurrent.activityBA)),mostCurrent._panelbackground.getWidth(),mostCurrent._panelbackground.getHeight());
_cargartickets();
return "";
}
public static String  _btnticketback_click() throws Exception{
mostCurrent._panelbackground.SetLayoutAnimated((int) (250),(int) (0),(int) (0),mostCurrent._panelbackground.getWidth(),mostCurrent._panelbackground.getHeight());
return "";
}
public static void  _btnticketcancel_click() throws Exception{
ResumableSub_btnticketcancel_click rsub = new ResumableSub_btnticketcancel_click(null);
rsub.resume(processBA, null);
}
/**
 * A resumable state machine. State 0 picks the ticket, shows the confirm box and returns;
 * msgbox_result then resumes it in state 2 with the answer in result[0].
 */
public static class ResumableSub_btnticketcancel_click extends BA.ResumableSub {
public ResumableSub_btnticketcancel_click(pointofsale parent) {
this.parent = parent;
}
pointofsale parent;
anywheresoftware.b4a.objects.collections.Map _params = null;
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
_params = _ticketelegido();
// With no ticket chosen, _ticketelegido has already shown its message, and the sub ends.
if (_params.IsInitialized()==Common.False) { 
this.state = -1;
if (true) break;};
Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._main._localizer._translate("pointOfSale.cancelTik")),BA.ObjectToCharSequence(parent.mostCurrent._main._localizer._translate("pointOfSale.confirm")),parent.mostCurrent._main._localizer._translate("pointOfSale.yes"),"",parent.mostCurrent._main._localizer._translate("pointOfSale.no"),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(Common.Null)),processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 2;
return;
case 2:
//C
this.state = -1;
_r = (Integer) result[0];
// Only Yes sends anular; the answer arrives in _jobdone, which shows the message and reloads the
// list.
if (_r==Common.DialogResponse.POSITIVE) { 
Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._main._localizer._translate("pointOfSale.canceling")));
_pedir("anular","anular_ticket",_params,(Object)(""));
 };
if (true) break;
}
}
}
}
public static String  _btnticketcopy_click() throws Exception{
_pedirticket("copiar");
return "";
}
public static String  _btnticketcopyloto_click() throws Exception{
_pedirticket("copiarloto");
return "";
}
public static String  _btnticketprint_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
// The session's reprint permission is checked before any ticket is looked up.
if (Common.Not(mostCurrent._main._sessiondata.permite_reimpresion)) { 
_mensaje("pointOfSale.notAllowReprint");
return "";
 };
_params = _ticketelegido();
if (_params.IsInitialized()==Common.False) { 
return "";};
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.reprinting")));
_pedir("reimprimir","reimprimir_ticket",_params,(Object)(""));
return "";
}
/**
 * Rotate copies the ticket with each number turned around (12 gives 21, 12-34 gives 43-21).
 */
public static String  _btnticketrotate_click() throws Exception{
_pedirticket("rotar");
return "";
}
public static String  _btnticketsend_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
_params = _ticketelegido();
if (_params.IsInitialized()==Common.False) { 
return "";};
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_id.setInputType(_id.INPUT_TYPE_PHONE);
if (_id.Show(mostCurrent._main._localizer._translate("pointOfSale.phone"),mostCurrent._main._localizer._translate("pointOfSale.send"),mostCurrent._main._localizer._translate("pointOfSale.sd"),mostCurrent._main._localizer._translate("general.Cancel"),"",mostCurrent.activityBA,(android.graphics.Bitmap)(Common.Null))!=Common.DialogResponse.POSITIVE) { 
return "";};
// Exactly ten digits: 1234567890 passes, while 123-456-7890 or nine digits are refused.
if (_id.getInput().matches("\\d{10}")==Common.False) { 
_mensaje("pointOfSale.digitNumber");
return "";
 };
// The phone is added to the ticket's own params, next to its serial or id.
_params.Put((Object)("telefono"),(Object)(_id.getInput()));
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.sendTo")+_id.getInput()));
_pedir("enviar","enviar_ticket_sms",_params,(Object)(""));
return "";
}
/**
 * The plays key slides the plays-series panel (right of the sale) into view.
 */
public static String  _btnjugadas_click() throws Exception{
// Shifts the background left by a full screen width over 250 ms.
mostCurrent._panelbackground.SetLayoutAnimated((int) (250),(int) (-Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (0),mostCurrent._panelbackground.getWidth(),mostCurrent._panelbackground.getHeight());
return "";
}
public static String  _btnjugadascerrar_click() throws Exception{
_btnticketback_click();
return "";
}
/**
 * Generate Serie: Generate Series makes pools of the typed numbers (two digits each), parlays of each pair of them
 * and triplets of each three; Double Serie the pools 00 to 99 of equal digits; the pick kinds need a spread:
 * Pick2/3/4 Auto one random number, Pick3 Right, Middle and Left the ten Pick3 numbers with the free digit there
 * around the two typed digits, Pick3 Serie Trio 000 to 999 of equal digits.
 */
public static String  _btnjugadagenerar_click() throws Exception{
String _numeros = "";
int _tipo = 0;
int _spread = 0;
int _n = 0;
int _i = 0;
int _j = 0;
int _k = 0;
double _monto = 0;
anywheresoftware.b4a.objects.collections.List _lista = null;
_numeros = mostCurrent._txtserienumero.getText().trim();
// Spinner positions follow the list in _translate_layout: 0-2 Pick2/3/4 Auto, 3 free digit last, 4
// free digit in the middle, 5 free digit first, 6 Pick3 Serie Trio, 7 Double Serie, 8 Generate
// Series.
_tipo = mostCurrent._combojugada.getSelectedIndex();
_spread = mostCurrent._combopropagacion.getSelectedIndex();
// Generate Series needs a kind, a number and an even digit count, because the text is cut into
// two-digit numbers.
if (_tipo==8) { 
if (Common.Not(mostCurrent._chjugadasquiniela.getChecked()) && Common.Not(mostCurrent._chjugadaspale.getChecked()) && Common.Not(mostCurrent._chjugadastripleta.getChecked())) { 
_mensaje("pointOfSale.selecTypePlay");
return "";
 };
if (_numeros.length()==0) { 
_mensaje("pointOfSale.numbPlay");
return "";
 };
if (_numeros.length()%2!=0) { 
_mensaje("pointOfSale.wrong");
return "";
 };
 }else if (_tipo<7 && _spread==playway._none) { 
_mensaje("pointOfSale.typePick");
return "";
 }else if (_tipo>=3 && _tipo<=5 && _numeros.length()!=2) { 
_mensaje("pointOfSale.genDigPick3");
return "";
 };
if (Common.Not(_puedeagregar())) { 
return "";};
// The amount is read once and applied to every play the series adds.
_monto = BA.ObjectToNumber(mostCurrent._lblmonto.getText());
switch (_tipo) {
case 0:
case 1:
case 2:
// Example: kind 1 draws Rnd(0, 1000), which excludes 1000, and pads to 3 digits, so 7 becomes 007
// and goes through _agregarpick with the spread.
_n = _agregarpick(Common.NumberFormat2(Common.Rnd((int) (0),(int) (Common.Power(10,_tipo+2))),(int) (_tipo+2),(int) (0),(int) (0),Common.False),_spread,_monto);
break;
case 3:
case 4:
case 5:
case 6:
for (_i = 0; _i <= 9; _i++) {
// Example with 12: kind 3 gives 120 to 129, kind 4 gives 102, 112 … 192, kind 5 gives 012 … 912,
// and kind 6 ignores the text and gives 000, 111 … 999.
_n = (int) (_n+_agregarpick((_tipo==3 ? _numeros+BA.NumberToString(_i) : _tipo==4 ? _numeros.substring(0,1)+BA.NumberToString(_i)+_numeros.substring(1) : _tipo==5 ? BA.NumberToString(_i)+_numeros : Common.NumberFormat2(_i*111,(int) (3),(int) (0),(int) (0),Common.False)),_spread,_monto));
 }
;
break;
case 7:
for (_i = 0; _i <= 9; _i++) {
// Adds 00, 11 … 99 as pools, with no spread.
_n = (int) (_n+_agregar(Common.NumberFormat2(_i*11,(int) (2),(int) (0),(int) (0),Common.False),playtype._picktype1,_monto));
 }
;
break;
default:
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista.Initialize();
// Example: 123456 becomes 12, 34, 56; an odd length never gets here.
for (_i = 0; _i < _numeros.length(); _i = _i+2) {
_lista.Add((Object)(_numeros.substring(_i,_i+2)));
 }
;
// pools first, then parlays, then triplets
for (_i = 0; _i < _lista.getSize() && mostCurrent._chjugadasquiniela.getChecked(); _i++) {
_n = (int) (_n+_agregar(BA.ObjectToString(_lista.Get(_i)),playtype._picktype1,_monto));
 }
;
// Each pair is taken once, in list order: 12, 34, 56 give parlays 1234, 1256 and 3456, and the
// triplet loop below gives only 123456.
for (_i = 0; _i < _lista.getSize() && mostCurrent._chjugadaspale.getChecked(); _i++) {
for (_j = _i+1; _j < _lista.getSize(); _j++) {
_n = (int) (_n+_agregar(BA.ObjectToString(_lista.Get(_i))+BA.ObjectToString(_lista.Get(_j)),playtype._picktype2,_monto));
 }
;
 }
;
for (_i = 0; _i < _lista.getSize() && mostCurrent._chjugadastripleta.getChecked(); _i++) {
for (_j = _i+1; _j < _lista.getSize(); _j++) {
for (_k = _j+1; _k < _lista.getSize(); _k++) {
_n = (int) (_n+_agregar(BA.ObjectToString(_lista.Get(_i))+BA.ObjectToString(_lista.Get(_j))+BA.ObjectToString(_lista.Get(_k)),playtype._picktype3,_monto));
 }
;
 }
;
 }
;
break;
}
;
// Reports the total rows added across all loops, which counts every lottery.
_mensajeserie(_n);
return "";
}
/**
 * Puts the panel back to Generate Series (index 8) and no spread, with an empty number and no
 * kinds checked.
 */
public static String  _btnjugadanuevo_click() throws Exception{
mostCurrent._txtserienumero.setText(BA.ObjectToCharSequence(""));
mostCurrent._chjugadasquiniela.setChecked(Common.False);
mostCurrent._chjugadaspale.setChecked(Common.False);
mostCurrent._chjugadastripleta.setChecked(Common.False);
mostCurrent._combojugada.setSelectedIndex((int) (8));
mostCurrent._combopropagacion.setSelectedIndex(playway._none);
return "";
}
/**
 * The first Enter checks the number and moves to the amount, the second adds the play.
 */
public static String  _btnenter_click() throws Exception{
int _tipo = 0;
_tipo = _tipojugada(mostCurrent._lblapuesta.getText());
// A number of an invalid length is refused in either mode, so Enter never moves to the amount with
// a bad number.
if (_tipo==0) { 
_mensaje("pointOfSale.wrong");
return "";
 };
if (Common.Not(_enmonto)) { 
_enmonto = Common.True;
return "";
 };
// The amount and lottery checks run only on the second Enter.
if (Common.Not(_puedeagregar())) { 
return "";};
_agregar(mostCurrent._lblapuesta.getText(),_tipo,BA.ObjectToNumber(mostCurrent._lblmonto.getText()));
_limpiarentrada();
return "";
}
public static String  _btnmas_click() throws Exception{
_btnenter_click();
return "";
}
/**
 * Deletes the selected play; with none selected, all of them.
 */
public static String  _btnmenos_click() throws Exception{
if (mostCurrent._jugadas.getSize()==0) { 
_mensaje("pointOfSale.noRegPlay");
return "";
 };
if (mostCurrent._tableplays._selectedrows.getSize()>0) { 
// The selected row index is used directly as the index into _jugadas; the two match because
// _mostrarjugadas rebuilds both together.
mostCurrent._jugadas.RemoveAt((int) (BA.ObjectToNumber(mostCurrent._tableplays._selectedrows.Get((int) (0)))));
_mostrarjugadas();
_mensaje("pointOfSale.playDeleted");
 }else {
mostCurrent._jugadas.Clear();
_mostrarjugadas();
_mensaje("pointOfSale.playRemov");
 };
return "";
}
public static String  _btnnumero_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
// The pressed key is found through Sender, so one sub serves all ten digit keys.
_b = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(Common.Sender(mostCurrent.activityBA)));
// The key's tag is its digit.
if (_enmonto) { 
// The first amount digit after a play replaces the kept amount.
_teclamonto();
mostCurrent._lblmonto.setText(BA.ObjectToCharSequence(mostCurrent._lblmonto.getText()+BA.ObjectToString(_b.getTag())));
 }else {
mostCurrent._lblapuesta.setText(BA.ObjectToCharSequence(mostCurrent._lblapuesta.getText()+BA.ObjectToString(_b.getTag())));
 };
return "";
}
public static String  _btnpunto_click() throws Exception{
// Only one decimal point is allowed, and only in amount mode.
if (_enmonto) { 
_teclamonto();};
if (_enmonto && mostCurrent._lblmonto.getText().contains(".")==Common.False) { 
mostCurrent._lblmonto.setText(BA.ObjectToCharSequence(mostCurrent._lblmonto.getText()+"."));};
return "";
}
/**
 * The series key: the ten Pick3 numbers of the two typed digits and a last digit 0 to 9.
 */
public static String  _btnserie_click() throws Exception{
String _numero = "";
int _n = 0;
int _i = 0;
_numero = mostCurrent._lblapuesta.getText();
if (_numero.length()==0) { 
_mensaje("pointOfSale.digPick3");
return "";
 };
if (_numero.length()!=2) { 
_mensaje("pointOfSale.genDigPick3");
return "";
 };
// Checked once before the loop: an amount above 0 and at least one lottery.
if (Common.Not(_puedeagregar())) { 
return "";};
for (_i = 0; _i <= 9; _i++) {
// Example: 45 gives 450 to 459, each as a Pick3 straight on every chosen lottery.
_n = (int) (_n+_agregar(_numero+BA.NumberToString(_i),playtype._picktype4,BA.ObjectToNumber(mostCurrent._lblmonto.getText())));
 }
;
_limpiarentrada();
_mensajeserie(_n);
return "";
}
public static String  _btnslash_click() throws Exception{
// Clears the number and the amount being typed.
mostCurrent._lblapuesta.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblmonto.setText(BA.ObjectToCharSequence(""));
_enmonto = Common.False;
return "";
}
public static String  _btnslide_click() throws Exception{
mostCurrent._slidemenu._togglemenu();
return "";
}
public static String  _cargartickets() throws Exception{
// Sent with null params; the answer fills the ticket spinner in _jobdone.
_pedir("tickets","get_tickets_pos_dia",(anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(Common.Null)),(Object)(""));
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
// The same ticket.txt is overwritten on each share.
Common.File.WriteString(_provider._shareddir,"ticket.txt",_texto);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.STREAM",_provider._getfileuri("ticket.txt"));
// flag 1 grants read permission on the URI
_in.setFlags((int) (1));
Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * A new sale with the ticket's plays (only those of one lottery when _loteria is not empty), back on the sale.
 */
public static String  _copiar(anywheresoftware.b4a.objects.collections.List _lista,boolean _rotar,String _loteria) throws Exception{
anywheresoftware.b4a.objects.collections.Map _jugada = null;
String _numero = "";
int _i = 0;
int _j = 0;
// The current sale is replaced, not added to.
mostCurrent._jugadas.Clear();
mostCurrent._tableplays._clear();
for (_i = 0; _i < _lista.getSize(); _i++) {
_jugada = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_lista.Get(_i)));
// Filters on the ticket play's nombre. The play maps go into _jugadas as the server sent them,
// with a rotated number where asked.
if (_loteria.length()>0 && BA.ObjectToString(_jugada.Get((Object)("nombre"))).equals(_loteria)==Common.False) { 
continue;};
if (_rotar) { 
_numero = BA.ObjectToString(_jugada.Get((Object)("apuesta_numero")));
_jugada.Put((Object)("apuesta_numero"),(Object)(""));
// Builds the reversed text one character at a time from the end: 123 gives 321.
for (_j = _numero.length()-1; _j >= 0; _j--) {
_jugada.Put((Object)("apuesta_numero"),(Object)(BA.ObjectToString(_jugada.Get((Object)("apuesta_numero")))+_numero.charAt(_j)));
 }
;
 };
_agregarfila(_jugada);
 }
;
_mostrarjugadas();
_btnticketback_click();
return "";
}
public static void  _copiarloto(anywheresoftware.b4a.objects.collections.List _lista) throws Exception{
ResumableSub_CopiarLoto rsub = new ResumableSub_CopiarLoto(null,_lista);
rsub.resume(processBA, null);
}
/**
 * Collects the distinct nombre values in the order first seen; one name copies the ticket whole,
 * and several wait for the user's pick in state 2.
 */
public static class ResumableSub_CopiarLoto extends BA.ResumableSub {
public ResumableSub_CopiarLoto(pointofsale parent,anywheresoftware.b4a.objects.collections.List _lista) {
this.parent = parent;
this._lista = _lista;
}
pointofsale parent;
anywheresoftware.b4a.objects.collections.List _lista;
anywheresoftware.b4a.objects.collections.List _nombres = null;
int _i = 0;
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
_nombres = new anywheresoftware.b4a.objects.collections.List();
_nombres.Initialize();
for (_i = 0; _i < _lista.getSize(); _i++) {
if (_nombres.IndexOf(((java.util.Map)(_lista.Get(_i))).get("nombre"))==-1) { 
_nombres.Add(((java.util.Map)(_lista.Get(_i))).get("nombre"));};
 }
;
// A ticket of one lottery is copied whole; with several, the user picks the lottery.
if (_nombres.getSize()<2) { 
_copiar(_lista,Common.False,"");
this.state = -1;
if (true) break;
 };
Common.InputListAsync(_nombres,BA.ObjectToCharSequence(parent.mostCurrent._main._localizer._translate("pointOfSale.multipLot")),(int) (-1),processBA,Common.True);
Common.WaitFor("inputlist_result", processBA, this, null);
this.state = 2;
return;
case 2:
//C
this.state = -1;
_r = (Integer) result[0];
// A cancelled list gives a negative index, and nothing is copied.
if (_r>=0) { 
_copiar(_lista,Common.False,BA.ObjectToString(_nombres.Get(_r)));};
if (true) break;
}
}
}
}
/**
 * Total = the plays' amounts times the days from valid-from to valid-to; net = total less free.
 */
public static String  _calculartotal() throws Exception{
double _total = 0;
int _i = 0;
for (_i = 0; _i < mostCurrent._jugadas.getSize(); _i++) {
_total = _total+BA.ObjectToNumber(((java.util.Map)(mostCurrent._jugadas.Get(_i))).get("apuesta_monto"));
 }
;
// The labels must be in yyyy-MM-dd for this parse; the global date format stays set to it
// afterwards.
anywheresoftware.b4a.keywords.DateTime.setDateFormat("yyyy-MM-dd");
// Example: 10.00 in plays over a span of two days of ticks gives 10.00 × (2 + 1) = 30.00, and the
// same day gives × 1; Round keeps the day count whole when the span is not an exact number of
// days.
_total = _total*(Common.Round((anywheresoftware.b4a.keywords.DateTime.DateParse(mostCurrent._diahasta.getText())-anywheresoftware.b4a.keywords.DateTime.DateParse(mostCurrent._diadesde.getText()))/(double)anywheresoftware.b4a.keywords.DateTime.TicksPerDay)+1);
mostCurrent._cardtotal._setformattedamount(BA.NumberToString(_total));
// Free is always shown as 0 here, so net equals total.
mostCurrent._cardgratis._setformattedamount("0");
mostCurrent._cardneto._setformattedamount(BA.NumberToString(_total));
return "";
}
public static String  _cargardisponible() throws Exception{
_pedir("disponible","get_disponibilidad",(anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(Common.Null)),(Object)(""));
return "";
}
public static String  _diadesde_click() throws Exception{
_elegirfecha(mostCurrent._diadesde,Common.True);
return "";
}
public static String  _diahasta_click() throws Exception{
_elegirfecha(mostCurrent._diahasta,Common.False);
return "";
}
/**
 * A range that ends before it starts is refused and the label keeps its date.
 */
public static String  _elegirfecha(anywheresoftware.b4a.objects.LabelWrapper _lbl,boolean _desde) throws Exception{
long _fecha = 0L;
String _dia = "";
// The picker starts from the label's ticks in its tag; a result of 0 or less means nothing was
// picked.
_fecha = mostCurrent._utilities._pickdate(mostCurrent.activityBA,BA.ObjectToLongNumber(_lbl.getTag()));
if (_fecha<=0) { 
return "";};
_dia = mostCurrent._utilities._formatdatedeafult(mostCurrent.activityBA,_fecha);
// The texts are compared as strings, which orders them by date only in a year-first form such as
// the yyyy-MM-dd that _calculartotal parses.
if ((_desde && _dia.compareTo(mostCurrent._diahasta.getText())>0) || (Common.Not(_desde) && _dia.compareTo(mostCurrent._diadesde.getText())<0)) { 
_mensaje("pointOfSale.starterDate");
return "";
 };
// Tag and text change together, so the next pick starts from the new date.
_lbl.setTag((Object)(_fecha));
_lbl.setText(BA.ObjectToCharSequence(_dia));
_calculartotal();
return "";
}
/**
 * Raised just before activity_create. It gives each view and list a fresh, unbound wrapper that
 * LoadLayout then binds by name, and resets the keypad mode flags.
 */
public static String  _globals() throws Exception{
mostCurrent._slidemenu = new slidemenu();
mostCurrent._rootpanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._btnslide = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labellot = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblloterias = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelfrom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._diadesde = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelto = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._diahasta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cardtotal = new componentcard();
mostCurrent._cardgratis = new componentcard();
mostCurrent._cardneto = new componentcard();
mostCurrent._lblplaydescripcion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblapuesta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelamount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmonto = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelavailable = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldisponible = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel7 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._chfijarmonto = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._tableplays = new table();
mostCurrent._modalloteria = new modalloteria();
mostCurrent._loterias = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._jugadas = new anywheresoftware.b4a.objects.collections.List();
_enmonto = false;
_montofijado = false;
mostCurrent._panelbackground = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labelregistredtik = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._combotickets = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._labelserial = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtserialticket = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnticketcopy = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnticketrotate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnticketcopyloto = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnticketsend = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnticketprint = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnticketcancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncompartirticket = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnticketback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tickets = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._labelgenerplayserie = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelplaytype = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._combojugada = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._labelspread = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._combopropagacion = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._labelnumbertoplay = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtserienumero = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._chjugadasquiniela = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chjugadaspale = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chjugadastripleta = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btnjugadanuevo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnjugadagenerar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnjugadascerrar = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static void  _imprimirticket(String _data) throws Exception{
ResumableSub_ImprimirTicket rsub = new ResumableSub_ImprimirTicket(null,_data);
rsub.resume(processBA, null);
}
/**
 * State 0 tries to print; only a missing connection or a failed write goes to state 2, which marks
 * the printer disconnected, asks to reconnect and waits; state 3 handles the answer.
 */
public static class ResumableSub_ImprimirTicket extends BA.ResumableSub {
public ResumableSub_ImprimirTicket(pointofsale parent,String _data) {
this.parent = parent;
this._data = _data;
}
pointofsale parent;
String _data;
int _r = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//if
this.state = -1;
// print; if the printer is not connected or the write fails, offer to reconnect
if (parent.mostCurrent._resultado._printerconnected==Common.False || parent.mostCurrent._resultado._printer._cpcl._printlinecrlf(-1,_data)==Common.False) { 
this.state = 2;
}if (true) break;

case 2:
//C
this.state = 3;
parent.mostCurrent._resultado._printerconnected = Common.False;
Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._main._sysmessage.printerDesconectado),BA.ObjectToCharSequence(parent.mostCurrent._main._localizer._translate("general.noPrinter")),parent.mostCurrent._main._localizer._translate("general.Reconnect"),parent.mostCurrent._main._localizer._translate("general.Cancel"),"",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(Common.Null)),processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 3;
return;
case 3:
//C
this.state = -1;
_r = (Integer) result[0];
if (_r==Common.DialogResponse.POSITIVE) { 
// Reconnect passes the same text to resultado's Connect_Printer through CallSubDelayed2.
Common.CallSubDelayed2(processBA,(Object)(parent.mostCurrent._resultado.getObject()),"Connect_Printer",(Object)(_data));};
if (true) break;
}
}
}
}
/**
 * Every answer from _pedir ends here. The progress dialog is hidden first, then a failed job or
 * one that _handleresponse refuses stops before any parsing.
 */
public static void  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
int _responsetype = 0;
int _i = 0;
Object _data = null;
Common.ProgressDialogHide();
if (Common.Not(_job._success)) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._main._sysmessage.jobMessage),BA.ObjectToCharSequence(mostCurrent._main._sysmessage.jobMessageTitle),processBA);
return;
 };
if (Common.Not(mostCurrent._utilities._handleresponse(mostCurrent.activityBA,_job._getstring(),mostCurrent._activity))) { 
return;};
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_job._getstring());
_map = _json.NextObject();
// The JSON must be an object with a numeric response_type; refusal codes of -20 and below go to
// _rechazo.
_responsetype = (int)(BA.ObjectToNumber(_map.Get((Object)("response_type"))));
// The refusals of the sale and of the ticket panel come with codes of their own, each shown with its text.
if (_responsetype<=-20) { 
_rechazo(_responsetype,BA.ObjectToString(_map.Get((Object)("data"))));
return;
 };
_data = _map.Get((Object)("data"));
// data is a map for every job but the list of tickets and the plain answers of cancel and send
if (_data instanceof java.util.Map) { 
_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data));};
// Names match those given to _pedir; any other job name does nothing.
switch (BA.switchObjectToInt(_job._jobname,"disponible","registrar","tickets","reimprimir","anular","enviar","ticket")) {
case 0: {
mostCurrent._lbldisponible.setText(BA.ObjectToCharSequence(mostCurrent._utilities._formatmoney(mostCurrent.activityBA,_map.Get((Object)("disponible")))));
break; }
case 1: {
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.tike")),Common.False);
mostCurrent._lbldisponible.setText(BA.ObjectToCharSequence(mostCurrent._utilities._formatmoney(mostCurrent.activityBA,_map.Get((Object)("disponible")))));
// The sale is cleared before the preview opens, so the next sale starts empty.
_limpiarjugadas();
// The preview shows the ticket and prints it.
ticketpreview._ticket = mostCurrent._utilities._base64_decode(mostCurrent.activityBA,BA.ObjectToString(_map.Get((Object)("ticket"))));
ticketpreview._imprimir = Common.True;
Common.StartActivity(processBA,(Object)(mostCurrent._ticketpreview.getObject()));
break; }
case 2: {
// The first entry stands for no ticket chosen.
mostCurrent._tickets = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_data));
// The spinner is rebuilt in step with _tickets, with the prompt at position 0.
mostCurrent._combotickets.Clear();
mostCurrent._combotickets.Add(mostCurrent._main._localizer._translate("general.selectTik"));
for (_i = 0; _i < mostCurrent._tickets.getSize(); _i++) {
_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._tickets.Get(_i)));
mostCurrent._combotickets.Add(BA.ObjectToString(_map.Get((Object)("secuencia_pos")))+" - "+BA.ObjectToString(_map.Get((Object)("serial_ticket"))));
 }
;
break; }
case 3: {
// Reprint decodes the base64 ticket text and prints it without a preview.
_imprimirticket(mostCurrent._utilities._base64_decode(mostCurrent.activityBA,BA.ObjectToString(_map.Get((Object)("ticket")))));
break; }
case 4: {
_mensaje("pointOfSale.tikCanceled");
// The list is reloaded so the cancelled ticket shows its new state.
_cargartickets();
break; }
case 5: {
_mensaje("pointOfSale.message");
break; }
case 6: {
_lista = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map.Get((Object)("jugadas"))));
// The job's tag is the panel key that asked for the ticket.
switch (BA.switchObjectToInt(_job._tag,"compartir","copiarloto","rotar")) {
case 0: {
_compartir(mostCurrent._utilities._base64_decode(mostCurrent.activityBA,BA.ObjectToString(_map.Get((Object)("ticket")))));
break; }
case 1: {
_copiarloto(_lista);
break; }
default: {
// Copy and rotate share _copiar; only rotar reverses the numbers.
_copiar(_lista,BA.ObjectToString(_job._tag).equals("rotar"),"");
break; }
}
;
break; }
}
;
}
public static String  _lblloterias_click() throws Exception{
// The modal opens with the POS lotteries; the choice comes back through LotModal_LoterySelected.
mostCurrent._modalloteria._showmodal(Common.False);
mostCurrent._modalloteria._loadposlotteries(Common.False);
return "";
}
public static String  _limpiarentrada() throws Exception{
mostCurrent._lblapuesta.setText(BA.ObjectToCharSequence(""));
// Fix keeps the amount for the next play.
if (Common.Not(mostCurrent._chfijarmonto.getChecked())) { 
mostCurrent._lblmonto.setText(BA.ObjectToCharSequence(""));};
_enmonto = Common.False;
// Set after every added play, so the next amount key starts a new amount.
_montofijado = Common.True;
return "";
}
public static String  _limpiarjugadas() throws Exception{
// Only the plays and the keypad are cleared; the lotteries and dates stay.
mostCurrent._jugadas.Clear();
mostCurrent._lblapuesta.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblmonto.setText(BA.ObjectToCharSequence(""));
_enmonto = Common.False;
_mostrarjugadas();
return "";
}
/**
 * More than 30 lotteries are refused and the chosen ones stay.
 */
public static String  _lotmodal_loteryselected(anywheresoftware.b4a.objects.collections.List _lista) throws Exception{
String _texto = "";
int _i = 0;
// A missing or empty selection keeps the previous lotteries.
if (_lista.IsInitialized()==Common.False || _lista.getSize()==0) { 
return "";};
if (_lista.getSize()>30) { 
_mensaje("pointOfSale.lotBet");
return "";
 };
// The modal's list is kept as is and read by _agregar for each play.
mostCurrent._loterias = _lista;
for (_i = 0; _i < _lista.getSize(); _i++) {
// Example: three lotteries A, B and C show as "A, B, C".
_texto = _texto+(_i>0 ? ", " : "")+BA.ObjectToString(((java.util.Map)(_lista.Get(_i))).get("abreviacion"));
 }
;
mostCurrent._lblloterias.setText(BA.ObjectToCharSequence(_texto));
return "";
}
public static String  _mensaje(String _key) throws Exception{
// The key is translated for the text, and the title is always general.Information.
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate(_key)),BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("general.Information")),processBA);
return "";
}
/**
 * "Lott: NOR, SUR, #Plays: 20"
 */
public static String  _mensajeserie(int _n) throws Exception{
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.lott")+mostCurrent._lblloterias.getText()+mostCurrent._main._localizer._translate("pointOfSale.numPlay")+BA.NumberToString(_n)),BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("general.Information")),processBA);
return "";
}
/**
 * Shows the plays in the saved bet order (orden_apuesta): 0 grouped by bet type, 1 by bet number.
 */
public static String  _mostrarjugadas() throws Exception{
anywheresoftware.b4a.objects.collections.List _lista = null;
int _i = 0;
_lista = mostCurrent._jugadas;
// Sorts the list in place, then rebuilds _jugadas and the table from it, so row i stays play i.
java.util.Collections.sort(_lista.getObject(),new java.util.Comparator<Object>() {
public int compare(Object _a,Object _b) {
// Collections.sort is stable, so plays of one type keep their earlier order.
if (_ordenapuesta==0) { 
return Double.compare(BA.ObjectToNumber(((java.util.Map)(_a)).get("apuesta_tipo")),BA.ObjectToNumber(((java.util.Map)(_b)).get("apuesta_tipo")));};
// Numbers compare as text, so 100 sorts before 99.
return BA.ObjectToString(((java.util.Map)(_a)).get("apuesta_numero")).compareTo(BA.ObjectToString(((java.util.Map)(_b)).get("apuesta_numero")));
}
});
// A new list is needed because _agregarfila appends to _jugadas while _lista still holds the old
// one.
mostCurrent._jugadas = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._jugadas.Initialize();
mostCurrent._tableplays._clear();
for (_i = 0; _i < _lista.getSize(); _i++) {
_agregarfila((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_lista.Get(_i))));
 }
;
_calculartotal();
return "";
}
public static String  _pedir(String _jobname,String _metodo,anywheresoftware.b4a.objects.collections.Map _params,Object _tag) throws Exception{
httpjob _http = null;
_http = new httpjob();
// The job name picks the branch in _jobdone, and the tag comes back there unchanged.
_http._initialize(processBA,_jobname,pointofsale.getObject());
_http._tag = _tag;
// Posts the params as JSON to the POS base URL with the method name appended.
_http._poststring(mostCurrent._main._url_pos+_metodo,mostCurrent._utilities._buildjsonparams(mostCurrent.activityBA,_params));
return "";
}
/**
 * Copy, Rotate, Copy Loto and Share first ask for the chosen ticket's text and plays.
 */
public static String  _pedirticket(String _accion) throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
_params = _ticketelegido();
if (_params.IsInitialized()==Common.False) { 
return "";};
// Share shows no progress dialog; _jobdone hides any dialog either way.
if (_accion.equals("compartir")==Common.False) { 
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.copying")));};
_pedir("ticket","get_ticket_pos",_params,(Object)(_accion));
return "";
}
/**
 * A play may be added with an amount above 0 and at least one lottery chosen.
 */
public static boolean  _puedeagregar() throws Exception{
// Example: an empty amount or 0 is refused, and 0.5 passes.
if (Common.IsNumber(mostCurrent._lblmonto.getText())==Common.False || BA.ObjectToNumber(mostCurrent._lblmonto.getText())<=0) { 
_mensaje("pointOfSale.amountPlay");
return Common.False;
 };
if (mostCurrent._loterias.getSize()==0) { 
_mensaje("pointOfSale.selLotteries");
return Common.False;
 };
return Common.True;
}
public static String  _process_globals() throws Exception{
_timer1 = new anywheresoftware.b4a.objects.Timer();
_desfase = 0L;
_ordenapuesta = 0;
return "";
}
public static String  _rechazo(int _code,String _data) throws Exception{
String _texto = "";
// Each known code maps to its message. -31 adds the lotteries from data on a new line, -32 adds
// data formatted as money, and any other code shows data as sent.
switch (BA.switchObjectToInt(_code,(int) (-20),(int) (-30),(int) (-31),(int) (-32),(int) (-33),(int) (-34),(int) (-40),(int) (-41),(int) (-42),(int) (-43),(int) (-44))) {
case 0: {
_texto = mostCurrent._main._localizer._translate("pointOfSale.tikNoAvailab");
break; }
case 1: {
_texto = mostCurrent._main._localizer._translate("pointOfSale.posNoSale");
break; }
case 2: {
_texto = mostCurrent._main._localizer._translate("pointOfSale.lotTikClosed")+Common.CRLF+_data;
break; }
case 3: {
_texto = mostCurrent._main._localizer._translate("pointOfSale.tikExceed")+mostCurrent._utilities._formatmoney(mostCurrent.activityBA,(Object)(_data));
break; }
case 4: {
_texto = mostCurrent._main._localizer._translate("pointOfSale.noRegPlay");
break; }
case 5: {
_texto = mostCurrent._main._localizer._translate("pointOfSale.notAllowReprint");
break; }
case 6: {
_texto = mostCurrent._main._localizer._translate("pointOfSale.expiredTimeCancel");
break; }
case 7: {
_texto = mostCurrent._main._localizer._translate("pointOfSale.exceedTikCanceld");
break; }
case 8: {
_texto = mostCurrent._main._localizer._translate("pointOfSale.lotForTikClosed");
break; }
case 9: {
_texto = mostCurrent._main._localizer._translate("pointOfSale.pastDay");
break; }
case 10: {
_texto = mostCurrent._main._localizer._translate("pointOfSale.tikNoCredit");
break; }
default: {
_texto = _data;
break; }
}
;
Common.MsgboxAsync(BA.ObjectToCharSequence(_texto),BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("general.Information")),processBA);
return "";
}
public static String  _registrarticket() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
// A sale with no plays is refused before any request is made.
if (mostCurrent._jugadas.getSize()==0) { 
_mensaje("pointOfSale.noRegPlay");
return "";
 };
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.registring")));
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
// The dates are sent as the labels show them; the answer comes back in _jobdone's registrar
// branch.
_params.Put((Object)("fecha_desde"),(Object)(mostCurrent._diadesde.getText()));
_params.Put((Object)("fecha_hasta"),(Object)(mostCurrent._diahasta.getText()));
_params.Put((Object)("jugadas"),(Object)(mostCurrent._jugadas.getObject()));
_pedir("registrar","registrar_ticket",_params,(Object)(""));
return "";
}
/**
 * The first key typed in the amount replaces the amount Fix kept; Enter alone still uses it.
 */
public static String  _teclamonto() throws Exception{
// Only the first key after a play clears the amount; the flag then stays false until the next play
// is added.
if (_montofijado) { 
mostCurrent._lblmonto.setText(BA.ObjectToCharSequence(""));};
_montofijado = Common.False;
return "";
}
/**
 * The ticket the panel's keys work on: a typed serial, else the one chosen in the list; without one it says so and
 * returns an uninitialized map.
 */
public static anywheresoftware.b4a.objects.collections.Map  _ticketelegido() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
_params = new anywheresoftware.b4a.objects.collections.Map();
if (mostCurrent._txtserialticket.getText().trim().length()>0) { 
_params.Initialize();
// The serial is sent as a number, so text that is not numeric throws NumberFormatException.
_params.Put((Object)("serial_ticket"),(Object)(Double.parseDouble(mostCurrent._txtserialticket.getText().trim())));
 }else if (mostCurrent._combotickets.getSelectedIndex()>0) { 
_params.Initialize();
// Uses the spinner index minus 1, because position 0 is the prompt.
_params.Put((Object)("idticket"),((java.util.Map)(mostCurrent._tickets.Get((int) (mostCurrent._combotickets.getSelectedIndex()-1)))).get("idticket"));
 }else {
// The map stays uninitialized, and every caller stops on that.
_mensaje("pointOfSale.enterSerial");
 };
return _params;
}
/**
 * The kind comes from the number of digits: 2 pool, 3 Pick3 straight, 4 parlay, 6 triplet; other lengths are no play.
 */
public static int  _tipojugada(String _numero) throws Exception{
switch (_numero.length()) {
case 2:
return playtype._picktype1;
case 3:
return playtype._picktype4;
case 4:
return playtype._picktype2;
case 6:
return playtype._picktype3;
}
;
// 0 doubles as the invalid type that _btnenter_click checks for.
return (int) (0);
}
public static String  _timer1_tick() throws Exception{
anywheresoftware.b4a.keywords.DateTime.setTimeFormat("HH:mm:ss");
// Example: a device time of 10:00:00 with _desfase one hour shows 11:00:00.
mostCurrent._lbltime.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.time")+anywheresoftware.b4a.keywords.DateTime.Time(anywheresoftware.b4a.keywords.DateTime.getNow()+_desfase)));
return "";
}
public static String  _translate_layout() throws Exception{
mostCurrent._labellot.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.lott")));
mostCurrent._labelfrom.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.from")));
mostCurrent._labelto.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.to")));
mostCurrent._cardtotal._settitle(mostCurrent._main._localizer._translate("pointOfSale.total"));
mostCurrent._cardgratis._settitle(mostCurrent._main._localizer._translate("pointOfSale.free"));
mostCurrent._cardneto._settitle(mostCurrent._main._localizer._translate("pointOfSale.net"));
mostCurrent._lblplaydescripcion.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.bet")));
mostCurrent._labelamount.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.amount")));
mostCurrent._labelavailable.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.available")));
mostCurrent._chfijarmonto.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.fix")));
mostCurrent._labelregistredtik.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.registredTicket")));
mostCurrent._labelserial.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.serialTicket")));
mostCurrent._btnticketcopy.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.copy")));
mostCurrent._btnticketrotate.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.rotate")));
mostCurrent._btnticketcopyloto.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.copyLoto")));
mostCurrent._btnticketsend.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.send")));
mostCurrent._btnticketprint.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.reprint")));
mostCurrent._btnticketcancel.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.cancel")));
mostCurrent._btncompartirticket.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.share")));
mostCurrent._btnticketback.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.back")));
mostCurrent._labelgenerplayserie.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.headGeneratePlay")));
mostCurrent._labelplaytype.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.playType")));
mostCurrent._labelspread.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.spread")));
mostCurrent._labelnumbertoplay.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.numberPlay")));
mostCurrent._chjugadasquiniela.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.pool")));
mostCurrent._chjugadaspale.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.parlay")));
mostCurrent._chjugadastripleta.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.triplet")));
mostCurrent._btnjugadanuevo.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.new")));
mostCurrent._btnjugadagenerar.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.generateSerie")));
mostCurrent._btnjugadascerrar.setText(BA.ObjectToCharSequence(mostCurrent._main._localizer._translate("pointOfSale.back")));
// This order sets the kind indices that _btnjugadagenerar_click switches on, and
// _btnjugadanuevo_click selects index 8.
mostCurrent._combojugada.Clear();
mostCurrent._combojugada.AddAll(Common.ArrayToList(new String[]{mostCurrent._main._localizer._translate("pointOfSale.pick2Auto"),mostCurrent._main._localizer._translate("pointOfSale.pick3Auto"),mostCurrent._main._localizer._translate("pointOfSale.pick4Auto"),mostCurrent._main._localizer._translate("pointOfSale.pick3Front"),mostCurrent._main._localizer._translate("pointOfSale.pick3Middle"),mostCurrent._main._localizer._translate("pointOfSale.pick3Back"),mostCurrent._main._localizer._translate("pointOfSale.pick3Serie"),mostCurrent._main._localizer._translate("pointOfSale.DoubleSerie"),mostCurrent._main._localizer._translate("pointOfSale.genSeries")}));
mostCurrent._combopropagacion.Clear();
// Positions match playway: none 0, straight 1, straight and box 2.
mostCurrent._combopropagacion.AddAll(Common.ArrayToList(new String[]{mostCurrent._main._localizer._translate("pointOfSale.none"),mostCurrent._main._localizer._translate("pointOfSale.straight"),mostCurrent._main._localizer._translate("pointOfSale.stBox")}));
// Resets the series panel once the spinners have their entries, so index 8 exists.
_btnjugadanuevo_click();
return "";
}
}
