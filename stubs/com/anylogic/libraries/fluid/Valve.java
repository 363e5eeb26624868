// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.libraries.fluid;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

/** Passes the flow on unless it is closed. */
public class Valve extends FluidBlock {
  public final FluidInPort in = new FluidInPort(this::pass);
  public final FluidOutPort out = new FluidOutPort();
  public boolean maxOpenRate;
  public double openRate;
  public boolean closed;
  public Object actionOnPortion;
  public double portionSize;
  private double currentRate;

  public Valve(Engine engine, Agent owner, AgentList<? extends Agent> ownerPopulation) {
    super(engine, owner, ownerPopulation);
  }

  public double _openRate_DefaultValue_xjal() {
    return 1;
  }

  public boolean _closed_DefaultValue_xjal() {
    return false;
  }

  public Object _actionOnPortion_DefaultValue_xjal() {
    return null;
  }

  public double _portionSize_DefaultValue_xjal() {
    return 1;
  }

  private double pass(double rate) {
    currentRate = out.push(closed ? 0 : rate);
    return currentRate;
  }

  public double currentRate() {
    return currentRate;
  }
}
