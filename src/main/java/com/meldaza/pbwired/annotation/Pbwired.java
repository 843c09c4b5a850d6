/*
 * Source-only field annotation choosing how a field is wired, plus an optional name.
 */
package com.meldaza.pbwired.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.SOURCE)
@Target(value = {ElementType.FIELD})
public @interface Pbwired {
    // Constructor wiring unless SETTER is chosen.
    WireType wireType() default WireType.CONSTRUCTOR;
    String name() default "";
}
