// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine;

/** Units of flow rate, each as a number of cubic metres per second (1000 kg make 1 m³). */
public enum FlowRateUnits {
  CUBIC_METER_PER_SECOND(1), KILOGRAM_PER_SECOND(0.001);

  private final double cubicMetersPerSecond;

  FlowRateUnits(double cubicMetersPerSecond) {
    this.cubicMetersPerSecond = cubicMetersPerSecond;
  }

  public double convertTo(double value, FlowRateUnits units) {
    return value * cubicMetersPerSecond / units.cubicMetersPerSecond;
  }
}
