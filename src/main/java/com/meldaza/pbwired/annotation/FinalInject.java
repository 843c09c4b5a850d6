/*
 * Source-only field annotation naming a property key to inject, with key and value declared as
 * Spring aliases of each other.
 */
package com.meldaza.pbwired.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.core.annotation.AliasFor;

@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.SOURCE)
public @interface FinalInject {

	/**
	 * The key to inject, like ${release.target.num}
	 */
	@AliasFor("value")
	String key() default "";

	// Mirrors key through AliasFor; both default to an empty string.
	@AliasFor("key")
	String value() default "";

}
