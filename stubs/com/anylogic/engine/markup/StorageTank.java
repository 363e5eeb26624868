// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.markup;

import com.anylogic.engine.Agent;

import java.awt.Color;

/** The markup of a tank that a fluid block shows its content in: its place and size. */
public class StorageTank extends LevelElement {
  public final double x, y, z, width, height;
  public final Color lineColor;

  public StorageTank(Agent agent, int drawMode, boolean visible, double x, double y, double z, double width, double height, Color lineColor) {
    this.x = x;
    this.y = y;
    this.z = z;
    this.width = width;
    this.height = height;
    this.lineColor = lineColor;
  }
}
