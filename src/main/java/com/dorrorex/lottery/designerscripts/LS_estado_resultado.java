/*
 * Lays out a screen of views held in map1 from fractions of the layout width and height and from
 * bounds already given to other views. A full-size background holds a top bar with a button and a
 * title. Below come two date label-and-field pairs side by side with a button after them, and two
 * rows of three equal cards. A table fills most of the remaining height, and a full-width button
 * sits beneath it. Lines run in order because later views read the bounds of earlier ones, and
 * every key must exist in map1 or `.vw` throws NullPointerException.
 */
package com.dorrorex.lottery.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_estado_resultado{

// Designer script: places each view by fractions of the layout width and height or relative to other views.
public static void LS_general (BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map1 , int width, int height, float scale) throws Exception{
// Applies the 0.3 scale rate to every view in map1 first; the explicit bounds below then overwrite
// whatever they set.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(map1);
map1.get("panelresultado").vw.setTop((int) (0));
map1.get("panelresultado").vw.setHeight((int) (100d*height/100d-0));
map1.get("panelresultado").vw.setLeft((int) (0));
map1.get("panelresultado").vw.setWidth((int) (100d*width/100d-0));
map1.get("panelbar").vw.setTop((int) (0));
// Bar height is 7% of the layout height, e.g. 140 for a 1000x2000 layout; the button and title
// copy it.
map1.get("panelbar").vw.setHeight((int) (0.07*height));
map1.get("panelbar").vw.setWidth((int) (map1.get("panelresultado").vw.getWidth()));
map1.get("panelbar").vw.setLeft((int) (0));
map1.get("btnslide").vw.setLeft((int) (0d*width/100d));
map1.get("btnslide").vw.setTop((int) (0d*height/100d));
map1.get("btnslide").vw.setWidth((int) (0.15*width));
map1.get("btnslide").vw.setHeight(map1.get("panelbar").vw.getHeight());
map1.get("labeltitulo").vw.setTop((int) (0d*height/100d));
map1.get("labeltitulo").vw.setLeft((int) (map1.get("btnslide").vw.getLeft()+map1.get("btnslide").vw.getWidth()));
// Title width is the bar width minus the title's own left, which must already be set: 1000 - 150 =
// 850.
map1.get("labeltitulo").vw.setWidth((int) (map1.get("panelbar").vw.getWidth()-map1.get("labeltitulo").vw.getLeft()));
map1.get("labeltitulo").vw.setHeight(map1.get("panelbar").vw.getHeight());
// The first date label starts right at the bar's bottom edge with no gap: top 140, left 30 (3%),
// height 90, width 350 for 1000x2000.
map1.get("labeldatefrom").vw.setTop((int) (map1.get("panelbar").vw.getTop()+map1.get("panelbar").vw.getHeight()));
map1.get("labeldatefrom").vw.setLeft((int) (0.03*width));
map1.get("labeldatefrom").vw.setHeight((int) (0.045*height));
map1.get("labeldatefrom").vw.setWidth((int) (0.35*width));
map1.get("panel1").vw.setLeft((int) (map1.get("labeldatefrom").vw.getLeft()));
// The field below the label is as wide as the label and 5.5% of the height tall (110), so it
// starts at 230.
map1.get("panel1").vw.setTop((int) ((map1.get("labeldatefrom").vw.getTop()+map1.get("labeldatefrom").vw.getHeight())));
map1.get("panel1").vw.setWidth((int) (map1.get("labeldatefrom").vw.getWidth()));
map1.get("panel1").vw.setHeight((int) (0.055*height));
map1.get("lblfechadesde").vw.setLeft((int) (0));
map1.get("lblfechadesde").vw.setTop((int) (0));
map1.get("lblfechadesde").vw.setWidth((int) (map1.get("panel1").vw.getWidth()));
map1.get("lblfechadesde").vw.setHeight(map1.get("panel1").vw.getHeight());
// The second date label starts 2% of the width past the first one's right edge: 30 + 350 + 20 =
// 400. It copies the first label's top and size.
map1.get("labeldateto").vw.setLeft((int) ((map1.get("labeldatefrom").vw.getLeft()+map1.get("labeldatefrom").vw.getWidth())+0.02*width));
map1.get("labeldateto").vw.setTop((int) (map1.get("labeldatefrom").vw.getTop()));
map1.get("labeldateto").vw.setWidth((int) (map1.get("labeldatefrom").vw.getWidth()));
map1.get("labeldateto").vw.setHeight(map1.get("labeldatefrom").vw.getHeight());
map1.get("panel2").vw.setLeft((int) (map1.get("labeldateto").vw.getLeft()));
map1.get("panel2").vw.setTop((int) ((map1.get("labeldateto").vw.getTop()+map1.get("labeldateto").vw.getHeight())));
map1.get("panel2").vw.setWidth((int) (map1.get("labeldateto").vw.getWidth()));
map1.get("panel2").vw.setHeight(map1.get("panel1").vw.getHeight());
map1.get("lblfechahasta").vw.setLeft((int) (0));
map1.get("lblfechahasta").vw.setTop((int) (0));
map1.get("lblfechahasta").vw.setWidth((int) (map1.get("panel2").vw.getWidth()));
map1.get("lblfechahasta").vw.setHeight(map1.get("panel2").vw.getHeight());
// The button starts 2% of the width past the second field: 400 + 350 + 20 = 770.
map1.get("btnbuscar").vw.setLeft((int) (map1.get("panel2").vw.getLeft()+map1.get("panel2").vw.getWidth()+0.02*width));
map1.get("btnbuscar").vw.setTop((int) (map1.get("panel2").vw.getTop()));
map1.get("btnbuscar").vw.setHeight(map1.get("panel2").vw.getHeight());
// Width fills up to 97% of the layout width, so its right edge mirrors the 3% left margin: 970 -
// 770 = 200.
map1.get("btnbuscar").vw.setWidth((int) (0.97*width-map1.get("btnbuscar").vw.getLeft()));
map1.get("cardvendido").vw.setLeft((int) (map1.get("labeldatefrom").vw.getLeft()));
// The first card row starts 1.5% of the height below the first field: 230 + 110 + 30 = 370. Cards
// are 30% wide and 7.5% tall (300x150).
map1.get("cardvendido").vw.setTop((int) ((map1.get("panel1").vw.getTop()+map1.get("panel1").vw.getHeight())+0.015*height));
map1.get("cardvendido").vw.setWidth((int) (0.3*width));
map1.get("cardvendido").vw.setHeight((int) (0.075*height));
// Each next card starts 2% of the width after the previous card's right edge: 30 + 300 + 20 = 350.
map1.get("cardprocesado").vw.setLeft((int) ((map1.get("cardvendido").vw.getLeft()+map1.get("cardvendido").vw.getWidth())+0.02*width));
map1.get("cardprocesado").vw.setTop((int) (map1.get("cardvendido").vw.getTop()));
map1.get("cardprocesado").vw.setHeight(map1.get("cardvendido").vw.getHeight());
map1.get("cardprocesado").vw.setWidth(map1.get("cardvendido").vw.getWidth());
map1.get("cardprocesado").vw.setLeft((int) ((map1.get("cardvendido").vw.getLeft()+map1.get("cardvendido").vw.getWidth())+0.02*width));
map1.get("cardprocesado").vw.setTop((int) (map1.get("cardvendido").vw.getTop()));
map1.get("cardprocesado").vw.setHeight(map1.get("cardvendido").vw.getHeight());
map1.get("cardprocesado").vw.setWidth(map1.get("cardvendido").vw.getWidth());
// The third card starts at 350 + 300 + 20 = 670 and ends at 970, so three 30% cards, two 2% gaps
// and the 3% margins fill the width exactly.
map1.get("cardcomision").vw.setLeft((int) ((map1.get("cardprocesado").vw.getLeft()+map1.get("cardprocesado").vw.getWidth())+0.02*width));
map1.get("cardcomision").vw.setTop((int) (map1.get("cardvendido").vw.getTop()));
map1.get("cardcomision").vw.setHeight(map1.get("cardvendido").vw.getHeight());
map1.get("cardcomision").vw.setWidth(map1.get("cardvendido").vw.getWidth());
map1.get("cardonhand").vw.setLeft((int) (map1.get("cardvendido").vw.getLeft()));
// The second card row starts 1% of the height below the first: 370 + 150 + 20 = 540. It repeats
// the same three columns by chaining lefts from its own first card.
map1.get("cardonhand").vw.setTop((int) ((map1.get("cardvendido").vw.getTop()+map1.get("cardvendido").vw.getHeight())+0.01*height));
map1.get("cardonhand").vw.setWidth(map1.get("cardvendido").vw.getWidth());
map1.get("cardonhand").vw.setHeight(map1.get("cardvendido").vw.getHeight());
map1.get("cardpremio").vw.setTop((int) (map1.get("cardonhand").vw.getTop()));
map1.get("cardpremio").vw.setLeft((int) ((map1.get("cardonhand").vw.getLeft()+map1.get("cardonhand").vw.getWidth())+0.02*width));
map1.get("cardpremio").vw.setWidth(map1.get("cardvendido").vw.getWidth());
map1.get("cardpremio").vw.setHeight(map1.get("cardvendido").vw.getHeight());
map1.get("cardbeneficio").vw.setTop((int) (map1.get("cardonhand").vw.getTop()));
map1.get("cardbeneficio").vw.setLeft((int) ((map1.get("cardpremio").vw.getLeft()+map1.get("cardpremio").vw.getWidth())+0.02*width));
map1.get("cardbeneficio").vw.setWidth(map1.get("cardvendido").vw.getWidth());
map1.get("cardbeneficio").vw.setHeight(map1.get("cardvendido").vw.getHeight());
map1.get("paneltable").vw.setLeft((int) (0));
// The table area starts 2% of the height below the second card row (540 + 150 + 40 = 730) and is
// 54% of the height tall (1080).
map1.get("paneltable").vw.setTop((int) ((map1.get("cardonhand").vw.getTop()+map1.get("cardonhand").vw.getHeight())+0.02*height));
map1.get("paneltable").vw.setHeight((int) (0.54*height));
// With left 0 the doubled-margin formula gives the full layout width.
map1.get("paneltable").vw.setWidth((int) (100d*width/100d-(map1.get("paneltable").vw.getLeft())*2d));
// Positioned at 0,0 with the table area's size, so it fills that area when placed inside it.
map1.get("tabledato").vw.setLeft((int) (0));
map1.get("tabledato").vw.setTop((int) (0d*height/100d));
map1.get("tabledato").vw.setWidth((int) (map1.get("paneltable").vw.getWidth()));
map1.get("tabledato").vw.setHeight(map1.get("paneltable").vw.getHeight());
map1.get("btnprintresultado").vw.setLeft((int) (map1.get("labeldatefrom").vw.getLeft()));
// The bottom button starts 1.5% of the height below the table (730 + 1080 + 30 = 1840). Its 6%
// height (120) puts the bottom edge at 1960, which is 98% of the layout height.
map1.get("btnprintresultado").vw.setTop((int) ((map1.get("paneltable").vw.getTop()+map1.get("paneltable").vw.getHeight())+0.015*height));
map1.get("btnprintresultado").vw.setHeight((int) (0.06*height));
// Width is the layout width minus the 3% left margin on both sides: 1000 - 60 = 940.
map1.get("btnprintresultado").vw.setWidth((int) (100d*width/100d-(map1.get("btnprintresultado").vw.getLeft())*2d));
}
}
