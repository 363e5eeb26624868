// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

import java.awt.Color;

/** A line; a model subclass sets its dynamic colour in updateDynamicProperties. */
public class ShapeLine extends LevelElement {
  public final double x, y, dx, dy;
  private Color color;

  public ShapeLine(int drawMode, boolean ispublic, double x, double y, double z, Color color,
      double dx, double dy, double dz, double lineWidth, double depth, int lineStyle) {
    this.x = x;
    this.y = y;
    this.dx = dx;
    this.dy = dy;
    this.color = color;
  }

  public void updateDynamicProperties() {
  }

  public void setColor(Color color) {
    this.color = color;
  }

  public Color getColor() {
    return color;
  }
}
