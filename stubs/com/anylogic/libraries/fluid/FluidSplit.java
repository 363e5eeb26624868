// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.libraries.fluid;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

/** Sends the flow to out1; out2 gets what out1 cannot take. */
public class FluidSplit extends FluidBlock {
  public final FluidInPort in = new FluidInPort(this::split);
  public final FluidOutPort out1 = new FluidOutPort();
  public final FluidOutPort out2 = new FluidOutPort();
  public Object mode;
  public double fraction1;
  public double fraction2;
  public boolean customPriorities;
  public boolean priorityOutput1;
  public double priorityOutput1Custom;
  public double priorityOutput2Custom;
  public boolean limitRateOut;
  public double maxRateOut;

  public FluidSplit(Engine engine, Agent owner, AgentList<? extends Agent> ownerPopulation) {
    super(engine, owner, ownerPopulation);
  }

  public Object _mode_DefaultValue_xjal() {
    return null;
  }

  public double _fraction1_DefaultValue_xjal() {
    return 0.5;
  }

  public double _fraction2_DefaultValue_xjal() {
    return 0.5;
  }

  public boolean _customPriorities_DefaultValue_xjal() {
    return false;
  }

  public boolean _priorityOutput1_DefaultValue_xjal() {
    return true;
  }

  public double _priorityOutput1Custom_DefaultValue_xjal() {
    return 0;
  }

  public double _priorityOutput2Custom_DefaultValue_xjal() {
    return 0;
  }

  public boolean _limitRateOut_DefaultValue_xjal() {
    return false;
  }

  public double _maxRateOut_DefaultValue_xjal() {
    return Double.POSITIVE_INFINITY;
  }

  /**
   * This stub ignores mode, the fractions, the priorities and the rate limit, which in AnyLogic's
   * FluidSplit set how the flow divides; here out1 always takes first.
   */
  private double split(double rate) {
    double first = out1.push(rate);
    return first + out2.push(rate - first);
  }
}
