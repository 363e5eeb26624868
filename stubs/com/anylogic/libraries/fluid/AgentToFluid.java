// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.libraries.fluid;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AmountUnits;
import com.anylogic.engine.Engine;
import com.anylogic.engine.FlowRateUnits;
import com.anylogic.engine.markup.StorageTank;
import com.anylogic.libraries.processmodeling.AgentInPort;

import java.awt.Color;

/**
 * Turns each agent that enters into fluid: onEnter(agent), then fluidInAgent(agent) (m³) flows out
 * at rate (m³/s) in model time; then onAgentDone, and the flow stops.
 */
public class AgentToFluid<T extends Agent> extends FluidBlock {
  public final AgentInPort<T> in = new AgentInPort<>(this::take);
  public final FluidOutPort out = new FluidOutPort();
  public double rate;
  public StorageTank storageTank;
  public boolean customPriority;
  public double priorityOutCustom;
  public Color customBatchColor;
  public Object agentLocation;
  private T agent;
  private double amount;
  private Object batch;

  public AgentToFluid(Engine engine, Agent owner, AgentList<? extends Agent> ownerPopulation) {
    super(engine, owner, ownerPopulation);
  }

  public boolean _customPriority_DefaultValue_xjal() {
    return false;
  }

  public double _priorityOutCustom_DefaultValue_xjal() {
    return 0;
  }

  public Color _customBatchColor_DefaultValue_xjal() {
    return null;
  }

  public Object _agentLocation_DefaultValue_xjal() {
    return null;
  }

  public AmountUnits getUnitsForCodeOf_fluidInAgent() {
    return AmountUnits.CUBIC_METER;
  }

  public FlowRateUnits getUnitsForCodeOf_rate() {
    return CUBIC_METER_PER_SECOND;
  }

  /** The value is in getUnitsForCodeOf_rate() units. */
  public void set_rate(double value) {
    rate = getUnitsForCodeOf_rate().convertTo(value, CUBIC_METER_PER_SECOND);
  }

  /** The amount of the agent inside, in getUnitsForCodeOf_fluidInAgent() units. */
  public double totalAmountInAgent() {
    return AmountUnits.CUBIC_METER.convertTo(amount, getUnitsForCodeOf_fluidInAgent());
  }

  /** The batch that the agent's fluid belongs to: the custom one, or the agent. */
  public Object currentBatch() {
    return batch;
  }

  public double fluidInAgent(T agent) {
    return 0;
  }

  public boolean modeBatchCustom(T agent) {
    return false;
  }

  public Object customBatch(T agent) {
    return null;
  }

  public void onEnter(T agent) {
  }

  public void onAgentDone(T agent, double amount) {
  }

  /** A flow that downstream does not take at all waits, with its agent inside. */
  private void take(T agent) {
    onEnter(agent);
    this.agent = agent;
    amount = fluidInAgent(agent);
    batch = modeBatchCustom(agent) ? customBatch(agent) : agent;
    double flowing = out.push(rate);
    if(flowing > 0)
      getEngine().schedule(time() + toModelTime(amount / flowing, SECOND), this::done);
  }

  private void done() {
    onAgentDone(agent, totalAmountInAgent());
    agent = null;
    amount = 0;
    batch = null;
    out.push(0);
  }
}
