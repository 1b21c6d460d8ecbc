/*
 * Produces a URI that another app can open for a file in a shared folder, and attaches that URI to
 * an intent. _initialize picks the mode once: FileProvider with an internal "shared" folder on SDK
 * 24 and later or when external storage is not writable, and otherwise a plain file URI under an
 * external "shared" folder. _getfileuri builds the URI for that mode, and _setintentfiledata
 * places it on an intent with read access. Files must be written into _shareddir before a URI is
 * requested for them.
 */
package com.dorrorex.lottery;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs; 
    /**
     * Creates the BA context once, shares the static sub table across instances, and resets the
     * fields through class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dorrorex.lottery.fileprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fileprovider.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Folder that every URI points into; set by _initialize.
     */
    public String _shareddir = "";
    public boolean _usefileprovider = false;
    public anywheresoftware.b4a.objects.RuntimePermissions _permissions = null;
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
_shareddir = "";
_usefileprovider = false;
_permissions = new anywheresoftware.b4a.objects.RuntimePermissions();
return "";
}
/**
 * In both branches the file name is resolved relative to _shareddir.
 */
public Object  _getfileuri(String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _fp = null;
anywheresoftware.b4j.object.JavaObject _file = null;
anywheresoftware.b4j.object.JavaObject _uri = null;
if (_usefileprovider==__c.False) { 
_uri = new anywheresoftware.b4j.object.JavaObject();
_uri.InitializeStatic("android.net.Uri");
return _uri.RunMethod("parse",new Object[]{(Object)("file://"+__c.File.Combine(_shareddir,_filename))});
 }else {
_file = new anywheresoftware.b4j.object.JavaObject();
_file.InitializeNewInstance("java.io.File",new Object[]{(Object)(_shareddir),(Object)(_filename)});
_fp = new anywheresoftware.b4j.object.JavaObject();
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(ba);
_fp.InitializeStatic("androidx.core.content.FileProvider");
// The authority is the package name plus ".provider". It must equal the authority of the
// FileProvider declared in the manifest, or getUriForFile fails.
return _fp.RunMethod("getUriForFile",new Object[]{(Object)(_context.getObject()),(Object)(__c.Application.getPackageName()+".provider"),(Object)(_file.getObject())});
 }
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.phone.Phone _phone = null;
_phone = new anywheresoftware.b4a.phone.Phone();
// Either a newer SDK or unwritable external storage forces the FileProvider route.
if (_phone.getSdkVersion()>=24 || !__c.File.getExternalWritable()) { 
_usefileprovider = __c.True;
_shareddir = __c.File.Combine(__c.File.getDirInternal(),"shared");
// The folder is created here so that files can be written into it before they are shared.
__c.File.MakeDir("",_shareddir);
 }else {
_usefileprovider = __c.False;
_shareddir = _permissions.GetSafeDirDefaultExternal("shared");
 };
__c.LogImpl("619136522","Using FileProvider? "+__c.SmartStringFormatter("",(Object)(_usefileprovider)),0);
return "";
}
/**
 * Sets the URI from _getfileuri as the intent's data through JavaObject, then adds the read flag
 * while keeping any flags already set.
 */
public String  _setintentfiledata(anywheresoftware.b4a.objects.IntentWrapper _intent,String _filename) throws Exception{
((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _intent.getObject())).RunMethod("setData",new Object[]{_getfileuri(_filename)});
// flag 1 grants read permission on the URI
_intent.setFlags(__c.Bit.Or(_intent.getFlags(),(int) (1)));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and returns SubNotFound for every name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
