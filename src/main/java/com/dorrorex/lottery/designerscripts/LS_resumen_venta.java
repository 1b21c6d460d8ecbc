/*
 * Lays out the sales-summary screen with explicit pixel positions and sizes computed from the
 * screen's width and height, after a uniform auto-scale of all views. A full-screen panel and top
 * bar come first, then two side-by-side captioned panels holding a date and a lottery label, a
 * search button filling the rest of that row, and a table below. Later views read the geometry of
 * views already placed above them, so statement order matters, and every named view must exist in
 * actualViews or the lookup returns null and the method throws.
 */
package com.dorrorex.lottery.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_resumen_venta {

public static void LS_general(BA ba, View parent, LayoutValues lv, 
Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> actualViews, 
int width, int height, float scale) throws Exception {
// Scales all views first; the setters that follow override the geometry of each view they name.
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
actualViews.get("labelsaleslot").vw.setTop((int)(0d));
actualViews.get("labelsaleslot").vw.setLeft((int)((actualViews.get("btnslide").vw.getLeft())+(actualViews.get("btnslide").vw.getWidth())));
// The title runs from the end of the slide button to the right screen edge: width 1000 gives left
// 150 and width 850.
actualViews.get("labelsaleslot").vw.setWidth((int)(width*1.0d-((actualViews.get("labelsaleslot").vw.getLeft()))));
actualViews.get("labelsaleslot").vw.setHeight((int)((actualViews.get("panelbar").vw.getHeight())));
actualViews.get("labeldate").vw.setTop((int)((actualViews.get("panelbar").vw.getTop())+(actualViews.get("panelbar").vw.getHeight())));
actualViews.get("labeldate").vw.setLeft((int)(width*0.03d));
actualViews.get("labeldate").vw.setHeight((int)(height*0.045d));
actualViews.get("labeldate").vw.setWidth((int)(width*0.35d));
actualViews.get("panel1").vw.setLeft((int)((actualViews.get("labeldate").vw.getLeft())));
actualViews.get("panel1").vw.setTop((int)((actualViews.get("labeldate").vw.getTop())+(actualViews.get("labeldate").vw.getHeight())));
actualViews.get("panel1").vw.setWidth((int)((actualViews.get("labeldate").vw.getWidth())));
actualViews.get("panel1").vw.setHeight((int)(height*0.055d));
// Given origin 0,0 and panel1's size, it lines up with panel1 only when placed inside it.
actualViews.get("lblfecha").vw.setLeft((int)(0d));
actualViews.get("lblfecha").vw.setTop((int)(0d));
actualViews.get("lblfecha").vw.setWidth((int)((actualViews.get("panel1").vw.getWidth())));
actualViews.get("lblfecha").vw.setHeight((int)((actualViews.get("panel1").vw.getHeight())));
// Second column starts after the first plus a 0.02 gap: at width 1000 that is 30+350+20 = 400.
actualViews.get("labellot").vw.setLeft((int)((actualViews.get("labeldate").vw.getLeft())+(actualViews.get("labeldate").vw.getWidth())+(width*0.02d)));
actualViews.get("labellot").vw.setTop((int)((actualViews.get("labeldate").vw.getTop())));
actualViews.get("labellot").vw.setWidth((int)((actualViews.get("labeldate").vw.getWidth())));
actualViews.get("labellot").vw.setHeight((int)((actualViews.get("labeldate").vw.getHeight())));
actualViews.get("panel2").vw.setLeft((int)((actualViews.get("labellot").vw.getLeft())));
actualViews.get("panel2").vw.setTop((int)((actualViews.get("labellot").vw.getTop())+(actualViews.get("labellot").vw.getHeight())));
actualViews.get("panel2").vw.setWidth((int)((actualViews.get("labellot").vw.getWidth())));
actualViews.get("panel2").vw.setHeight((int)((actualViews.get("panel1").vw.getHeight())));
actualViews.get("lblloteria").vw.setLeft((int)(0d));
actualViews.get("lblloteria").vw.setTop((int)(0d));
actualViews.get("lblloteria").vw.setWidth((int)((actualViews.get("panel2").vw.getWidth())));
actualViews.get("lblloteria").vw.setHeight((int)((actualViews.get("panel2").vw.getHeight())));
actualViews.get("btnbuscar").vw.setLeft((int)((actualViews.get("panel2").vw.getLeft())+(actualViews.get("panel2").vw.getWidth())+(width*0.02d)));
actualViews.get("btnbuscar").vw.setTop((int)((actualViews.get("panel2").vw.getTop())));
actualViews.get("btnbuscar").vw.setHeight((int)((actualViews.get("panel2").vw.getHeight())));
// Width fills up to 0.97 of the screen: with width 1000 panel2 ends at 750, the button starts at
// 770 and gets 970-770 = 200, keeping the same 30-pixel right margin as the left.
actualViews.get("btnbuscar").vw.setWidth((int)(width*0.97d-((actualViews.get("btnbuscar").vw.getLeft()))));
actualViews.get("paneltable").vw.setLeft((int)(0d));
// Anchored under panel1; panel2 has the same top and height, so both columns end at the same line.
actualViews.get("paneltable").vw.setTop((int)((actualViews.get("panel1").vw.getTop())+(actualViews.get("panel1").vw.getHeight())+(height*0.02d)));
// A fixed share of the height: the table's top lies at 0.07+0.045+0.055+0.02 = 0.19 of the height,
// plus 0.8 reaches 0.99, just inside the screen.
actualViews.get("paneltable").vw.setHeight((int)(height*0.8d));
// With a left offset of 0 this gives the full screen width.
actualViews.get("paneltable").vw.setWidth((int)(width*1.0d-((actualViews.get("paneltable").vw.getLeft()))*2.0d));
actualViews.get("tabledato").vw.setLeft((int)(0d));
actualViews.get("tabledato").vw.setTop((int)(height*0d));
actualViews.get("tabledato").vw.setWidth((int)((actualViews.get("paneltable").vw.getWidth())));
actualViews.get("tabledato").vw.setHeight((int)((actualViews.get("paneltable").vw.getHeight())));
}
}
