// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.presentation;

/** How an embedded agent or population is animated. */
public interface AgentAnimationSettings {}
