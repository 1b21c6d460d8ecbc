/*
 * Card view built by the layout designer, with a title label on top and an amount label filling
 * the rest, showing either raw or money-formatted text. _initialize stores the owner and name.
 * _designercreateview then receives the base panel and the title label and builds the layout from
 * the designer properties. _layoutlabels can later rearrange the two labels side by side. The base
 * view's tag is replaced with the card itself, so code holding only the view can reach the card.
 */
package com.dorrorex.lottery;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class componentcard extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs; 
    /**
     * Creates the BA context once, shares the static sub table across instances, and resets the
     * fields through class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dorrorex.lottery.componentcard");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", componentcard.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _cardname = "";
    public Object _owner = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _cardview = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    /**
     * Tag the designer had put on the base view before this card replaced it.
     */
    public Object _tag = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblmonto = null;
    public anywheresoftware.b4a.objects.LabelWrapper _titlelabel = null;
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
_cardname = "";
_owner = new Object();
_cardview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_tag = new Object();
_lblmonto = new anywheresoftware.b4a.objects.LabelWrapper();
_titlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public String  _base_resize(double _width,double _height) throws Exception{
return "";
}
/**
 * Expects the props map to carry CardElevation, TitleHeight, TextColor and FontSize.
 */
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _titleheight = 0;
_cardview = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _base);
// keep the tag the designer assigned before replacing it with this instance
_tag = _cardview.getTag();
_cardview.setTag(this);
_titlelabel = _lbl;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cardview.getObject()));
_pnl.setElevation((float) (BA.ObjectToNumber(_props.Get((Object)("CardElevation")))));
_lbl.setGravity(__c.Gravity.TOP+__c.Gravity.CENTER_HORIZONTAL);
// TitleHeight is given in dip and is converted to pixels by utilities._dptopx before it is used as
// a height.
_titleheight = com.dorrorex.lottery.utilities._dptopx(ba,(int) (BA.ObjectToNumber(_props.Get((Object)("TitleHeight")))));
// The title spans the full card width at the top.
_cardview.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_cardview.getWidth(),_titleheight);
_lblmonto.Initialize(ba,"lblMonto");
_lblmonto.setTextColor((int) (BA.ObjectToNumber(_props.Get((Object)("TextColor")))));
_lblmonto.setTypeface(__c.Typeface.LoadFromAssets("Roboto-Regular.ttf"));
_lblmonto.setText(BA.ObjectToCharSequence("0.00"));
_lblmonto.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lblmonto.setTextSize((float) (BA.ObjectToNumber(_props.Get((Object)("FontSize")))));
_lblmonto.setGravity(__c.Gravity.CENTER_HORIZONTAL+__c.Gravity.CENTER_VERTICAL);
// The amount fills the space left below the title. For example, a 200 px card with a 50 px title
// gives the amount a top of 50 and a height of 150.
_cardview.AddView((android.view.View)(_lblmonto.getObject()),(int) (0),_titleheight,_cardview.getWidth(),(int) (_cardview.getHeight()-_titleheight));
return "";
}
/**
 * Stores only the name and owner; the view is attached later by _designercreateview.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _owner1,String _name) throws Exception{
innerInitialize(_ba);
_cardname = _name;
_owner = _owner1;
return "";
}
/**
 * Switches to a one-row layout, with the title on the left at 40% of the card width and the amount
 * right-aligned in the remainder, both at the full card height.
 */
public String  _layoutlabels(boolean _right) throws Exception{
// The left and right margins are 2% of the screen width, not of the card.
_titlelabel.setLeft(__c.PerXToCurrent((float) (2.0),ba));
_titlelabel.setTop((int) (0));
_titlelabel.setHeight(_cardview.getHeight());
_titlelabel.setWidth((int) (_cardview.getWidth()*.4));
_titlelabel.setGravity(__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL);
_lblmonto.setHeight(_cardview.getHeight());
_lblmonto.setTop((int) (0));
_lblmonto.setLeft((int) (_titlelabel.getLeft()+_titlelabel.getWidth()));
// The amount runs from the title's right edge to the right margin. For example, a 500 px card with
// a 10 px margin gives the title left 10 and width 200, and the amount left 210 and width 500 −
// 210 − 10 = 280.
_lblmonto.setWidth((int) (_cardview.getWidth()-_lblmonto.getLeft()-__c.PerXToCurrent((float) (2.0),ba)));
_lblmonto.setGravity(__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL);
return "";
}
/**
 * Shows the text as given. Use _setformattedamount to pass it through utilities._formatmoney
 * first.
 */
public String  _setamount(String _amount) throws Exception{
_lblmonto.setText(BA.ObjectToCharSequence(_amount));
return "";
}
/**
 * Shows or hides the whole card, both labels included.
 */
public String  _setcardvisible(boolean _value) throws Exception{
_cardview.setVisible(_value);
return "";
}
public String  _setformattedamount(String _amount) throws Exception{
_lblmonto.setText(BA.ObjectToCharSequence(com.dorrorex.lottery.utilities._formatmoney(ba,_amount)));
return "";
}
public String  _settitle(String _text) throws Exception{
_titlelabel.setText(BA.ObjectToCharSequence(_text));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and returns SubNotFound for every name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
