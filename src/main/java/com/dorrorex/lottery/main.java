/*
 * Runs the login screen of a lottery point-of-sale app on the B4A runtime. The Activity lifecycle
 * methods forward each Android callback to the shared process BA, which raises named events such
 * as activity_create and activity_pause. Those events reach the static underscore methods further
 * down. On create, the screen opens the local SQLite database, restores the saved printer and
 * server domain, and then sends HTTP jobs for the server list, the app version and the login. Each
 * finished job comes back through _jobdone. That method drives ResumableSub_JobDone, a numbered
 * state machine that parses the JSON reply, fills the static session data, stores server domains
 * and may prompt for an update before the next activity opens.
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
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import b4a.util.BClipboard;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Title and full-screen flags are fixed; because includeTitle is false, onCreate always
	 * requests a window without a title bar.
	 */
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * When true, onPause still raises activity_pause but keeps the process marked active and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * The last instance that paused without finishing; a newer onCreate finishes it so only one
     * main screen lives at a time.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Set once WaitForLayout has seen a measured layout; it stops further polling and repeated
     * afterFirstLayout calls.
     */
    static boolean afterFirstLayout;
    /**
     * Passed to activity_create as its first-time flag and cleared after the first create in this
     * process.
     */
    static boolean isFirst = true;
    /**
     * The instance currently in front, or null while paused; the static event methods read views
     * and activityBA through it.
     */
    public static main mostCurrent;
	    /**
	     * Guards initializeProcessGlobals so every module's process globals are set up only once
	     * per process.
	     */
	    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances; it carries
	 * events, hooks and the paused flag.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this layout; it stays null until afterFirstLayout runs, and
	 * onResume checks that.
	 */
	BA activityBA;
	 ActivityWrapper _activity;
	/**
	 * Menu entries queued through addMenuItem before the options menu is built.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	
public RuntimePermissions runtimePermissions = null;
public ButtonWrapper _btnlogin = null;
/**
 * Session token from a successful login reply; empty until then.
 */
public static String _token = "";
public LabelWrapper _lblimei = null;
/**
 * Connection to lottery.db, opened in _activity_create and shared by the static methods.
 */
public static SQL _database = null;
public EditTextWrapper _txtpass = null;
public EditTextWrapper _txtuser = null;
public LabelWrapper _lvlversion = null;
/**
 * Base URL for the server-list and version requests, produced by decodeString in _process_globals.
 */
public static String _url_dorrorex = "";
/**
 * Admin and POS base URLs, copied from utilities templates; the [dns] placeholder is replaced by
 * the chosen server domain.
 */
public static String _url_adm = "";
public static String _url_pos = "";
/**
 * Writable directory that holds lottery.db, taken from RuntimePermissions in _activity_create.
 */
public static String _dbdir = "";
public static i18nlocale _localizer = null;
public static int _primarycolor = 0;
public static int _darkcolor = 0;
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
public com.dorrorex.lottery.transacciones _transacciones = null;
public static com.dorrorex.lottery.main._systemmessage _sysmessage = null;
public static com.dorrorex.lottery.main._datos _sessiondata = null;
public com.dorrorex.lottery.httputils2service _httputils2service = null;
public anywheresoftware.b4a.keywords.Common __c = null;

/**
 * Calls _process_globals of this class and of each listed module, in the listed order. Any checked
 * exception is rethrown unchecked, so a failure stops the activity start.
 */
public static void initializeProcessGlobals() {
if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		_process_globals();
		resultado._process_globals();
sorteosloteria._process_globals();
pointofsale._process_globals();
utilities._process_globals();
estadoresultado._process_globals();
ticketreporte._process_globals();
ventadetalle._process_globals();
configuracion._process_globals();
pagoticket._process_globals();
playtype._process_globals();
playway._process_globals();
starter._process_globals();
ticketpreview._process_globals();
transacciones._process_globals();
httputils2service._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
	@Override
public void onCreate(Bundle _savedInstanceState) {
		// Builds the process BA only on the first create in the process and records the display
		// density for layout scaling. A later instance instead finishes the earlier one still held
		// in previousOne.
		super.onCreate(_savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dorrorex.lottery", "com.dorrorex.lottery.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		// Events are held as paused until afterFirstLayout has built activityBA.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView, which follows.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Clears the stale activity BA so no code uses the old screen's BA while the new layout
		// waits to be measured.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Layout size is unknown until Android measures it, so WaitForLayout polls. It is posted
        // here only when the starter helper returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout has a non-zero width. It then pins the layout
	 * params to the measured size and hands off to afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet.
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
	 * Ignored if a newer instance has become current. Otherwise it builds the activity BA and
	 * resets view ids. It initialises process globals, then per-activity globals, and then raises
	 * activity_create, so the view wrappers exist before the layout loads into them.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dorrorex.lottery", "com.dorrorex.lottery.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, extra SHELL and CREATE events are raised first, and the activity wrapper
        // is rebound afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dorrorex.lottery.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity and change mostCurrent; in that case resume
		// is skipped for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, so the menu is rebuilt after create added
        // its items; it exists only from API 11.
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
	 * Enables the action-bar home button only when an activity_actionbarhomeclick handler exists.
	 * A hook returning true takes over the menu. Otherwise each queued B4AMenuItem becomes a
	 * MenuItem, and false is returned when there are none.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM; it is called by
				        // reflection because the method needs API 11.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Event names are lower-cased with the runtime culture to match the lower-case handler
            // names.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick; other items fall back to the default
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
       // The focus event is raised only when a handler exists, so there is no event traffic
       // otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises the "<eventName>_click" event with the item title as sender and always reports the
	 * click as consumed.
	 */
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
		return main.class;
	}
	/**
	 * Cached results of subExists, looked up on the first key event only.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * A hook may consume the key first. If an activity_keypress handler exists, Back on API 18+ is
	 * posted to the handler and reported as consumed at once; other keys are handled inline.
	 * Unconsumed keys go to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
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
	 * Raises activity_keypress. A null or true reply means consumed; a false reply to Back
	 * finishes the activity. Here _activity_keypress returns true for Back, so Back never closes
	 * this screen.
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
    /**
     * Same rule as onKeyDown, with the activity_keyup event and no special Back handling.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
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
		// Stores the new intent so later getIntent calls see it rather than the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skips instances that never finished creation or are no longer current. It dismisses open
     * message boxes and raises activity_pause with the finishing flag. Unless dontPause is set, it
     * marks the process paused and clears mostCurrent. A non-finishing instance is remembered in
     * previousOne.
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
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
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
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * During first create activityBA is still null, and afterFirstLayout raises the resume itself.
     * Later resumes are posted through ResumeMessage.
     */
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
     * Runs the posted resume only if the same instance is still current when the message runs, so
     * a resume queued for a replaced instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
		    main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mc != mostCurrent)
		        return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Forwards the result to the process BA first, then to hooks, which receive only the
		// request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and creates this instance's view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission; a grant result of 0 is
        // PackageManager.PERMISSION_GRANTED, so the second value is true when granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * True if any of the eleven checked activities has a current instance, which means it is between
 * resume and pause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (resultado.mostCurrent != null);
vis = vis | (sorteosloteria.mostCurrent != null);
vis = vis | (pointofsale.mostCurrent != null);
vis = vis | (estadoresultado.mostCurrent != null);
vis = vis | (ticketreporte.mostCurrent != null);
vis = vis | (ventadetalle.mostCurrent != null);
vis = vis | (configuracion.mostCurrent != null);
vis = vis | (pagoticket.mostCurrent != null);
vis = vis | (ticketpreview.mostCurrent != null);
vis = vis | (transacciones.mostCurrent != null);
return vis;}

/**
 * Cached key parts, filled on the first decodeString call; slot 3 is rewritten on every call.
 */
private static byte[][] keyParts;
// XOR-decodes an embedded string with keys built from the package name, version name, version code and the given key.
public static String decodeString(byte[] data, int key) throws Exception {
    // The caller's key is divided by 4 and shifted by a constant before being split into bytes.
    key /= 4;
    key += 464390;

	final int partLength = 4;
    // Slots 0 to 2 are the package name bytes, the version name bytes and the low byte of the
    // version code. They are read once per process.
    if (keyParts == null) {
	    keyParts = new byte[partLength][];
		keyParts[0] = BA.packageName.getBytes("UTF8");
        keyParts[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName.getBytes("UTF8");
        if (keyParts[1].length == 0)
            keyParts[1] = "".getBytes("UTF8");
		keyParts[2] = new byte[] {(byte)BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionCode};
	}
    final int keyLength = 4;
    // Slot 3 holds the adjusted key as four big-endian bytes; for example 0x01020304 becomes 01 02
    // 03 04.
    keyParts[keyLength - 1] = new byte[] {(byte)(key >>> 24), (byte)(key >>> 16), (byte)(key >>> 8), (byte)key};
    try {
    // XORs every byte of data, in place, with each part in turn, repeating a part cyclically
    // across the data. The caller's array is changed. Since XOR undoes itself, applying the same
    // parts again restores the input.
    for (int ik = 0; ik < partLength; ik++) {
        for (int ii = 0; ii < data.length; ii++)
            data[ii] ^= keyParts[ik][ii % keyParts[ik].length];
    }} catch (Exception e) {
        throw new RuntimeException(e);
    }
	return new String(data, "UTF8");
}
/**
 * Holds the translated job-failure and printer texts; they are filled in _activity_create after
 * the localizer starts.
 */
public static class _systemmessage {
public boolean IsInitialized;
public String jobMessage;
public String jobMessageTitle;
public String printerDesconectado;
/**
 * Marks the record initialised and empties all texts.
 */
public void Initialize() {
IsInitialized = true;
jobMessage = "";
jobMessageTitle = "";
printerDesconectado = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Session values from the login reply; the case 10 state copies them from the reply's data object.
 */
public static class _datos {
public boolean IsInitialized;
public int idlenguaje;
public int idpos;
public int idservicio;
public int idusuario;
public int tipo_pos;
public boolean presentar_disponibilidad;
public boolean permite_reimpresion;
public boolean credito_disponible;
public boolean maneja_gratis;
public boolean admUser;
public Map mapVersion;
public String servicio_nombre;
public String nombre;
public String url_pos_help;
public String siglas;
/**
 * Resets every field to zero, false or empty and gives mapVersion a fresh Map. The login branch
 * calls it before it fills the fields.
 */
public void Initialize() {
IsInitialized = true;
idlenguaje = 0;
idpos = 0;
idservicio = 0;
idusuario = 0;
tipo_pos = 0;
presentar_disponibilidad = false;
permite_reimpresion = false;
credito_disponible = false;
maneja_gratis = false;
admUser = false;
mapVersion = new Map();
servicio_nombre = "";
nombre = "";
url_pos_help = "";
siglas = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
// Handles the responses of the login, server lookup and version check requests.
public static class ResumableSub_JobDone extends BA.ResumableSub {
/**
 * parent is never read by the states below; _jobdone passes null.
 */
public ResumableSub_JobDone(com.dorrorex.lottery.main parent,com.dorrorex.lottery.httpjob _job) {
this.parent = parent;
this._job = _job;
}
com.dorrorex.lottery.main parent;
com.dorrorex.lottery.httpjob _job;
/**
 * Loop state used by states 64 and 65 while each returned server is stored.
 */
BA.IterableList serverGroup;
int serverCount;
int serverIndex;
JSONParser _json = null;
Map _map = null;
List _list = null;
int _result = 0;
Map _server = null;
String _dominio = "";
int _ultimaversion = 0;
boolean _requerida = false;
String _msj = "";
String _btntex = "";
IntentWrapper _market = null;
String _uri = "";

/**
 * Each pass runs the case for the current state and sets the next one. A return ends the pass, and
 * only the two WaitFor returns come back through resume, with the dialog result in result[0].
 * State 62 leads to -1, which ends the sub.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Hides whatever progress dialog the request showed.
Common.ProgressDialogHide();
break;

case 1:
this.state = 4;
// A failed request goes to state 3, which shows the generic job message. That return has no
// WaitFor, so a failed job stops there.
if (_job._success == false) { 
this.state = 3;}
break;

case 3:
this.state = 4;
Common.MsgboxAsync(BA.ObjectToCharSequence(_sysmessage.jobMessage), BA.ObjectToCharSequence(_sysmessage.jobMessageTitle), processBA);
return;

case 4:
this.state = 7;
// The utilities check may reject the body; state 6 then ends the sub without further parsing.
if (utilities._handleresponse(mostCurrent.activityBA,_job._getstring(),mostCurrent._activity)== false) { 
this.state = 6;}
break;

case 6:
this.state = 7;
return;

case 7:
this.state = 8;
_json = new JSONParser();
_map = new Map();
_json.Initialize(_job._getstring());
_map = _json.NextObject();
break;

case 8:
this.state = 62;
// Branches on the job name: 0 for JobLogin, 1 for server, 2 for version. An unknown name leads
// straight to the end state 62.
switch (BA.switchObjectToInt(_job._jobname,"JobLogin","server","version")) {
case 0: {
this.state = 10;
break;
}
case 1: {
this.state = 12;
break;
}
case 2: {
this.state = 28;
break;
}
}
break;

case 10:
this.state = 62;
// Login reply: the data object provides the token and session fields. The language is set from
// siglas before the next screen opens.
_map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_map.Get((Object)("data"))));
_token = BA.ObjectToString(_map.Get((Object)("token")));
_sessiondata.Initialize();
_sessiondata.idlenguaje = (int) (BA.ObjectToNumber(_map.Get((Object)("idlenguaje"))));
_sessiondata.idpos = (int) (BA.ObjectToNumber(_map.Get((Object)("idpos"))));
_sessiondata.idservicio = (int) (BA.ObjectToNumber(_map.Get((Object)("idservicio"))));
_sessiondata.idusuario = (int) (BA.ObjectToNumber(_map.Get((Object)("idusuario"))));
_sessiondata.admUser = false;
_sessiondata.nombre = BA.ObjectToString(_map.Get((Object)("nombre")));
_sessiondata.servicio_nombre = BA.ObjectToString(_map.Get((Object)("servicio_nombre")));
_sessiondata.siglas = BA.ObjectToString(_map.Get((Object)("siglas")));
_localizer._setlanguage(_sessiondata.siglas);
_sessiondata.presentar_disponibilidad = BA.ObjectToBoolean(_map.Get((Object)("presentar_disponibilidad")));
_sessiondata.permite_reimpresion = BA.ObjectToBoolean(_map.Get((Object)("permite_reimpresion")));
_sessiondata.credito_disponible = BA.ObjectToBoolean(_map.Get((Object)("credito_disponible")));
_sessiondata.maneja_gratis = BA.ObjectToBoolean(_map.Get((Object)("maneja_gratis")));
_sessiondata.tipo_pos = (int) (BA.ObjectToNumber(_map.Get((Object)("tipo_pos"))));
_sessiondata.url_pos_help = BA.ObjectToString(_map.Get((Object)("url_pos_help")));
_sessiondata.mapVersion = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_map.Get((Object)(""))));
// The server GMT offset is read from mapVersion into utilities for other modules.
utilities._gmt_server = (int) (BA.ObjectToNumber(_sessiondata.mapVersion.Get((Object)("gmt_server"))));
// A successful login opens the resultado activity.
Common.StartActivity(processBA,(Object)(resultado.getObject()));
break;

case 12:
this.state = 13;
_list = new List();
_list = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_map.Get((Object)("data"))));
break;

case 13:
this.state = 22;
// An empty server list means the device is not known; state 15 offers to retry or to copy the
// device id.
if (_list.getSize()==0) { 
this.state = 15;}
break;

case 15:
this.state = 16;
// The positive button retries the server lookup, and the negative button copies the id shown in
// lblimei.
Common.Msgbox2Async(BA.ObjectToCharSequence(_localizer._translate("login.getServers")+("\n"+"\n"+"Token: ")+mostCurrent._lblimei.getText()), BA.ObjectToCharSequence(_localizer._translate("general.Information")), _localizer._translate("general.Refresh"), "", _localizer._translate("general.CopyToken"), (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)), processBA, false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 63;
return;
case 63:
this.state = 16;
_result = (Integer) result[0];
break;

case 16:
this.state = 21;
// Only NEGATIVE copies the id; any other result, including cancel, repeats _checkserver. State 21
// then ends this sub, so no domain is stored.
if (_result==DialogResponse.NEGATIVE) { 
this.state = 18;
}
else {
this.state = 20;
}
break;

case 18:
this.state = 21;
_lblimei_click();
break;

case 20:
this.state = 21;
_checkserver();
break;

case 21:
this.state = 22;
return;

case 22:
this.state = 23;
// The stored domain list is cleared, then every returned url_dominio is inserted again.
_database.ExecNonQuery("DELETE FROM dominio");
break;

case 23:
this.state = 26;
_server = new Map();
// States 64, 25 and 65 form the insert loop. With 2 servers it runs 64, 25, 65, 64, 25, 65, 64 and
// leaves at state 26.
serverGroup = _list;
serverIndex = 0;
serverCount = serverGroup.getSize();
this.state = 64;
break;

case 25:
this.state = 65;
_database.ExecNonQuery2("INSERT INTO dominio (url_dominio) VALUES (?)",Common.ArrayToList(new String[]{BA.ObjectToString(_server.Get((Object)("url_dominio")))}));
break;

case 26:
this.state = 62;
// The first server's url_dominio becomes the active domain. It fills the [dns] placeholder of both
// URLs and is saved in user_data for the next start.
_map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_list.Get((int) (0))));
_dominio = BA.ObjectToString(_map.Get((Object)("url_dominio")));
_url_adm = utilities._url_adm.replace("[dns]",_dominio);
_url_pos = utilities._url_pos.replace("[dns]",_dominio);
_database.ExecNonQuery2("UPDATE user_data SET dominio =? ",Common.ArrayToList(new Object[]{(Object)(_dominio)}));
break;

case 28:
this.state = 29;
_map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_map.Get((Object)("data"))));
// -1 marks "no usable version"; it stays -1 unless android_version is numeric.
_ultimaversion = (int) (-1);
break;

case 29:
this.state = 32;
if (Common.IsNumber(BA.ObjectToString(_map.Get((Object)("android_version"))))) { 
this.state = 31;
}
break;

case 31:
this.state = 32;
_ultimaversion = (int) (BA.ObjectToNumber(_map.Get((Object)("android_version"))));
break;

case 32:
this.state = 33;
_requerida = false;
break;

case 33:
this.state = 38;
// The required flag is read inside a try region. If converting it throws, state 37 logs the error
// and the flag stays false.
this.catchState = 37;
this.state = 35;
break;

case 35:
this.state = 38;
this.catchState = 37;
_requerida = BA.ObjectToBoolean(_map.Get((Object)("android_requerido_act")));
break;

case 37:
this.state = 38;
this.catchState = 0;
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;

case 38:
this.state = 61;
this.catchState = 0;
// Prompts only when the server version is higher than this app's version code; for example 12
// against 10 prompts, 10 against 10 does not.
if (_ultimaversion != -1 && _ultimaversion > B4AApplication.getVersionCode()) {
this.state = 40;
}
break;

case 40:
this.state = 41;
_msj = "";
// The message is built in English and then Spanish. The second line of each part depends on
// whether the update is required.
_msj = "There is a new version available on Google Play.\n";
break;

case 41:
this.state = 46;
if (_requerida) { 
this.state = 43;
}
else {
this.state = 45;
}
break;

case 43:
this.state = 46;
_msj = _msj+"You actual version is blocked. NEED TO UPDATE before access to your POS.\n\n";
break;

case 45:
this.state = 46;
_msj = _msj+"You need to update before access to your current version is blocked.\n\n";
break;

case 46:
this.state = 47;
_msj = _msj+"Hay una nueva versión disponible en Google Play.\n";
break;

case 47:
this.state = 52;
if (_requerida) { 
this.state = 49;
}
else {
this.state = 51;
}
break;

case 49:
this.state = 52;
_msj = _msj+"Su versión actual está bloqueada. NECESITA ACTUALIZAR antes de acceder a su POS.";
break;

case 51:
this.state = 52;
_msj = _msj+"Necesita actualizar antes de que se bloqueen los accesos a su version actual.";
break;

case 52:
this.state = 53;
// A required update empties the negative button text, so "Update Now" is the only choice left.
_btntex = "Continue";
break;

case 53:
this.state = 56;
if (_requerida) { 
this.state = 55;
}
break;

case 55:
this.state = 56;
_btntex = "";
break;

case 56:
this.state = 57;
Common.Msgbox2Async(BA.ObjectToCharSequence(_msj), BA.ObjectToCharSequence("Update Available"), "Update Now", "", _btntex, (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)), processBA, false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 66;
return;
case 66:
this.state = 57;
_result = (Integer) result[0];
break;

case 57:
this.state = 60;
// Only "Update Now" opens the store page for this package and exits the app; "Continue" or cancel
// falls through to the end.
if (_result==DialogResponse.POSITIVE) { 
this.state = 59;
}
break;

case 59:
this.state = 60;
_market = new IntentWrapper();
_uri = "";
_uri = "market://details?id=com.dorrorex.lottery";
_market.Initialize(_market.ACTION_VIEW,_uri);
Common.StartActivity(processBA,(Object)(_market.getObject()));
Common.ExitApplication();
break;

case 60:
this.state = 61;
break;

case 61:
this.state = 62;
break;

case 62:
this.state = -1;
break;

case 64:
this.state = 26;
// Loads the next server entry and stores it, or leaves the loop to state 26 once every entry is
// done.
if (serverIndex < serverCount) {
this.state = 25;
_server = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(serverGroup.Get(serverIndex)));
}
break;

case 65:
this.state = 64;
serverIndex++;
break;

default:
break;
            }
        } catch (Exception e) {
            // Inside a try region, the exception moves the machine to the catch state and is
            // stored for LastException; outside one, it propagates.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Runs after _globals on each creation of this screen, in a fixed order. It opens or creates the
 * database, restores saved settings and loads the login layout. It then sends a server lookup when
 * no domain is known, always sends the version check, and starts the phone helper.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
utilities._setstatusbarcolor(mostCurrent.activityBA,_darkcolor);
_dbdir = mostCurrent.runtimePermissions.GetSafeDirDefaultExternal("");
_localizer._initialize(processBA);
_sysmessage.Initialize();
_sysmessage.jobMessage = _localizer._translate("general.JobDoneBad");
_sysmessage.jobMessageTitle = _localizer._translate("general.JobDoneBadTitle");
_sysmessage.printerDesconectado = _localizer._translate("general.printerDisconect");
_url_adm = utilities._url_adm;
_url_pos = utilities._url_pos;
// On first run the bundled lottery.db is copied from assets to the writable directory before it is
// opened.
if (!File.Exists(_dbdir,"lottery.db")) { 
File.Copy(File.getDirAssets(),"lottery.db",_dbdir,"lottery.db");
 };
_database.Initialize(_dbdir,"lottery.db",true);
SQL.CursorWrapper _cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _database.ExecQuery("SELECT * FROM user_data "));
// user_data should hold a single row. If it is empty, a row with an empty token is added;
// otherwise row 0 supplies the printer, the bet order and the saved domain.
if (_cursor.getRowCount()==0) { 
_database.ExecNonQuery("INSERT INTO user_data (token) VALUES ('') ");
 }else {
_cursor.setPosition((int) (0));
resultado._printer_name = _cursor.GetString("printer_nombre");
resultado._printer_mac = _cursor.GetString("printer_address");
pointofsale._ordenapuesta = _cursor.GetInt("orden_apuesta");
_url_adm = utilities._url_adm.replace("[dns]",_cursor.GetString("dominio"));
_url_pos = utilities._url_pos.replace("[dns]",_cursor.GetString("dominio"));
 };
_cursor.Close();
mostCurrent._activity.LoadLayout("main_login",mostCurrent.activityBA);
utilities._setdefaulttint(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._txtuser.getObject())));
utilities._setdefaulttint(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._txtpass.getObject())));
// The device id from utilities is shown in lblimei. The server lookup and login send it, and
// tapping the label copies it.
mostCurrent._lblimei.setText(BA.ObjectToCharSequence(utilities._getandroidid(mostCurrent.activityBA)));
mostCurrent._lvlversion.setText(BA.ObjectToCharSequence(""+B4AApplication.getVersionName()));
Common.LogImpl("","IMEI: "+mostCurrent._lblimei.getText(),0);
// A URL that still holds the [dns] placeholder means no domain was applied from user_data, so the
// server list is requested.
if (_url_adm.contains("[dns]")) { 
_checkserver();};
utilities._isdebugmode(mostCurrent.activityBA);
_checkversion();
utilities._initphone(mostCurrent.activityBA);
return "";
}
/**
 * Returning true for Back makes the key handler treat it as consumed, so Back never finishes this
 * activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return _keycode==KeyCodes.KEYCODE_BACK;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Without a domain it requests the server list instead of logging in. Blank user or password after
 * trimming only shows a message. Otherwise it posts the credentials and device data as JobLogin
 * and clears the password field right after sending.
 */
public static String  _btnlogin_click() throws Exception{
Map _map = null;
com.dorrorex.lottery.httpjob _request = null;
if (_url_adm.contains("[dns]")) { 
_checkserver();return "";};
if (mostCurrent._txtuser.getText().trim().length()==0 || mostCurrent._txtpass.getText().trim().length()==0) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(_localizer._translate("login.UserAndPass")),BA.ObjectToCharSequence(_localizer._translate("general.Information")),processBA);
 return "";
 };
_map = new Map();
_map.Initialize();
_map.Put((Object)("dispositivo_info"),(Object)(utilities._getdeviceinfo(mostCurrent.activityBA)));
_map.Put((Object)(""),(Object)(false));
_map.Put((Object)("mac"),(Object)(mostCurrent._lblimei.getText()));
_map.Put((Object)("idplataforma"),(Object)(2));
_map.Put((Object)("user"),(Object)(mostCurrent._txtuser.getText().trim()));
_map.Put((Object)("pass"),(Object)(mostCurrent._txtpass.getText().trim()));
_request = new com.dorrorex.lottery.httpjob();
_request._initialize(processBA,"JobLogin",main.getObject());
_request._poststring(_url_adm+"login",utilities._buildjsonparams(mostCurrent.activityBA,_map));
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Logging..."),false);
mostCurrent._txtpass.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _btnsetting_click() throws Exception{
Common.StartActivity(processBA,(Object)(configuracion.getObject()));
return "";
}
/**
 * Prints the current local time without a zone, tags it as GMT and parses it back. The difference
 * from now is the local offset, negated. For example, local 10:00 at 15:00 UTC parses as 10:00
 * UTC, 5 hours behind, and returns -5. The date format is left set to the zone pattern.
 */
public static int  _getgmtoffsethours() throws Exception{
long _now = 0L;
String _tgm = "";
DateTime.setDateFormat("dd/MM/yyyy HH:mm:ss");
_now = DateTime.getNow();
_tgm = DateTime.Date(_now)+" GMT";
DateTime.setDateFormat("dd/MM/yyyy HH:mm:ss z");
return (int) (-Common.Round((_now-DateTime.DateParse(_tgm))/(double)(60*60*1000)));
}
/**
 * Shows a progress dialog and posts the device info and id as the server job; the reply lands in
 * _jobdone, which hides the dialog.
 */
public static String  _checkserver() throws Exception{
com.dorrorex.lottery.httpjob _request = null;
Map _map = null;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_localizer._translate("general.serchSeerver")),false);
_map = new Map();
_map.Initialize();
_map.Put((Object)("dispositivo_info"),(Object)(utilities._getdeviceinfo(mostCurrent.activityBA)));
_map.Put((Object)("imei"),(Object)(mostCurrent._lblimei.getText()));
_request = new com.dorrorex.lottery.httpjob();
_request._initialize(processBA,"server",main.getObject());
_request._poststring(_url_dorrorex+"get_device_imei",utilities._buildjsonparams(mostCurrent.activityBA,_map));
return "";
}
/**
 * Posts the version job with no parameters; the state machine compares the reply with this app's
 * version code.
 */
public static String  _checkversion() throws Exception{
com.dorrorex.lottery.httpjob _request = null;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Checking your actual version..."),false);
_request = new com.dorrorex.lottery.httpjob();
_request._initialize(processBA,"version",main.getObject());
_request._poststring(_url_dorrorex+"get_loteria_version",utilities._buildjsonparams(mostCurrent.activityBA,(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(Common.Null))));
return "";
}
/**
 * Creates fresh view wrappers for this instance before the layout loads into them.
 */
public static String  _globals() throws Exception{
mostCurrent.runtimePermissions = new RuntimePermissions();
_dbdir = "";
mostCurrent._btnlogin = new ButtonWrapper();
mostCurrent._lblimei = new LabelWrapper();
mostCurrent._txtpass = new EditTextWrapper();
mostCurrent._txtuser = new EditTextWrapper();
mostCurrent._lvlversion = new LabelWrapper();
return "";
}
/**
 * Called when an httpjob aimed at this activity finishes; each call runs a new state machine from
 * state 0.
 */
public static void  _jobdone(com.dorrorex.lottery.httpjob _job) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
/**
 * Replaces the clipboard text with the device id in lblimei and confirms with a translated toast.
 */
public static String  _lblimei_click() throws Exception{
BClipboard.clrText(mostCurrent.activityBA);
BClipboard.setText(mostCurrent.activityBA,mostCurrent._lblimei.getText());
Common.ToastMessageShow(BA.ObjectToCharSequence(_localizer._translate("login.TokenCopied")),false);
return "";
}
public static String  _lblzuccait_click() throws Exception{
Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser("")));
return "";
}
/**
 * Empty target for the msgbox_result event that the state machine waits on.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Runs once per process through initializeProcessGlobals. It creates the database object, the
 * localizer and the session records, and sets the base URL and theme colours. The dark colour is
 * used for the status bar in _activity_create.
 */
public static String  _process_globals() throws Exception{
_database = new SQL();
_url_dorrorex = main.decodeString(new byte[]{}, 571431);
_url_adm = "";
_url_pos = "";
_token = "";
_localizer = new i18nlocale();
_sysmessage = new main._systemmessage();
_sessiondata = new main._datos();
_primarycolor = Colors.RGB(25,118,210);
_darkcolor = Colors.RGB(33,33,33);
return "";
}
}
