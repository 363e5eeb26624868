// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine;

/** Something that schedules events in the engine: a timeout or a dynamic event. */
public interface EventOriginator {}
