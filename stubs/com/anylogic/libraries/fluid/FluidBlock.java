// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.libraries.fluid;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

/** What the fluid blocks share. Rates pass between them in m³/s. */
public abstract class FluidBlock extends Agent {
  public boolean showBatchesInFlowchart;

  protected FluidBlock(Engine engine, Agent owner, AgentList<? extends Agent> ownerPopulation) {
    super(engine, owner, ownerPopulation);
  }

  public boolean _showBatchesInFlowchart_DefaultValue_xjal() {
    return false;
  }
}
