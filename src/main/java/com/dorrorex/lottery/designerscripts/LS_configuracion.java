/*
 * Lays out a screen of views held in map1, sizing each one from the layout width and height or
 * from bounds already given to another view. The result is a full-size background, a top bar
 * holding a narrow button and a title, and three stacked label-and-row pairs. Buttons sit beside
 * the first two rows, and a full-width button is pinned near the bottom. Calls run in order
 * because many views read bounds set just above, so moving a line can make a view read stale
 * values. Each key must be present in map1, or the `.vw` access throws NullPointerException.
 */
package com.dorrorex.lottery.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_configuracion{

// Designer script: places each view by fractions of the layout width and height or relative to other views.
public static void LS_general (BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map1 , int width, int height, float scale) throws Exception{
// Applies the 0.3 scale rate to every view in map1 first; the explicit placements below then
// overwrite the bounds of each view they set.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(map1);
// The background view covers the whole layout: left and top 0, width and height 100%.
map1.get("panelconfiguracion").vw.setLeft((int) (0d*width/100d));
map1.get("panelconfiguracion").vw.setWidth((int) (100d*width/100d-0d*width/100d));
map1.get("panelconfiguracion").vw.setTop((int) (0d*height/100d));
map1.get("panelconfiguracion").vw.setHeight((int) (100d*height/100d-0d*height/100d));
map1.get("panel1").vw.setLeft((int) (0d*width/100d));
map1.get("panel1").vw.setTop((int) (0d*height/100d));
map1.get("panel1").vw.setWidth((int) (100d*width/100d));
// Bar height is 7% of the layout height, e.g. 140 for a 1000x2000 layout; the button and title
// beside it copy this height.
map1.get("panel1").vw.setHeight((int) (0.07*height));
map1.get("btnslide").vw.setLeft((int) (0d*width/100d));
map1.get("btnslide").vw.setTop((int) (0d*height/100d));
map1.get("btnslide").vw.setWidth((int) (0.15*width));
map1.get("btnslide").vw.setHeight(map1.get("panel1").vw.getHeight());
// The title starts at the button's right edge (150 when width is 1000). Its left must be set
// before its width, because the width reads that left back: 1000 - 150 = 850.
map1.get("labelsystemsetting").vw.setLeft((int) (map1.get("btnslide").vw.getLeft()+map1.get("btnslide").vw.getWidth()));
map1.get("labelsystemsetting").vw.setTop((int) (0d*height/100d));
map1.get("labelsystemsetting").vw.setWidth((int) (100d*width/100d-map1.get("labelsystemsetting").vw.getLeft()));
map1.get("labelsystemsetting").vw.setHeight(map1.get("panel1").vw.getHeight());
map1.get("labelservers").vw.setLeft((int) (0.03*width));
// Starts 1% of the height below the bar's bottom edge: 140 + 20 = 160 for a height of 2000.
map1.get("labelservers").vw.setTop((int) ((map1.get("panel1").vw.getTop()+map1.get("panel1").vw.getHeight())+0.01*height));
map1.get("labelservers").vw.setWidth((int) (0.5*width));
map1.get("labelservers").vw.setHeight((int) (0.05*height));
// The first row sits directly under its label (160 + 100 = 260) and shares the label's 3% left
// margin.
map1.get("panel2").vw.setTop((int) (map1.get("labelservers").vw.getTop()+map1.get("labelservers").vw.getHeight()));
map1.get("panel2").vw.setWidth((int) (0.78*width));
map1.get("panel2").vw.setHeight((int) (0.065*height));
map1.get("panel2").vw.setLeft((int) (map1.get("labelservers").vw.getLeft()));
// The side button starts 1% of the width past the row's right edge: 30 + 780 + 10 = 820. With its
// 15% width it ends at 970, leaving a 3% margin that matches the left one.
map1.get("btndomain").vw.setLeft((int) (map1.get("panel2").vw.getLeft()+map1.get("panel2").vw.getWidth()+0.01*width));
map1.get("btndomain").vw.setTop((int) (map1.get("panel2").vw.getTop()));
map1.get("btndomain").vw.setHeight(map1.get("panel2").vw.getHeight());
map1.get("btndomain").vw.setWidth((int) (0.15*width));
// Positioned at 0,0 with the row's width and height, so it fills the row when the row is its
// parent.
map1.get("comboservers").vw.setLeft((int) (0));
map1.get("comboservers").vw.setTop((int) (0));
map1.get("comboservers").vw.setWidth((int) (map1.get("panel2").vw.getWidth()));
map1.get("comboservers").vw.setHeight(map1.get("panel2").vw.getHeight());
// Each following label starts 2% of the height below the row above it: 260 + 130 + 40 = 430. It
// copies the first label's size.
map1.get("labelbluethooth").vw.setTop((int) ((map1.get("panel2").vw.getTop()+map1.get("panel2").vw.getHeight())+0.02*height));
map1.get("labelbluethooth").vw.setLeft((int) (map1.get("panel2").vw.getLeft()));
map1.get("labelbluethooth").vw.setHeight(map1.get("labelservers").vw.getHeight());
map1.get("labelbluethooth").vw.setWidth(map1.get("labelservers").vw.getWidth());
map1.get("panel3").vw.setLeft((int) (map1.get("labelbluethooth").vw.getLeft()));
map1.get("panel3").vw.setHeight(map1.get("panel2").vw.getHeight());
map1.get("panel3").vw.setTop((int) (map1.get("labelbluethooth").vw.getTop()+map1.get("labelbluethooth").vw.getHeight()));
map1.get("panel3").vw.setWidth((int) (map1.get("panel2").vw.getWidth()));
map1.get("lblprinter").vw.setLeft((int) (0));
map1.get("lblprinter").vw.setTop((int) (0));
map1.get("lblprinter").vw.setWidth((int) (map1.get("panel3").vw.getWidth()));
map1.get("lblprinter").vw.setHeight(map1.get("panel3").vw.getHeight());
// Lines up under the first side button by copying that button's left and width, and takes this
// row's top and height.
map1.get("btnprinter").vw.setLeft((int) (map1.get("btndomain").vw.getLeft()));
map1.get("btnprinter").vw.setTop((int) (map1.get("panel3").vw.getTop()));
map1.get("btnprinter").vw.setHeight(map1.get("panel3").vw.getHeight());
map1.get("btnprinter").vw.setWidth((int) (map1.get("btndomain").vw.getWidth()));
map1.get("labeltikbetorder").vw.setTop((int) ((map1.get("panel3").vw.getTop()+map1.get("panel3").vw.getHeight())+0.02*height));
map1.get("labeltikbetorder").vw.setLeft((int) (map1.get("panel2").vw.getLeft()));
map1.get("labeltikbetorder").vw.setHeight(map1.get("labelservers").vw.getHeight());
map1.get("labeltikbetorder").vw.setWidth(map1.get("labelservers").vw.getWidth());
map1.get("panel4").vw.setLeft((int) (map1.get("labelbluethooth").vw.getLeft()));
map1.get("panel4").vw.setHeight(map1.get("panel2").vw.getHeight());
map1.get("panel4").vw.setTop((int) (map1.get("labeltikbetorder").vw.getTop()+map1.get("labeltikbetorder").vw.getHeight()));
// Width is the layout width minus the left margin on both sides (1000 - 2*30 = 940), so the row is
// centred; the left must be set first.
map1.get("panel4").vw.setWidth((int) (100d*width/100d-(map1.get("panel4").vw.getLeft())*2d));
map1.get("comboordenapuesta").vw.setLeft((int) (0));
map1.get("comboordenapuesta").vw.setTop((int) (0));
map1.get("comboordenapuesta").vw.setWidth((int) (map1.get("panel4").vw.getWidth()));
map1.get("comboordenapuesta").vw.setHeight(map1.get("panel4").vw.getHeight());
map1.get("btnprinter").vw.setLeft((int) (map1.get("btndomain").vw.getLeft()));
map1.get("btnprinter").vw.setTop((int) (map1.get("panel3").vw.getTop()));
map1.get("btnprinter").vw.setHeight(map1.get("panel3").vw.getHeight());
map1.get("btnprinter").vw.setWidth((int) (map1.get("btndomain").vw.getWidth()));
map1.get("btnregistrar").vw.setHeight((int) (0.07*height));
map1.get("btnregistrar").vw.setLeft((int) (map1.get("labelservers").vw.getLeft()));
// Width uses the same doubled left margin: 1000 - 60 = 940.
map1.get("btnregistrar").vw.setWidth((int) (100d*width/100d-(map1.get("btnregistrar").vw.getLeft())*2d));
// The height is set first so the bottom edge can land at 98% of the layout height: 1960 - 140 =
// 1820 for the top.
map1.get("btnregistrar").vw.setTop((int) (0.98*height-map1.get("btnregistrar").vw.getHeight()));
}
}
