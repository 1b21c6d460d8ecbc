/*
 * Drives a modal dialog that lists lotteries as check boxes and reports the chosen ones back to a
 * caller. _initialize stores the parent view, event prefix and callback object, and _showmodal
 * loads and fades in the layout. _loadlotteries or _loadposlotteries posts a request whose reply
 * reaches _jobdone, which fills the scroll view through _showlotteries. Each box carries its
 * lottery map as tag, and _btnseleccionar_click gathers the checked tags into a list that
 * _raiseselected passes to the callback's prefix_LoterySelected sub. _singleselect and _posmode,
 * set before loading, change how boxes react and which server endpoint is called.
 */
package com.dorrorex.lottery;

import android.view.View;
import android.widget.CheckBox;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class modalloteria extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Shared by every instance: the first instance to initialize fills it with the class's sub
	 * methods, and later instances pass it into their BA.
	 */
	private static HashMap<String, Method> htSubs;

	/**
	 * Resets every view wrapper and setting to its default; it runs on each _initialize call
	 * through innerInitialize, before the caller's values are stored.
	 */
	public String _class_globals() throws Exception {
		_layout = new B4XViewWrapper();
		_btnbuscar = new ButtonWrapper();
		_btncerrar = new ButtonWrapper();
		_btnseleccionar = new ButtonWrapper();
		_panelbackground = new PanelWrapper();
		_scrollview1 = new ScrollViewWrapper();
		_txtloteria = new EditTextWrapper();
		_singleselect = false;
		_callback = new Object();
		_eventprefix = "";
		_posmode = false;
		_labelsearchlot = new LabelWrapper();
		return "";
	}

	public LabelWrapper _labelsearchlot = null;
	public Common __c = null;
	public B4XViewWrapper _layout = null;
	public ButtonWrapper _btnbuscar = null;
    public ButtonWrapper _btncerrar = null;
	public ButtonWrapper _btnseleccionar = null;
	public PanelWrapper _panelbackground = null;
	public EditTextWrapper _txtloteria = null;
	public ScrollViewWrapper _scrollview1 = null;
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
     * Builds the BA only once per instance, so repeat calls keep the same BA but still rerun
     * class_globals. In shell-mode runtime it invokes _class_globals by reflection; otherwise it
     * raises it as the "class_globals" event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dorrorex.lottery.modalloteria");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", com.dorrorex.lottery.modalloteria.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }
	
public String _initialize(BA _ba,B4XViewWrapper _parent,String eventName,Object callBack) throws Exception {
		// Must come before the assignments below, because class_globals resets _layout, _callback
		// and _eventprefix to their defaults.
		innerInitialize(_ba);
		_layout = _parent;
        this._callback = callBack;
        this._eventprefix = eventName;
        return "";
    }


    /**
     * Rebuilds the list so that each map in l becomes a check box, stacked top-down at a fixed row
     * height of 5% of the screen height. Example: with rowHeight 40 px and three lotteries, the
     * boxes sit at top 0, 40 and 80, and the panel height becomes 160, one spare row below the
     * last box.
     */
    public String _showlotteries(List l) throws Exception{
        int rowHeight;
        int top = 0;

        // Clears the boxes from an earlier search, so an empty l leaves an empty list.
        _scrollview1.getPanel().RemoveAllViews();

        TypefaceWrapper regularFont = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("Roboto-Regular.ttf"));
        TypefaceWrapper boldFont = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("Roboto-Bold.ttf"));
        rowHeight = Common.PerYToCurrent(5.0F,ba);
        Map lot;
        CompoundButtonWrapper.CheckBoxWrapper b;
        for (int i = 0; i < l.getSize(); i++) {
            lot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) l.Get(i));
            b = new CompoundButtonWrapper.CheckBoxWrapper();
            // The event name "loteria" routes each box's check changes to _loteria_checkedchange.
            b.Initialize(ba,"loteria");
            // The tag holds the lottery's map; _btnseleccionar_click returns these tags as the
            // selection.
            b.setTag(lot.getObject());
            b.setText(BA.ObjectToCharSequence(BA.ObjectToString(lot.Get("nombre")) + " (" + BA.ObjectToString(lot.Get("abreviacion")) + ")"));
            b.setTextColor(Colors.RGB(36,36,36));
            b.setGravity(Gravity.CENTER_VERTICAL + Gravity.LEFT);
            b.setTypeface(regularFont.getObject());
            // The closing time is appended only for lotteries that carry an open state. A null
            // hora_cierre is first replaced in the map itself, so the tag, being the same map,
            // carries the placeholder too.
            if (lot.ContainsKey("lottery_open")) {
                if (lot.Get("hora_cierre") == null) {
                    lot.Put("hora_cierre", " NOT CONFIG.");
                }
                b.setText(BA.ObjectToCharSequence(b.getText() + " - " + BA.ObjectToString(lot.Get("hora_cierre"))));
                if (lot.Get("lottery_open") != null) {
                    // Only a Boolean false matches; a null or other-typed value keeps the regular
                    // style.
                    if (lot.Get("lottery_open").equals(false)) {
                        // closed lotteries are shown in bold red
                        b.setTypeface(boldFont.getObject());
                        b.setTextColor(Colors.RGB(211,47,47));
                    }
                }
            }
            _scrollview1.getPanel().AddView(b.getObject(),Common.PerXToCurrent(2.0F,ba),top,_scrollview1.getPanel().getWidth(),rowHeight);
            top = top + rowHeight;
        }
        _scrollview1.getPanel().setHeight(top + rowHeight);
        return "";
    }
public String _translate_layout() throws Exception {
		_labelsearchlot.setText(BA.ObjectToCharSequence(main._localizer._translate("modalLot.search")));
		_btnseleccionar.setText(BA.ObjectToCharSequence(main._localizer._translate("modalLot.selectLot")));
		return "";
	}
public String _btnbuscar_click() throws Exception{
		_loadlotteries();
return "";
}
public String _btncerrar_click() throws Exception{
		// Hides the dialog with a 300 ms animation. The boxes and their check states are not
		// removed, so reopening shows the last list.
		_panelbackground.SetVisibleAnimated((int) (300),false);
return "";
}
public String _btnnoseleccionar_click() throws Exception{ 
		_btncerrar_click();
		// Closes the dialog and reports a null list, so the callback receives no selection rather
		// than an empty list.
		_raiseselected((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
return "";
}
public String _btnseleccionar_click() throws Exception{
		List lotteries = new List();
        lotteries.Initialize();
        CompoundButtonWrapper.CheckBoxWrapper b;
        ConcreteViewWrapper c;
        // Walks every view under the scroll panel, not just its direct children; only CheckBox
        // views are read.
        BA.IterableList views = _scrollview1.getPanel().GetAllViewsRecursive();
        for (int i = 0; i < views.getSize(); i++) {
            c = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) views.Get(i));
            if (c.getObjectOrNull() instanceof CheckBox) {
                b = (CompoundButtonWrapper.CheckBoxWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.CheckBoxWrapper(), (CheckBox) c.getObject());
                if (b.getChecked()) {
                    lotteries.Add(b.getTag());
                }
            }
        }
        // With nothing checked, the user gets a message, the dialog stays open and the callback is
        // not called.
        if (lotteries.getSize() == 0) {
            Common.MsgboxAsync(BA.ObjectToCharSequence(main._localizer._translate("general.selectLot")),BA.ObjectToCharSequence(main._localizer._translate("general.Information")),ba);
            return "";
        }
        // The dialog is hidden before the event is raised, so the callback runs while the dialog
        // is already fading out.
        _btncerrar_click();
        _raiseselected(lotteries);
return "";
}

/**
 * Calls prefix_LoterySelected on the callback object; for example, prefix "modal" gives
 * "modal_LoterySelected". If that sub does not exist, the selection is dropped silently.
 */
public String _raiseselected(List selected) throws Exception {
        if (Common.SubExists(ba, _callback, _eventprefix + "_LoterySelected")) {
            Common.CallSubNew2(ba, _callback, _eventprefix + "_LoterySelected", selected);
        }
    return "";
}


public String _jobdone(httpjob j) throws Exception{
        // Hides the progress dialog for every reply, including background POS loads that never
        // showed one.
        Common.ProgressDialogHide();
        JSONParser parser;
        Map m;
        List l;
        if (j._success) {
            // The body is parsed only when utilities._handleresponse accepts it; a rejected reply
            // ends here with no message from this method.
            if (utilities._handleresponse(ba,j._getstring(),(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) Common.Null))) {
                parser = new JSONParser();
                parser.Initialize(j._getstring());
                m = parser.NextObject();
                // The job name picks the branch: "loteria" gives 0 and "loteria_pos" gives 1. Any
                // other name matches no case, and nothing is shown.
                switch (BA.switchObjectToInt(j._jobname,"loteria","loteria_pos")) {
                    case 0:
                        l = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) m.Get("data"));
                        _showlotteries(l);
                        // The list is still rebuilt when empty, which clears the old boxes, and
                        // the message is shown on top.
                        if (l.getSize() == 0) {
                            Common.MsgboxAsync(BA.ObjectToCharSequence(main._localizer._translate("general.noLottery")),BA.ObjectToCharSequence(main._localizer._translate("general.Information")),ba);
                        }
                        break;
                    case 1:

                        l = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) m.Get("data"));
                        // With background mode set in the job tag (background POS load), the first
                        // lottery is picked at once and no list is shown.
                        if (BA.ObjectToBoolean(j._tag)) {
                            if (l.getSize() > 0) {
                                List r = new List();
                                r.Initialize();
                                r.Add(l.Get(0));
                                _raiseselected(r);
                                return "";
                            }
                        }
                        // Reached in foreground mode, or in background mode with an empty list. An
                        // empty list shows a message and leaves the old boxes in place.
                        if (l.getSize() == 0) {
                            Common.MsgboxAsync(BA.ObjectToCharSequence(main._localizer._translate("general.noLottery")),BA.ObjectToCharSequence(main._localizer._translate("general.Information")),ba);
                            return "";
                        }
                        _showlotteries(l);

                }
            }

        } else {
            // On a failed job, a general job message is shown and the list is left as it was.
            Common.MsgboxAsync(BA.ObjectToCharSequence(main._sysmessage.jobMessage),BA.ObjectToCharSequence(main._sysmessage.jobMessageTitle),ba);
        }
return "";
}
/**
 * Object whose subs receive the selection; set by _initialize.
 */
public Object _callback = null;
/**
 * Prefix joined to "_LoterySelected" to name the callback sub.
 */
public String _eventprefix = "";

/**
 * In POS mode this delegates to _loadposlotteries in foreground mode. Otherwise it posts the
 * search text to the admin endpoint, and the reply comes back to _jobdone as job "loteria".
 */
public String _loadlotteries() throws Exception{
        if (_posmode) {
            _loadposlotteries(false);
            return "";
        }
        Common.ProgressDialogShow(ba,BA.ObjectToCharSequence(""));
        Map m;
        m = new Map();
        m.Initialize();
        m.Put("parametro","");
        // Before the layout is loaded, the text field is uninitialized, so the search parameter
        // stays an empty string.
        if (_txtloteria.IsInitialized()) {
            m.Put("parametro",_txtloteria.getText());
        }

        httpjob j = new httpjob();
        j._initialize(ba,"loteria",this);
        j._poststring(main._url_adm + "get_loteria",utilities._buildjsonparams(ba,m));
    return "";
}
/**
 * Makes _loadlotteries use the POS endpoint; set through _setposmode before loading.
 */
public boolean _posmode = false;
public String _setposmode(boolean m) throws Exception {
        _posmode = m;
    return "";
}
/**
 * When true, _loteria_checkedchange acts on checks so that only one box stays checked.
 */
public boolean _singleselect = false;
/**
 * Loads and translates the layout only on the first call, detected by whether the background panel
 * has been initialized.
 */
public String _showmodal(boolean single) throws Exception {
        _singleselect = single;
        if (!_panelbackground.IsInitialized()) {
            _layout.LoadLayout("modal_loteria", ba);
            _translate_layout();
        }
        // Forcing the panel hidden first makes the 300 ms animation always start from invisible,
        // even if the panel was already shown.
        _panelbackground.setVisible(false);
        _panelbackground.SetVisibleAnimated((int) (300),true);
    return "";
}
/**
 * The flag travels in the job tag so that _jobdone can tell a background load from a foreground
 * one. A background load shows no progress dialog and picks the first lottery without showing the
 * list.
 */
public String _loadposlotteries(boolean backgroundMode) throws Exception {
        if (!backgroundMode) {
            Common.ProgressDialogShow(ba,BA.ObjectToCharSequence(""));
        }
        Map m;
        m = new Map();
        m.Initialize();
        m.Put("parametro","");
        if (_txtloteria.IsInitialized()) {
            m.Put("parametro",_txtloteria.getText());
        }
        httpjob j = new httpjob();
        j._initialize(ba,"loteria_pos",this);
        j._tag = backgroundMode;
        j._poststring(main._url_pos + "get_loterias",utilities._buildjsonparams(ba,m));

    return "";
}
/**
 * Runs for every box created with the "loteria" event name. Without _singleselect it does nothing
 * and boxes toggle freely, and an uncheck is never acted on.
 */
public String _loteria_checkedchange(boolean checked) throws Exception {
        CompoundButtonWrapper.CheckBoxWrapper b;
        CompoundButtonWrapper.CheckBoxWrapper o;
        ConcreteViewWrapper c;
        // Common.Sender reads the sender stored by callSub, so this only works while handling the
        // event.
        b = (CompoundButtonWrapper.CheckBoxWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.CheckBoxWrapper(), (CheckBox) Common.Sender(ba));
        // When _singleselect is true, checking a box clears every checked box, the sender
        // included, then re-checks the sender. Only one box stays checked.
        if (_singleselect) {
            if (checked) {
                // uncheck every other lottery, then keep the sender checked
                BA.IterableList views = _scrollview1.getPanel().GetAllViewsRecursive();
                for (int i = 0; i < views.getSize(); i++) {
                    c = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) views.Get(i));
                    if (c.getObjectOrNull() instanceof CheckBox) {
                        o = (CompoundButtonWrapper.CheckBoxWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.CheckBoxWrapper(), (CheckBox) c.getObject());
                        if (o.getChecked()) {
                            o.setChecked(false);
                        }

                    }

                }
                b.setChecked(checked);


            }

        }
    return "";
}
public String _panelbackground_click() throws Exception {
        // Logs an empty message; the click is otherwise ignored.
        Common.LogImpl("68388609","",0);
    return "";
}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		
			// Stores the sender first so that Common.Sender works inside the called sub.
			BA.senderHolder.set(sender);
			if (BA.fastSubCompare(sub, "JOBDONE")) {
				return _jobdone((httpjob) args[0]);
			}
			if (BA.fastSubCompare(sub, "TRANSLATE_LAYOUT")) {
				return _translate_layout();
			}
			// Only these two subs are dispatched here; any other name returns SubNotFound.
			return BA.SubDelegator.SubNotFound;

	}
}
