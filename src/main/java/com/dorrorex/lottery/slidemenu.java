/*
 * Builds a slide-out drawer menu for a host activity and handles its navigation, logout and
 * language switching. `_initialize` wraps the activity in a `b4xdrawer`, loads the menu layout
 * into the left panel, fills in the session names and translates the button labels. A shared
 * button click handler either finishes the current activity and starts the activity that matches
 * the button tag, or posts a logout request. HTTP replies arrive in `_jobdone`, whose resumable
 * state machine closes the activity after logout, or shows a language picker, applies the chosen
 * language and asks the callback target to retranslate. The code shares state through `main`:
 * `_url_adm`, `_token`, `_localizer`, `_sessiondata` and `_primarycolor`.
 */
package com.dorrorex.lottery;

import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class slidemenu extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * The first instance fills this sub table through `loadHtSubs`, and every later instance
     * reuses it when it builds its `BA`.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public b4xdrawer _drawer = null;
    public ButtonWrapper _btnusername = null;
    public ButtonWrapper _btnlanguaje = null;
    public ButtonWrapper _btnservicionombre = null;
    public ActivityWrapper _activity = null;
    public ButtonWrapper _btnpos = null;
    public ButtonWrapper _btnresultado = null;
    public ButtonWrapper _btntickets = null;
    public ButtonWrapper _btnticketpagar = null;
    public ButtonWrapper _btnsorteos = null;
    public ButtonWrapper _btnestadoresutlado = null;
    public ButtonWrapper _btnventadetalle = null;
    public ButtonWrapper _btnweek = null;
    public ButtonWrapper _btnconfiguration = null;
    public ButtonWrapper _btnlogout = null;
    public Object _callbacktarget = null;
    public main _main = null;
    public resultado _resultado = null;
    public sorteosloteria _sorteosloteria = null;
    public pointofsale _pointofsale = null;
    public utilities _utilities = null;
    public estadoresultado _estadoresultado = null;
    public ticketreporte _ticketreporte = null;
    public ventadetalle _ventadetalle = null;
    public configuracion _configuracion = null;
    public pagoticket _pagoticket = null;
    public playtype _playtype = null;
    public playway _playway = null;
    public starter _starter = null;
    public ticketpreview _ticketpreview = null;
    public transacciones _transacciones = null;
    public httputils2service _httputils2service = null;

    /**
     * Creates the `BA` once per instance and then runs `class_globals` so every wrapper field is
     * reset. In shell mode it runs through reflection, and otherwise through `raiseEvent2` by sub
     * name.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "com.dorrorex.lottery.slidemenu");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", slidemenu.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Posts a map such as `{siglas: "ht"}` through `utilities._buildjsonparams`. `_jobdone` has no
     * branch for this job name, so the reply only hides the progress dialog.
     */
    public String _registeruserlanguage(String _siglas) throws Exception {
        Map _map = null;

        _map = new Map();
        _map.Initialize();
        _map.Put((Object)("siglas"),(Object)(_siglas));
        httpjob _hj = new httpjob();
        _hj._initialize(ba,"registrar_usuario_idioma",this);
        _hj._poststring(main._url_adm+"registrar_usuario_idioma",utilities._buildjsonparams(ba,_map));
        return "";
    }
    /**
     * Shows a progress dialog with an empty message before the request; `_jobdone` hides it when
     * the "lenguaje" reply arrives.
     */
    public String _btnlanguaje_click() throws Exception {
        Common.ProgressDialogShow(ba,BA.ObjectToCharSequence(""));
        httpjob _hj = new httpjob();
        _hj._initialize(ba,"lenguaje",this);
        _hj._poststring(main._url_adm+"get_lenguaje",utilities._buildjsonparams(ba,(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null)));
        return "";
    }
    public String _btnslidemenu_click() throws Exception {
        ButtonWrapper _btnitem = null;

        _btnitem = new ButtonWrapper();
        // All menu buttons share this handler, and the `Sender` tag tells them apart.
        _btnitem = (ButtonWrapper)(AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(Common.Sender(ba))));
        // Every menu entry except configuration, logout and untagged items closes the current activity
        if (_btnitem.getTag().equals((Object)("config")) || _btnitem.getTag().equals((Object)("")) || _btnitem.getTag().equals((Object)("logout"))) ; else {
        _activity.Finish();
        };
        // Maps the tag to an index from 0 to 9. For example, "pos" gives 7, so the current
        // activity finishes and `pointofsale` starts. A tag that is not listed, including "",
        // reaches default and does nothing.
        switch (BA.switchObjectToInt(_btnitem.getTag(),(Object)("config"),(Object)("tickets"),(Object)("resultado"),(Object)("sorteos"),(Object)("pay_ticket"),(Object)("estado"),(Object)("venta_loteria"),(Object)("pos"),(Object)("transacciones"),(Object)("logout"))) {
        case 0: {
            Common.StartActivity(ba,(Object)(configuracion.getObject()));
            break; }
        case 1: {
            Common.StartActivity(ba,(Object)(ticketreporte.getObject()));
            break; }
        case 2: {
            Common.StartActivity(ba,(Object)(resultado.getObject()));
            break; }
        case 3: {
            Common.StartActivity(ba,(Object)(sorteosloteria.getObject()));
            break; }
        case 4: {
            Common.StartActivity(ba,(Object)(pagoticket.getObject()));
            break; }
        case 5: {
            Common.StartActivity(ba,(Object)(estadoresultado.getObject()));
            break; }
        case 6: {
            Common.StartActivity(ba,(Object)(ventadetalle.getObject()));
            break; }
        case 7: {
            Common.StartActivity(ba,(Object)(pointofsale.getObject()));
            break; }
        case 8: {
            Common.StartActivity(ba,(Object)(transacciones.getObject()));
            break; }
        case 9: {
            // Logout does not finish the activity here; `_jobdone` does that once the reply
            // arrives.
            Common.ProgressDialogShow(ba,BA.ObjectToCharSequence("Logging out..."));
            httpjob _hj = new httpjob();
            _hj._initialize(ba,"logout",this);
            _hj._poststring(main._url_adm+"logout",utilities._buildjsonparams(ba,(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null)));
            // The token is cleared right after the request is posted, without waiting for the
            // reply.
            main._token = "";
            break; }
        default:
            break;
        }
        return "";
    }
    public String _languageclick() throws Exception {
        _btnlanguaje_click();
        return "";
    }
    /**
     * Gives each field a fresh wrapper; `_callbacktarget` stays a placeholder object until
     * `_initialize` replaces it.
     */
    public String _class_globals() throws Exception {
        _drawer = new b4xdrawer();
        _btnusername = new ButtonWrapper();
        _btnlanguaje = new ButtonWrapper();
        _btnservicionombre = new ButtonWrapper();
        _activity = new ActivityWrapper();
        _btnpos = new ButtonWrapper();
        _btnresultado = new ButtonWrapper();
        _btntickets = new ButtonWrapper();
        _btnticketpagar = new ButtonWrapper();
        _btnsorteos = new ButtonWrapper();
        _btnestadoresutlado = new ButtonWrapper();
        _btnventadetalle = new ButtonWrapper();
        _btnweek = new ButtonWrapper();
        _btnconfiguration = new ButtonWrapper();
        _btnlogout = new ButtonWrapper();
        _callbacktarget = new Object();
        return "";
    }
    /**
     * Raised by the drawer created with the "Drawer" prefix. Opening sets the status bar to the
     * dark RGB(23,24,26), and closing restores `main._primarycolor`.
     */
    public String _drawer_statechanged(boolean _opened) throws Exception {
        if (_opened) {
            utilities._setstatusbarcolor(ba,Colors.RGB((int) (23),(int) (24),(int) (26)));
        }else {
            utilities._setstatusbarcolor(ba,main._primarycolor);
        };
        return "";
    }
    public B4XViewWrapper _initialize(BA _ba,ActivityWrapper _activityref,Object _callback) throws Exception {
        // This must come first, because it creates `ba` and the wrapper fields that the lines
        // below use.
        innerInitialize(_ba);
        _activity = _activityref;
        utilities._setstatusbarcolor(ba,main._primarycolor);
        // The drawer width is 80% of the current screen width.
        _drawer._initialize(ba,this,"Drawer",(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _activityref.getObject())),Common.PerXToCurrent((float) (80),ba));
        // The layout must be loaded before the `setText` calls below, which act on the menu
        // buttons.
        _drawer._getleftpanel().LoadLayout("main_slide_menu",ba);
        _callbacktarget = _callback;
        // main._sessiondata must already be filled before initialize is called.
        _btnservicionombre.setText(BA.ObjectToCharSequence(main._sessiondata.servicio_nombre));
        _btnusername.setText(BA.ObjectToCharSequence(main._sessiondata.nombre));
        _translate_layout();
        // The caller receives the drawer root view, which now contains the activity content and
        // the menu.
        return _drawer._getrootview();
    }
    public void _jobdone(httpjob _job) throws Exception{
        // Each finished `httpjob` starts a new state machine from state 0.
        new ResumableSub_JobDone(this,_job).resume(ba, null);
    }
    public String _togglemenu() throws Exception {
        // Flips the drawer between open and closed.
        _drawer._setopen(Common.Not(_drawer._getopen()));
        return "";
    }
    /**
     * Runs at initialization and again after each language change, so the labels follow
     * `main._localizer`.
     */
    public String _translate_layout() throws Exception {
        _btnlanguaje.setText(BA.ObjectToCharSequence(main._localizer._translate("slideMenu.lang")));
        _btnpos.setText(BA.ObjectToCharSequence(main._localizer._translate("slideMenu.pos")));
        _btnresultado.setText(BA.ObjectToCharSequence(main._localizer._translate("slideMenu.resultDate")));
        _btntickets.setText(BA.ObjectToCharSequence(main._localizer._translate("slideMenu.tikSold")));
        _btnticketpagar.setText(BA.ObjectToCharSequence(main._localizer._translate("slideMenu.payWinner")));
        _btnsorteos.setText(BA.ObjectToCharSequence(main._localizer._translate("slideMenu.lotDraw")));
        _btnestadoresutlado.setText(BA.ObjectToCharSequence(main._localizer._translate("slideMenu.outcome")));
        _btnventadetalle.setText(BA.ObjectToCharSequence(main._localizer._translate("slideMenu.salesLot")));
        _btnweek.setText(BA.ObjectToCharSequence(main._localizer._translate("slideMenu.transacWeek")));
        _btnconfiguration.setText(BA.ObjectToCharSequence(main._localizer._translate("slideMenu.configPrint")));
        _btnlogout.setText(BA.ObjectToCharSequence(main._localizer._translate("slideMenu.logout")));
        return "";
    }
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "TRANSLATE_LAYOUT")) {
            return _translate_layout();
        }
        return BA.SubDelegator.SubNotFound;
    }
    /**
     * The body is empty; the `WaitFor` on "inputlist_result" resumes the state machine, which
     * receives the index in `result[0]`.
     */
    public void _inputlist_result(int _index) throws Exception {
    }

// State machine for the JobDone sub, which waits on the language selection dialog
public static class ResumableSub_JobDone extends BA.ResumableSub {
    public ResumableSub_JobDone(slidemenu parent,httpjob _job) {
        this.parent = parent;
        this._job = _job;
    }
    /**
     * These hold the bounds of the loop over the server language list: `step20` is 1 and `limit20`
     * is the size minus one.
     */
    int limit20;
    int step20;
    slidemenu parent;
    httpjob _job;
    JSONParser _json = null;
    Map _map = null;
    List _list = null;
    List _listidiomas = null;
    int _i = 0;
    Map _m = null;
    int _index = 0;
    String _lg = "";

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        // Each case sets the next state, `break` continues the loop, `return` suspends or ends the
        // machine, and -1 ends it.
        while (true) {
            switch (state) {
                case -1:
return;

case 0:
state = 1;
Common.ProgressDialogHide();
break;

case 1:
// Any job name other than "logout" or "lenguaje" goes to state 42 and ends after the dialog has
// been hidden.
state = 42;
if (_job._jobname.equals("logout")) { 
state = 3;
}else if(_job._jobname.equals("lenguaje")) { 
state = 5;
}
break;

case 3:
state = 42;
// The activity finishes after any logout reply, whether or not the request succeeded.
parent._activity.Finish();
return;

case 5:
state = 6;
break;

case 6:
state = 9;
if (_job._success==Common.False) { 
state = 8;
}
break;

case 8:
state = 9;
// After the message box, `resume` returns with no `WaitFor`, so the reply is not parsed.
Common.MsgboxAsync(BA.ObjectToCharSequence(main._sysmessage.jobMessage),BA.ObjectToCharSequence(main._sysmessage.jobMessageTitle),ba);
return;

case 9:
state = 12;
// When `utilities._handleresponse` rejects the body, state 11 returns and stops processing.
if (utilities._handleresponse(ba,_job._getstring(),(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) Common.Null))==Common.False) { 
state = 11;
}
break;

case 11:
state = 12;
return;

case 12:
state = 13;
// The reply is expected to be a JSON object whose "data" entry is a list of maps. The raw list is
// also stored as the tag of the language button.
_json = new JSONParser();
_json.Initialize(_job._getstring());
_map = new Map();
_map = _json.NextObject();
_list = new List();
_list = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_map.Get((Object)("data"))));
parent._btnlanguaje.setTag(_list.getObject());
_listidiomas = new List();
_listidiomas.Initialize();
break;

case 13:
state = 26;
step20 = 1;
// An empty list gives a limit of -1, so the test in state 43 fails at once and control jumps to
// state 26.
limit20 = (int) (_list.getSize()-1);
_i = (int) (0) ;
this.state = 43;
break;
case 43:
this.state = 26;
if ((step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20)) this.state = 15;
break;
case 44:
this.state = 43;
_i = ((int)(0 + _i + step20)) ;
break;

case 15:
state = 16;
_m = new Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_list.Get(_i)));
break;

case 16:
state = 25;
// Only the codes "en", "es", "fr" and "ht" add a label, and any other code is skipped. For that
// reason, indexes in `_listidiomas` need not match indexes in `_list`.
switch (BA.switchObjectToInt(_m.Get((Object)("siglas")),(Object)("en"),(Object)("es"),(Object)("fr"),(Object)("ht"))) {
case 0: {
state = 18;
 break; }
case 1: {
state = 20;
 break; }
case 2: {
state = 22;
 break; }
case 3: {
state = 24;
 break; }
}
break;

case 18:
state = 25;
_listidiomas.Add((Object)("English - EN"));
break;

case 20:
state = 25;
_listidiomas.Add((Object)("Español - ES"));
break;

case 22:
state = 25;
_listidiomas.Add((Object)("Français - FR"));
break;

case 24:
state = 25;
_listidiomas.Add((Object)("Kreyòl - HT"));
break;

case 25:
state = 44;
break;

case 26:
state = 41;
// When no known language was found, the dialog is skipped and the machine runs straight to the
// end.
if (_listidiomas.getSize() > 0) { 
state = 28;
}
break;

case 28:
state = 29;
// The dialog has no preselected item (-1) and can be cancelled. `WaitFor` suspends here, and state
// 45 reads the chosen index when "inputlist_result" fires.
Common.InputListAsync(_listidiomas,BA.ObjectToCharSequence(main._localizer._translate("slideMenu.lang")),(int) (-1),ba,Common.True);
Common.WaitFor("inputlist_result", ba, this, null);
this.state = 45;
return;
case 45:
this.state = 29;
_index = (Integer) result[0];
break;

case 29:
state = 40;
// Cancel leaves the language unchanged.
if (_index!=DialogResponse.CANCEL) { 
state = 31;
}
break;

case 31:
state = 32;
_lg = BA.ObjectToString(_listidiomas.Get(_index));
break;

case 32:
state = 39;
if (_lg.contains("-")) { 
state = 34;
}
break;

case 34:
state = 35;
// The code is taken after the hyphen: "Kreyòl - HT" becomes " HT", then "HT" after `trim`, then
// "ht" after `toLowerCase`. The same code is sent to the server, set in the localizer and used to
// retranslate the menu.
_lg = _lg.substring((int) (_lg.indexOf("-")+1)).trim().toLowerCase();
parent._registeruserlanguage(_lg);
main._localizer._setlanguage(_lg);
parent._translate_layout();
break;

case 35:
state = 38;
// The host activity gets the same refresh, but only if it defines `translate_layout`.
if (Common.SubExists(ba,parent._callbacktarget,"translate_layout")) { 
state = 37;
}
break;

case 37:
state = 38;
Common.CallSubNew(ba,parent._callbacktarget,"translate_layout");
break;

case 38:
// States 38 through 42 only join the branches back together before the end.
state = 39;
break;

case 39:
state = 40;
break;

case 40:
state = 41;
break;

case 41:
state = 42;
break;

case 42:
state = -1;
break;

default:
break;
}
}
}
}
}
