/*
 * Sizes and positions each view this layout names, in pixels, from the given width and height and,
 * for three views directly, the scale factor. LS_general runs once, top to bottom. Every box is
 * either a fixed fraction of width or height, or is read back through getters from views set
 * earlier. The statement order is therefore a dependency order, and moving a line can make it read
 * a stale size. The only shared state is the views map, and a key missing from it makes the .vw
 * access fail. Two groups, panelticket and paneljugadas, sit beyond the given height and width,
 * inside panelbackground, which is sized larger than both.
 */
package com.dorrorex.lottery.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds the single static layout routine and keeps no fields, so each call works only on the map
 * passed in.
 */
public class LS_pos_main{


/**
 * Gets its result by calling setters on each entry's vw in turn and returns nothing. The ba,
 * parent, lv and props arguments are not read here. Every (int) cast truncates toward zero, so
 * fractional sizes round down. The examples below assume width 720, height 1280 and scale 2.
 */
public static void LS_general(BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// The rate is set before scaleAll runs. Both run before any explicit placement, so every left,
// top, width and height set below overwrites whatever scaleAll gave that property.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

// panelbackground is 2x width by 1.5x height (1440 by 1920 at the example size). That is large
// enough to hold paneljugadas, which starts at 1.01x width, and panelticket, which starts below
// 1.0x height.
views.get("panelbackground").vw.setLeft(0);
views.get("panelbackground").vw.setWidth((int) ((2.0 * width)-(0)));
views.get("panelbackground").vw.setTop(0);
views.get("panelbackground").vw.setHeight((int) ((1.5 * height)-(0)));
// panelbar spans panelbackground's full 1440 width rather than the 720 width. Its 0.07 height (89)
// becomes the height of every view in the top row.
views.get("panelbar").vw.setLeft(0);
views.get("panelbar").vw.setTop(0);
views.get("panelbar").vw.setHeight((int) (0.07*height));
views.get("panelbar").vw.setWidth((int) (views.get("panelbackground").vw.getWidth()));
// btnslide takes the left 108 of the bar (0.15 of 720). label1 starts at its right edge and is 3%
// of width wider: 108 + 21.6 truncates to 129.
views.get("btnslide").vw.setLeft(0);
views.get("btnslide").vw.setHeight((int) (views.get("panelbar").vw.getHeight()));
views.get("btnslide").vw.setWidth((int) (0.15 * width));
views.get("btnslide").vw.setTop((int) ((0)));
views.get("label1").vw.setLeft((int) ((views.get("btnslide").vw.getLeft()+views.get("btnslide").vw.getWidth())));
views.get("label1").vw.setHeight((int) ((views.get("btnslide").vw.getHeight())));
views.get("label1").vw.setWidth((int) ((views.get("btnslide").vw.getWidth()+0.03*width)));
views.get("label1").vw.setTop((int) ((0)));
views.get("lbltime").vw.setTop((int) ((0)));
views.get("lbltime").vw.setWidth((int) (0.3 * width));
views.get("lbltime").vw.setHeight((int) ((views.get("panelbar").vw.getHeight())));
// The left reads the width set two lines up, 720 - 216 = 504, which right-aligns lbltime.
views.get("lbltime").vw.setLeft((int) ((1.0 * width-views.get("lbltime").vw.getWidth())));
views.get("label10").vw.setHeight((int) ((views.get("panelbar").vw.getHeight())));
views.get("label10").vw.setTop((int) ((0)));
views.get("label10").vw.setLeft((int) (((views.get("label1").vw.getLeft()+views.get("label1").vw.getWidth()))));
// label10 fills the gap between label1's right edge and lbltime's left, 504 - 237 = 267, so label1
// and lbltime must both be placed first. If they overlapped, this width would go negative.
views.get("label10").vw.setWidth((int) (((views.get("lbltime").vw.getLeft()))-(views.get("label1").vw.getLeft()+views.get("label1").vw.getWidth())));
views.get("labellot").vw.setLeft((int) (0 * width));
views.get("labellot").vw.setHeight((int) (0.05 * height));
// The second row starts 1% of height below the bar: 0 + 89 + 12.8 truncates to 101.
views.get("labellot").vw.setTop((int) (((views.get("panelbar").vw.getTop()+views.get("panelbar").vw.getHeight())+0.01*height)));
views.get("labellot").vw.setWidth((int) (0.15 * width));
views.get("panel1").vw.setLeft((int) ((views.get("labellot").vw.getLeft()+views.get("labellot").vw.getWidth())));
views.get("panel1").vw.setTop((int) ((views.get("labellot").vw.getTop())));
views.get("panel1").vw.setHeight((int) ((views.get("labellot").vw.getHeight())));
// panel1 runs from labellot's right edge to 97% of width, 698.4 - 108 giving 590, which leaves a
// 3% right margin. Its left must be set before this line reads it.
views.get("panel1").vw.setWidth((int) (0.97 * width-views.get("panel1").vw.getLeft()));
// lblloterias goes at the origin with panel1's exact size, so it covers panel1 when panel1 is its
// parent. diadesde, diahasta, lblapuesta, lblmonto, lbldisponible and tableplays follow the same
// pattern with their panels.
views.get("lblloterias").vw.setLeft((int) ((0)));
views.get("lblloterias").vw.setTop((int) ((0)));
views.get("lblloterias").vw.setWidth((int) ((views.get("panel1").vw.getWidth())));
views.get("lblloterias").vw.setHeight((int) ((views.get("panel1").vw.getHeight())));
// The third row starts 0.7% of height below labellot: 101 + 64 + 8.96 gives 173. labelfrom then
// copies labellot's left, height and width, so the two label columns line up.
views.get("labelfrom").vw.setTop((int) ((views.get("labellot").vw.getTop()+views.get("labellot").vw.getHeight()+0.7d / 100 * height)));
views.get("labelfrom").vw.setLeft((int) ((views.get("labellot").vw.getLeft())));
views.get("labelfrom").vw.setHeight((int) ((views.get("labellot").vw.getHeight())));
views.get("labelfrom").vw.setWidth((int) ((views.get("labellot").vw.getWidth())));
views.get("panel2").vw.setLeft((int) ((views.get("labelfrom").vw.getLeft()+views.get("labelfrom").vw.getWidth())));
views.get("panel2").vw.setTop((int) ((views.get("labelfrom").vw.getTop())));
views.get("panel2").vw.setWidth((int) (0.35 * width));
views.get("panel2").vw.setHeight((int) ((views.get("labelfrom").vw.getHeight())));
views.get("diadesde").vw.setLeft((int) ((0)));
views.get("diadesde").vw.setTop((int) ((0)));
views.get("diadesde").vw.setWidth((int) ((views.get("panel2").vw.getWidth())));
views.get("diadesde").vw.setHeight((int) ((views.get("panel2").vw.getHeight())));
views.get("labelto").vw.setTop((int) ((views.get("labelfrom").vw.getTop())));
// labelto's width is the only horizontal size here tied to the scale rather than the width: 30 per
// scale unit, or 60 at scale 2. panel3, to its right, shrinks as the scale grows.
views.get("labelto").vw.setWidth((int) (scale * 30.0));
views.get("labelto").vw.setHeight((int) ((views.get("labelfrom").vw.getHeight())));
views.get("labelto").vw.setLeft((int) ((views.get("panel2").vw.getLeft()+views.get("panel2").vw.getWidth())));
views.get("panel3").vw.setLeft((int) ((views.get("labelto").vw.getLeft()+views.get("labelto").vw.getWidth())));
views.get("panel3").vw.setHeight((int) ((views.get("panel2").vw.getHeight())));
// panel3 takes the rest of the row up to 97% of width: 698.4 - (360 + 60) gives 278. panel2,
// labelto and panel3 together therefore end at the same right margin as panel1.
views.get("panel3").vw.setWidth((int) (0.97 * width-views.get("panel3").vw.getLeft()));
views.get("panel3").vw.setTop((int) ((views.get("labelto").vw.getTop())));
views.get("diahasta").vw.setLeft((int) ((0)));
views.get("diahasta").vw.setTop((int) ((0)));
views.get("diahasta").vw.setWidth((int) ((views.get("panel3").vw.getWidth())));
views.get("diahasta").vw.setHeight((int) ((views.get("panel3").vw.getHeight())));
// The three cards share one row. cardtotal is 0.305 of width (219) at left 21, and each following
// card sits 1% of width (7.2) past the previous card's right edge.
views.get("cardtotal").vw.setLeft((int) (0.03 * width));
views.get("cardtotal").vw.setTop((int) (0+(views.get("labelfrom").vw.getTop()+views.get("labelfrom").vw.getHeight())+0.7d / 100 * height));
views.get("cardtotal").vw.setWidth((int) (0.305 * width));
views.get("cardtotal").vw.setHeight((int) (0.07 * height));
views.get("cardgratis").vw.setTop((int) ((views.get("cardtotal").vw.getTop())));
views.get("cardgratis").vw.setWidth((int) ((views.get("cardtotal").vw.getWidth())));
views.get("cardgratis").vw.setHeight((int) ((views.get("cardtotal").vw.getHeight())));
// cardgratis's left is 21 + 219 + 7.2, truncated to 247. cardneto then lands at 473 and ends at
// 692.
views.get("cardgratis").vw.setLeft((int) ((views.get("cardtotal").vw.getLeft()+views.get("cardtotal").vw.getWidth()+0.01*width)));
views.get("cardneto").vw.setTop((int) ((views.get("cardtotal").vw.getTop())));
views.get("cardneto").vw.setWidth((int) ((views.get("cardtotal").vw.getWidth())));
views.get("cardneto").vw.setHeight((int) ((views.get("cardtotal").vw.getHeight())));
views.get("cardneto").vw.setLeft((int) (views.get("cardgratis").vw.getLeft()+views.get("cardgratis").vw.getWidth()+0.01*width));
views.get("panel4").vw.setLeft((int) ((views.get("cardtotal").vw.getLeft()+0.04*width)));
views.get("panel4").vw.setTop((int) ((views.get("cardtotal").vw.getTop()+views.get("cardtotal").vw.getHeight()+0.7d / 100 * height)));
// panel4's width subtracts its left twice, giving equal margins on both sides: 720 - 2 * 49 = 622.
views.get("panel4").vw.setWidth((int) (1.0 * width-views.get("panel4").vw.getLeft()*2.0));
// panel4's height depends on scale alone: 0.7 * 2 truncates to 1 pixel at the example scale.
// panel10 later copies this height.
views.get("panel4").vw.setHeight((int) (0.7 * scale));
// Three label-over-panel columns follow, each label 0.25 of width (180) and each panel 0.05 of
// height (64). They start right below panel4, at top 343.
views.get("lblplaydescripcion").vw.setLeft((int) (0.03 * width));
views.get("lblplaydescripcion").vw.setTop((int) (0+(views.get("panel4").vw.getTop()+views.get("panel4").vw.getHeight())));
views.get("lblplaydescripcion").vw.setWidth((int) (0.25 * width));
views.get("lblplaydescripcion").vw.setHeight((int) (0.04 * height));
// panel5 sits directly under its label, 343 + 51 = 394; panel6 and panel7 reach the same top
// through their own labels.
views.get("panel5").vw.setTop((int) (0+(views.get("lblplaydescripcion").vw.getTop()+views.get("lblplaydescripcion").vw.getHeight())));
views.get("panel5").vw.setWidth((int) (0+(views.get("lblplaydescripcion").vw.getWidth())));
views.get("panel5").vw.setHeight((int) (0.05 * height));
views.get("panel5").vw.setLeft((int) (0+views.get("lblplaydescripcion").vw.getLeft()));
views.get("lblapuesta").vw.setLeft((int) ((0)));
views.get("lblapuesta").vw.setTop((int) ((0)));
views.get("lblapuesta").vw.setHeight((int) ((views.get("panel5").vw.getHeight())));
views.get("lblapuesta").vw.setWidth((int) ((views.get("panel5").vw.getWidth())));
// Each next column starts 1% of width past the previous one: 21 + 180 + 7.2 gives 208 for
// labelamount, and the same step gives 395 for labelavailable.
views.get("labelamount").vw.setLeft((int) ((views.get("lblplaydescripcion").vw.getLeft()+views.get("lblplaydescripcion").vw.getWidth()+0.01*width)));
views.get("labelamount").vw.setTop((int) ((views.get("lblplaydescripcion").vw.getTop())));
views.get("labelamount").vw.setWidth((int) ((views.get("lblplaydescripcion").vw.getWidth())));
views.get("labelamount").vw.setHeight((int) ((views.get("lblplaydescripcion").vw.getHeight())));
views.get("panel6").vw.setLeft((int) ((views.get("labelamount").vw.getLeft())));
views.get("panel6").vw.setTop((int) ((views.get("labelamount").vw.getTop()+views.get("labelamount").vw.getHeight())));
views.get("panel6").vw.setWidth((int) ((views.get("panel5").vw.getWidth())));
views.get("panel6").vw.setHeight((int) ((views.get("panel5").vw.getHeight())));
views.get("lblmonto").vw.setLeft((int) ((0)));
views.get("lblmonto").vw.setTop((int) ((0)));
views.get("lblmonto").vw.setWidth((int) ((views.get("panel6").vw.getWidth())));
views.get("lblmonto").vw.setHeight((int) ((views.get("panel6").vw.getHeight())));
views.get("labelavailable").vw.setLeft((int) ((views.get("labelamount").vw.getLeft()+views.get("labelamount").vw.getWidth()+0.01*width)));
views.get("labelavailable").vw.setTop((int) ((views.get("lblplaydescripcion").vw.getTop())));
views.get("labelavailable").vw.setHeight((int) ((views.get("lblplaydescripcion").vw.getHeight())));
views.get("labelavailable").vw.setWidth((int) ((views.get("lblplaydescripcion").vw.getWidth())));
views.get("panel7").vw.setLeft((int) ((views.get("labelavailable").vw.getLeft())));
views.get("panel7").vw.setTop((int) ((views.get("labelavailable").vw.getTop()+views.get("labelavailable").vw.getHeight())));
views.get("panel7").vw.setWidth((int) ((views.get("labelavailable").vw.getWidth())));
views.get("panel7").vw.setHeight((int) ((views.get("panel5").vw.getHeight())));
views.get("lbldisponible").vw.setLeft((int) ((0)));
views.get("lbldisponible").vw.setTop((int) ((0)));
views.get("lbldisponible").vw.setHeight((int) ((views.get("panel7").vw.getHeight())));
views.get("lbldisponible").vw.setWidth((int) ((views.get("panel7").vw.getWidth())));
views.get("chfijarmonto").vw.setLeft((int) ((views.get("panel7").vw.getLeft()+views.get("panel7").vw.getWidth())));
views.get("chfijarmonto").vw.setTop((int) ((views.get("panel7").vw.getTop())));
views.get("chfijarmonto").vw.setHeight((int) ((views.get("panel7").vw.getHeight())));
// chfijarmonto starts at panel7's right edge (575) and stretches to the full width: 720 - 575 =
// 145.
views.get("chfijarmonto").vw.setWidth((int) (1.0 * width-views.get("chfijarmonto").vw.getLeft()));
views.get("paneltablaback").vw.setTop((int) ((views.get("chfijarmonto").vw.getTop()+views.get("chfijarmonto").vw.getHeight())));
views.get("paneltablaback").vw.setLeft((int) ((0)));
views.get("paneltablaback").vw.setWidth((int) ((1.0 * width)));
// paneltablaback starts under chfijarmonto at 458, and its height is whatever remains to the given
// height, 1280 - 458 = 822. panelticket is later placed from this bottom edge.
views.get("paneltablaback").vw.setHeight((int) (1.0 * height-views.get("paneltablaback").vw.getTop()));
views.get("paneltabla").vw.setHeight((int) (0.36 * height));
views.get("paneltabla").vw.setTop((int) (0.01 * height));
views.get("paneltabla").vw.setLeft((int) (0 * width));
// With left 0, the doubled-left margin formula yields the full 720. paneltabla is 0.36 of height
// (460), and panelbuttons starts right under it at 12 + 460 = 472.
views.get("paneltabla").vw.setWidth((int) (1.0 * width-views.get("paneltabla").vw.getLeft()*2.0));
views.get("tableplays").vw.setLeft((int) ((0)));
views.get("tableplays").vw.setTop((int) ((0)));
views.get("tableplays").vw.setHeight((int) ((views.get("paneltabla").vw.getHeight())));
views.get("tableplays").vw.setWidth((int) ((views.get("paneltabla").vw.getWidth())));
views.get("panelbuttons").vw.setWidth((int) ((1.0 * width)));
views.get("panelbuttons").vw.setLeft((int) ((0)));
// panelbuttons is 0.27 of height (345), enough for the four keypad rows; the last row ends at 256
// + 76 = 332.
views.get("panelbuttons").vw.setHeight((int) (0.27 * height));
views.get("panelbuttons").vw.setTop((int) ((views.get("paneltabla").vw.getTop()+views.get("paneltabla").vw.getHeight())));
// btn7 is the keypad's template. Every other key copies its width and height, and its left (7) is
// reused as the gap between keys and between rows.
views.get("btn7").vw.setLeft((int) (0+0.01*width));
// Taking the top from the left makes the first row's top margin equal to the left margin and the
// gap between keys.
views.get("btn7").vw.setTop((int) (views.get("btn7").vw.getLeft()));
views.get("btn7").vw.setWidth((int) (0.188 * width));
views.get("btn7").vw.setHeight((int) (0.06 * height));
views.get("btn8").vw.setWidth((int) ((views.get("btn7").vw.getWidth())));
views.get("btn8").vw.setHeight((int) ((views.get("btn7").vw.getHeight())));
// Each key's left is the previous key's right edge plus the gap: 7 + 135 + 7 = 149 for btn8, then
// 291, 433 and 575. btnslash thus ends at 710, leaving 10 pixels on the right.
views.get("btn8").vw.setLeft((int) ((views.get("btn7").vw.getLeft()+views.get("btn7").vw.getWidth()+views.get("btn7").vw.getLeft())));
views.get("btn8").vw.setTop((int) (0+views.get("btn7").vw.getTop()));
views.get("btn9").vw.setWidth((int) ((views.get("btn7").vw.getWidth())));
views.get("btn9").vw.setHeight((int) ((views.get("btn7").vw.getHeight())));
views.get("btn9").vw.setLeft((int) ((views.get("btn8").vw.getLeft()+views.get("btn8").vw.getWidth()+views.get("btn7").vw.getLeft())));
views.get("btn9").vw.setTop((int) (0+views.get("btn7").vw.getTop()));
views.get("btnasterisco").vw.setWidth((int) ((views.get("btn7").vw.getWidth())));
views.get("btnasterisco").vw.setHeight((int) ((views.get("btn7").vw.getHeight())));
views.get("btnasterisco").vw.setLeft((int) ((views.get("btn9").vw.getLeft()+views.get("btn9").vw.getWidth()+views.get("btn7").vw.getLeft())));
views.get("btnasterisco").vw.setTop((int) (0+views.get("btn7").vw.getTop()));
views.get("btnslash").vw.setWidth((int) ((views.get("btn7").vw.getWidth())));
views.get("btnslash").vw.setHeight((int) ((views.get("btn7").vw.getHeight())));
views.get("btnslash").vw.setLeft((int) ((views.get("btnasterisco").vw.getLeft()+views.get("btnasterisco").vw.getWidth()+views.get("btn7").vw.getLeft())));
views.get("btnslash").vw.setTop((int) (0+views.get("btn7").vw.getTop()));
views.get("btn4").vw.setWidth((int) ((views.get("btn7").vw.getWidth())));
views.get("btn4").vw.setHeight((int) ((views.get("btn7").vw.getHeight())));
// Each row's first key returns to btn7's left, so all rows line up in five columns.
views.get("btn4").vw.setLeft((int) (0+views.get("btn7").vw.getLeft()));
// A new row starts at the row above's top plus btn7's height plus the same gap (btn7's left). At width
// 720 and height 1280 each key is 76 tall and the gap is 7, so rows start 83 apart (7, 90, 173, ...).
views.get("btn4").vw.setTop((int) (views.get("btn7").vw.getTop()+views.get("btn7").vw.getHeight()+views.get("btn7").vw.getLeft()));
views.get("btn5").vw.setWidth((int) ((views.get("btn7").vw.getWidth())));
views.get("btn5").vw.setHeight((int) ((views.get("btn7").vw.getHeight())));
views.get("btn5").vw.setLeft((int) ((views.get("btn4").vw.getLeft()+views.get("btn4").vw.getWidth()+views.get("btn7").vw.getLeft())));
views.get("btn5").vw.setTop((int) (0+views.get("btn4").vw.getTop()));
views.get("btn6").vw.setWidth((int) ((views.get("btn7").vw.getWidth())));
views.get("btn6").vw.setHeight((int) ((views.get("btn7").vw.getHeight())));
views.get("btn6").vw.setLeft((int) ((views.get("btn5").vw.getLeft()+views.get("btn5").vw.getWidth()+views.get("btn7").vw.getLeft())));
views.get("btn6").vw.setTop((int) ((views.get("btn4").vw.getTop())));
views.get("btnmas").vw.setWidth((int) ((views.get("btn7").vw.getWidth())));
views.get("btnmas").vw.setHeight((int) ((views.get("btn7").vw.getHeight())));
views.get("btnmas").vw.setLeft((int) ((views.get("btn6").vw.getLeft()+views.get("btn6").vw.getWidth()+views.get("btn7").vw.getLeft())));
views.get("btnmas").vw.setTop((int) (0+views.get("btn4").vw.getTop()));
views.get("btnpunto").vw.setWidth((int) ((views.get("btn7").vw.getWidth())));
views.get("btnpunto").vw.setHeight((int) ((views.get("btn7").vw.getHeight())));
views.get("btnpunto").vw.setLeft((int) ((views.get("btnmas").vw.getLeft()+views.get("btnmas").vw.getWidth()+views.get("btn7").vw.getLeft())));
views.get("btnpunto").vw.setTop((int) (0+views.get("btn4").vw.getTop()));
views.get("btn1").vw.setWidth((int) ((views.get("btn7").vw.getWidth())));
views.get("btn1").vw.setHeight((int) ((views.get("btn7").vw.getHeight())));
views.get("btn1").vw.setLeft((int) (0+views.get("btn7").vw.getLeft()));
// btn1's row is placed from btn4's top, not btn7's, so the rows chain and changing btn7's height
// shifts every later row.
views.get("btn1").vw.setTop((int) ((views.get("btn4").vw.getTop()+views.get("btn4").vw.getHeight()+views.get("btn7").vw.getLeft())));
views.get("btn2").vw.setWidth((int) ((views.get("btn7").vw.getWidth())));
views.get("btn2").vw.setHeight((int) ((views.get("btn7").vw.getHeight())));
views.get("btn2").vw.setLeft((int) ((views.get("btn4").vw.getLeft()+views.get("btn4").vw.getWidth()+views.get("btn7").vw.getLeft())));
views.get("btn2").vw.setTop((int) ((views.get("btn1").vw.getTop())));
views.get("btn3").vw.setWidth((int) ((views.get("btn7").vw.getWidth())));
views.get("btn3").vw.setHeight((int) ((views.get("btn7").vw.getHeight())));
views.get("btn3").vw.setLeft((int) ((views.get("btn2").vw.getLeft()+views.get("btn2").vw.getWidth()+views.get("btn7").vw.getLeft())));
views.get("btn3").vw.setTop((int) ((views.get("btn1").vw.getTop())));
views.get("btnmenos").vw.setWidth((int) ((views.get("btn7").vw.getWidth())));
views.get("btnmenos").vw.setHeight((int) ((views.get("btn7").vw.getHeight())));
views.get("btnmenos").vw.setLeft((int) ((views.get("btn3").vw.getLeft()+views.get("btn3").vw.getWidth()+views.get("btn7").vw.getLeft())));
views.get("btnmenos").vw.setTop((int) ((views.get("btn1").vw.getTop())));
views.get("btnjugadas").vw.setWidth((int) ((views.get("btn7").vw.getWidth())));
views.get("btnjugadas").vw.setHeight((int) ((views.get("btn7").vw.getHeight())));
views.get("btnjugadas").vw.setLeft((int) ((views.get("btnmenos").vw.getLeft()+views.get("btnmenos").vw.getWidth()+views.get("btn7").vw.getLeft())));
views.get("btnjugadas").vw.setTop((int) ((views.get("btn1").vw.getTop())));
views.get("btnbackspace").vw.setWidth((int) ((views.get("btn7").vw.getWidth())));
views.get("btnbackspace").vw.setHeight((int) ((views.get("btn7").vw.getHeight())));
views.get("btnbackspace").vw.setLeft((int) (0+views.get("btn7").vw.getLeft()));
// The fourth row chains off btn3's top, which equals btn1's, giving top 256 at the example size.
views.get("btnbackspace").vw.setTop((int) ((views.get("btn3").vw.getTop()+views.get("btn3").vw.getHeight()+views.get("btn7").vw.getLeft())));
views.get("btn0").vw.setWidth((int) ((views.get("btn7").vw.getWidth())));
views.get("btn0").vw.setHeight((int) ((views.get("btn7").vw.getHeight())));
views.get("btn0").vw.setLeft((int) ((views.get("btnbackspace").vw.getLeft()+views.get("btnbackspace").vw.getWidth()+views.get("btn7").vw.getLeft())));
views.get("btn0").vw.setTop((int) ((views.get("btnbackspace").vw.getTop())));
views.get("btnenter").vw.setWidth((int) ((views.get("btn7").vw.getWidth())));
views.get("btnenter").vw.setHeight((int) ((views.get("btn7").vw.getHeight())));
views.get("btnenter").vw.setLeft((int) ((views.get("btn0").vw.getLeft()+views.get("btn0").vw.getWidth()+views.get("btn7").vw.getLeft())));
views.get("btnenter").vw.setTop((int) ((views.get("btnbackspace").vw.getTop())));
views.get("btnserie").vw.setWidth((int) ((views.get("btn7").vw.getWidth())));
views.get("btnserie").vw.setHeight((int) ((views.get("btn7").vw.getHeight())));
views.get("btnserie").vw.setLeft((int) ((views.get("btnenter").vw.getLeft()+views.get("btnenter").vw.getWidth()+views.get("btn7").vw.getLeft())));
views.get("btnserie").vw.setTop((int) ((views.get("btnbackspace").vw.getTop())));
views.get("btnopcionesticket").vw.setWidth((int) ((views.get("btn7").vw.getWidth())));
views.get("btnopcionesticket").vw.setHeight((int) ((views.get("btn7").vw.getHeight())));
views.get("btnopcionesticket").vw.setLeft((int) ((views.get("btnserie").vw.getLeft()+views.get("btnserie").vw.getWidth()+views.get("btn7").vw.getLeft())));
views.get("btnopcionesticket").vw.setTop((int) ((views.get("btnbackspace").vw.getTop())));
// panelticket gets a 3% margin on each side, making it 720 - 2 * 21 = 678 wide.
views.get("panelticket").vw.setLeft((int) (0.03 * width));
views.get("panelticket").vw.setWidth((int) (1.0 * width-views.get("panelticket").vw.getLeft()*2.0));
// Its top is 2% of height below paneltablaback's bottom: 458 + 822 + 25.6 truncates to 1305. That
// is past the given height of 1280, so panelticket fits only within panelbackground's 1.5x height.
views.get("panelticket").vw.setTop((int) (views.get("paneltablaback").vw.getTop()+views.get("paneltablaback").vw.getHeight()+0.02*height));
views.get("labelregistredtik").vw.setTop((int) (0.01 * height));
views.get("labelregistredtik").vw.setLeft((int) (0+0.02*width));
views.get("labelregistredtik").vw.setHeight((int) (0.05 * height));
// labelregistredtik takes half of panelticket's width less 3% of width: 339 - 21.6 truncates to
// 317. panelticket's width must be set before this line, though its height is set last.
views.get("labelregistredtik").vw.setWidth((int) (views.get("panelticket").vw.getWidth()/2.0-0.03*width));
views.get("combotickets").vw.setLeft((int) ((views.get("labelregistredtik").vw.getLeft())));
views.get("combotickets").vw.setTop((int) ((views.get("labelregistredtik").vw.getTop()+views.get("labelregistredtik").vw.getHeight())));
views.get("combotickets").vw.setHeight((int) (0.06 * height));
views.get("combotickets").vw.setWidth((int) ((views.get("labelregistredtik").vw.getWidth())));
// labelserial starts 2% of width past labelregistredtik, 14 + 317 + 14.4 giving 345, which forms a
// second column of equal width.
views.get("labelserial").vw.setLeft((int) ((views.get("labelregistredtik").vw.getLeft()+views.get("labelregistredtik").vw.getWidth()+0.02*width)));
views.get("labelserial").vw.setTop((int) ((views.get("labelregistredtik").vw.getTop())));
views.get("labelserial").vw.setWidth((int) ((views.get("labelregistredtik").vw.getWidth())));
views.get("labelserial").vw.setHeight((int) ((views.get("labelregistredtik").vw.getHeight())));
views.get("txtserialticket").vw.setLeft((int) ((views.get("labelserial").vw.getLeft())));
views.get("txtserialticket").vw.setTop((int) ((views.get("labelserial").vw.getTop()+views.get("labelserial").vw.getHeight())));
views.get("txtserialticket").vw.setWidth((int) ((views.get("labelserial").vw.getWidth())));
views.get("txtserialticket").vw.setHeight((int) ((views.get("combotickets").vw.getHeight())));
views.get("panel8").vw.setLeft((int) ((views.get("labelregistredtik").vw.getLeft()+0.05*width)));
views.get("panel8").vw.setTop((int) ((views.get("combotickets").vw.getTop()+views.get("combotickets").vw.getHeight())));
// Like panel4, panel8's height depends only on scale: 0.8 * 2 truncates to 1.
views.get("panel8").vw.setHeight((int) (0.80 * scale));
// Subtracting panel8's left twice from panelticket's width gives 678 - 2 * 50 = 578, centring
// panel8 within panelticket's width.
views.get("panel8").vw.setWidth((int) (views.get("panelticket").vw.getWidth()-views.get("panel8").vw.getLeft()*2.0));
// The buttons below form two columns of four, each 0.06 of height (76) tall with gaps of 0.5% of
// height (6.4). The left column starts at 152 + 1 + 12.8, truncated to 165.
views.get("btnticketcopy").vw.setTop((int) ((views.get("panel8").vw.getTop()+views.get("panel8").vw.getHeight()+0.01*height)));
views.get("btnticketcopy").vw.setHeight((int) (0.06 * height));
views.get("btnticketcopy").vw.setWidth((int) ((views.get("labelregistredtik").vw.getWidth())));
views.get("btnticketcopy").vw.setLeft((int) (0+views.get("labelregistredtik").vw.getLeft()));
views.get("btnticketrotate").vw.setLeft((int) ((views.get("btnticketcopy").vw.getLeft())));
// Rows chain through each predecessor's top plus height, so the left column's tops are 165, 247,
// 329 and 411. The right column copies those tops through btnticketsend, btnticketprint,
// btnticketcancel and btnticketback.
views.get("btnticketrotate").vw.setTop((int) ((views.get("btnticketcopy").vw.getTop()+views.get("btnticketcopy").vw.getHeight()+0.005*height)));
views.get("btnticketrotate").vw.setWidth((int) ((views.get("btnticketcopy").vw.getWidth())));
views.get("btnticketrotate").vw.setHeight((int) ((views.get("btnticketcopy").vw.getHeight())));
views.get("btnticketcopyloto").vw.setLeft((int) ((views.get("btnticketcopy").vw.getLeft())));
views.get("btnticketcopyloto").vw.setTop((int) ((views.get("btnticketrotate").vw.getTop()+views.get("btnticketrotate").vw.getHeight()+0.005*height)));
views.get("btnticketcopyloto").vw.setWidth((int) ((views.get("btnticketcopy").vw.getWidth())));
views.get("btnticketcopyloto").vw.setHeight((int) ((views.get("btnticketcopy").vw.getHeight())));
views.get("btnticketsend").vw.setLeft((int) ((views.get("btnticketcopy").vw.getLeft()+views.get("btnticketcopy").vw.getWidth()+0.02*width)));
views.get("btnticketsend").vw.setTop((int) ((views.get("btnticketcopy").vw.getTop())));
views.get("btnticketsend").vw.setWidth((int) ((views.get("btnticketcopy").vw.getWidth())));
views.get("btnticketsend").vw.setHeight((int) ((views.get("btnticketcopy").vw.getHeight())));
views.get("btnticketprint").vw.setLeft((int) ((views.get("btnticketsend").vw.getLeft())));
views.get("btnticketprint").vw.setTop((int) ((views.get("btnticketsend").vw.getTop()+views.get("btnticketsend").vw.getHeight()+0.005*height)));
views.get("btnticketprint").vw.setWidth((int) ((views.get("btnticketcopy").vw.getWidth())));
views.get("btnticketprint").vw.setHeight((int) ((views.get("btnticketcopy").vw.getHeight())));
views.get("btnticketcancel").vw.setLeft((int) ((views.get("btnticketsend").vw.getLeft())));
views.get("btnticketcancel").vw.setTop((int) ((views.get("btnticketprint").vw.getTop()+views.get("btnticketprint").vw.getHeight()+0.005*height)));
views.get("btnticketcancel").vw.setWidth((int) ((views.get("btnticketcopy").vw.getWidth())));
views.get("btnticketcancel").vw.setHeight((int) ((views.get("btnticketcopy").vw.getHeight())));
views.get("btncompartirticket").vw.setTop((int) ((views.get("btnticketcopyloto").vw.getTop()+views.get("btnticketcopyloto").vw.getHeight()+0.005*height)));
views.get("btncompartirticket").vw.setLeft((int) ((views.get("btnticketcopy").vw.getLeft())));
views.get("btncompartirticket").vw.setHeight((int) (views.get("btnticketcopy").vw.getHeight()));
views.get("btncompartirticket").vw.setWidth((int) ((views.get("btnticketcopy").vw.getWidth())));
views.get("btnticketback").vw.setTop((int) ((views.get("btncompartirticket").vw.getTop())));
views.get("btnticketback").vw.setLeft((int) ((views.get("btnticketsend").vw.getLeft())));
views.get("btnticketback").vw.setHeight((int) ((views.get("btnticketcopy").vw.getHeight())));
views.get("btnticketback").vw.setWidth((int) ((views.get("btnticketcopy").vw.getWidth())));
// panelticket's height is set last because it depends on btnticketback, the lowest button: 411 +
// 76 + 19.2 truncates to 506. Moving this line earlier would read btnticketback before it is
// placed.
views.get("panelticket").vw.setHeight((int) (views.get("btnticketback").vw.getTop()+views.get("btnticketback").vw.getHeight()+0.015*height));
// paneljugadas starts at 1.01 of width (727), past the given width of 720, inside
// panelbackground's doubled width.
views.get("paneljugadas").vw.setLeft((int) (1.01 * width));
// Its top, 394 + 64 + 25.6 truncated to 483, sits 2% of height under chfijarmonto.
views.get("paneljugadas").vw.setTop((int) ((views.get("chfijarmonto").vw.getTop()+views.get("chfijarmonto").vw.getHeight()+0.02*height)));
views.get("paneljugadas").vw.setWidth((int) (0.98 * width));
views.get("paneljugadas").vw.setHeight((int) (0.49 * height));
views.get("panel9").vw.setLeft((int) ((0)));
views.get("panel9").vw.setTop((int) ((0)));
views.get("panel9").vw.setWidth((int) ((views.get("paneljugadas").vw.getWidth())));
// panel9 and labelgenerplayserie occupy the same 705 by 76 box at the origin.
views.get("panel9").vw.setHeight((int) (0.06 * height));
views.get("labelgenerplayserie").vw.setLeft((int) ((0)));
views.get("labelgenerplayserie").vw.setTop((int) ((0)));
views.get("labelgenerplayserie").vw.setWidth((int) ((views.get("paneljugadas").vw.getWidth())));
views.get("labelgenerplayserie").vw.setHeight((int) ((views.get("panel9").vw.getHeight())));
// labelplaytype starts under panel9 at 76 and is 0.6 of width (432) wide; combojugada below it
// copies its left and width.
views.get("labelplaytype").vw.setTop((int) (0+views.get("panel9").vw.getTop()+views.get("panel9").vw.getHeight()));
views.get("labelplaytype").vw.setWidth((int) (0.6 * width));
views.get("labelplaytype").vw.setHeight((int) (0.05 * height));
views.get("labelplaytype").vw.setLeft((int) (0.03 * width));
views.get("combojugada").vw.setLeft((int) ((views.get("labelplaytype").vw.getLeft())));
views.get("combojugada").vw.setTop((int) (0+views.get("labelplaytype").vw.getTop()+views.get("labelplaytype").vw.getHeight()));
views.get("combojugada").vw.setWidth((int) ((views.get("labelplaytype").vw.getWidth())));
views.get("combojugada").vw.setHeight((int) (0.06 * height));
// labelspread starts 1% of width past labelplaytype, 21 + 432 + 7.2 giving 460. Its 0.31 of width
// (223) makes it end at 683.
views.get("labelspread").vw.setLeft((int) ((views.get("labelplaytype").vw.getLeft()+views.get("labelplaytype").vw.getWidth()+0.01*width)));
views.get("labelspread").vw.setTop((int) ((views.get("labelplaytype").vw.getTop())));
views.get("labelspread").vw.setHeight((int) ((views.get("labelplaytype").vw.getHeight())));
views.get("labelspread").vw.setWidth((int) (0.31 * width));
views.get("combopropagacion").vw.setLeft((int) ((views.get("labelspread").vw.getLeft())));
views.get("combopropagacion").vw.setTop((int) (0+views.get("labelspread").vw.getTop()+views.get("labelspread").vw.getHeight()));
views.get("combopropagacion").vw.setHeight((int) ((views.get("combojugada").vw.getHeight())));
views.get("combopropagacion").vw.setWidth((int) ((views.get("labelspread").vw.getWidth())));
views.get("panel10").vw.setLeft((int) (0+views.get("labelplaytype").vw.getLeft()+0.05*width));
views.get("panel10").vw.setTop((int) (0+views.get("combojugada").vw.getTop()+views.get("combojugada").vw.getHeight()+0.01*height));
// panel10 copies panel4's height, so panel4 must be sized earlier. It is 1 pixel at the example
// scale.
views.get("panel10").vw.setHeight((int) (views.get("panel4").vw.getHeight()));
// Doubling panel10's left (57) centres it in paneljugadas: 705 - 114 = 591.
views.get("panel10").vw.setWidth((int) (views.get("paneljugadas").vw.getWidth()-views.get("panel10").vw.getLeft()*2.0));
views.get("labelnumbertoplay").vw.setLeft((int) ((views.get("labelplaytype").vw.getLeft())));
views.get("labelnumbertoplay").vw.setTop((int) ((views.get("panel10").vw.getTop()+views.get("panel10").vw.getHeight())));
views.get("labelnumbertoplay").vw.setHeight((int) ((views.get("labelplaytype").vw.getHeight())));
// labelnumbertoplay's width is paneljugadas's width minus twice its left, 705 - 42 = 663. The text
// field, checkboxes and buttons below are all sized from it.
views.get("labelnumbertoplay").vw.setWidth((int) (views.get("paneljugadas").vw.getWidth()-views.get("labelnumbertoplay").vw.getLeft()*2.0));
views.get("txtserienumero").vw.setLeft((int) ((views.get("labelnumbertoplay").vw.getLeft())));
// txtserienumero's top adds 5% of height to panel10's bottom: 228 + 1 + 64 = 293. At this size
// that equals labelnumbertoplay's bottom (229 + 64), since that label is also 64 tall.
views.get("txtserienumero").vw.setTop((int) ((views.get("panel10").vw.getTop()+views.get("panel10").vw.getHeight()+0.05*height)));
views.get("txtserienumero").vw.setWidth((int) ((views.get("labelnumbertoplay").vw.getWidth())));
views.get("txtserienumero").vw.setHeight((int) (0.06 * height));
views.get("chjugadasquiniela").vw.setLeft((int) ((views.get("labelnumbertoplay").vw.getLeft())));
views.get("chjugadasquiniela").vw.setTop((int) (0+views.get("txtserienumero").vw.getTop()+views.get("txtserienumero").vw.getHeight()));
// The three checkboxes split the width in thirds, 663 / 3 = 221, and are placed at 21, 242 and
// 463.
views.get("chjugadasquiniela").vw.setWidth((int) (views.get("labelnumbertoplay").vw.getWidth()/3.0));
views.get("chjugadasquiniela").vw.setHeight((int) ((views.get("labelnumbertoplay").vw.getHeight())));
views.get("chjugadaspale").vw.setLeft((int) ((views.get("chjugadasquiniela").vw.getLeft()+views.get("chjugadasquiniela").vw.getWidth())));
views.get("chjugadaspale").vw.setTop((int) (0+views.get("chjugadasquiniela").vw.getTop()));
views.get("chjugadaspale").vw.setWidth((int) ((views.get("chjugadasquiniela").vw.getWidth())));
views.get("chjugadaspale").vw.setHeight((int) ((views.get("chjugadasquiniela").vw.getHeight())));
views.get("chjugadastripleta").vw.setLeft((int) ((views.get("chjugadaspale").vw.getLeft()+views.get("chjugadaspale").vw.getWidth())));
views.get("chjugadastripleta").vw.setHeight((int) ((views.get("chjugadasquiniela").vw.getHeight())));
views.get("chjugadastripleta").vw.setWidth((int) ((views.get("chjugadasquiniela").vw.getWidth())));
views.get("chjugadastripleta").vw.setTop((int) ((views.get("chjugadasquiniela").vw.getTop())));
views.get("btnjugadanuevo").vw.setLeft((int) ((views.get("labelnumbertoplay").vw.getLeft())));
views.get("btnjugadanuevo").vw.setTop((int) (0+views.get("chjugadasquiniela").vw.getTop()+views.get("chjugadasquiniela").vw.getHeight()));
// Two buttons share the row, each half the width less 1% of width: 331.5 - 7.2 truncates to 324.
// btnjugadagenerar starts 2% of width later, at 359, so the pair ends at 683.
views.get("btnjugadanuevo").vw.setWidth((int) (views.get("labelnumbertoplay").vw.getWidth()/2.0-0.01*width));
views.get("btnjugadanuevo").vw.setHeight((int) (0.06 * height));
views.get("btnjugadagenerar").vw.setLeft((int) ((views.get("btnjugadanuevo").vw.getLeft()+views.get("btnjugadanuevo").vw.getWidth()+0.02*width)));
views.get("btnjugadagenerar").vw.setHeight((int) ((views.get("btnjugadanuevo").vw.getHeight())));
views.get("btnjugadagenerar").vw.setWidth((int) ((views.get("btnjugadanuevo").vw.getWidth())));
views.get("btnjugadagenerar").vw.setTop((int) ((views.get("btnjugadanuevo").vw.getTop())));
views.get("btnjugadascerrar").vw.setTop((int) (0+views.get("btnjugadanuevo").vw.getTop()+views.get("btnjugadanuevo").vw.getHeight()+0.01*height));
views.get("btnjugadascerrar").vw.setLeft((int) ((views.get("labelplaytype").vw.getLeft())));
// btnjugadascerrar spans the same width as labelnumbertoplay, 705 - 2 * 21 = 663. Its top of 521
// plus 76 ends at 597, inside paneljugadas's 627 height.
views.get("btnjugadascerrar").vw.setWidth((int) (views.get("paneljugadas").vw.getWidth()-views.get("btnjugadascerrar").vw.getLeft()*2.0));
views.get("btnjugadascerrar").vw.setHeight((int) ((views.get("btnjugadanuevo").vw.getHeight())));


}
}
