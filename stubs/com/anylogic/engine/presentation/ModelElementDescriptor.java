// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.presentation;

/** Describes an element of an agent's icon. */
public class ModelElementDescriptor {}
