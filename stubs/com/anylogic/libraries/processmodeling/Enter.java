// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

/** Brings an existing agent into a flowchart: take() calls onEnter, then the agent leaves by out. */
public class Enter<T extends Agent> extends Agent {
  public final AgentOutPort<T> out = new AgentOutPort<>();
  public Object locationType;
  public Object locationXYZInNetwork;
  public boolean addToCustomPopulation;
  public Object pushProtocol;

  public Enter(Engine engine, Agent owner, AgentList<? extends Agent> ownerPopulation) {
    super(engine, owner, ownerPopulation);
  }

  public Object _locationType_DefaultValue_xjal() {
    return null;
  }

  public Object _locationXYZInNetwork_DefaultValue_xjal() {
    return null;
  }

  public boolean _addToCustomPopulation_DefaultValue_xjal() {
    return false;
  }

  public Object _pushProtocol_DefaultValue_xjal() {
    return null;
  }

  public void take(T agent) {
    onEnter(agent);
    out.send(agent);
  }

  public void onEnter(T agent) {
  }
}
