// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

import java.awt.Color;

/** A polyline, as point offsets from its position. */
public class ShapePolyLine extends LevelElement {
  public final double x, y;
  public final Color lineColor, fillColor;
  public final double[] dx, dy;

  public ShapePolyLine(int drawMode, boolean ispublic, double x, double y, double z, Color lineColor, Color fillColor,
      int pointCount, double[] dx, double[] dy, double[] dz, boolean closed, double depth, double lineWidth, int lineStyle) {
    this.x = x;
    this.y = y;
    this.lineColor = lineColor;
    this.fillColor = fillColor;
    this.dx = dx;
    this.dy = dy;
  }
}
