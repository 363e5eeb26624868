// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.libraries.processmodeling;

import java.util.function.Consumer;

/** A port that agents enter a block by. */
public class AgentInPort<T> {
  private final Consumer<T> block;

  public AgentInPort(Consumer<T> block) {
    this.block = block;
  }

  void receive(T agent) {
    block.accept(agent);
  }
}
