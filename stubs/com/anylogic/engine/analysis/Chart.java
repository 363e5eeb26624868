// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.analysis;

import com.anylogic.engine.markup.LevelElement;

/** Base of the charts, with their layout constants. */
public class Chart extends LevelElement {
  public static final int SOUTH = 0;
  public static final int NORTH = 1;
  public static final int SCALE_AUTO = 0;
  public static final int GRID_DEFAULT = 0;
}
