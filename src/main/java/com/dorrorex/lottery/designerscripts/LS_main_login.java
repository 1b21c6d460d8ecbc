/*
 * Lays out a login screen by setting the position and size of each view in the views map, using
 * the given width, height and scale. Many views are placed from the geometry already written to
 * earlier views, so the order of the statements matters: moving a view's lines above the lines
 * they read from would make it read stale sizes. Every value is cut to an int by the cast, not
 * rounded.
 */
package com.dorrorex.lottery.designerscripts;

import java.util.Map;

public class LS_main_login {

/**
 * Each key read here must be in views; a missing key makes get return null, and the following .vw
 * access throws a NullPointerException.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Scale every view, then lay them out relative to the available width and height
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// panel1 and panel2 both cover the full width and height.
views.get("panel1").vw.setLeft((int)(0+0d));
views.get("panel1").vw.setWidth((int)((100d / 100 * width) - (0d)));
views.get("panel1").vw.setTop((int)(0+0d));
views.get("panel1").vw.setHeight((int)((100d / 100 * height) - (0d)));
views.get("panel2").vw.setLeft((int)(0+0d));
views.get("panel2").vw.setWidth((int)((100d / 100 * width) - (0d)));
views.get("panel2").vw.setTop((int)(0+0d));
views.get("panel2").vw.setHeight((int)((100d / 100 * height) - (0d)));
views.get("lblzuccait").vw.setLeft((int)(0+0d));
views.get("lblzuccait").vw.setWidth((int)((views.get("panel2").vw.getWidth()) * (70d / 100)));
views.get("lblzuccait").vw.setHeight((int)((100d / 100 * height) * (5d / 100)));
views.get("lblzuccait").vw.setTop((int)(0+0d));
// lvlversion starts where lblzuccait ends and takes the rest of the row; at a width of 1000,
// lblzuccait is 700 wide and lvlversion starts at 700 with a width of 300.
views.get("lvlversion").vw.setLeft((int)(views.get("lblzuccait").vw.getLeft()+views.get("lblzuccait").vw.getWidth()));
views.get("lvlversion").vw.setHeight((int)(views.get("lblzuccait").vw.getHeight()));
views.get("lvlversion").vw.setWidth((int)((100d / 100 * width) - (views.get("lvlversion").vw.getLeft())));
views.get("lvlversion").vw.setTop((int)(0+0d));
views.get("panel3").vw.setLeft((int)(0+(8d / 100) * (100d / 100 * width)));
// Leaves an equal 8% margin on each side; at a screen width of 1000, panel3's left is 80 and its width 840.
views.get("panel3").vw.setWidth((int)((100d / 100 * width)-(views.get("panel3").vw.getLeft())*2d));
views.get("panel3").vw.setTop((int)(0+(25d / 100) * (100d / 100 * height)));
views.get("panel3").vw.setHeight((int)((100d / 100 * height) * (50d / 100)));
views.get("panel4").vw.setWidth((int)((views.get("panel3").vw.getWidth()) * (85d / 100)));
// Centers panel4 across panel3 using int halves: with panel3 at 80 and 840 wide, panel4 is 714
// wide and gets a left of 80 + 420 - 357 = 143.
views.get("panel4").vw.setLeft((int)(views.get("panel3").vw.getLeft()+views.get("panel3").vw.getWidth()/2-views.get("panel4").vw.getWidth()/2));
views.get("panel4").vw.setHeight((int)((100d / 100 * height) * (28d / 100)));
// Starts panel4 6% of height above panel3's top, so panel4 overhangs panel3's upper edge.
views.get("panel4").vw.setTop((int)(views.get("panel3").vw.getTop()-(100d / 100 * height)*(6d / 100)));
// imageview1 is a square, 90% of panel4's height on each side.
views.get("imageview1").vw.setHeight((int)((views.get("panel4").vw.getHeight()) * (90d / 100)));
views.get("imageview1").vw.setWidth((int)(views.get("imageview1").vw.getHeight()));
// Centering uses only panel4's size, not its left or top, so the result is an offset within
// panel4's own coordinates.
views.get("imageview1").vw.setTop((int)(views.get("panel4").vw.getHeight()/(double)2-views.get("imageview1").vw.getHeight()/2));
views.get("imageview1").vw.setLeft((int)(views.get("panel4").vw.getWidth()/(double)2-views.get("imageview1").vw.getWidth()/2));
// label3's left is 0 while its width copies panel3's, unlike the screen-based top above it.
views.get("label3").vw.setTop((int)((100d / 100 * height)*(23d / 100)));
views.get("label3").vw.setWidth((int)(views.get("panel3").vw.getWidth()));
views.get("label3").vw.setHeight((int)((100d / 100 * height) * (5d / 100)));
views.get("label3").vw.setLeft((int)(0+0d));
// label1 sits 2% of height below label3's bottom.
views.get("label1").vw.setTop((int)(views.get("label3").vw.getTop()+views.get("label3").vw.getHeight()+(100d / 100 * height)*(2d / 100)));
views.get("label1").vw.setHeight((int)((100d / 100 * height)*(6d / 100)));
// Subtracting panel3's left measures this offset from panel3's edge rather than the screen's, then
// adds 3% of width.
views.get("label1").vw.setLeft((int)(views.get("panel4").vw.getLeft()-views.get("panel3").vw.getLeft()+(100d / 100 * width)*(3d / 100)));
// Width comes from scale, not a screen fraction, so it does not track the screen width.
views.get("label1").vw.setWidth((int)(scale*25d));
views.get("txtuser").vw.setTop((int)(views.get("label1").vw.getTop()));
views.get("txtuser").vw.setHeight((int)(views.get("label1").vw.getHeight()));
// txtuser starts 1% of width to the right of label1; its width is 57% of the screen width.
views.get("txtuser").vw.setLeft((int)(views.get("label1").vw.getLeft()+views.get("label1").vw.getWidth()+(1d / 100) * (100d / 100 * width)));
views.get("txtuser").vw.setWidth((int)((57d) / 100 * (100d / 100 * width)));
// label2 and txtpass reuse label1's and txtuser's left, width and height, forming a second row
// 1.5% of height lower.
views.get("label2").vw.setLeft((int)(views.get("label1").vw.getLeft()));
views.get("label2").vw.setTop((int)(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()+(1.5d / 100) * (100d / 100 * height)));
views.get("label2").vw.setWidth((int)(views.get("label1").vw.getWidth()));
views.get("label2").vw.setHeight((int)(views.get("label1").vw.getHeight()));
views.get("txtpass").vw.setTop((int)(views.get("label2").vw.getTop()));
views.get("txtpass").vw.setLeft((int)(views.get("txtuser").vw.getLeft()));
views.get("txtpass").vw.setHeight((int)(views.get("txtuser").vw.getHeight()));
views.get("txtpass").vw.setWidth((int)(views.get("txtuser").vw.getWidth()));
views.get("btnlogin").vw.setTop((int)(views.get("txtpass").vw.getTop()+views.get("txtpass").vw.getHeight()+(2d / 100) * (100d / 100 * height)));
views.get("btnlogin").vw.setLeft((int)(views.get("label1").vw.getLeft()));
// The 1% term matches the gap before txtuser, so btnlogin reaches from label1's left edge to
// txtpass's right edge.
views.get("btnlogin").vw.setWidth((int)(views.get("txtpass").vw.getWidth()+views.get("label1").vw.getWidth()+(1d / 100) * (100d / 100 * width)));
views.get("btnlogin").vw.setHeight((int)(5.6d / 100 * (100d / 100 * height)));
// Replaces panel3's earlier 50% height so it ends 3% of height below btnlogin; panel4 only used
// panel3's top, so it is not affected.
views.get("panel3").vw.setHeight((int)(views.get("btnlogin").vw.getTop()+views.get("btnlogin").vw.getHeight()+(3d / 100) * (100d / 100 * height)));
// btnsetting is a square, 6% of height on each side, placed in the bottom-right corner.
views.get("btnsetting").vw.setHeight((int)((100d / 100 * height)*(6d / 100)));
views.get("btnsetting").vw.setWidth((int)(views.get("btnsetting").vw.getHeight()));
views.get("btnsetting").vw.setLeft((int)((100d / 100 * width)-views.get("btnsetting").vw.getWidth()));
views.get("btnsetting").vw.setTop((int)((100d / 100 * height)-views.get("btnsetting").vw.getHeight()));
views.get("lblimei").vw.setLeft((int)(0));
views.get("lblimei").vw.setHeight((int)((5d) / 100 * (100d / 100 * height)));
// lblimei fills the bottom row up to btnsetting's left; at 1000 × 2000, btnsetting is 120 square
// and lblimei is 880 wide and 100 high, with its top at 1900.
views.get("lblimei").vw.setWidth((int)((100d / 100 * width)-views.get("btnsetting").vw.getWidth()));
views.get("lblimei").vw.setTop((int)((100d / 100 * height)-views.get("lblimei").vw.getHeight()));

}
}
