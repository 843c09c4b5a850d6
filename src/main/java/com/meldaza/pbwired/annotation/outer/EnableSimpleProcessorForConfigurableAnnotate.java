/*
 * Runtime-retained type annotation whose Import registers FinalInjectBeanFactoryPostProcessor, so
 * placing it on a configuration class brings that processor into the Spring context.
 */
package com.meldaza.pbwired.annotation.outer;

import com.meldaza.pbwired.env.FinalInjectBeanFactoryPostProcessor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import(FinalInjectBeanFactoryPostProcessor.class)
public @interface EnableSimpleProcessorForConfigurableAnnotate {

}
