// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.elements;

/** Describes a model element of an agent class. */
public interface IElementDescriptor {}
