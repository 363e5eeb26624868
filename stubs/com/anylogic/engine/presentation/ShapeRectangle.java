// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

import java.awt.Color;

/** A rectangle; a model subclass overrides onClick to act on clicks. */
public class ShapeRectangle extends LevelElement {
  public final double x, y, width, height;
  public final Color lineColor, fillColor;

  public ShapeRectangle(int drawMode, boolean ispublic, double x, double y, double z, double rotation,
      Color lineColor, Color fillColor, double width, double height, double depth, double lineWidth, int lineStyle) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    this.lineColor = lineColor;
    this.fillColor = fillColor;
  }

  public boolean onClick(double clickx, double clicky) {
    return false;
  }
}
