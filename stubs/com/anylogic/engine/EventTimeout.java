// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine;

/**
 * A timeout event of an agent. On start() it asks its agent for its mode and first occurrence
 * time; at each occurrence the agent executes its action, and a cyclic one is scheduled again
 * after the agent's timeout.
 */
public class EventTimeout implements EventOriginator {
  public enum Mode { CYCLIC }

  private final Agent agent;
  private Mode mode;
  private Engine.Scheduled next;

  public EventTimeout(Agent agent) {
    this.agent = agent;
  }

  public void start() {
    mode = agent.getModeOf(this);
    scheduleAt(agent.getFirstOccurrenceTime(this));
  }

  private void scheduleAt(double time) {
    next = agent.getEngine().schedule(time, this::occur);
  }

  private void occur() {
    agent.executeActionOf(this);
    if(mode == Mode.CYCLIC)
      scheduleAt(agent.time() + agent.evaluateTimeoutOf(this));
  }

  public void onDestroy() {
    if(next != null)
      next.cancel();
  }
}
