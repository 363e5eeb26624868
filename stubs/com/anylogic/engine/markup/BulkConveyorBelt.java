// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.markup;

import com.anylogic.engine.Agent;

import java.awt.Color;

/** The markup of a bulk conveyor: its width, colour and path. */
public class BulkConveyorBelt extends LevelElement {
  public final double width;
  public final Color color;
  public final MarkupSegment[] segments;

  public BulkConveyorBelt(Agent agent, int drawMode, boolean visible, double width, Color color, boolean drawBelt, double beltWidth, MarkupSegment[] segments) {
    this.width = width;
    this.color = color;
    this.segments = segments;
  }
}
