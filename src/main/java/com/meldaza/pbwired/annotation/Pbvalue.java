/*
 * Source-only field annotation carrying one required string.
 */
package com.meldaza.pbwired.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface Pbvalue {
	/**
	 * It has no default, so each use must give it.
	 */
	String value();
}
