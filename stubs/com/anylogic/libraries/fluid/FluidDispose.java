// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.libraries.fluid;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

/** Takes away all the flow it gets. */
public class FluidDispose extends FluidBlock {
  public final FluidInPort in = new FluidInPort(rate -> rate);

  public FluidDispose(Engine engine, Agent owner, AgentList<? extends Agent> ownerPopulation) {
    super(engine, owner, ownerPopulation);
  }
}
