// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine;

/** Units of fluid amount, each as a number of cubic metres (1000 kg make 1 m³). */
public enum AmountUnits {
  CUBIC_METER(1), KILOGRAM(0.001);

  private final double cubicMeters;

  AmountUnits(double cubicMeters) {
    this.cubicMeters = cubicMeters;
  }

  public double convertTo(double value, AmountUnits units) {
    return value * cubicMeters / units.cubicMeters;
  }
}
