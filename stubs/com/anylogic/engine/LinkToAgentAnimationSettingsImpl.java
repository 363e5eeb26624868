// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine;

import java.awt.Color;

/** Holds how links are drawn; nothing is drawn here. */
public class LinkToAgentAnimationSettingsImpl implements LinkToAgentAnimationSettings {
  public final boolean drawLine;
  public final Color color;
  public final double width;
  public final int lineStyle;
  public final int arrowStyle;
  public final double arrowSize;

  public LinkToAgentAnimationSettingsImpl(boolean drawLine, Color color, double width, int lineStyle, int arrowStyle, double arrowSize) {
    this.drawLine = drawLine;
    this.color = color;
    this.width = width;
    this.lineStyle = lineStyle;
    this.arrowStyle = arrowStyle;
    this.arrowSize = arrowSize;
  }
}
