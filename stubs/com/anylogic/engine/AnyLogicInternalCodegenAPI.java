// Stands in for the AnyLogic engine: a plain replacement written from its callers in this model.
package com.anylogic.engine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AnyLogicInternalCodegenAPI {}
