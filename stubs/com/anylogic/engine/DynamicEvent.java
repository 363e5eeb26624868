// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine;

/**
 * An event scheduled when it is constructed, after a delay or at an absolute time, in model time
 * or in the given units. When it is due, execute() runs.
 */
public class DynamicEvent implements EventOriginator {
  private final Agent agent;

  public DynamicEvent(Agent agent, double time, boolean absolute) {
    this.agent = agent;
    agent.getEngine().schedule(absolute ? time : agent.time() + time, this::execute);
  }

  public DynamicEvent(Agent agent, double time, TimeUnits units, boolean absolute) {
    this(agent, agent.toModelTime(time, units), absolute);
  }

  public void execute() {
  }

  public Agent getAgent() {
    return agent;
  }
}
