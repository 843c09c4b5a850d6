/*
 * Spring bean factory post-processor that hands the context's bean factory to static state in
 * ValueResolver, ordered at highest precedence among ordered post-processors.
 */
package com.meldaza.pbwired.env;

import com.meldaza.pbwired.util.ValueResolver;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.core.Ordered;

public class FinalInjectBeanFactoryPostProcessor implements BeanFactoryPostProcessor, Ordered {
	
	/**
	 * Highest precedence sorts it ahead of other ordered post-processors.
	 */
	public static final int DEFAULT_ORDER = Ordered.HIGHEST_PRECEDENCE;

	@Override
	public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) throws BeansException {
		// Spring calls this before ordinary singleton beans are instantiated.
		ValueResolver.setBeanFactory(beanFactory);
	}

	@Override
	public int getOrder() {
		return DEFAULT_ORDER;
	}

}
