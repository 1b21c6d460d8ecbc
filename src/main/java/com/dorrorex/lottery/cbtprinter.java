/*
 * Connects to a paired Bluetooth printer over serial and exposes the connection to plain text
 * writing and to a cpcl3 command writer. Callers run _initialize with a module and event name,
 * then _connecttoprinter, which picks a paired device and starts an asynchronous connect. The
 * outcome arrives in _btprinter_connected, which opens both writers and reports true or false
 * through the stored module and event name. _connected is the shared state that _flush,
 * _disconnect and the status queries read.
 */
package com.dorrorex.lottery;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cbtprinter extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs; 
    /**
     * Creates the BA context once per instance. The static htSubs table is loaded by the first
     * instance and reused by later ones, and then class_globals runs to reset every field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dorrorex.lottery.cbtprinter");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", cbtprinter.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.Serial.BluetoothAdmin _btadmin = null;
    /**
     * Address requested by the caller; an empty value means the user chooses a device.
     */
    public String _mac = "";
    public anywheresoftware.b4a.objects.Serial _serial1 = null;
    public anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _out = null;
    public boolean _connected = false;
    public String _modulename = "";
    public String _eventname = "";
    public com.dorrorex.lottery.cpcl3 _cpcl = null;
    /**
     * Address actually passed to Connect, cleared again when the streams fail to open.
     */
    public String _address = "";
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

/**
 * Receives the Serial's Connected event and is the single place where the result of a connect
 * attempt is handled.
 */
public String  _btprinter_connected(boolean _connected1) throws Exception{
_connected = _connected1;
if (_connected1==__c.True) { 
try {
// _out and _cpcl write to the same serial output stream, so text and printer commands share one
// channel.
_out.Initialize(_serial1.getOutputStream());
_cpcl._initialize(ba,(anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper(), _serial1.getOutputStream()));
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("613041671",__c.LastException(getActivityBA()).getMessage(),0);
// A failure to open the streams clears the stored address and reports not connected.
_address = "";
_connected = __c.False;
 };
 };
// Runs on both the success and the failure path, so the caller's event always receives the final
// flag.
__c.CallSubNew2(ba,_modulename,_eventname,_connected);
return "";
}
public String  _class_globals() throws Exception{
_btadmin = new anywheresoftware.b4a.objects.Serial.BluetoothAdmin();
_mac = "";
_serial1 = new anywheresoftware.b4a.objects.Serial();
_out = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_connected = __c.False;
_modulename = "";
_eventname = "";
_cpcl = new com.dorrorex.lottery.cpcl3();
_address = "";
return "";
}
public String  _disconnect() throws Exception{
// Returns early when not connected, leaving the serial link untouched.
if (_connected==__c.False) { 
return "";};
if (_out.IsInitialized()) { 
// Flush comes before Close so that buffered text reaches the printer.
_out.Flush();
_out.Close();
 };
_serial1.Disconnect();
_connected = __c.False;
return "";
}
public String  _connecttoprinter(String _mac1) throws Exception{
anywheresoftware.b4a.objects.collections.Map _pairedbluetooths = null;
anywheresoftware.b4a.objects.collections.List _l = null;
_pairedbluetooths = new anywheresoftware.b4a.objects.collections.Map();
_l = new anywheresoftware.b4a.objects.collections.List();
_mac = _mac1;
// The map is initialized before the try, so if GetPairedDevices throws it stays empty and the size
// check below reports no printer.
_pairedbluetooths.Initialize();
try {
_pairedbluetooths = _serial1.GetPairedDevices();
 } 
       catch (Exception e) {
			ba.setLastException(e);
if (_out.IsInitialized()) {_out.Close();};
_serial1.Disconnect();
 };
if (_pairedbluetooths.getSize()==0) { 
__c.MsgboxAsync(BA.ObjectToCharSequence("No se ha encontrado printer. Vincule el printer o verifique si el Bluetooth este encendido"),BA.ObjectToCharSequence("BlueTooth Printer Connect"),ba);
return "";
 };
_l.Initialize();
int _res = -1;
{
final int _last = _pairedbluetooths.getSize()-1;
for (int _x = 0 ; _x <= _last ; _x++) {
__c.LogImpl("613107228","GetKeyAt:"+BA.ObjectToString(_pairedbluetooths.GetKeyAt(_x))+"  Get:"+BA.ObjectToString(_pairedbluetooths.Get((Object)(_x))),0);
// The list holds the map keys, which InputList shows to the user; the values are the addresses
// compared to _mac and passed to Connect.
_l.Add(_pairedbluetooths.GetKeyAt(_x));
// An empty address skips matching, so the user picks from the list below.
if (_mac.length()!=0) { 
// stop at the paired device whose value matches the requested address
if (_pairedbluetooths.Get(_pairedbluetooths.GetKeyAt(_x)).equals((Object)(_mac))) { 
_res = _x;
break;
 };
 };
 }
};
// With no match, a single paired device is taken directly and several devices open a chooser. For
// example, one device and an empty _mac give _res 0 with no prompt.
if (_res==-1) { 
if (_l.getSize()>1) { 
_res = __c.InputList(_l,BA.ObjectToCharSequence("Elija el Printer"),(int) (-1),getActivityBA());}
else {
_res = 0;};
// InputList returns the cancel value instead of an index when the chooser is dismissed.
if (_res==__c.DialogResponse.CANCEL) { 
return "";};
 };
__c.LogImpl("613107250","Selected Device:"+BA.ObjectToString(_pairedbluetooths.Get(_l.Get(_res)))+"  L.Get(Res): "+BA.ObjectToString(_l.Get(_res)),0);
_address = BA.ObjectToString(_pairedbluetooths.Get(_l.Get(_res)));
_serial1.Connect(ba,BA.ObjectToString(_pairedbluetooths.Get(_l.Get(_res))));
__c.ProgressDialogShow(getActivityBA(),BA.ObjectToCharSequence("Connecting to Printer..."));
return "";
}
public String  _flush() throws Exception{
// Guarded by _connected so that a stream that was not opened is not flushed.
if (_connected) { 
_out.Flush();
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _modulename1,String _eventname1) throws Exception{
innerInitialize(_ba);
_modulename = _modulename1;
_eventname = _eventname1;
_connected = __c.False;
_mac = "";
_btadmin.Initialize(ba,"BlueTooth");
// This event prefix must match the _btprinter_connected handler for the connect result to arrive.
_serial1.Initialize("BTPrinter");
return "";
}
public boolean  _isconnected() throws Exception{
return _connected;
}
/**
 * Reads the same flag as _isconnected.
 */
public boolean  _isopen() throws Exception{
return _connected;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and returns SubNotFound for every name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
