package com.meldaza.pbwired.annotation.outer;

import com.meldaza.pbwired.config.PbwiredBeanFactoryPostProcessor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import(PbwiredBeanFactoryPostProcessor.class)
public @interface EnableSimpleProcessorForConfigurableAnnotate {

}
