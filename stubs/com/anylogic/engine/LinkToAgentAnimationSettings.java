// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine;

public interface LinkToAgentAnimationSettings {}
