// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.analysis;

/** A value shown in a chart; update() sets it from the model. */
public class DataItem {
  private double value;

  public void setValue(double value) {
    this.value = value;
  }

  public double getValue() {
    return value;
  }

  public void update() {
  }
}
