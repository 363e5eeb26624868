// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** A population of agents that an owner agent holds. */
public class AgentList<T extends Agent> extends AbstractList<T> {
  private final Agent owner;
  private final List<T> agents = new ArrayList<>();

  public AgentList(Agent owner) {
    this.owner = owner;
  }

  /**
   * Takes a new agent: it joins the owner, gets its structure if a parameter constructor made it,
   * and is created and started.
   */
  @Override
  public boolean add(T agent) {
    agent.join_xjal(owner, this);
    if(agent.parametersSet)
      agent.instantiateBaseStructure_xjal();
    agents.add(agent);
    agent.create();
    agent.start();
    return true;
  }

  @Override
  public T get(int index) {
    return agents.get(index);
  }

  @Override
  public int size() {
    return agents.size();
  }
}
