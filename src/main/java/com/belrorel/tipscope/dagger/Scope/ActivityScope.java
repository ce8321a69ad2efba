/*
 * Declares a javax.inject scope annotation, retained at runtime, which the activity-level
 * components carry.
 */
package com.belrorel.tipscope.dagger.Scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
