/*
 * Lays out the lottery-draws screen by setting explicit pixel positions and sizes derived from the
 * screen's width and height, after scaling all views uniformly. A full-screen panel and top bar
 * come first, then a row with captioned "from" and "to" date panels and a search button, and
 * finally a table that fills all remaining height. Placements read the geometry of views set
 * earlier in the method, so the statements must run in this order, and each named view must be in
 * actualViews or the null lookup makes the method throw.
 */
package com.dorrorex.lottery.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_sorteos_loteria {

public static void LS_general(BA ba, View parent, LayoutValues lv, 
Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> actualViews, 
int width, int height, float scale) throws Exception {
// Scales every view first; each explicit setter below then replaces the scaled value for its view.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(actualViews);
actualViews.get("panelresultado").vw.setTop((int)(0d));
actualViews.get("panelresultado").vw.setHeight((int)(height*1.0d-(0d)));
actualViews.get("panelresultado").vw.setLeft((int)(0d));
actualViews.get("panelresultado").vw.setWidth((int)(width*1.0d-(0d)));
actualViews.get("panelbar").vw.setTop((int)(0d));
actualViews.get("panelbar").vw.setHeight((int)(height*0.07d));
actualViews.get("panelbar").vw.setWidth((int)((actualViews.get("panelresultado").vw.getWidth())));
actualViews.get("panelbar").vw.setLeft((int)(0d));
actualViews.get("btnslide").vw.setLeft((int)(0d));
actualViews.get("btnslide").vw.setTop((int)(0d));
actualViews.get("btnslide").vw.setWidth((int)(width*0.15d));
actualViews.get("btnslide").vw.setHeight((int)((actualViews.get("panelbar").vw.getHeight())));
actualViews.get("labellotdraw").vw.setTop((int)(0d));
actualViews.get("labellotdraw").vw.setLeft((int)((actualViews.get("btnslide").vw.getLeft())+(actualViews.get("btnslide").vw.getWidth())));
// The title spans from the slide button's right edge to the screen's right edge, e.g. left 150 and
// width 850 at width 1000.
actualViews.get("labellotdraw").vw.setWidth((int)(width*1.0d-((actualViews.get("labellotdraw").vw.getLeft()))));
actualViews.get("labellotdraw").vw.setHeight((int)((actualViews.get("panelbar").vw.getHeight())));
actualViews.get("labeldatefrom").vw.setTop((int)((actualViews.get("panelbar").vw.getTop())+(actualViews.get("panelbar").vw.getHeight())));
actualViews.get("labeldatefrom").vw.setLeft((int)(width*0.03d));
actualViews.get("labeldatefrom").vw.setHeight((int)(height*0.05d));
actualViews.get("labeldatefrom").vw.setWidth((int)(width*0.375d));
actualViews.get("panel1").vw.setLeft((int)((actualViews.get("labeldatefrom").vw.getLeft())));
actualViews.get("panel1").vw.setTop((int)((actualViews.get("labeldatefrom").vw.getTop())+(actualViews.get("labeldatefrom").vw.getHeight())));
actualViews.get("panel1").vw.setWidth((int)((actualViews.get("labeldatefrom").vw.getWidth())));
actualViews.get("panel1").vw.setHeight((int)(height*0.06d));
actualViews.get("lblfechadesde").vw.setLeft((int)(0d));
actualViews.get("lblfechadesde").vw.setTop((int)(0d));
// Placed at origin 0,0 with panel1's size, so it covers panel1 only when it is that panel's child.
actualViews.get("lblfechadesde").vw.setHeight((int)((actualViews.get("panel1").vw.getHeight())));
actualViews.get("lblfechadesde").vw.setWidth((int)((actualViews.get("panel1").vw.getWidth())));
// Horizontal gaps are fractions of the width, while the labels' vertical offsets come from other
// views.
actualViews.get("labeldateto").vw.setLeft((int)((actualViews.get("panel1").vw.getLeft())+(actualViews.get("panel1").vw.getWidth())+(width*0.02d)));
actualViews.get("labeldateto").vw.setTop((int)((actualViews.get("labeldatefrom").vw.getTop())));
actualViews.get("labeldateto").vw.setWidth((int)((actualViews.get("labeldatefrom").vw.getWidth())));
actualViews.get("labeldateto").vw.setHeight((int)((actualViews.get("labeldatefrom").vw.getHeight())));
actualViews.get("panel2").vw.setLeft((int)((actualViews.get("labeldateto").vw.getLeft())));
actualViews.get("panel2").vw.setTop((int)((actualViews.get("labeldateto").vw.getTop())+(actualViews.get("labeldateto").vw.getHeight())));
// Copies panel1's width and height so both date panels match even though the second sits beside
// the first.
actualViews.get("panel2").vw.setWidth((int)((actualViews.get("panel1").vw.getWidth())));
actualViews.get("panel2").vw.setHeight((int)((actualViews.get("panel1").vw.getHeight())));
actualViews.get("lblfechahasta").vw.setLeft((int)(0d));
actualViews.get("lblfechahasta").vw.setTop((int)(0d));
actualViews.get("lblfechahasta").vw.setWidth((int)((actualViews.get("panel2").vw.getWidth())));
actualViews.get("lblfechahasta").vw.setHeight((int)((actualViews.get("panel2").vw.getHeight())));
actualViews.get("btnbuscar").vw.setLeft((int)((actualViews.get("panel2").vw.getLeft())+(actualViews.get("panel2").vw.getWidth())+(width*0.02d)));
actualViews.get("btnbuscar").vw.setTop((int)((actualViews.get("panel2").vw.getTop())));
actualViews.get("btnbuscar").vw.setHeight((int)((actualViews.get("panel2").vw.getHeight())));
actualViews.get("btnbuscar").vw.setWidth((int)(width*0.15d));
actualViews.get("paneltable").vw.setLeft((int)(0d));
actualViews.get("paneltable").vw.setTop((int)((actualViews.get("panel1").vw.getTop())+(actualViews.get("panel1").vw.getHeight())+(height*0.015d)));
// Takes all height left below the row: the top lies at 0.07+0.05+0.06+0.015 = 0.195 of the height,
// so a height of 1000 gives top 195 and table height 805. It reads its own top, so the top must be
// set before this line.
actualViews.get("paneltable").vw.setHeight((int)(height*1.0d-((actualViews.get("paneltable").vw.getTop()))));
// With a left offset of 0 this is the full screen width.
actualViews.get("paneltable").vw.setWidth((int)(width*1.0d-((actualViews.get("paneltable").vw.getLeft()))*2.0d));
actualViews.get("tabledato").vw.setLeft((int)(0d));
actualViews.get("tabledato").vw.setTop((int)(height*0d));
// Copies the table panel's final width and height, so it must come after the panel is sized.
actualViews.get("tabledato").vw.setWidth((int)((actualViews.get("paneltable").vw.getWidth())));
actualViews.get("tabledato").vw.setHeight((int)((actualViews.get("paneltable").vw.getHeight())));
}
}
