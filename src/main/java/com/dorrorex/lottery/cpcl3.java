/*
 * Sends printer escape sequences over an output stream and keeps its own copy of the settings it
 * has sent in public fields. Most setters build their bytes through _buildcommand or
 * _formatcommand, which put ESC (27) before the command text and write everything in one call;
 * _sendformattedcommand does the same for commands that carry two numbers. _initialize must run
 * first, because it binds the stream, resets the printer, sets 300 dpi and picks a font so that
 * _charsperline is nonzero. _printcentered and _printright rely on _charsperline, which only the
 * font and mode methods set, and _printframe relies on _dpi from _setgraphicsdpi. Text goes out
 * through _printline or _printlinecrlf, encoded as Windows-1252.
 */
package com.dorrorex.lottery;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Printer helper that keeps mirrored state in its fields.
 */
public class cpcl3 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances; it is loaded from this class once, on the first
     * initialization, and reused after that.
     */
    private static HashMap<String, Method> htSubs;
	/**
	 * Creates the BA only once per instance, then runs _class_globals, either by reflection in
	 * shell mode or as a raised event. That resets every field, _printer included, so callers must
	 * assign their own values after this call.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dorrorex.lottery.cpcl3");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", cpcl3.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public File.OutputStreamWrapper _printer = null;
public int _emphasis = 0;
public int _leftmargin = 0;
/**
 * Kept in step with the last value sent by _setmaxlength; _resetflags sets it back to 0.
 */
public int _maxlength = 0;
public int _linelength = 0;
public int _darkness = 0;
public int _pitch = 0;
public boolean _italic = false;
public boolean _online = false;
public boolean _underlined = false;
public int _printwidtha = 0;
public int _printwidthb = 0;
/**
 * Columns that the centring and right-align maths assume. It is 0 until a font or mode method sets
 * 80, 100 or 133.
 */
public int _charsperline = 0;
/**
 * Stays 0 unless _setgraphicsdpi receives one of its five accepted values; _printframe scales by
 * it.
 */
public int _dpi = 0;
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
 * Sends three fixed font commands, then records 133 columns for _printcentered and _printright.
 */
public String  _setcourierfont() throws Exception{
	_buildcommand("(s0p16v3b0s3t1Q");
	_buildcommand("&k4S");
		_buildcommand("(0N");
		_charsperline = 133;	
		return "";
	}
public String  _setcourierproportional() throws Exception{
	_buildcommand("(s1p16v3b0s3tQ");
	_buildcommand("&k4S");
		_buildcommand("(0N");
		_charsperline = 133;	
		return "";
	}
public String  _printcentered(int _row,String _linetext) throws Exception{
		// _charsperline is 0 until a font or mode method sets it, so nothing prints before then.
		if (_charsperline<=0) {return "";};		
		// The offset is half the free width, for example (80 - 20) / 2 = 30 columns for a
		// 20-character text.
		_setrowandcolumn(_row,(int) ((_charsperline-_linetext.length())/(double)2));
		// A column of -1 tells _printline not to send a column again, since _setrowandcolumn has
		// already placed the cursor.
		_printline(-1,_linetext);		
		return "";
	}
/**
 * Restores every mirrored field to its default and gives _printer a fresh, unbound wrapper.
 */
public String  _class_globals() throws Exception{
_printer = new File.OutputStreamWrapper();
_emphasis = 0;
_leftmargin = 0;
_maxlength = 0;
_linelength = 0;
_darkness = 0;
_pitch = 0;
_italic = false;
_online = false;
_underlined = false;
_printwidtha = 0;
_printwidthb = 0;
_charsperline = 0;
_dpi = 0;
return "";
}
public String  _setfontface(int _font) throws Exception{
		// Sends ESC &l<font>F, the same command that _setpitch sends as its second step.
		_formatcommand("&l", _font, "F");
		return "";
	}
public String  _printframe(int _yoffset,int _xoffset,int _width,int _height,int _border) throws Exception{
// printer dots per 1/75 inch
int _scale = (int) (_dpi/75.0);
// Border thickness in dots. At 300 dpi with _border 2 this is 4 * 2 = 8. If _dpi was never set to
// an accepted value, _scale and all borders are 0.
int _borderdots = _scale*_border;
// Moves the cursor to the frame's corner before any raster rows are sent, for example
// ESC*p100x50Y.
_sendformattedcommand("*p",_xoffset,"x",_yoffset,"Y");
// A width of -1 becomes _dpi bytes per raster row, so 300 at the default 300 dpi.
if ((_width==-1)) { 
_width = _dpi;};
int _borderbytes = _borderdots*2;
// Has room for the header (ESC * b, the width digits, W) and one row of data. For a width of 300
// and 8 border dots that is 300 + 16 + 10 = 326 bytes.
byte[] _bytescmd = new byte[_width+_borderbytes+10];
// Passing false sends the *r1A variant.
_setrastermode(false);
// Total raster rows, for example a height of 100 at scale 4 gives 400.
int _rows = _height*_scale;
byte _rightbits = (byte)0;
byte _leftbits = (byte)0;
// Runs min(_border, 9) times. Each pass adds one set bit to _rightbits from the low end and to
// _leftbits from the high end.
for (int _m = 0; _m <= 8 && _m < _border; _m++) {
_rightbits = (byte) Bit.Or(Bit.ShiftLeft(_rightbits,1),1);
_leftbits = (byte) Bit.Or(Bit.ShiftRight(_leftbits,1),128);
}
// The second loop keeps shifting border bits in. Both patterns fill from their own end, so after
// eight or more passes in total each byte is 0xFF (-1).
int _lastborder = _borderdots-1;
for (int _m = 0; _m <= _lastborder; _m++) {
_rightbits = (byte) Bit.Or(Bit.ShiftLeft(_rightbits,1),1);
_leftbits = (byte) Bit.Or(Bit.ShiftRight(_leftbits,1),128);
}
// raster row header: ESC * b <width> W
String _s = BA.NumberToString(_width);
// Each digit of the width is one byte in Windows-1252, so the header grows by one byte per digit.
byte[] _b = _s.getBytes("WINDOWS-1252");
_bytescmd[0] = (byte)(27);
_bytescmd[1] = (byte)(42);
_bytescmd[2] = (byte)(98);
int _a = 3;
for (int _m = 0; _m <= _s.length()-1; _m++) {
_bytescmd[_a] = _b[_m];
_a = _a+1;
}
// The byte W (87) closes the header, and row data starts right after it.
_bytescmd[_a] = (byte)(87);
int _datastart = _a+1;
int _lastcolumn = _width-1;
int _rowend = _datastart;
// Fills one full row with 0xFF; _rowend ends one past the last data byte.
for (int _m = 0; _m <= _lastcolumn; _m++) {
_bytescmd[_rowend] = (byte)(-1);
_rowend = _rowend+1;
}
// top border
for (int _m = 0; _m <= _lastborder; _m++) {
// Written _borderdots times. This is the same full row each time.
_printer.WriteBytes(_bytescmd,0,_rowend);
}
// side borders with blank interior
_bytescmd[_datastart] = _leftbits;
int _pos = _datastart+1;
// The zero run holds width - 2 bytes, so a side row carries the width bytes that its header
// declares.
int _lastblank = _width-3;
for (int _m = 0; _m <= _lastblank; _m++) {
_bytescmd[_pos] = (byte)(0);
_pos = _pos+1;
}
_bytescmd[_pos] = _rightbits;
int _sideend = _pos+1;
// Side rows are _rows minus the top and bottom bands. With 400 rows and 8 border dots this gives
// 400 - 16 = 384 rows, so the frame totals 400 rows.
int _lastside = _rows-(_borderbytes+1);
for (int _m = 0; _m <= _lastside; _m++) {
_printer.WriteBytes(_bytescmd,0,_sideend);
}
// bottom border
for (int _m = 0; _m <= _lastcolumn; _m++) {
_bytescmd[_datastart] = (byte)(-1);
_datastart = _datastart+1;
}
for (int _m = 0; _m <= _lastborder; _m++) {
_printer.WriteBytes(_bytescmd,0,_datastart);
}
// Ends the raster graphic once every row has been written.
_clearraster();
return "";
}
public String  _cancelheader() throws Exception{
		_buildcommand("&l0H");
		return "";
	}
public String  _selectfonta() throws Exception{
		// The five font selectors only record 80 columns and send one fixed command each.
		_charsperline = 80;
		_buildcommand("(s16602");
		return "";
	}
public String  _selectfontb() throws Exception{
		_charsperline = 80;
		_buildcommand("(s4101");
		return "";
	}
public String  _selectfontc() throws Exception{
		_charsperline = 80;
		_buildcommand("(s3T");
		return "";
	}
public String  _selectfontd() throws Exception{
		_charsperline = 80;
		_buildcommand("(s6T");
		return "";
	}
public String  _selectfonte() throws Exception{
		_charsperline = 80;
		_buildcommand("(s4148");
		return "";
	}
public String  _selectrasterone() throws Exception{
		_buildcommand("*r1Q");
		return "";
	}
public String  _clearraster() throws Exception{
		_buildcommand("*rC");
		return "";
	}
public String  _selectrastertwo() throws Exception{
		_buildcommand("*r2Q");
		return "";
	}
public String  _setposition1() throws Exception{
		_buildcommand("*p1N");
		return "";
	}
public String  _setposition0() throws Exception{
		_buildcommand("*p0N");
		return "";
	}
public String  _setposition2() throws Exception{
		_buildcommand("*p2N");
		return "";
	}
public String  _setposition3() throws Exception{
		_buildcommand("*p3N");
		return "";
	}
public String  _setposition4() throws Exception{
		_buildcommand("*p4N");
		return "";
	}
public String  _setxoffset(int _xoffset) throws Exception{
		_formatcommand("*b", _xoffset, "X");
		return "";
	}
public String  _setyoffset(int _yoffset) throws Exception{
		_formatcommand("*b", _yoffset, "Y");
		return "";
	}
public String  _setgraphicsdpi(int _dpi1) throws Exception{
	// Any other value is ignored, and both _dpi and the printer keep their previous setting.
	if (_dpi1==75||_dpi1==100||_dpi1==150||_dpi1==300||_dpi1==600) {
		_dpi = _dpi1;
		_formatcommand("*t", _dpi1, "R");
	};		
		return "";
	}
public String  _setrastermode(boolean _setmode) throws Exception{
	// true sends *r0A and false sends *r1A.
	if (_setmode==true) {
		_buildcommand("*r0A");
	} else {
		_buildcommand("*r1A");
	};		
		return "";
	}
public String  _setrastersize(int _size) throws Exception{
		_formatcommand("*r", _size, "S");
		return "";
	}
public String  _initrasterprinter() throws Exception{
	// Uses the same 133-column layout as _setcourierfont, but with a different font command.
	_buildcommand("(s0p13v2b0s16602t1Q");
	_buildcommand("&k2S");
		_buildcommand("(0N");
		_charsperline = 133;	
		return "";
	}
public String  _initialize(BA _ba,File.OutputStreamWrapper _printj) throws Exception{
// Must come before the stream assignment, because _class_globals replaces _printer with a new
// wrapper.
innerInitialize(_ba);
_printer = _printj;
// Logs the wrapper that was passed in, under a fixed log id.
Common.LogImpl("615007747",BA.ObjectToString(_printj),0);
_darkness = (int) (0);
_pitch = (int) (0);
_leftmargin = (int) (0);
_maxlength = (int) (0);
_emphasis = (int) (0);
_linelength = (int) (0);
_online = Common.True;
_underlined = Common.False;
// reset the printer to a known state
_formfeed();
_resetflags();
_setitalic();
_setready();
_setspacingtwo();
_setunderline(Common.True);
_setdarkness((int) (6));
_setpitch((int) (66));
_setleftmargin((int) (0));
_setmaxlength((int) (80));
_setemphasis((int) (0));
// Sets _dpi to 300, which _printframe needs in order to scale its borders.
_setgraphicsdpi((int) (300));
// Both widths are kept in fields and then sent as *c<n>A and *c<n>B.
_printwidtha = (int) (2400);
_printwidthb = (int) (3100);
_formatcommand("*c",_printwidtha,"A");
_formatcommand("*c",_printwidthb,"B");
// Sets _charsperline to 80 so that centred and right-aligned printing work right after
// initialization.
_selectfontc();
_buildcommand("(0N");
return "";
}
public String  _endjob() throws Exception{
		// Only the field changes before the command is sent. _setready sets it back to true.
		_online = false;
		_buildcommand("&l1O");
		return "";
	}
public String  _setdarkness(int _level) throws Exception{
		_darkness = _level;
		_formatcommand("&l", _level, "D");
		return "";
	}
public String  _setpitch(int _pitch1) throws Exception{
		// Sends the same number twice, once with P and once with F as the final letter.
		_pitch = _pitch1;
		_formatcommand("&l", _pitch1, "P");
		_formatcommand("&l", _pitch1, "F");
		return "";
	}
public String  _selectfontsymbola() throws Exception{
		_buildcommand("(s3B");
		return "";
	}
public String  _selectfontsymbolb() throws Exception{
		_buildcommand("(s7B");
		return "";
	}
public String  _selectfontsymbolc() throws Exception{
		_buildcommand("(s0B");
		return "";
	}
public String  _resetflags() throws Exception{
		// Clears the mirrored margin, length and emphasis fields and sends ESC 9. _italic,
		// _underlined and _darkness keep their values.
		_leftmargin = 0;
		_maxlength = 0;
		_linelength = 0;
		_emphasis = 0;
		_buildcommand("9");
		return "";
	}
public String  _sendseparator() throws Exception{
		_buildcommand("=");
		return "";
	}
public String  _setrowandcolumn(int _row,int _column) throws Exception{
		// Row first, then column, each as a separate escape sequence.
		_setrow(_row);
		_setcolumn(_column);
		return "";
	}
public String  _setcolumn(int _column) throws Exception{
		_formatcommand("&a", _column, "C");
		return "";
	}
public String  _setcolumnwidth(int _spacing,boolean _single) throws Exception{
	if (_single==true) {
		// The + or - sign goes inside the prefix, so the number is sent as a relative move, for
		// example ESC&a+5C.
		_formatcommand("&a+", _spacing, "C");
	} else {
		_formatcommand("&a-", _spacing, "C");
	};		
		return "";
	}
public String  _setrow(int _row) throws Exception{
		_formatcommand("&a", _row, "R");
		return "";
	}
public String  _setrowspacing(int _spacing,boolean _doublespaced) throws Exception{
	if (_doublespaced==true) {
		// Same relative + or - scheme as _setcolumnwidth, but with R for rows.
		_formatcommand("&a+", _spacing, "R");
	} else {
		_formatcommand("&a-", _spacing, "R");
	};		
		return "";
	}
public String  _setpositionxy(int _x,int _y) throws Exception{
		// Sent as two separate commands, whereas _printframe packs X and Y into one.
		_formatcommand("*p", _x, "X");
		_formatcommand("*p", _y, "Y");
		return "";
	}
public String  _emphasisoff() throws Exception{
		_buildcommand("&s0C");
		_buildcommand("(s0p16v0b0s16602t1Q");
		_buildcommand("&k0S");
			_buildcommand("(0N");
			// Goes back to 80 columns after the three font commands.
			_charsperline = 80;	
		return "";
	}
public String  _setwidefont() throws Exception{
		_buildcommand("&s0C");
		_buildcommand("(s1p8v0b0s16602t1Q");
		_buildcommand("&k2S");
			_buildcommand("(0N");
			_charsperline = 133;	
		return "";
	}
public String  _setdoubleheight() throws Exception{
		_buildcommand("&s0C");
		_buildcommand("(s1p10v0b0s16602t1Q");
		_buildcommand("&k2S");
			_buildcommand("(0N");
			// This mode alone uses 100 columns.
			_charsperline = 100;	
		return "";
	}
public String  _clearitalic() throws Exception{
		_italic = false;
		// Setting sends &l2A and clearing sends &l3A, and each also updates _italic.
		_buildcommand("&l3A");
		return "";
	}
public String  _setitalic() throws Exception{
		_italic = true;
		_buildcommand("&l2A");
		return "";
	}
public String  _setready() throws Exception{
		_online = true;
		_buildcommand("&l0O");
		return "";
	}
public String  _setspacingzero() throws Exception{
		_buildcommand("(s0Q");
		return "";
	}
public String  _setspacingtwo() throws Exception{
		_buildcommand("(s2Q");
		return "";
	}
public String  _formfeed() throws Exception{
		// Sends ESC E. _initialize sends it before anything else.
		_buildcommand("E");
		return "";
	}
public String  _printright(int _row,String _linetext) throws Exception{
		if (_charsperline<=0) {return "";};		
		// Leaves one column free on the right. For 80 columns and a 10-character text the column
		// is 80 - 10 - 1 = 69. A longer text gives a negative column, which is sent as is.
		_setrowandcolumn(_row,(int) (_charsperline-_linetext.length()-1));
		_printline(-1,_linetext);		
		return "";
	}
// Sends ESC and the command to the printer.
public boolean  _buildcommand(String _command) throws Exception{
byte[] _bytes = null;
byte[] _b = null;
int _a = 0;
int _m = 0;
// Fixed 100-byte buffer. The check below returns false without writing for commands longer than 99
// characters, and the callers here ignore that result.
_bytes = new byte[(int) (100)];
_b = _command.getBytes("WINDOWS-1252");
if (_command.length()+1>_bytes.length) { 
return Common.False;};
_a = (int) (0);
{
final int step9 = 1;
final int limit9 = (int) (_command.length()-1);
_m = (int) (0) ;
for (;_m <= limit9 ;_m = _m + step9 ) {
// Copying starts at index 1 after ESC, so the last used index equals the length.
_bytes[(int) (_a+1)] = _b[_m];
_a = (int) (_a+1);
 }
};
// ESC is written last into index 0, then the whole command goes out in a single write, for example
// &l0H gives 5 bytes.
_bytes[(int) (0)] = (byte)(27);
_printer.WriteBytes(_bytes,(int) (0),(int) (_a+1));
return Common.True;
}
// Sends ESC, prefix, number and suffix to the printer.
public boolean  _formatcommand(String _prefix,int _param,String _suffix) throws Exception{
byte[] _bytes = null;
byte[] _b = null;
byte[] _c = null;
String _p = "";
int _a = 0;
int _m = 0;
// Output layout: ESC, prefix, decimal digits, suffix. For example ("&a", 12, "C") writes ESC&a12C,
// 6 bytes.
_bytes = new byte[(int) (100)];
_b = _prefix.getBytes("WINDOWS-1252");
_c = _suffix.getBytes("WINDOWS-1252");
_p = BA.NumberToString(_param);
_a = 0;
_m = 0;
if (_prefix.length()+_suffix.length()+_p.length()+1>_bytes.length) { 
return Common.False;};
_a = (int) (0);
{
final int step9 = 1;
final int limit9 = (int) (_prefix.length()-1);
_m = (int) (0) ;
for (;_m <= limit9 ;_m = _m + step9 ) {
_bytes[(int) (_a+1)] = _b[_m];
_a = (int) (_a+1);
 }
};
{
final int step14 = 1;
final int limit14 = (int) (_p.length()-1);
_m = (int) (0) ;
for (;_m <= limit14 ;_m = _m + step14 ) {
// Digits and a leading minus sign are ASCII, so casting each char to a byte gives its encoded
// value.
_bytes[(int) (_a+1)] = (byte)(_p.charAt(_m));
_a = (int) (_a+1);
 }
};
{
final int step20 = 1;
final int limit20 = (int) (_c.length-1);
_m = (int) (0) ;
for (;_m <= limit20 ;_m = _m + step20 ) {
_bytes[(int) (_a+1)] = _c[_m];
_a = (int) (_a+1);
 }
};
_bytes[(int) (0)] = (byte)(27);
_printer.WriteBytes(_bytes,(int) (0),(int) (_a+1));
return Common.True;
}
// Sends ESC prefix param1 middle param2 suffix to the printer.
public boolean  _sendformattedcommand(String _prefix,int _param1,String _middle1,int _param2,String _suffix) throws Exception{
String _s1 = "";
String _s2 = "";
byte[] _prefixb = null;
byte[] _middleb = null;
byte[] _sufixb = null;
byte[] _p1 = null;
byte[] _p2 = null;
byte[] _bytes = null;
int _a = 0;
int _m = 0;
_s1 = BA.NumberToString(_param1);
_s2 = BA.NumberToString(_param2);
_prefixb = _prefix.getBytes("WINDOWS-1252");
_middleb = _middle1.getBytes("WINDOWS-1252");
_sufixb = _suffix.getBytes("WINDOWS-1252");
_p1 = _s1.getBytes("WINDOWS-1252");
_p2 = _s2.getBytes("WINDOWS-1252");
_bytes = new byte[(int) (100)];
_a = 0;
_m = 0;
// Same 99-character limit as the single-number form.
if (_prefix.length()+_middle1.length()+_suffix.length()+_s1.length()+_s2.length()+1>_bytes.length) { 
return Common.False;
 };
_bytes[(int) (0)] = (byte)(27);
// The write index starts after ESC, so _a ends as the total length. For example ("*p", 100, "x",
// 50, "Y") writes 1+2+3+1+2+1 = 10 bytes.
_a = (int) (1);
{
final int step11 = 1;
final int limit11 = (int) (_prefix.length()-1);
_m = (int) (0) ;
for (;_m <= limit11 ;_m = _m + step11 ) {
_bytes[_a] = _prefixb[_m];
_a = (int) (_a+1);
 }
};
{
final int step14 = 1;
final int limit14 = (int) (_s1.length()-1);
_m = (int) (0) ;
for (;_m <= limit14 ;_m = _m + step14 ) {
_bytes[_a] = _p1[_m];
_a = (int) (_a+1);
 }
};
{
final int step17 = 1;
final int limit17 = (int) (_middle1.length()-1);
_m = (int) (0) ;
for (;_m <= limit17 ;_m = _m + step17 ) {
_bytes[_a] = _middleb[_m];
_a = (int) (_a+1);
 }
};
{
final int step19 = 1;
final int limit19 = (int) (_s2.length()-1);
_m = (int) (0) ;
for (;_m <= limit19 ;_m = _m + step19 ) {
_bytes[_a] = _p2[_m];
_a = (int) (_a+1);
 }
};
{
final int step23 = 1;
final int limit23 = (int) (_suffix.length()-1);
_m = (int) (0) ;
for (;_m <= limit23 ;_m = _m + step23 ) {
_bytes[_a] = _sufixb[_m];
_a = (int) (_a+1);
 }
};
_printer.WriteBytes(_bytes,(int) (0),_a);
return Common.True;
}
public String  _setlinelength(int _length) throws Exception{
		// Only recorded in the field; no printer command is sent.
		_linelength = _length;
		return "";
	}
public String  _configureprinter(int _leftmargin1,int _maxlength1,int _emphasis1,int _length) throws Exception{
		// Runs first because it zeroes the mirrored fields that the setters below then set again.
		_resetflags();
		_setleftmargin(_leftmargin1);
		_setmaxlength(_maxlength1);
		_setemphasis(_emphasis1);
		_setlinelength(_length);
		// Finishes by moving the cursor to row 0.
		_setrow(0);
		return "";
	}
public String  _setleftmargin(int _margin) throws Exception{
		_leftmargin = _margin;
		_formatcommand("&a", _margin, "L");
		return "";
	}
public String  _setmaxlength(int _columns) throws Exception{
		_maxlength = _columns;
		_formatcommand("&a", _columns, "M");
		return "";
	}
public String  _setwidespacing(boolean _singleoriginal) throws Exception{
	if (_singleoriginal==true) {
		// true sends &k6W and false sends &k5W.
		_buildcommand("&k6W");
	} else {
		_buildcommand("&k5W");
	};		
		return "";
	}
public String  _setemphasis(int _em) throws Exception{
		_emphasis = _em;
		_formatcommand("&l", _em, "E");
		return "";
	}
public String  _setunderline(boolean _doundeline) throws Exception{
	if (_doundeline==true) {
		_buildcommand("&l1L");
	} else {
		_buildcommand("&l0L");
	};
	// Updated after the command, whichever branch ran.
	_underlined = _doundeline;		
		return "";
	}
public String  _printline(int _column,String _text) throws Exception{
String _aux = "";
byte[] _bytes = null;
if (_column!=-1) { 
_setcolumn(_column);};
// Appends one space after the text; no line break is added.
_aux = _text+" ";
_bytes = _aux.getBytes("WINDOWS-1252");
try {
// Writes _aux.length() bytes, which matches the array because Windows-1252 gives one byte per
// character.
_printer.WriteBytes(_bytes,(int) (0),_aux.length());
 } 
       catch (Exception e) {
			// A failed write shows a warning dialog and logs the error instead of throwing, and
			// the method returns "" either way.
			ba.setLastException(e);
Common.MsgboxAsync(BA.ObjectToCharSequence("Asegurese de que el printer este encendido"),BA.ObjectToCharSequence("Aviso"),ba);
Common.LogImpl("615138828",BA.ObjectToString(Common.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Returns true after a successful write. On failure it logs and returns false, with no dialog,
 * unlike _printline.
 */
public boolean  _printlinecrlf(int _column,String _txt) throws Exception{
String _aux = "";
byte[] _bytes = null;
try {
if (_column!=-1) { 
_setcolumn(_column);};
// two trailing spaces are replaced by CR LF
_aux = _txt+"  ";
// WINDOWS-1252, as in _printline. The last two bytes are always the two added spaces, so
// overwriting them is exact.
_bytes = _aux.getBytes("WINDOWS-1252");
_bytes[(int) (_bytes.length-2)] = (byte)(13);
_bytes[(int) (_bytes.length-1)] = (byte)(10);
_printer.WriteBytes(_bytes,(int) (0),_bytes.length);
return Common.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("615073298",BA.ObjectToString(Common.LastException(getActivityBA())),0);
return Common.False;
 }
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
