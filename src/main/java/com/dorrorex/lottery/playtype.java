/*
 * Holds numeric codes for play types as static ints in a code module, with no instance behaviour.
 * The codes stay 0 until _process_globals assigns them.
 */
package com.dorrorex.lottery;

import anywheresoftware.b4a.keywords.Common;

public class playtype {
	private static playtype mostCurrent = new playtype();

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
    public playway _playway = null;
    public starter _starter = null;
    public ticketpreview _ticketpreview = null;
    public transacciones _transacciones = null;
    public httputils2service _httputils2service = null;

public static int _picktype1;
public static int _picktype2;
public static int _picktype3;
public static int _picktype4;
public static int _picktype5;
/**
 * Set to 21, outside the 1 to 11 run of the other picktype fields, and assigned second in
 * _process_globals.
 */
public static int _picktype21;
public static int _picktype6;
public static int _picktype7;
public static int _picktype8;
public static int _picktype9;
public static int _picktype10;
public static int _picktype11;
public static int _pickp_x99;
public static int _pickp_9x9;
public static int _pickp_99x;
public static int _pickp_xx99;
public static int _pickp_x9x9;
public static int _pickp_x99x;
public static int _pickp_9x9x;
public static int _pickp_9xx9;
public static int _pickp_99xx;

/**
 * A code module has no wrapped object, so any call throws a RuntimeException.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}

/**
 * Each code is distinct: 1 to 11 for picktype1 to picktype11, 21 for picktype21, and 12 to 20 for
 * the nine pickp fields in declaration order.
 */
public static String _process_globals() throws Exception{
_picktype1 = (int) (1);
_picktype21 = (int) (21);
_picktype2 = (int) (2);
_picktype3 = (int) (3);
_picktype4 = (int) (4);
_picktype5 = (int) (5);
_picktype6 = (int) (6);
_picktype7 = (int) (7);
_picktype8 = (int) (8);
_picktype9 = (int) (9);
_picktype10 = (int) (10);
_picktype11 = (int) (11);
_pickp_x99 = (int) (12);
_pickp_9x9 = (int) (13);
_pickp_99x = (int) (14);
_pickp_xx99 = (int) (15);
_pickp_x9x9 = (int) (16);
_pickp_x99x = (int) (17);
_pickp_9x9x = (int) (18);
_pickp_9xx9 = (int) (19);
_pickp_99xx = (int) (20);
return "";
}
}
