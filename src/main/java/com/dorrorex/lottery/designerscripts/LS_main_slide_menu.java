/*
 * Lays out a slide-out menu for a parent of w by h pixels. After the library scales every view, it
 * sets each view's left, top, width and height in a fixed order, and later statements read
 * positions that earlier ones wrote. Two panels fill the whole parent, and a square image and a
 * title label form the header. Below a divider, a column of row labels is paired with buttons,
 * split into groups by two more dividers. An expression of the form 0d + 100d / 100 * X equals X,
 * so most sizes copy another view's value, and each (int) cast truncates the result.
 */
package com.dorrorex.lottery.designerscripts;

public class LS_main_slide_menu {
/**
 * w and h are the parent's size in pixels, and scale multiplies the fixed offsets: the divider
 * thickness and the 15-unit gap before the buttons. Every key read below must be present in views,
 * because a null entry throws NullPointerException at .vw.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv
, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views
, int w, int h, float scale) throws Exception{
		// The scale rate is set before scaleAll so that the scaling uses it, and scaleAll runs
		// first so the explicit settings below replace the scaled values of the properties they
		// touch.
		anywheresoftware.b4a.keywords.LayoutBuilder. setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder. scaleAll(views);
// Both panels cover the whole parent: left and top are 0%, width is 100% of (w - 0) and height is
// 100% of (h - 0).
views.get("panelslideback").vw.setLeft((int)((0d / 100 * w)));
views.get("panelslideback").vw.setWidth((int)((0d + 100d / 100 * ((w - 0)))));
views.get("panelslideback").vw.setTop((int)((0d / 100 * h)));
views.get("panelslideback").vw.setHeight((int)((0d + 100d / 100 * ((h - 0)))));
views.get("panelslide").vw.setLeft((int)((0d / 100 * w)));
views.get("panelslide").vw.setTop((int)((0d / 100 * h)));
// Copies panelslideback's width and height, so these lines must come after that panel's settings.
views.get("panelslide").vw.setWidth((int)((0d + 100d / 100 * views.get("panelslideback").vw.getWidth())));
views.get("panelslide").vw.setHeight((int)((0d + 100d / 100 * views.get("panelslideback").vw.getHeight())));
// Example with w = 1000 and h = 2000: top is 40, width is 150, height is then 150 from the width,
// and left is 50.
views.get("imagelogo").vw.setTop((int)((2d / 100 * h)));
views.get("imagelogo").vw.setWidth((int)((15d / 100 * w)));
// Height is read back from the width set on the line before, which keeps the image square.
views.get("imagelogo").vw.setHeight((int)((0d + 100d / 100 * views.get("imagelogo").vw.getWidth())));
views.get("imagelogo").vw.setLeft((int)((5d / 100 * w)));
// label1 starts at the image's right edge (50 + 150 = 200 in the example) and runs to panelslide's
// right edge, 1000 - 200 = 800 wide. Its width reads the left set on this line.
views.get("label1").vw.setLeft((int)((0d + 100d / 100 * (views.get("imagelogo").vw.getLeft() + views.get("imagelogo").vw.getWidth()))));
views.get("label1").vw.setWidth((int)((0d + 100d / 100 * (views.get("panelslide").vw.getWidth() - views.get("label1").vw.getLeft()))));
views.get("label1").vw.setHeight((int)((7d / 100 * h)));
// Centres label1 vertically on the image: 40 + 150 / 2 - 140 / 2 = 45 in the example. Both halves
// use integer division before the sum.
views.get("label1").vw.setTop((int)((views.get("imagelogo").vw.getTop() + views.get("imagelogo").vw.getHeight() / 2) - views.get("label1").vw.getHeight() /2));
// Divider thickness follows scale only, not h; with scale 2, 0.7 * 2 = 1.4 truncates to 1 pixel.
views.get("line1").vw.setHeight((int)(0.7d*scale));
// Sits 0.5% of h below the image's bottom: 190 + 10 = 200 in the example.
views.get("line1").vw.setTop((int)((views.get("imagelogo").vw.getTop() + views.get("imagelogo").vw.getHeight())+(0.5d / 100 * h)));
views.get("line1").vw.setLeft((int)((6d / 100 * w)));
// Width leaves the same margin on both sides, w minus twice the left: 1000 - 120 = 880.
views.get("line1").vw.setWidth((int)((0d + 100d / 100 * ((w - views.get("line1").vw.getLeft()*2)))));
// label2 is the template for every row label: the labels below copy its left, width and height, so
// changing these values moves the whole column.
views.get("label2").vw.setTop((int)((views.get("line1").vw.getTop() + views.get("line1").vw.getHeight())+(0.5d / 100 * h)));
views.get("label2").vw.setLeft((int)((0d + 100d / 100 * views.get("line1").vw.getLeft())));
views.get("label2").vw.setHeight((int)((6.5d / 100 * h)));
views.get("label2").vw.setWidth((int)((10d / 100 * w)));
views.get("btnservicionombre").vw.setTop((int)((0d + 100d / 100 * views.get("label2").vw.getTop())));
// Buttons start 15 * scale pixels right of label2's right edge (60 + 100 + 30 = 190 with scale 2),
// and width w - left reaches the parent's right edge. btnservicionombre is the template whose
// left, width and height every later button copies.
views.get("btnservicionombre").vw.setLeft((int)((0d + 100d / 100 * (views.get("label2").vw.getLeft() + views.get("label2").vw.getWidth()))+(15d * scale)));
views.get("btnservicionombre").vw.setWidth((int)((0d + 100d / 100 * ((w - views.get("btnservicionombre").vw.getLeft())))));
views.get("btnservicionombre").vw.setHeight((int)((0d + 100d / 100 * views.get("label2").vw.getHeight())));
// Each following label starts at the bottom of the label above, so rows stack without gaps, and
// each button takes the top of its row label.
views.get("label12").vw.setLeft((int)((0d + 100d / 100 * views.get("label2").vw.getLeft())));
views.get("label12").vw.setTop((int)((0d + 100d / 100 * (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()))));
views.get("label12").vw.setWidth((int)((0d + 100d / 100 * views.get("label2").vw.getWidth())));
views.get("label12").vw.setHeight((int)((0d + 100d / 100 * views.get("label2").vw.getHeight())));
views.get("btnusername").vw.setLeft((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getLeft())));
views.get("btnusername").vw.setTop((int)((0d + 100d / 100 * views.get("label12").vw.getTop())));
views.get("btnusername").vw.setWidth((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getWidth())));
views.get("btnusername").vw.setHeight((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getHeight())));
views.get("label3").vw.setLeft((int)((0d + 100d / 100 * views.get("label2").vw.getLeft())));
views.get("label3").vw.setTop((int)((0d + 100d / 100 * (views.get("label12").vw.getTop() + views.get("label12").vw.getHeight()))));
views.get("label3").vw.setWidth((int)((0d + 100d / 100 * views.get("label2").vw.getWidth())));
views.get("label3").vw.setHeight((int)((0d + 100d / 100 * views.get("label2").vw.getHeight())));
views.get("btnlanguaje").vw.setLeft((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getLeft())));
views.get("btnlanguaje").vw.setTop((int)((0d + 100d / 100 * views.get("label3").vw.getTop())));
views.get("btnlanguaje").vw.setWidth((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getWidth())));
views.get("btnlanguaje").vw.setHeight((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getHeight())));
views.get("line2").vw.setLeft((int)((0d + 100d / 100 * views.get("line1").vw.getLeft())));
views.get("line2").vw.setHeight((int)((0d + 100d / 100 * views.get("line1").vw.getHeight())));
views.get("line2").vw.setWidth((int)((0d + 100d / 100 * views.get("line1").vw.getWidth())));
// The second divider copies line1's left, width and thickness and sits 0.5% of h below the last
// button of the first group.
views.get("line2").vw.setTop((int)((0d + 100d / 100 * (views.get("btnlanguaje").vw.getTop() + views.get("btnlanguaje").vw.getHeight()))+(0.5d / 100 * h)));
// 100d / 100 multiplies only line2's top, so the sum is line2's top plus its height: line2's
// bottom plus 0.5% of h.
views.get("label4").vw.setTop((int)((0d + 100d / 100 * views.get("line2").vw.getTop() + views.get("line2").vw.getHeight())+(0.5d / 100 * h)));
views.get("label4").vw.setLeft((int)((0d + 100d / 100 * views.get("label2").vw.getLeft())));
views.get("label4").vw.setWidth((int)((0d + 100d / 100 * views.get("label2").vw.getWidth())));
views.get("label4").vw.setHeight((int)((0d + 100d / 100 * views.get("label2").vw.getHeight())));
// btnpos takes label4's top and btnservicionombre's left, width and height; each button below
// repeats the same four rules with its own row label.
views.get("btnpos").vw.setTop((int)((0d + 100d / 100 * views.get("label4").vw.getTop())));
views.get("btnpos").vw.setHeight((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getHeight())));
views.get("btnpos").vw.setWidth((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getWidth())));
views.get("btnpos").vw.setLeft((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getLeft())));
views.get("label5").vw.setTop((int)((0d + 100d / 100 * (views.get("label4").vw.getTop() + views.get("label4").vw.getHeight()))));
views.get("label5").vw.setLeft((int)((0d + 100d / 100 * views.get("label2").vw.getLeft())));
views.get("label5").vw.setWidth((int)((0d + 100d / 100 * views.get("label2").vw.getWidth())));
views.get("label5").vw.setHeight((int)((0d + 100d / 100 * views.get("label2").vw.getHeight())));
views.get("btnresultado").vw.setTop((int)((0d + 100d / 100 * views.get("label5").vw.getTop())));
views.get("btnresultado").vw.setHeight((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getHeight())));
views.get("btnresultado").vw.setWidth((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getWidth())));
views.get("btnresultado").vw.setLeft((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getLeft())));
views.get("label6").vw.setTop((int)((0d + 100d / 100 * (views.get("label5").vw.getTop() + views.get("label5").vw.getHeight()))));
views.get("label6").vw.setLeft((int)((0d + 100d / 100 * views.get("label2").vw.getLeft())));
views.get("label6").vw.setWidth((int)((0d + 100d / 100 * views.get("label2").vw.getWidth())));
views.get("label6").vw.setHeight((int)((0d + 100d / 100 * views.get("label2").vw.getHeight())));
views.get("btntickets").vw.setTop((int)((0d + 100d / 100 * views.get("label6").vw.getTop())));
views.get("btntickets").vw.setHeight((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getHeight())));
views.get("btntickets").vw.setWidth((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getWidth())));
views.get("btntickets").vw.setLeft((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getLeft())));
views.get("label7").vw.setTop((int)((0d + 100d / 100 * (views.get("label6").vw.getTop() + views.get("label6").vw.getHeight()))));
views.get("label7").vw.setLeft((int)((0d + 100d / 100 * views.get("label2").vw.getLeft())));
views.get("label7").vw.setWidth((int)((0d + 100d / 100 * views.get("label2").vw.getWidth())));
views.get("label7").vw.setHeight((int)((0d + 100d / 100 * views.get("label2").vw.getHeight())));
views.get("btnticketpagar").vw.setTop((int)((0d + 100d / 100 * views.get("label7").vw.getTop())));
views.get("btnticketpagar").vw.setHeight((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getHeight())));
views.get("btnticketpagar").vw.setWidth((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getWidth())));
views.get("btnticketpagar").vw.setLeft((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getLeft())));
views.get("label8").vw.setTop((int)((0d + 100d / 100 * (views.get("label7").vw.getTop() + views.get("label7").vw.getHeight()))));
views.get("label8").vw.setLeft((int)((0d + 100d / 100 * views.get("label2").vw.getLeft())));
views.get("label8").vw.setWidth((int)((0d + 100d / 100 * views.get("label2").vw.getWidth())));
views.get("label8").vw.setHeight((int)((0d + 100d / 100 * views.get("label2").vw.getHeight())));
views.get("btnsorteos").vw.setTop((int)((0d + 100d / 100 * views.get("label8").vw.getTop())));
views.get("btnsorteos").vw.setHeight((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getHeight())));
views.get("btnsorteos").vw.setWidth((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getWidth())));
views.get("btnsorteos").vw.setLeft((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getLeft())));
views.get("label9").vw.setTop((int)((0d + 100d / 100 * (views.get("label8").vw.getTop() + views.get("label8").vw.getHeight()))));
views.get("label9").vw.setLeft((int)((0d + 100d / 100 * views.get("label2").vw.getLeft())));
views.get("label9").vw.setWidth((int)((0d + 100d / 100 * views.get("label2").vw.getWidth())));
views.get("label9").vw.setHeight((int)((0d + 100d / 100 * views.get("label2").vw.getHeight())));
views.get("btnestadoresutlado").vw.setTop((int)((0d + 100d / 100 * views.get("label9").vw.getTop())));
views.get("btnestadoresutlado").vw.setHeight((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getHeight())));
views.get("btnestadoresutlado").vw.setWidth((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getWidth())));
views.get("btnestadoresutlado").vw.setLeft((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getLeft())));
views.get("label10").vw.setTop((int)((0d + 100d / 100 * (views.get("label9").vw.getTop() + views.get("label9").vw.getHeight()))));
views.get("label10").vw.setLeft((int)((0d + 100d / 100 * views.get("label2").vw.getLeft())));
views.get("label10").vw.setWidth((int)((0d + 100d / 100 * views.get("label2").vw.getWidth())));
views.get("label10").vw.setHeight((int)((0d + 100d / 100 * views.get("label2").vw.getHeight())));
views.get("btnventadetalle").vw.setTop((int)((0d + 100d / 100 * views.get("label10").vw.getTop())));
views.get("btnventadetalle").vw.setHeight((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getHeight())));
views.get("btnventadetalle").vw.setWidth((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getWidth())));
views.get("btnventadetalle").vw.setLeft((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getLeft())));
views.get("label11").vw.setTop((int)((0d + 100d / 100 * (views.get("label10").vw.getTop() + views.get("label10").vw.getHeight()))));
views.get("label11").vw.setLeft((int)((0d + 100d / 100 * views.get("label2").vw.getLeft())));
views.get("label11").vw.setWidth((int)((0d + 100d / 100 * views.get("label2").vw.getWidth())));
views.get("label11").vw.setHeight((int)((0d + 100d / 100 * views.get("label2").vw.getHeight())));
views.get("btnweek").vw.setTop((int)((0d + 100d / 100 * views.get("label11").vw.getTop())));
views.get("btnweek").vw.setHeight((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getHeight())));
views.get("btnweek").vw.setWidth((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getWidth())));
views.get("btnweek").vw.setLeft((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getLeft())));
views.get("line3").vw.setLeft((int)((0d + 100d / 100 * views.get("line1").vw.getLeft())));
views.get("line3").vw.setHeight((int)((0d + 100d / 100 * views.get("line1").vw.getHeight())));
views.get("line3").vw.setWidth((int)((0d + 100d / 100 * views.get("line1").vw.getWidth())));
// The third divider uses a gap of 1% of h, twice the gap used by the other dividers.
views.get("line3").vw.setTop((int)((0d + 100d / 100 * (views.get("btnweek").vw.getTop() + views.get("btnweek").vw.getHeight()))+(1d / 100 * h)));
// label13 starts right at line3's bottom with no added gap, unlike label2 and label4.
views.get("label13").vw.setTop((int)((0d + 100d / 100 * (views.get("line3").vw.getTop() + views.get("line3").vw.getHeight()))));
views.get("label13").vw.setLeft((int)((0d + 100d / 100 * views.get("label2").vw.getLeft())));
views.get("label13").vw.setWidth((int)((0d + 100d / 100 * views.get("label2").vw.getWidth())));
views.get("label13").vw.setHeight((int)((0d + 100d / 100 * views.get("label2").vw.getHeight())));
views.get("btnconfiguration").vw.setTop((int)((0d + 100d / 100 * views.get("label13").vw.getTop())));
views.get("btnconfiguration").vw.setHeight((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getHeight())));
views.get("btnconfiguration").vw.setWidth((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getWidth())));
views.get("btnconfiguration").vw.setLeft((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getLeft())));
// label14 follows btnconfiguration's bottom rather than label13's. Both equal label13's top plus
// label2's height, because the button copies btnservicionombre's height, which equals label2's.
views.get("label14").vw.setTop((int)((0d + 100d / 100 * (views.get("btnconfiguration").vw.getTop() + views.get("btnconfiguration").vw.getHeight()))));
views.get("label14").vw.setLeft((int)((0d + 100d / 100 * views.get("label2").vw.getLeft())));
views.get("label14").vw.setWidth((int)((0d + 100d / 100 * views.get("label2").vw.getWidth())));
views.get("label14").vw.setHeight((int)((0d + 100d / 100 * views.get("label2").vw.getHeight())));
views.get("btnlogout").vw.setTop((int)((0d + 100d / 100 * views.get("label14").vw.getTop())));
views.get("btnlogout").vw.setHeight((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getHeight())));
views.get("btnlogout").vw.setWidth((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getWidth())));
views.get("btnlogout").vw.setLeft((int)((0d + 100d / 100 * views.get("btnservicionombre").vw.getLeft())));

}
}
