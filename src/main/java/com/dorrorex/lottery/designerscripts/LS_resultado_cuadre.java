/*
 * Lays out the result-settlement screen by setting explicit pixel positions and sizes on named
 * views from the screen's width and height, after a uniform auto-scale pass. The full-screen panel
 * and top bar are placed first, then the bar's buttons and title, a date row, two rows of three
 * equal cards, a table area, and a print button at the bottom. Most placements read the left, top,
 * width or height of views positioned earlier in this same method, so the order of the statements
 * is part of the layout logic. Each view name must be present in actualViews, or the lookup yields
 * null and the method throws.
 */
package com.dorrorex.lottery.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_resultado_cuadre {

public static void LS_general(BA ba, View parent, LayoutValues lv, 
Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> actualViews, 
int width, int height, float scale) throws Exception {
// Sets the scale rate and scales every view in the map before any explicit placement, so the
// setters below replace the scaled positions and sizes of the views they name.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(actualViews);
// The outer panel takes the parent's full area; its width is read back when sizing the top bar.
actualViews.get("panelresultado").vw.setTop((int)(0d));
actualViews.get("panelresultado").vw.setHeight((int)(height*1.0d-(0d)));
actualViews.get("panelresultado").vw.setLeft((int)(0d));
actualViews.get("panelresultado").vw.setWidth((int)(width*1.0d-(0d)));
actualViews.get("panelbar").vw.setTop((int)(0d));
// The int cast truncates: a height of 1280 gives 1280*0.07 = 89.6, stored as 89.
actualViews.get("panelbar").vw.setHeight((int)(height*0.07d));
actualViews.get("panelbar").vw.setWidth((int)((actualViews.get("panelresultado").vw.getWidth())));
actualViews.get("panelbar").vw.setLeft((int)(0d));
actualViews.get("btnslide").vw.setLeft((int)(0d));
actualViews.get("btnslide").vw.setTop((int)(0d));
actualViews.get("btnslide").vw.setWidth((int)(width*0.15d));
// Reads the bar height already set above, so the bar must be sized before this button.
actualViews.get("btnslide").vw.setHeight((int)((actualViews.get("panelbar").vw.getHeight())));
actualViews.get("labelresultdate").vw.setTop((int)(0d));
actualViews.get("labelresultdate").vw.setLeft((int)((actualViews.get("btnslide").vw.getLeft())+(actualViews.get("btnslide").vw.getWidth())));
// The title is centred between two equal side buttons: width 1000 gives btnslide 150 wide, title
// left 150 and width 1000-150*2 = 700, and btndate then starts at 850 with width 150, ending
// exactly at the bar's right edge.
actualViews.get("labelresultdate").vw.setWidth((int)((actualViews.get("panelbar").vw.getWidth())-((actualViews.get("labelresultdate").vw.getLeft()))*2.0d));
actualViews.get("labelresultdate").vw.setHeight((int)((actualViews.get("panelbar").vw.getHeight())));
actualViews.get("btndate").vw.setLeft((int)((actualViews.get("labelresultdate").vw.getLeft())+(actualViews.get("labelresultdate").vw.getWidth())));
actualViews.get("btndate").vw.setTop((int)(0d));
actualViews.get("btndate").vw.setWidth((int)((actualViews.get("btnslide").vw.getWidth())));
actualViews.get("btndate").vw.setHeight((int)((actualViews.get("btnslide").vw.getHeight())));
// Starts directly under the top bar, using its top plus height rather than a fixed fraction.
actualViews.get("labelresultondate").vw.setTop((int)((actualViews.get("panelbar").vw.getTop())+(actualViews.get("panelbar").vw.getHeight())));
actualViews.get("labelresultondate").vw.setLeft((int)(width*0.03d));
actualViews.get("labelresultondate").vw.setHeight((int)(height*0.05d));
actualViews.get("labelresultondate").vw.setWidth((int)(width*0.38d));
actualViews.get("lbldate").vw.setLeft((int)((actualViews.get("labelresultondate").vw.getLeft())+(actualViews.get("labelresultondate").vw.getWidth())));
actualViews.get("lbldate").vw.setTop((int)((actualViews.get("labelresultondate").vw.getTop())));
actualViews.get("lbldate").vw.setWidth((int)((actualViews.get("labelresultondate").vw.getWidth())));
actualViews.get("lbldate").vw.setHeight((int)((actualViews.get("labelresultondate").vw.getHeight())));
actualViews.get("cardvendido").vw.setLeft((int)((actualViews.get("labelresultondate").vw.getLeft())));
actualViews.get("cardvendido").vw.setTop((int)((actualViews.get("labelresultondate").vw.getTop())+(actualViews.get("labelresultondate").vw.getHeight())));
// Cards are 0.3 of the width with 0.02 gaps, so three in a row span 0.03+0.3+0.02+0.3+0.02+0.3 =
// 0.97: at width 1000 they start at 30, 350 and 670 and end at 970, leaving a 30-pixel margin on
// each side.
actualViews.get("cardvendido").vw.setWidth((int)(width*0.3d));
actualViews.get("cardvendido").vw.setHeight((int)(height*0.075d));
actualViews.get("cardprocesado").vw.setLeft((int)((actualViews.get("cardvendido").vw.getLeft())+(actualViews.get("cardvendido").vw.getWidth())+(width*0.02d)));
actualViews.get("cardprocesado").vw.setTop((int)((actualViews.get("cardvendido").vw.getTop())));
actualViews.get("cardprocesado").vw.setHeight((int)((actualViews.get("cardvendido").vw.getHeight())));
actualViews.get("cardprocesado").vw.setWidth((int)((actualViews.get("cardvendido").vw.getWidth())));
actualViews.get("cardprocesado").vw.setLeft((int)((actualViews.get("cardvendido").vw.getLeft())+(actualViews.get("cardvendido").vw.getWidth())+(width*0.02d)));
actualViews.get("cardprocesado").vw.setTop((int)((actualViews.get("cardvendido").vw.getTop())));
actualViews.get("cardprocesado").vw.setHeight((int)((actualViews.get("cardvendido").vw.getHeight())));
actualViews.get("cardprocesado").vw.setWidth((int)((actualViews.get("cardvendido").vw.getWidth())));
actualViews.get("cardcomision").vw.setLeft((int)((actualViews.get("cardprocesado").vw.getLeft())+(actualViews.get("cardprocesado").vw.getWidth())+(width*0.02d)));
actualViews.get("cardcomision").vw.setTop((int)((actualViews.get("cardvendido").vw.getTop())));
actualViews.get("cardcomision").vw.setHeight((int)((actualViews.get("cardvendido").vw.getHeight())));
actualViews.get("cardcomision").vw.setWidth((int)((actualViews.get("cardvendido").vw.getWidth())));
actualViews.get("cardonhand").vw.setLeft((int)((actualViews.get("cardvendido").vw.getLeft())));
// The second card row sits under the first with a gap of 0.01 of the height, and reuses the first
// card's left, width and height.
actualViews.get("cardonhand").vw.setTop((int)((actualViews.get("cardvendido").vw.getTop())+(actualViews.get("cardvendido").vw.getHeight())+(height*0.01d)));
actualViews.get("cardonhand").vw.setWidth((int)((actualViews.get("cardvendido").vw.getWidth())));
actualViews.get("cardonhand").vw.setHeight((int)((actualViews.get("cardvendido").vw.getHeight())));
actualViews.get("cardpremio").vw.setTop((int)((actualViews.get("cardonhand").vw.getTop())));
actualViews.get("cardpremio").vw.setLeft((int)((actualViews.get("cardonhand").vw.getLeft())+(actualViews.get("cardonhand").vw.getWidth())+(width*0.02d)));
actualViews.get("cardpremio").vw.setWidth((int)((actualViews.get("cardvendido").vw.getWidth())));
actualViews.get("cardpremio").vw.setHeight((int)((actualViews.get("cardvendido").vw.getHeight())));
actualViews.get("cardbeneficio").vw.setTop((int)((actualViews.get("cardonhand").vw.getTop())));
actualViews.get("cardbeneficio").vw.setLeft((int)((actualViews.get("cardpremio").vw.getLeft())+(actualViews.get("cardpremio").vw.getWidth())+(width*0.02d)));
actualViews.get("cardbeneficio").vw.setWidth((int)((actualViews.get("cardvendido").vw.getWidth())));
actualViews.get("cardbeneficio").vw.setHeight((int)((actualViews.get("cardvendido").vw.getHeight())));
actualViews.get("paneltable").vw.setLeft((int)((actualViews.get("cardonhand").vw.getLeft())));
actualViews.get("paneltable").vw.setTop((int)((actualViews.get("cardonhand").vw.getTop())+(actualViews.get("cardonhand").vw.getHeight())+(height*0.02d)));
actualViews.get("paneltable").vw.setHeight((int)(height*0.6d));
// The width is the screen width minus twice the left offset, giving equal margins: at width 1000
// the left offset of 30 leaves a width of 940, matching the card rows' edges.
actualViews.get("paneltable").vw.setWidth((int)(width*1.0d-((actualViews.get("paneltable").vw.getLeft()))*2.0d));
actualViews.get("tabledato").vw.setLeft((int)(0d));
// Gets origin 0,0 and the same size as paneltable, so it only lines up with that panel when placed
// inside it.
actualViews.get("tabledato").vw.setTop((int)(height*0d));
actualViews.get("tabledato").vw.setWidth((int)((actualViews.get("paneltable").vw.getWidth())));
actualViews.get("tabledato").vw.setHeight((int)((actualViews.get("paneltable").vw.getHeight())));
actualViews.get("btnprintresultado").vw.setLeft((int)((actualViews.get("paneltable").vw.getLeft())));
// The print button sits 0.015 of the height below the table and copies the table's left edge and
// width.
actualViews.get("btnprintresultado").vw.setTop((int)((actualViews.get("paneltable").vw.getTop())+(actualViews.get("paneltable").vw.getHeight())+(height*0.015d)));
actualViews.get("btnprintresultado").vw.setHeight((int)(height*0.06d));
actualViews.get("btnprintresultado").vw.setWidth((int)((actualViews.get("paneltable").vw.getWidth())));
}
}
