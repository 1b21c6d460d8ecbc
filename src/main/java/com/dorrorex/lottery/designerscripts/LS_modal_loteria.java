/*
 * Lays out a modal dialog: a full-screen background, and a centred panel holding a header bar with
 * a close button and title, a search field and button, a scrolling list, and two action buttons at
 * the bottom. Sizes are percentages of the parent's w and h or copies of values already set, so
 * each statement depends on those before it, and the int casts truncate.
 */
package com.dorrorex.lottery.designerscripts;

public class LS_modal_loteria {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv
, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views
, int w, int h, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder. setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder. scaleAll(views);
views.get("panelbackground").vw.setLeft((int)((0d / 100 * w)));
views.get("panelbackground").vw.setWidth((int)((0d + 100d / 100 * ((w - 0)))));
views.get("panelbackground").vw.setTop((int)((0d / 100 * h)));
views.get("panelbackground").vw.setHeight((int)((0d + 100d / 100 * ((h - 0)))));
// panel1 keeps 6% of w on each side and 10% of h above and below: with w = 1000 and h = 2000 it is
// 880 wide and 1600 tall.
views.get("panel1").vw.setLeft((int)((6d / 100 * w)));
views.get("panel1").vw.setWidth((int)((0d + 100d / 100 * ((w - views.get("panel1").vw.getLeft()*2)))));
views.get("panel1").vw.setTop((int)((10d / 100 * h)));
views.get("panel1").vw.setHeight((int)((0d + 100d / 100 * ((h - views.get("panel1").vw.getTop()*2)))));
views.get("panel2").vw.setTop((int)((0d / 100 * h)));
views.get("panel2").vw.setWidth((int)((0d + 100d / 100 * views.get("panel1").vw.getWidth())));
views.get("panel2").vw.setHeight((int)((7.5d / 100 * h)));
views.get("panel2").vw.setLeft((int)((0d / 100 * w)));
views.get("btncerrar").vw.setHeight((int)((0d + 100d / 100 * views.get("panel2").vw.getHeight())));
views.get("btncerrar").vw.setWidth((int)((15d / 100 * w)));
views.get("btncerrar").vw.setLeft((int)((0d / 100 * w)));
views.get("btncerrar").vw.setTop((int)((0d / 100 * h)));
views.get("labelsearchlot").vw.setLeft((int)((0d + 100d / 100 * (views.get("btncerrar").vw.getLeft() + views.get("btncerrar").vw.getWidth()))));
views.get("labelsearchlot").vw.setHeight((int)((0d + 100d / 100 * views.get("panel2").vw.getHeight())));
views.get("labelsearchlot").vw.setWidth((int)((0d + 100d / 100 * (views.get("panel2").vw.getWidth() - views.get("labelsearchlot").vw.getLeft()))));
views.get("labelsearchlot").vw.setTop((int)((0d / 100 * h)));
views.get("btnbuscar").vw.setTop((int)((0d + 100d / 100 * (views.get("panel2").vw.getTop() + views.get("panel2").vw.getHeight()))+(1.5d / 100 * h)));
views.get("btnbuscar").vw.setWidth((int)((12d / 100 * w)));
views.get("btnbuscar").vw.setHeight((int)((0d + 100d / 100 * views.get("btnbuscar").vw.getWidth())));
// Right-aligns the search button at 97% of panel1's width: 0.97 * 880 - 120 = 733.6, truncated to
// 733. The button's width must be set first.
views.get("btnbuscar").vw.setLeft((int)((0d + 97d / 100 * views.get("panel1").vw.getWidth() - views.get("btnbuscar").vw.getWidth())));
views.get("txtloteria").vw.setTop((int)((0d + 100d / 100 * views.get("btnbuscar").vw.getTop())));
views.get("txtloteria").vw.setHeight((int)((7d / 100 * h)));
views.get("txtloteria").vw.setLeft((int)((3d / 100 * w)));
// Width is the button's left minus 4% of w; because the field starts at 3% of w, it ends 1% of w
// before the button.
views.get("txtloteria").vw.setWidth((int)((0d + 100d / 100 * views.get("btnbuscar").vw.getLeft() - 1d / 100 * w) - 3d / 100 * w));
views.get("scrollview1").vw.setTop((int)((0d + 100d / 100 * (views.get("btnbuscar").vw.getTop() + views.get("btnbuscar").vw.getHeight()))));
views.get("scrollview1").vw.setLeft((int)((0d / 100 * w)));
views.get("scrollview1").vw.setWidth((int)((0d + 100d / 100 * views.get("panel1").vw.getWidth())));
// Runs from the list's own top down to 9% of h above panel1's bottom, leaving room for the bottom
// buttons; in the example, 1600 - 300 - 180 = 1120. The top must be set first.
views.get("scrollview1").vw.setHeight((int)((0d + 100d / 100 * (views.get("panel1").vw.getHeight() - views.get("scrollview1").vw.getTop())) - 9d / 100 * h));
views.get("btnnoseleccionar").vw.setLeft((int)((0d + 100d / 100 * views.get("txtloteria").vw.getLeft())));
views.get("btnnoseleccionar").vw.setWidth((int)((15d / 100 * w)));
views.get("btnnoseleccionar").vw.setTop((int)((0d + 100d / 100 * (views.get("scrollview1").vw.getTop() + views.get("scrollview1").vw.getHeight()))+(1d / 100 * h)));
views.get("btnnoseleccionar").vw.setHeight((int)((6.5d / 100 * h)));
views.get("btnseleccionar").vw.setLeft((int)((0d + 100d / 100 * (views.get("btnnoseleccionar").vw.getLeft() + views.get("btnnoseleccionar").vw.getWidth())+(1d / 100 * w))));
views.get("btnseleccionar").vw.setTop((int)((0d + 100d / 100 * views.get("btnnoseleccionar").vw.getTop())));
// The select button fills panel1's width after the other button and a 1% of w gap, less a right
// margin of 3% of w.
views.get("btnseleccionar").vw.setWidth((int)((0d + 100d / 100 * (views.get("panel1").vw.getWidth() - views.get("btnseleccionar").vw.getLeft())) - 3d / 100 * w));
views.get("btnseleccionar").vw.setHeight((int)((0d + 100d / 100 * views.get("btnnoseleccionar").vw.getHeight())));

}
}
