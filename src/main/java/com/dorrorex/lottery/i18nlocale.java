/*
 * Routes each translation lookup to one of four language objects, picked by the lowercase code
 * kept in _siglas. _initialize must run first: innerInitialize builds the BA context and runs
 * class_globals, which sets the code to en and creates the four objects, and then each language is
 * initialized with that same BA. _setlanguage only stores the code, and _translate reads it on
 * every call, so a change takes effect on the next lookup.
 */
package com.dorrorex.lottery;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Holds the four language tables and answers each key in the language chosen with _setlanguage
 * (en, es, fr or ht; English until one is set).
 */
public class i18nlocale extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so only the first instance loads the sub table from the class by reflection and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only once per instance, so a second _initialize call keeps the existing
        // context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dorrorex.lottery.i18nlocale");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called by reflection, otherwise it is raised as an event;
        // either way the code goes back to en and fresh language objects replace any old ones.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.dorrorex.lottery.i18nlocale.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
public anywheresoftware.b4a.keywords.Common __c = null;
public String _siglas = "";
public com.dorrorex.lottery.languageenglish _english = null;
public com.dorrorex.lottery.languagespanish _spanish = null;
public com.dorrorex.lottery.languagefrench _french = null;
public com.dorrorex.lottery.languagecreole _creole = null;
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
public com.dorrorex.lottery.starter _starter = null;
public com.dorrorex.lottery.ticketpreview _ticketpreview = null;
public com.dorrorex.lottery.transacciones _transacciones = null;
public com.dorrorex.lottery.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_siglas = "en";
_english = new com.dorrorex.lottery.languageenglish();
_spanish = new com.dorrorex.lottery.languagespanish();
_french = new com.dorrorex.lottery.languagefrench();
_creole = new com.dorrorex.lottery.languagecreole();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// The language objects exist only after innerInitialize has run class_globals, so these calls must
// come after it.
_english._initialize(ba);
_spanish._initialize(ba);
_french._initialize(ba);
_creole._initialize(ba);
return "";
}
/**
 * The code is not checked. A null _lang throws, and any code other than es, fr or ht makes
 * _translate fall back to English. Example: "FR" is stored as "fr" and selects French.
 */
public String  _setlanguage(String _lang) throws Exception{
_siglas = _lang.toLowerCase();
return "";
}
public String  _translate(String _key) throws Exception{
// Gives 0, 1 or 2 for es, fr or ht; any other value, en included, falls to the default branch.
switch (BA.switchObjectToInt(_siglas,"es","fr","ht")) {
case 0:
return _spanish._translate(_key);
case 1:
return _french._translate(_key);
case 2:
return _creole._translate(_key);
default:
return _english._translate(_key);
}
}
/**
 * This delegator serves no sub: it records the sender and reports SubNotFound for every name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
