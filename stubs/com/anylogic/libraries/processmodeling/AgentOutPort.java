// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.libraries.processmodeling;

/** A port that agents leave a block by, into the connected in-port. */
public class AgentOutPort<T> {
  private AgentInPort<T> peer;

  public void connect(AgentInPort<T> in) {
    peer = in;
  }

  public void send(T agent) {
    peer.receive(agent);
  }
}
