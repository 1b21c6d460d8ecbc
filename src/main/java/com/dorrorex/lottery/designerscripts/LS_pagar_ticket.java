/*
 * Lays out the ticket-payment screen for the given width and height. It runs one scale pass, then
 * sets an explicit left, top, width and height on each named view in kvs, mostly as fractions of
 * the available size. The views are placed from top to bottom, and most positions are read back
 * from views placed earlier, so the order of the statements is what chains them into rows. Views
 * such as txtserial, combotipopago, combopago and tabledato get position 0,0 and take the exact
 * size of the panel set just before them.
 */
package com.dorrorex.lottery.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_pagar_ticket {
/**
 * Every key looked up here must exist in kvs, because a missing one makes get return null and the
 * .vw access then throws.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
    Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> kvs,
     int width, int height, float scale) throws Exception{
 // The scale pass runs first, so the explicit values set below replace whatever it produced for
 // these views.
 LayoutBuilder.setScaleRate(0.3);
  LayoutBuilder.scaleAll(kvs);
 
kvs.get("panelresultado").vw.setTop(0);

kvs.get("panelresultado").vw.setHeight(((int)(1.0 * height)));

kvs.get("panelresultado").vw.setLeft(0);

kvs.get("panelresultado").vw.setWidth(((int)(1.0 * width)));
// The top bar spans the full width at 7% of the height, so with a height of 2000 it is 140 px
// tall.
kvs.get("panelbar").vw.setTop(0);

kvs.get("panelbar").vw.setHeight((int)(( height) * 0.07));

kvs.get("panelbar").vw.setWidth(kvs.get("panelresultado").vw.getWidth());

kvs.get("panelbar").vw.setLeft(0);


kvs.get("btnslide").vw.setLeft(0);

kvs.get("btnslide").vw.setTop(0);

kvs.get("btnslide").vw.setWidth(( int)(( width) * 0.15));

kvs.get("btnslide").vw.setHeight(kvs.get("panelbar").vw.getHeight());
// The title starts where btnslide ends and takes the rest of the width: with a width of 1000,
// btnslide is 150 wide, so lbltitulo sits at 150 with a width of 850. The width line reads
// lbltitulo's own left, so it must follow the setLeft.
kvs.get("lbltitulo").vw.setTop(0);

kvs.get("lbltitulo").vw.setLeft(((kvs.get("btnslide").vw.getLeft() + kvs.get("btnslide").vw.getWidth())));

kvs.get("lbltitulo").vw.setWidth(((int)(( 1 * width) - (kvs.get("lbltitulo").vw.getLeft()))));

kvs.get("lbltitulo").vw.setHeight(kvs.get("panelbar").vw.getHeight());
// panel4 sits 1% of the height below the bar: with 1000x2000 its top is 140+20=160, its left 30,
// its width 780 and its height 120.
kvs.get("panel4").vw.setLeft(( int)(( width) * 0.03));

kvs.get("panel4").vw.setTop(( int)((kvs.get("panelbar").vw.getTop() + kvs.get("panelbar").vw.getHeight() + ( height) * 0.01) * 1.0));

kvs.get("panel4").vw.setWidth(( int)(( width) * 0.78));

kvs.get("panel4").vw.setHeight((int)(( height) * 0.06));
kvs.get("txtserial").vw.setTop(0);

kvs.get("txtserial").vw.setLeft(0);

kvs.get("txtserial").vw.setWidth(kvs.get("panel4").vw.getWidth());

kvs.get("txtserial").vw.setHeight(kvs.get("panel4").vw.getHeight());

// btnbuscar starts 1% of the width after panel4, at 30+780+10=820, and is 150 wide, so its right
// edge at 970 mirrors the left margin of 30.
kvs.get("btnbuscar").vw.setLeft(( int)((kvs.get("panel4").vw.getLeft() + kvs.get("panel4").vw.getWidth() + ( width) * 0.01) * 1.0));

kvs.get("btnbuscar").vw.setTop(kvs.get("panel4").vw.getTop());

kvs.get("btnbuscar").vw.setHeight(kvs.get("panel4").vw.getHeight());

kvs.get("btnbuscar").vw.setWidth(( int)(( width) * 0.15));




// label4's height comes from scale rather than height, so it does not grow with the screen.
kvs.get("label4").vw.setHeight(( int)((scale) * 0.8));

kvs.get("label4").vw.setTop(( int)((kvs.get("panel4").vw.getTop() + kvs.get("panel4").vw.getHeight() + ( height) * 0.01) * 1.0));

// The left is 30+50=80 and the width is 1000-2*80=840, which leaves equal margins on both sides.
kvs.get("label4").vw.setLeft(( int)(((kvs.get("panel4").vw.getLeft()) + ( width) * 0.05) * 1.0));

kvs.get("label4").vw.setWidth(( int)( 1 * width -  kvs.get("label4").vw.getLeft()*2));


// The cards row holds three cards at 30% of the width with 2% gaps, at 30, 350 and 670, and the
// last one ends at 970. cardpremio and cardpendiente copy cardtotal's top and size, so changing
// cardtotal moves the whole row.
kvs.get("cardtotal").vw.setLeft((kvs.get("panel4").vw.getLeft()));

kvs.get("cardtotal").vw.setTop(( int)((kvs.get("label4").vw.getTop() + kvs.get("label4").vw.getHeight() + ( height) * 0.01) * 1.0));

kvs.get("cardtotal").vw.setWidth(( int)(( width) * 0.3));

kvs.get("cardtotal").vw.setHeight(( int)(( height) * 0.075));




kvs.get("cardpremio").vw.setLeft(( int)((( kvs.get("cardtotal").vw.getLeft() + kvs.get("cardtotal").vw.getWidth()) + ( width) * 0.02) * 1.0));

kvs.get("cardpremio").vw.setTop(((kvs.get("cardtotal").vw.getTop())));

kvs.get("cardpremio").vw.setHeight((kvs.get("cardtotal").vw.getHeight()));

kvs.get("cardpremio").vw.setWidth((kvs.get("cardtotal").vw.getWidth()));




kvs.get("cardpendiente").vw.setLeft(( int)((( kvs.get("cardpremio").vw.getLeft() + kvs.get("cardpremio").vw.getWidth()) + ( width) * 0.02) * 1.0));

kvs.get("cardpendiente").vw.setTop(((kvs.get("cardtotal").vw.getTop())));

kvs.get("cardpendiente").vw.setHeight((kvs.get("cardtotal").vw.getHeight()));

kvs.get("cardpendiente").vw.setWidth((kvs.get("cardtotal").vw.getWidth()));

// The payment row sits directly under the cards with no gap: labelpaymenttype is 460 wide at 30,
// and lblpago starts at 30+460+20=510 and ends at 970.
kvs.get("labelpaymenttype").vw.setLeft(((kvs.get("cardtotal").vw.getLeft())));

kvs.get("labelpaymenttype").vw.setTop((( kvs.get("cardtotal").vw.getTop() + kvs.get("cardtotal").vw.getHeight())));

kvs.get("labelpaymenttype").vw.setWidth(( int)(( width) * 0.46));

kvs.get("labelpaymenttype").vw.setHeight(( int)(( height) * 0.05));

kvs.get("panel1").vw.setLeft(((kvs.get("labelpaymenttype").vw.getLeft())));

kvs.get("panel1").vw.setTop((( kvs.get("labelpaymenttype").vw.getTop() + kvs.get("labelpaymenttype").vw.getHeight())));

kvs.get("panel1").vw.setWidth((kvs.get("labelpaymenttype").vw.getWidth()));

kvs.get("panel1").vw.setHeight((int)(( height) * 0.06));

kvs.get("combotipopago").vw.setLeft(0);

kvs.get("combotipopago").vw.setTop(0);

kvs.get("combotipopago").vw.setWidth(kvs.get("panel1").vw.getWidth());

kvs.get("combotipopago").vw.setHeight(kvs.get("panel1").vw.getHeight());

kvs.get("lblpago").vw.setLeft(( int)((( kvs.get("labelpaymenttype").vw.getLeft() + kvs.get("labelpaymenttype").vw.getWidth()) + ( width) * 0.02) * 1.0));

kvs.get("lblpago").vw.setHeight((kvs.get("labelpaymenttype").vw.getHeight()));

kvs.get("lblpago").vw.setTop(((kvs.get("labelpaymenttype").vw.getTop())));

kvs.get("lblpago").vw.setWidth(((kvs.get("labelpaymenttype").vw.getWidth())));

kvs.get("panel2").vw.setTop(( int)((kvs.get("lblpago").vw.getTop() + kvs.get("lblpago").vw.getHeight()) * 1.0));

kvs.get("panel2").vw.setLeft((kvs.get("lblpago").vw.getLeft()));

kvs.get("panel2").vw.setWidth((kvs.get("panel1").vw.getWidth()));

kvs.get("panel2").vw.setHeight((kvs.get("panel1").vw.getHeight()));

kvs.get("combopago").vw.setLeft(0);

kvs.get("combopago").vw.setTop(0);

kvs.get("combopago").vw.setHeight((kvs.get("panel2").vw.getHeight()));

kvs.get("combopago").vw.setWidth(kvs.get("panel2").vw.getWidth());


// paneltable uses the left margin on both sides, 1000-2*30=940 wide, and is 55% of the height
// (1100 px), starting 2% of the height below panel1.
kvs.get("paneltable").vw.setLeft((kvs.get("cardtotal").vw.getLeft()));

kvs.get("paneltable").vw.setTop(( int)((kvs.get("panel1").vw.getTop() + kvs.get("panel1").vw.getHeight() + ( height) * 0.02) * 1.0));

kvs.get("paneltable").vw.setHeight(( int)(( height) * 0.55));

kvs.get("paneltable").vw.setWidth(((int)(( 1 * width) -   kvs.get("paneltable").vw.getLeft()*2)));
 
kvs.get("tabledato").vw.setLeft(0);

kvs.get("tabledato").vw.setTop((int)(( height) * 0.0));

kvs.get("tabledato").vw.setWidth((kvs.get("paneltable").vw.getWidth()));

kvs.get("tabledato").vw.setHeight((kvs.get("paneltable").vw.getHeight()));

kvs.get("btnpagarticket").vw.setLeft((kvs.get("paneltable").vw.getLeft()));

// The pay button sits 1.2% of the height below the table, a gap of 24 px at a height of 2000, and
// matches the table's width.
kvs.get("btnpagarticket").vw.setTop(( int)((kvs.get("paneltable").vw.getTop() + kvs.get("paneltable").vw.getHeight() + ( height) * 0.012) * 1.0));

kvs.get("btnpagarticket").vw.setHeight(((int)((( height) * 0.06))));

kvs.get("btnpagarticket").vw.setWidth((kvs.get("paneltable").vw.getWidth()));
 
 }
 }
