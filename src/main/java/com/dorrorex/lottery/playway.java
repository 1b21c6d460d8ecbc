package com.dorrorex.lottery;

import anywheresoftware.b4a.keywords.Common;

/**
 * Code module holding the play way codes of a generated series: straight, or straight and box. The codes are
 * the positions of pointofsale's spread list (none, straight, straight and box).
 */
public class playway {
	private static playway mostCurrent = new playway();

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
    public starter _starter = null;
    public ticketpreview _ticketpreview = null;
    public transacciones _transacciones = null;
    public httputils2service _httputils2service = null;

public static int _none;
public static int _straight;
public static int _straightbox;

public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}

public static String _process_globals() throws Exception{
_none = (int) (0);
_straight = (int) (1);
_straightbox = (int) (2);
return "";
}
}
