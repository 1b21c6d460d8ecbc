/*
 * Runs the ticket report screen: the user picks a date range, a status filter and a payment
 * filter, asks a server for matching tickets, and sees them in a table with running sale, free and
 * prize totals. From there the user can open one ticket's bet details or pass it to the payment
 * screen. The Android lifecycle methods drive a shared processBA, which calls the underscore-named
 * subs such as _activity_create and _jobdone by event name. Each button posts an HTTP job named
 * "tickets" or "detalle_ticket", and _jobdone branches on that name. Static mostCurrent holds the
 * live instance, and the subs reach every view through it.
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

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can register menu items on it and raise its events,
 * while the Activity callbacks forward each lifecycle step to processBA hooks.
 */
public class ticketreporte extends Activity implements B4AActivity {
   /**
    * Set in onCreate and onResume and cleared in onPause unless dontPause is set, so the static
    * subs below only work while an instance is current.
    */
   public static ticketreporte mostCurrent;
   /**
    * Reset to false in onCreate and set once by WaitForLayout, so afterFirstLayout() runs a single
    * time per created instance.
    */
   static boolean afterFirstLayout;
   /**
    * True only until the first activity_create of the process has been raised; its value is passed
    * to that event and to the SHELL event.
    */
   static boolean isFirst = true;
   private static boolean processGlobalsRun = false;
   BALayout layout;
   /**
    * One BA per process, built by the first onCreate; it outlives activity instances and
    * dispatches hooks and named events.
    */
   public static BA processBA;
   /**
    * Per-instance BA bound to the layout, created only in afterFirstLayout; onResume uses a null
    * value here to tell a first resume from a later one.
    */
   BA activityBA;
   ActivityWrapper _activity;
   ArrayList<B4AMenuItem> menuItems;
   public static final boolean includeTitle = false;
   /**
    * Weak reference to an instance that paused without finishing; the next onCreate finishes it if
    * it is still alive and is not the new instance.
    */
   public static WeakReference<Activity> previousOne;
   /**
    * When true, onPause still raises activity_pause but keeps mostCurrent and leaves processBA
    * marked as running.
    */
   public static boolean dontPause;
   public static final boolean fullScreen = false;
   /**
    * Cached answer to whether an activity_keypress sub exists; null until the first key press
    * looks it up.
    */
   private Boolean onKeySubExist = null;
   private Boolean onKeyUpSubExist = null;
   public Common __c = null;
   public slidemenu slideMenu = null;
   public B4XViewWrapper rootPanel = null;
   public ButtonWrapper _btnback = null;
   public ButtonWrapper _btnbuscar = null;
   public ButtonWrapper _btndetalle = null;
   public ButtonWrapper _btnpagarticket = null;
   public ButtonWrapper _btnslide = null;
   /**
    * The _tag of each card is used as a running numeric total while _jobdone walks the ticket
    * list.
    */
   public componentcard _cardgratis = null;
   public componentcard _cardpremio = null;
   public componentcard _cardventa = null;
   /**
    * Item order set in _activity_create fixes the meaning of the indexes read in _btnbuscar_click:
    * 0 all, 1 paid, 2 not paid.
    */
   public SpinnerWrapper _combopago = null;
   /**
    * Indexes are 0 all, 1 active, 2 winner, 3 canceled, in the order added by _activity_create.
    */
   public SpinnerWrapper _combostatus = null;
   /**
    * The tag holds the chosen date as ticks and the text shows it formatted; _btnbuscar_click
    * reads only the tag.
    */
   public LabelWrapper _lblfechadesde = null;
   public LabelWrapper _lblfechahasta = null;
   public LabelWrapper _lblticketdetalle = null;
   /**
    * Holds the raw ticket maps passed to _setdata, so a selected row index leads back to the full
    * map, including fields such as idticket that are not shown.
    */
   public table _tabledato = null;
   public table _tabledetalle = null;
   /**
    * Slid left by a full screen width to show the detail table and slid back to x = 0 by
    * _btnback_click.
    */
   public PanelWrapper _panelresultado = null;
   public LabelWrapper _labelregistredticket = null;
   public LabelWrapper _labeldatefrom = null;
   public LabelWrapper _labeldateto = null;
   public LabelWrapper _labeltikdetails = null;
   public LabelWrapper _lbltotaltickets = null;
   public main mainModule = null;
   public resultado resultadoModule = null;
   public sorteosloteria sorteosLoteriaModule = null;
   public pointofsale pointOfSaleModule = null;
   public utilities utilitiesModule = null;
   public estadoresultado estadoResultadoModule = null;
   public ventadetalle ventaDetalleModule = null;
   public configuracion configuracionModule = null;
   public pagoticket payTicketModule = null;
   public playtype playTypeModule = null;
   public playway playWayModule = null;
   public starter starterModule = null;
   public ticketpreview ticketPreviewModule = null;
   public transacciones transaccionesModule = null;
   public httputils2service httpUtils2ServiceModule = null;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      mostCurrent = this;
      // The first onCreate in the process builds processBA and loads its subs. Later calls instead
      // finish a leftover paused instance, so only one copy of this screen stays alive.
      if (processBA == null) {
         processBA = new BA(this.getApplicationContext(), null, null, "com.dorrorex.lottery", "com.dorrorex.lottery.ticketreporte");
         processBA.loadHtSubs(this.getClass());
         BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
      } else if (previousOne != null) {
         Activity previous = previousOne.get();
         if (previous != null && previous != this) {
            BA.LogInfo("Killing previous instance (ticketreporte).");
            previous.finish();
         }
      }

      // Stays marked paused until afterFirstLayout or a ResumeMessage raises activity_resume.
      processBA.setActivityPaused(true);
      processBA.runHook("oncreate", this, null);
      // Window features must be requested before setContentView, in line with includeTitle being false.
      this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

      // Drops the link to the old instance's BA so nothing targets it before afterFirstLayout
      // creates the new one.
      processBA.sharedProcessBA.activityBA = null;
      this.layout = new BALayout(this);
      this.setContentView(this.layout);
      afterFirstLayout = false;
      ticketreporte.WaitForLayout waitForLayout = new ticketreporte.WaitForLayout();
      // When startFromActivity returns true, the layout wait starts on the handler after 5 ms;
      // otherwise waitForLayout has been handed to the starter helper and is not posted here.
      if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
         BA.handler.postDelayed(waitForLayout, 5L);
      }

   }

   private void afterFirstLayout() {
      // A newer instance may have replaced this one while the layout wait was pending; in that
      // case nothing is built.
      if (this == mostCurrent) {
         this.activityBA = new BA(this, this.layout, processBA, "com.dorrorex.lottery", "com.dorrorex.lottery.ticketreporte");
         processBA.sharedProcessBA.activityBA = new WeakReference<>(this.activityBA);
         // Restarts view id numbering so views created by this instance get ids from the start.
         ViewWrapper.lastId = 0;
         this._activity = new ActivityWrapper(this.activityBA, "activity");
         Msgbox.isDismissing = false;
         if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
               processBA.raiseEvent2(null, true, "SHELL", false);
            }

            processBA.raiseEvent2(null, true, "CREATE", true, "com.dorrorex.lottery.ticketreporte", processBA, this.activityBA, this._activity, Common.Density, mostCurrent);
            this._activity.reinitializeForShell(this.activityBA, "activity");
         }

         // Order matters: process globals first, then _globals creates the view wrappers, then
         // activity_create loads the layout into them. _activity_create would fail on null fields
         // if _globals had not run.
         initializeProcessGlobals();
         initializeGlobals();
         BA.LogInfo("** Activity (ticketreporte) Create, isFirst = " + isFirst + " **");
         processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
         isFirst = false;
         // mostCurrent is checked again because it may have changed while activity_create ran.
         if (this == mostCurrent) {
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ticketreporte) Resume **");
            processBA.raiseEvent(null, "activity_resume");
            // invalidateOptionsMenu is called through reflection so the menu is rebuilt on API 11
            // and above.
            if (Build.VERSION.SDK_INT >= 11) {
               try {
                  Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[])null);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

         }
      }
   }

   @Override
   public void addMenuItem(B4AMenuItem item) {
      // Created lazily, so a screen that adds no items keeps a null list and onCreateOptionsMenu
      // returns false.
      if (this.menuItems == null) {
         this.menuItems = new ArrayList<>();
      }

      this.menuItems.add(item);
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      super.onCreateOptionsMenu(menu);

      try {
         // The action bar home button is enabled through reflection, and only when an
         // activity_actionbarhomeclick sub exists to receive the click.
         if (processBA.subExists("activity_actionbarhomeclick")) {
            Class<?> actionBarClass = Class.forName("android.app.ActionBar");
            Method setHomeButtonEnabled = actionBarClass.getMethod("setHomeButtonEnabled", Boolean.TYPE);
            setHomeButtonEnabled.invoke(this.getClass().getMethod("getActionBar").invoke(this), true);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // A hook that handles the menu wins. With no registered items, false is returned and no menu
      // is shown.
      if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
         return true;
      } else if (this.menuItems == null) {
         return false;
      } else {
         for (B4AMenuItem item : this.menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
               menuItem.setIcon(item.drawable);
            }

            // For items flagged addToBar, setShowAsAction(1) is Android's SHOW_AS_ACTION_IF_ROOM,
            // called through reflection on API 11 and above.
            if (Build.VERSION.SDK_INT >= 11) {
               try {
                  if (item.addToBar) {
                     Method setShowAsAction = MenuItem.class.getMethod("setShowAsAction", Integer.TYPE);
                     setShowAsAction.invoke(menuItem, 1);
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

            // The event name is lowercased with BA's culture, so a click raises "<name>_click" in
            // the form the subs are looked up by.
            menuItem.setOnMenuItemClickListener(new ticketreporte.B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
         }

         return true;
      }
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // The home button raises the event and reports it handled; every other item goes to the
      // default handling.
      if (item.getItemId() == android.R.id.home) {
         processBA.raiseEvent(null, "activity_actionbarhomeclick");
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public boolean onPrepareOptionsMenu(Menu menu) {
      super.onPrepareOptionsMenu(menu);
      // Always returns true so the menu is shown after the hook has had a chance to change it.
      processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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
      // The event is raised only if a sub exists, which avoids a lookup miss on each focus change.
      if (processBA.subExists("activity_windowfocuschanged")) {
         processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
      }

   }

   /**
    * Passed as the target module when the slide menu and the HTTP jobs are initialized, so their
    * callbacks come back to this class's subs.
    */
   public static Class<?> getObject() {
      return ticketreporte.class;
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // A hook gets the key first. Only if it declines is activity_keypress consulted, using the
      // cached existence check.
      if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
         return true;
      } else {
         if (this.onKeySubExist == null) {
            this.onKeySubExist = processBA.subExists("activity_keypress");
         }

         if (this.onKeySubExist) {
            // Back on API 18 and above is reported handled at once and decided later on the
            // handler. HandleKeyDelayed then raises activity_keypress and finishes the screen only
            // if the sub returns false.
            if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
               ticketreporte.HandleKeyDelayed delayed = new ticketreporte.HandleKeyDelayed();
               delayed.keyCode = keyCode;
               BA.handler.post(delayed);
               return true;
            }

            // Other keys are decided at once. If the sub does not claim the key, it falls through
            // to super.onKeyDown.
            if ((new ticketreporte.HandleKeyDelayed()).runDirectly(keyCode)) {
               return true;
            }
         }

         return super.onKeyDown(keyCode, event);
      }
   }

   @Override
   public boolean onKeyUp(int keyCode, KeyEvent event) {
      if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
         return true;
      } else {
         if (this.onKeyUpSubExist == null) {
            this.onKeyUpSubExist = processBA.subExists("activity_keyup");
         }

         if (this.onKeyUpSubExist) {
            // A null result, meaning no value came back, counts as handled just like true; only an
            // explicit false reaches super.onKeyUp.
            Boolean handled = (Boolean)processBA.raiseEvent2(this._activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
               return true;
            }
         }

         return super.onKeyUp(keyCode, event);
      }
   }

   @Override
   public void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // Replaces the stored intent so getIntent returns the newest one.
      this.setIntent(intent);
      processBA.runHook("onnewintent", this, new Object[]{intent});
   }

   @Override
   public void onPause() {
      super.onPause();
      // A null _activity means afterFirstLayout never ran, so there is no pause event to raise.
      if (this._activity != null) {
         // A paused instance that is no longer current raises nothing, so a replaced instance
         // cannot send pause events for the new one.
         if (this == mostCurrent) {
            Msgbox.dismiss(true);
            if (!dontPause) {
               BA.LogInfo("** Activity (ticketreporte) Pause, UserClosed = " + this.activityBA.activity.isFinishing() + " **");
            } else {
               BA.LogInfo("** Activity (ticketreporte) Pause event (activity is not paused). **");
            }

            if (mostCurrent != null) {
               processBA.raiseEvent2(this._activity, true, "activity_pause", false, this.activityBA.activity.isFinishing());
            }

            // Clearing mostCurrent here means any sub reaching views through it between pause and
            // resume would hit null.
            if (!dontPause) {
               processBA.setActivityPaused(true);
               mostCurrent = null;
            }

            // Only a pause that is not finishing is remembered, so the next onCreate can finish
            // this instance.
            if (!this.activityBA.activity.isFinishing()) {
               previousOne = new WeakReference<>(this);
            }

            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
         }
      }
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
      // On the first resume, activityBA is still null and afterFirstLayout raises activity_resume
      // itself. Later resumes post a ResumeMessage so the event runs after this callback returns.
      if (this.activityBA != null) {
         ResumeMessage message = new ResumeMessage(mostCurrent);
         BA.handler.post(message);
      }

      processBA.runHook("onresume", this, null);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      // The result goes to processBA first, then the hook receives only the request and result
      // codes, not the data.
      processBA.onActivityResult(requestCode, resultCode, data);
      processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
   }

   private static void initializeGlobals() {
      // Raises the "globals" event, which reaches _globals and recreates every view wrapper field.
      processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      // One activity_permissionresult event is raised per permission. A grant result of 0 is
      // PackageManager.PERMISSION_GRANTED, so the second argument is true only for granted
      // permissions.
      for(int i = 0; i < permissions.length; ++i) {
         Object[] args = new Object[]{permissions[i], grantResults[i] == 0};
         processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
      }

   }

   /**
    * Finds <package>.main by reflection and runs its initializeProcessGlobals. Any failure is
    * rethrown unchecked, which aborts afterFirstLayout.
    */
   public static void initializeProcessGlobals() {
      try {
         Class<?> mainClass = Class.forName(BA.applicationContext.getPackageName() + ".main");
         Method initializeMethod = mainClass.getMethod("initializeProcessGlobals");
         initializeMethod.invoke((Object)null, (Object[])null);
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static String _activity_create(boolean firstTime) throws Exception {
      // The slide menu builds the root panel that the layout is loaded into, so slideMenu must be
      // created by _globals before this runs.
      mostCurrent.rootPanel = mostCurrent.slideMenu._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject());
      mostCurrent.rootPanel.LoadLayout("reporte_ticket", mostCurrent.activityBA);
      // The 12 headers must match the 12-cell rows built in _jobdone, in the same order: sequence,
      // date, total, net, free, prize, payment, canceled icon, valid from, valid to, user, cancel
      // date.
      String[] dataHeaders = new String[12];
      dataHeaders[0] = main._localizer._translate("tikRep.tableDatoTik");
      dataHeaders[1] = main._localizer._translate("tikRep.tableDatoDate");
      dataHeaders[2] = "TOTAL";
      dataHeaders[3] = main._localizer._translate("tikRep.tableDatoNet");
      dataHeaders[4] = main._localizer._translate("tikRep.tableDatoFree");
      dataHeaders[5] = main._localizer._translate("tikRep.tableDatoPrize");
      dataHeaders[6] = main._localizer._translate("tikRep.tableDatoPayment");
      dataHeaders[7] = main._localizer._translate("tikRep.tableDatoCancel");
      dataHeaders[8] = main._localizer._translate("tikRep.validFrom");
      dataHeaders[9] = main._localizer._translate("tikRep.validTo");
      dataHeaders[10] = main._localizer._translate("tikRep.made");
      dataHeaders[11] = main._localizer._translate("tikRep.cancelDate");
      mostCurrent._tabledato._setheaders(dataHeaders);
      // Widths are percentages of the current screen width and add up to 270, so the 12 columns
      // together are 2.7 screen widths.
      mostCurrent._tabledato._setcolumnwidths(new int[]{Common.PerXToCurrent(25.0F, mostCurrent.activityBA), Common.PerXToCurrent(25.0F, mostCurrent.activityBA), Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(25.0F, mostCurrent.activityBA), Common.PerXToCurrent(25.0F, mostCurrent.activityBA), Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(30.0F, mostCurrent.activityBA)});
      // The 6 detail headers match the 6-cell rows built in the detalle_ticket branch of _jobdone;
      // their widths add up to 138 percent.
      String[] detailHeaders = new String[6];
      detailHeaders[0] = main._localizer._translate("tikRep.tableDetailDate");
      detailHeaders[1] = main._localizer._translate("tikRep.tableDetailLot");
      detailHeaders[2] = main._localizer._translate("tikRep.tableDetailAmount");
      detailHeaders[3] = main._localizer._translate("tikRep.tableDetailNumb");
      detailHeaders[4] = main._localizer._translate("tikRep.tableDetailPrize");
      detailHeaders[5] = main._localizer._translate("tikRep.tableDetailPayment");
      mostCurrent._tabledetalle._setheaders(detailHeaders);
      mostCurrent._tabledetalle._setcolumnwidths(new int[]{Common.PerXToCurrent(23.0F, mostCurrent.activityBA), Common.PerXToCurrent(30.0F, mostCurrent.activityBA), Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(25.0F, mostCurrent.activityBA), Common.PerXToCurrent(20.0F, mostCurrent.activityBA)});
      // Both date tags start at the current time in ticks, so a search without picking dates uses
      // today for both ends.
      mostCurrent._lblfechadesde.setTag(DateTime.getNow());
      mostCurrent._lblfechadesde.setText(BA.ObjectToCharSequence(utilities._formatdatedeafult(mostCurrent.activityBA, 0L)));
      mostCurrent._lblfechahasta.setTag(DateTime.getNow());
      mostCurrent._lblfechahasta.setText(BA.ObjectToCharSequence(utilities._formatdatedeafult(mostCurrent.activityBA, 0L)));
      mostCurrent._combopago.Add(main._localizer._translate("tikRep.all"));
      mostCurrent._combopago.Add(main._localizer._translate("tikRep.pagado"));
      mostCurrent._combopago.Add(main._localizer._translate("tikRep.noPagado"));
      String[] statusItems = new String[4];
      statusItems[0] = main._localizer._translate("tikRep.all");
      statusItems[1] = main._localizer._translate("tikRep.activ");
      statusItems[2] = main._localizer._translate("tikRep.winner");
      statusItems[3] = main._localizer._translate("tikRep.canceled");
      mostCurrent._combostatus.AddAll(Common.ArrayToList(statusItems));
      // Starts on index 1, so the first search sends cancelado = false.
      mostCurrent._combostatus.setSelectedIndex(1);
      _translate_layout();
      return "";
   }

   public static boolean _activity_keypress(int keyCode) throws Exception {
      // Back returns true and is marked handled, so HandleKeyDelayed
      // never calls finish and Back does not close this screen. Every other key returns false and
      // falls through to the default handling.
      return keyCode == KeyCodes.KEYCODE_BACK;
   }

   public static String _btnback_click() throws Exception {
      // Moves the panel back to x = 0 over 250 ms, undoing the slide made when details loaded.
      mostCurrent._panelresultado.SetLayoutAnimated(250, 0, 0, mostCurrent._panelresultado.getWidth(), mostCurrent._panelresultado.getHeight());
      return "";
   }

   public static String _globals() throws Exception {
      // Runs on every activity creation, replacing the previous instance's wrappers with fresh
      // ones before _activity_create uses them.
      mostCurrent.slideMenu = new slidemenu();
      mostCurrent.rootPanel = new B4XViewWrapper();
      mostCurrent._btnback = new ButtonWrapper();
      mostCurrent._btnbuscar = new ButtonWrapper();
      mostCurrent._btndetalle = new ButtonWrapper();
      mostCurrent._btnpagarticket = new ButtonWrapper();
      mostCurrent._btnslide = new ButtonWrapper();
      mostCurrent._cardgratis = new componentcard();
      mostCurrent._cardpremio = new componentcard();
      mostCurrent._cardventa = new componentcard();
      mostCurrent._combopago = new SpinnerWrapper();
      mostCurrent._combostatus = new SpinnerWrapper();
      mostCurrent._lblfechadesde = new LabelWrapper();
      mostCurrent._lblfechahasta = new LabelWrapper();
      mostCurrent._lblticketdetalle = new LabelWrapper();
      mostCurrent._tabledato = new table();
      mostCurrent._tabledetalle = new table();
      mostCurrent._panelresultado = new PanelWrapper();
      mostCurrent._labelregistredticket = new LabelWrapper();
      mostCurrent._labeldatefrom = new LabelWrapper();
      mostCurrent._labeldateto = new LabelWrapper();
      mostCurrent._labeltikdetails = new LabelWrapper();
      mostCurrent._lbltotaltickets = new LabelWrapper();
      return "";
   }

   public static String _jobdone(httpjob job) throws Exception {
      // Hides the progress dialog that _btnbuscar_click or _btndetalle_click showed, on success
      // and on failure alike.
      Common.ProgressDialogHide();
      if (!job._success) {
         Common.MsgboxAsync(BA.ObjectToCharSequence(main._sysmessage.jobMessage), BA.ObjectToCharSequence(main._sysmessage.jobMessageTitle), processBA);
         return "";
      }

      // utilities._handleresponse decides whether the body can be used; when it returns false this
      // sub stops without touching the tables.
      if (!utilities._handleresponse(mostCurrent.activityBA, job._getstring(), mostCurrent._activity)) {
         return "";
      }

      JSONParser parser = new JSONParser();
      parser.Initialize(job._getstring());
      Map response = parser.NextObject();
      // The job name maps to 0 for "tickets" and 1 for "detalle_ticket"; any other name is
      // ignored.
      switch (BA.switchObjectToInt(job._jobname, "tickets", "detalle_ticket")) {
         case 0: {
            List tickets = (List)AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)response.Get("data"));
            mostCurrent._tabledato._clear();
            // The totals are reset before summing, so repeated searches do not add up.
            mostCurrent._cardventa._tag = 0;
            mostCurrent._cardgratis._tag = 0;
            mostCurrent._cardpremio._tag = 0;
            // An empty result shows a notice but still falls through, leaving an empty table and
            // zero totals.
            if (tickets.getSize() == 0) {
               Common.MsgboxAsync(BA.ObjectToCharSequence(main._localizer._translate("general.noData")), BA.ObjectToCharSequence(main._localizer._translate("general.Information")), processBA);
            }

            // The raw maps become the table data, which _btndetalle_click and
            // _btnpagarticket_click later read by row index.
            mostCurrent._tabledato._setdata(tickets.getObject());
            int size = tickets.getSize();

            for(int i = 0; i < size; ++i) {
               Map ticket = (Map)AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)tickets.Get(i));
               // Running sums over all tickets: totals of 10 and 15 leave _cardventa._tag at 25. A
               // missing field passes null to BA.ObjectToNumber.
               mostCurrent._cardgratis._tag = BA.ObjectToNumber(mostCurrent._cardgratis._tag) + BA.ObjectToNumber(ticket.Get("monto_gratis"));
               mostCurrent._cardventa._tag = BA.ObjectToNumber(mostCurrent._cardventa._tag) + BA.ObjectToNumber(ticket.Get("total"));
               mostCurrent._cardpremio._tag = BA.ObjectToNumber(mostCurrent._cardpremio._tag) + BA.ObjectToNumber(ticket.Get("ganador_monto"));
               // One of two glyph characters, chosen by the cancelado flag and indented by eight
               // spaces, fills the canceled column.
               String canceledIcon = BA.ObjectToBoolean(ticket.Get("cancelado")) ? "        " + BA.ObjectToString(Common.Chr(0xf046)) : "        " + BA.ObjectToString(Common.Chr(0xf096));
               String[] row = new String[12];
               row[0] = BA.ObjectToString(ticket.Get("secuencia_pos"));
               row[1] = BA.ObjectToString(ticket.Get("fecha_registro"));
               row[2] = utilities._formatmoney(mostCurrent.activityBA, ticket.Get("total"));
               row[3] = utilities._formatmoney(mostCurrent.activityBA, ticket.Get("monto_neto"));
               row[4] = utilities._formatmoney(mostCurrent.activityBA, ticket.Get("monto_gratis"));
               row[5] = utilities._formatmoney(mostCurrent.activityBA, ticket.Get("ganador_monto"));
               row[6] = utilities._formatmoney(mostCurrent.activityBA, ticket.Get("ganador_pago"));
               row[7] = canceledIcon;
               row[8] = BA.ObjectToString(ticket.Get("valido_desde"));
               row[9] = BA.ObjectToString(ticket.Get("valido_hasta"));
               row[10] = BA.ObjectToString(ticket.Get("usuario"));
               row[11] = BA.ObjectToString(ticket.Get("cancelado_fecha"));
               mostCurrent._tabledato._addrow(row);
            }

            // The count label shows the number of rows with no decimals, after the translated
            // prefix.
            mostCurrent._lbltotaltickets.setText(BA.ObjectToCharSequence(main._localizer._translate("tikRep.cantidadTk") + " " + utilities._formatnumber(mostCurrent.activityBA, tickets.getSize(), 0)));
            mostCurrent._cardventa._setformattedamount(BA.ObjectToString(mostCurrent._cardventa._tag));
            mostCurrent._cardgratis._setformattedamount(BA.ObjectToString(mostCurrent._cardgratis._tag));
            mostCurrent._cardpremio._setformattedamount(BA.ObjectToString(mostCurrent._cardpremio._tag));
            break;
         }
         case 1: {
            List details = (List)AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)response.Get("data"));
            mostCurrent._tabledetalle._clear();
            // Slides the result panel left by one full screen width so the detail table takes its
            // place.
            mostCurrent._panelresultado.SetLayoutAnimated(250, -Common.PerXToCurrent(100.0F, mostCurrent.activityBA), 0, mostCurrent._panelresultado.getWidth(), mostCurrent._panelresultado.getHeight());
            int size = details.getSize();

            for(int i = 0; i < size; ++i) {
               Map detail = (Map)AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)details.Get(i));
               String betNumber = BA.ObjectToString(detail.Get("apuesta_numero"));
               int betType = (int)BA.ObjectToNumber(detail.Get("apuesta_tipo"));
               // One of two glyph characters, chosen by the ganador_pago flag, fills the paid
               // column.
               String paidIcon = BA.ObjectToBoolean(detail.Get("ganador_pago")) ? "        " + BA.ObjectToString(Common.Chr(0xf046)) : "        " + BA.ObjectToString(Common.Chr(0xf096));
               // Split the bet number into pairs with the separator for these play types
               if (betType <= playtype._picktype3 || betType == playtype._picktype21) {
                  if (betNumber.length() == 4) {
                     // With separator "-", "1234" becomes "12-34" and "123456" becomes "12-34-56";
                     // other lengths are left as they are. The separator is read from the
                     // "serparador" key.
                     betNumber = betNumber.substring(0, 2) + BA.ObjectToString(detail.Get("serparador")) + betNumber.substring(2, 4);
                  } else if (betNumber.length() == 6) {
                     betNumber = betNumber.substring(0, 2) + BA.ObjectToString(detail.Get("serparador")) + betNumber.substring(2, 4) + BA.ObjectToString(detail.Get("serparador")) + betNumber.substring(4, 6);
                  }
               }

               String[] row = new String[6];
               row[0] = BA.ObjectToString(detail.Get("fecha"));
               row[1] = BA.ObjectToString(detail.Get("loteria_nombre"));
               row[2] = utilities._formatmoney(mostCurrent.activityBA, detail.Get("apuesta_monto"));
               // Each bet number is shown after utilities._secrettext.
               row[3] = utilities._secrettext + betNumber;
               row[4] = utilities._formatmoney(mostCurrent.activityBA, detail.Get("ganador_monto"));
               row[5] = paidIcon;
               mostCurrent._tabledetalle._addrow(row);
            }
            break;
         }
         default:
            break;
      }

      return "";
   }

   public static String _btnbuscar_click() throws Exception {
      // The dialog stays up until _jobdone hides it.
      Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence(""));
      Map params = new Map();
      params.Initialize();
      // Both dates are formatted from the label tags, not from the label text.
      params.Put("fecha_desde", utilities._formatdatedeafult(mostCurrent.activityBA, BA.ObjectToLongNumber(mostCurrent._lblfechadesde.getTag())));
      params.Put("fecha_hasta", utilities._formatdatedeafult(mostCurrent.activityBA, BA.ObjectToLongNumber(mostCurrent._lblfechahasta.getTag())));
      // Status index 0 adds no filter; 1 sends cancelado false; 2 sends ganador true; 3 sends
      // cancelado true.
      if (mostCurrent._combostatus.getSelectedIndex() == 1) {
         params.Put("cancelado", false);
      } else if (mostCurrent._combostatus.getSelectedIndex() == 2) {
         params.Put("ganador", true);
      } else if (mostCurrent._combostatus.getSelectedIndex() == 3) {
         params.Put("cancelado", true);
      }

      // Payment index 0 adds no key; 1 sends ticket_pago true and 2 sends false.
      if (mostCurrent._combopago.getSelectedIndex() > 0) {
         params.Put("ticket_pago", mostCurrent._combopago.getSelectedIndex() == 1);
      }

      httpjob job = new httpjob();
      // The job is named "tickets" and targets this class, so its reply lands in the first branch
      // of _jobdone.
      job._initialize(processBA, "tickets", getObject());
      job._poststring(main._url_pos + "get_ticket_reporte", utilities._buildjsonparams(mostCurrent.activityBA, params));
      return "";
   }

   public static String _btndetalle_click() throws Exception {
      // Needs a selected row; otherwise only a notice is shown and no request is sent.
      if (mostCurrent._tabledato._selectedrows.getSize() == 0) {
         Common.MsgboxAsync(BA.ObjectToCharSequence(main._localizer._translate("general.selectTik")), BA.ObjectToCharSequence(main._localizer._translate("general.Information")), processBA);
      } else {
         Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence(""));
         List rows = (List)AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)mostCurrent._tabledato._getdata());
         // Only the first selected row is used; its index points into the raw maps stored by
         // _setdata.
         Map ticket = (Map)AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)rows.Get((int)BA.ObjectToNumber(mostCurrent._tabledato._selectedrows.Get(0))));
         mostCurrent._lblticketdetalle.setText(BA.ObjectToCharSequence(main._localizer._translate("tikRep.tikPlay") + BA.ObjectToString(ticket.Get("secuencia_pos"))));
         Map params = new Map();
         params.Initialize();
         // The id is sent as an int, so a fractional value from the JSON is truncated.
         params.Put("idticket", (int)BA.ObjectToNumber(ticket.Get("idticket")));
         httpjob job = new httpjob();
         // The name "detalle_ticket" routes the reply to the detail branch of _jobdone.
         job._initialize(processBA, "detalle_ticket", getObject());
         job._poststring(main._url_pos + "get_ticket_detalle_reporte", utilities._buildjsonparams(mostCurrent.activityBA, params));
      }

      return "";
   }

   public static String _btnlanguaje_click() throws Exception {
      // Language switching is handled entirely by the slide menu.
      mostCurrent.slideMenu._languageclick();
      return "";
   }

   public static String _btnpagarticket_click() throws Exception {
      if (mostCurrent._tabledato._selectedrows.getSize() == 0) {
         Common.MsgboxAsync(BA.ObjectToCharSequence(main._localizer._translate("general.selectTik")), BA.ObjectToCharSequence(main._localizer._translate("general.Information")), processBA);
      } else {
         List rows = (List)AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)mostCurrent._tabledato._getdata());
         Map ticket = (Map)AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)rows.Get((int)BA.ObjectToNumber(mostCurrent._tabledato._selectedrows.Get(0))));
         Object prizeAmount = ticket.Get("ganador_monto");
         // Compared with Object.equals on the parsed values, so both value and boxed type must
         // match. A prize of 500 with 500 paid shows the not-available notice, while 500 with 0
         // paid moves on to payment.
         if (prizeAmount.equals(ticket.Get("ganador_pago"))) {
            Common.MsgboxAsync(BA.ObjectToCharSequence(main._localizer._translate("tikRep.noAvailable")), BA.ObjectToCharSequence(main._localizer._translate("general.Information")), processBA);
         } else {
            // The id is left in pagoticket's static field before that screen starts, so it can
            // read the id on start.
            pagoticket._pendingid = (int)BA.ObjectToNumber(ticket.Get("idticket"));
            // The report table is cleared, so returning from payment shows an empty list until the
            // next search.
            mostCurrent._tabledato._clear();
            Common.StartActivity(processBA, pagoticket.getObject());
         }
      }

      return "";
   }

   public static String _btnslide_click() throws Exception {
      mostCurrent.slideMenu._togglemenu();
      return "";
   }

   public static String _lblfechadesde_click() throws Exception {
      // The current tag is passed as the starting date. Only a result above 0 is stored, so any
      // other value leaves the label as it was.
      long selectedDate = utilities._pickdate(mostCurrent.activityBA, BA.ObjectToLongNumber(mostCurrent._lblfechadesde.getTag()));
      if (selectedDate > 0L) {
         mostCurrent._lblfechadesde.setTag(selectedDate);
         mostCurrent._lblfechadesde.setText(BA.ObjectToCharSequence(utilities._formatdatedeafult(mostCurrent.activityBA, BA.ObjectToLongNumber(mostCurrent._lblfechadesde.getTag()))));
      }

      return "";
   }

   public static String _lblfechahasta_click() throws Exception {
      long selectedDate = utilities._pickdate(mostCurrent.activityBA, BA.ObjectToLongNumber(mostCurrent._lblfechahasta.getTag()));
      if (selectedDate > 0L) {
         mostCurrent._lblfechahasta.setTag(selectedDate);
         mostCurrent._lblfechahasta.setText(BA.ObjectToCharSequence(utilities._formatdatedeafult(mostCurrent.activityBA, BA.ObjectToLongNumber(mostCurrent._lblfechahasta.getTag()))));
      }

      return "";
   }

   public static String _translate_layout() throws Exception {
      // Resets the count to 0 along with the static labels; _jobdone replaces it after each
      // search.
      mostCurrent._lbltotaltickets.setText(BA.ObjectToCharSequence(main._localizer._translate("tikRep.cantidadTk") + " 0"));
      mostCurrent._labelregistredticket.setText(BA.ObjectToCharSequence(main._localizer._translate("tikRep.reg")));
      mostCurrent._labeldatefrom.setText(BA.ObjectToCharSequence(main._localizer._translate("general.dateFrom")));
      mostCurrent._labeldateto.setText(BA.ObjectToCharSequence(main._localizer._translate("general.dateTo")));
      mostCurrent._labeltikdetails.setText(BA.ObjectToCharSequence(main._localizer._translate("tikRep.detail")));
      // The detail label starts with the generic text; _btndetalle_click later overwrites it with
      // the ticket's sequence.
      mostCurrent._lblticketdetalle.setText(BA.ObjectToCharSequence(main._localizer._translate("tikRep.detail")));
      mostCurrent._cardgratis._settitle(main._localizer._translate("general.free"));
      mostCurrent._cardpremio._settitle(main._localizer._translate("general.prize"));
      mostCurrent._cardventa._settitle(main._localizer._translate("general.sale"));
      // Each button label is prefixed with a glyph character and a space.
      mostCurrent._btndetalle.setText(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0xf05a)) + " " + main._localizer._translate("general.detail")));
      mostCurrent._btnpagarticket.setText(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0xf0d6)) + " " + main._localizer._translate("general.pay")));
      return "";
   }

   /**
    * Empty on purpose: processBA raises these events by name, and the subs have no work to do.
    */
   public static String _activity_pause(boolean userClosed) throws Exception {
      return "";
   }

   public static String _activity_resume() throws Exception {
      return "";
   }

   public static String _process_globals() throws Exception {
      return "";
   }

   static class WaitForLayout implements Runnable {
      WaitForLayout() {
      }

      @Override
      public void run() {
         // Polls every 5 ms until the layout has a nonzero width. It stops once the layout step
         // has run or no instance is current.
         if (!ticketreporte.afterFirstLayout) {
            if (ticketreporte.mostCurrent != null) {
               if (ticketreporte.mostCurrent.layout.getWidth() == 0) {
                  BA.handler.postDelayed(this, 5L);
               } else {
                  // Fixes the layout params to the measured size before the layout is built.
                  ticketreporte.mostCurrent.layout.getLayoutParams().height = ticketreporte.mostCurrent.layout.getHeight();
                  ticketreporte.mostCurrent.layout.getLayoutParams().width = ticketreporte.mostCurrent.layout.getWidth();
                  ticketreporte.afterFirstLayout = true;
                  ticketreporte.mostCurrent.afterFirstLayout();
               }
            }
         }
      }
   }

   private static class ResumeMessage implements Runnable {
      /**
       * A weak reference, so a queued message does not keep a finished activity alive.
       */
      private final WeakReference<Activity> activity;

      public ResumeMessage(Activity activity) {
         this.activity = new WeakReference<>(activity);
      }

      @Override
      public void run() {
         ticketreporte current = ticketreporte.mostCurrent;
         if (current != null) {
            // Resumes only if the instance that posted the message is still current. The second
            // check guards against mostCurrent changing after the paused flag is cleared.
            if (current == this.activity.get()) {
               ticketreporte.processBA.setActivityPaused(false);
               BA.LogInfo("** Activity (ticketreporte) Resume **");
               if (current == ticketreporte.mostCurrent) {
                  ticketreporte.processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
               }
            }
         }
      }
   }

   private class HandleKeyDelayed implements Runnable {
      int keyCode;

      private HandleKeyDelayed() {
      }

      @Override
      public void run() {
         this.runDirectly(this.keyCode);
      }

      /**
       * Null or true from activity_keypress counts as handled. An explicit false on Back finishes
       * the screen and reports it handled; an explicit false on any other key returns false so the
       * caller falls back to default handling.
       */
      public boolean runDirectly(int keyCode) {
         Boolean handled = (Boolean)ticketreporte.processBA.raiseEvent2(ticketreporte.this._activity, false, "activity_keypress", false, keyCode);
         if (handled != null && !handled) {
            if (keyCode == KeyCodes.KEYCODE_BACK) {
               ticketreporte.this.finish();
               return true;
            } else {
               return false;
            }
         } else {
            return true;
         }
      }
   }

   private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
      private final String eventName;

      public B4AMenuItemsClickListener(String eventName) {
         this.eventName = eventName;
      }

      @Override
      public boolean onMenuItemClick(MenuItem item) {
         // The item title is the event sender and the event is "<name>_click"; the click is always
         // reported handled.
         ticketreporte.processBA.raiseEventFromUI(item.getTitle(), this.eventName + "_click");
         return true;
      }
   }
}
