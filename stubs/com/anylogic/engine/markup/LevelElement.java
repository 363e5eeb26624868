// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.markup;

/** Anything that a level holds: shapes, charts and space markup. Nothing is drawn. */
public class LevelElement {}
