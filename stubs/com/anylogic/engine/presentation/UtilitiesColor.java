// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.presentation;

import java.awt.Color;

/** The named colours that the model uses. */
public final class UtilitiesColor {
  public static final Color black = Color.BLACK;
  public static final Color white = Color.WHITE;
  public static final Color whiteSmoke = new Color(245, 245, 245);
  public static final Color gainsboro = new Color(220, 220, 220);
  public static final Color lightGrey = new Color(211, 211, 211);
  public static final Color silver = new Color(192, 192, 192);
  public static final Color gray = new Color(128, 128, 128);
  public static final Color darkGray = new Color(169, 169, 169);
  public static final Color green = new Color(0, 128, 0);
  public static final Color teal = new Color(0, 128, 128);
  public static final Color gold = new Color(255, 215, 0);
  public static final Color slateBlue = new Color(106, 90, 205);

  private UtilitiesColor() {
  }
}
