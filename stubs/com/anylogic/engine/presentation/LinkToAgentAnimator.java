// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.LinkToAgentCollection;

/** Draws the links of an agent. */
public interface LinkToAgentAnimator {
  void drawLink(Agent agent, LinkToAgentCollection<?, ?> links, boolean underAgents, boolean drawArrow);
}
