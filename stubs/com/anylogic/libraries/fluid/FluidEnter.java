// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.libraries.fluid;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

/** Where a FluidExit sends its flow; it takes all of it in. */
public class FluidEnter extends FluidBlock {
  private double currentRate;

  public FluidEnter(Engine engine, Agent owner, AgentList<? extends Agent> ownerPopulation) {
    super(engine, owner, ownerPopulation);
  }

  double take(double rate) {
    currentRate = rate;
    return rate;
  }

  public double currentRate() {
    return currentRate;
  }
}
