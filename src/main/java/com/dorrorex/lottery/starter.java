/*
 * A started-only Android Service with no behavior of its own. It declares null references to the
 * other modules, refuses binding, and has a _process_globals that sets nothing.
 */
package com.dorrorex.lottery;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The starter service. Every activity makes sure it has run before its own create; it holds no
 * work of its own.
 */
public class starter extends Service {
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
public com.dorrorex.lottery.ticketpreview _ticketpreview = null;
public com.dorrorex.lottery.transacciones _transacciones = null;
public com.dorrorex.lottery.httputils2service _httputils2service = null;
public anywheresoftware.b4a.keywords.Common __c = null;

@Override
public IBinder onBind(Intent intent) {
    // A null binder means bindService gives clients nothing, so the service can only be started.
    return null;
}
/**
 * There are no process globals here, so it only returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
