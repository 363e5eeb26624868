// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.markup;

/** A straight segment from one point to another. */
public class MarkupSegmentLine extends MarkupSegment {
  public final double x1, y1, z1, x2, y2, z2;

  public MarkupSegmentLine(double x1, double y1, double z1, double x2, double y2, double z2) {
    this.x1 = x1;
    this.y1 = y1;
    this.z1 = z1;
    this.x2 = x2;
    this.y2 = y2;
    this.z2 = z2;
  }
}
