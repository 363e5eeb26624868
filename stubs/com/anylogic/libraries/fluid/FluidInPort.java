// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.libraries.fluid;

import java.util.function.DoubleUnaryOperator;

/** A port that fluid enters a block by; the block answers an offered rate with the rate it takes. */
public class FluidInPort {
  private final DoubleUnaryOperator block;

  public FluidInPort(DoubleUnaryOperator block) {
    this.block = block;
  }

  public void connect(FluidOutPort out) {
    out.connect(this);
  }

  double receive(double rate) {
    return block.applyAsDouble(rate);
  }
}
