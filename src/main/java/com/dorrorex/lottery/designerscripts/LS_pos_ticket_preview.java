/*
 * Lays out the ticket preview screen. A full-size panelticket holds a top bar at 7.5% of the
 * height, with a back button, a title and a share button in it, and scrollview1 fills the rest of
 * the height below the bar. Each view reads sizes from views set before it, so the order of the
 * statements matters.
 */
package com.dorrorex.lottery.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_pos_ticket_preview {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
    Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> kvs,
     int width, int height, float scale) throws Exception{
 LayoutBuilder.setScaleRate(0.3);
  LayoutBuilder.scaleAll(kvs);
 
kvs.get("panelticket").vw.setLeft(0);

kvs.get("panelticket").vw.setWidth(((int)(1.0 * width)));

kvs.get("panelticket").vw.setTop(0);

kvs.get("panelticket").vw.setHeight(((int)(1.0 * height)));
kvs.get("panelmenu").vw.setLeft(0);

kvs.get("panelmenu").vw.setWidth((kvs.get("panelticket").vw.getWidth()));

kvs.get("panelmenu").vw.setHeight(( int)(( height) * 0.075));

kvs.get("panelmenu").vw.setTop(0);


kvs.get("btnback").vw.setLeft(0);

kvs.get("btnback").vw.setTop(0);

kvs.get("btnback").vw.setWidth(( int)(( width) * 0.15));

kvs.get("btnback").vw.setHeight(kvs.get("panelmenu").vw.getHeight());


kvs.get("label1").vw.setLeft((( kvs.get("btnback").vw.getLeft() + kvs.get("btnback").vw.getWidth())));

kvs.get("label1").vw.setTop(((0)));

// The title's width is the bar width minus two button widths: with a width of 1000 it is
// 1000-300=700, placed at 150, which leaves exactly 150 for btncompartir at 850.
kvs.get("label1").vw.setWidth(( int)(( kvs.get("panelmenu").vw.getWidth()) -   kvs.get("btnback").vw.getWidth()*2));

kvs.get("label1").vw.setHeight((kvs.get("btnback").vw.getHeight()));


kvs.get("scrollview1").vw.setLeft(0);

kvs.get("scrollview1").vw.setTop((kvs.get("panelmenu").vw.getTop() + kvs.get("panelmenu").vw.getHeight()));

kvs.get("scrollview1").vw.setWidth(kvs.get("panelticket").vw.getWidth());

// With a height of 2000 the bar is 150 tall, so the scroll view starts at 150 and is 1850 tall,
// reaching the bottom of panelticket.
kvs.get("scrollview1").vw.setHeight(( int)(( kvs.get("panelticket").vw.getHeight()) -   kvs.get("panelmenu").vw.getHeight()));


kvs.get("btncompartir").vw.setLeft(((kvs.get("label1").vw.getLeft() + kvs.get("label1").vw.getWidth())));

kvs.get("btncompartir").vw.setTop(0);

kvs.get("btncompartir").vw.setWidth((kvs.get("btnback").vw.getWidth()));

kvs.get("btncompartir").vw.setHeight(kvs.get("btnback").vw.getHeight());
 
 }
 }
