// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine;

/** Units of time, each as a number of seconds. */
public enum TimeUnits {
  MILLISECOND(0.001), SECOND(1), MINUTE(60), HOUR(3600), DAY(86400);

  private final double seconds;

  TimeUnits(double seconds) {
    this.seconds = seconds;
  }

  public double convertTo(double value, TimeUnits units) {
    return value * seconds / units.seconds;
  }
}
