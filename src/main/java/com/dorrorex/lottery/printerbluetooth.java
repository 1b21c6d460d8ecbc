/*
 * Provides an initializable class that sets up its BA runtime context and declares no subs of its
 * own. _initialize runs innerInitialize, which creates the BA on first use and shares the loaded
 * sub table across instances through the static htSubs. It then runs the empty _class_globals.
 */
package com.dorrorex.lottery;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class printerbluetooth extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled once by the first instance to initialize and reused by every later one.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dorrorex.lottery.printerbluetooth");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell-mode runtime, _class_globals is called by reflection; otherwise it is raised
        // through raiseEvent2 as "class_globals".
        if (BA.isShellModeRuntimeCheck(ba)) {
			   this.getClass().getMethod("_class_globals", printerbluetooth.class).invoke(this, new Object[] {null});
		}
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public Common __c = null;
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
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports every sub name as not found, because this class dispatches none
// directly.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
}
public String  _class_globals() throws Exception{
return "";
}
}
