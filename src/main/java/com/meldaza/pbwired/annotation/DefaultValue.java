/*
 * Field annotation holding one required string; source retention means it is dropped at compile
 * time.
 */
package com.meldaza.pbwired.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value = RetentionPolicy.SOURCE)
@Target(value = ElementType.FIELD)
public @interface DefaultValue {
    /**
     * No default, so every use must supply it.
     */
    String value();
}
