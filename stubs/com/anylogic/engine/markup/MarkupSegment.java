// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.markup;

/** A piece of a path in space markup. */
public abstract class MarkupSegment {}
