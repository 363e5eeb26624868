// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine;

/** An agent's standard link collection: its owner and animation settings. */
public class LinkToAgentStandardImpl<O extends Agent, T extends Agent> implements LinkToAgentCollection<Agent, T> {
  public final O owner;
  public final LinkToAgentAnimationSettings settings;

  public LinkToAgentStandardImpl(O owner, LinkToAgentAnimationSettings settings) {
    this.owner = owner;
    this.settings = settings;
  }
}
