// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.markup.LevelElement;

/** A group of shapes drawn together. */
public class ShapeGroup extends LevelElement {
  public final Object[] shapes;

  public ShapeGroup(Agent agent, int drawMode, boolean ispublic, double x, double y, double z, double rotation, Object... shapes) {
    this.shapes = shapes;
  }
}
