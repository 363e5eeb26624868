// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

/** An agent's icon: the descriptors of its elements and their offset. */
public class ShapeModelElementsGroup {
  public final Object descriptors;
  private double offsetX, offsetY;

  public ShapeModelElementsGroup(Agent agent, ModelElementDescriptor[] descriptors) {
    this.descriptors = descriptors;
  }

  public ShapeModelElementsGroup(Agent agent, Object descriptors, Object[] shapes) {
    this.descriptors = descriptors;
  }

  public void setIconOffsets(double x, double y) {
    offsetX = x;
    offsetY = y;
  }
}
