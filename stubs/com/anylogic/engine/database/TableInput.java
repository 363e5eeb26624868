// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine.database;

/** A table row handed to a block's parameter setup; the model always hands none. */
public class TableInput {}
