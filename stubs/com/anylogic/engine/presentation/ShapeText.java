// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

import java.awt.Color;
import java.awt.Font;

/** A text; a model subclass sets its dynamic text, colour and visibility in updateDynamicProperties. */
public class ShapeText extends LevelElement {
  public final double x, y;
  public final Font font;
  private Color color;
  private String text;
  private boolean visible = true;

  public ShapeText(int drawMode, boolean ispublic, double x, double y, double z, double rotation,
      Color color, String text, Font font, int alignment) {
    this.x = x;
    this.y = y;
    this.color = color;
    this.text = text;
    this.font = font;
  }

  public void updateDynamicProperties() {
  }

  public void setText(Object value) {
    text = String.valueOf(value);
  }

  public String getText() {
    return text;
  }

  public void setColor(Color color) {
    this.color = color;
  }

  public Color getColor() {
    return color;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public boolean isVisible() {
    return visible;
  }
}
