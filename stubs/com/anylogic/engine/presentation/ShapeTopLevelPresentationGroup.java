// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

/** An agent's whole presentation: its levels. */
public class ShapeTopLevelPresentationGroup {
  public final Object[] levels;

  public ShapeTopLevelPresentationGroup(Agent agent, boolean ispublic, double x, double y, double z, double rotation, Object... levels) {
    this.levels = levels;
  }
}
