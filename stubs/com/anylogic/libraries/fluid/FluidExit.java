// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.libraries.fluid;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

/** Sends its flow to the FluidEnter it is connected to, and tells each change of its rate. */
public class FluidExit extends FluidBlock {
  public final FluidInPort in = new FluidInPort(this::exit);
  public FluidEnter fluidEnter;
  private double rate;

  public FluidExit(Engine engine, Agent owner, AgentList<? extends Agent> ownerPopulation) {
    super(engine, owner, ownerPopulation);
  }

  public void connect(FluidEnter enter) {
    fluidEnter = enter;
  }

  private double exit(double offered) {
    double taken = fluidEnter == null ? 0 : fluidEnter.take(offered);
    if(taken != rate) {
      rate = taken;
      onRateChange(rate);
    }
    return taken;
  }

  public void onRateChange(double inrate) {
  }
}
