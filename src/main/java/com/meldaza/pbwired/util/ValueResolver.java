/*
 * Gives processor-generated field initializers static access to a Spring bean factory, which must
 * be set before any such initializer runs. Each lookup resolves placeholders, then converts the
 * text, for example "7" to int.
 */
package com.meldaza.pbwired.util;

import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;

public class ValueResolver {

	private static ConfigurableListableBeanFactory beanFactory;

	public static void setBeanFactory(ConfigurableListableBeanFactory beanFactory) {
		ValueResolver.beanFactory = beanFactory;
	}

	public static <T> T resolve(String key, Class<T> type) {
		return beanFactory.getTypeConverter().convertIfNecessary(beanFactory.resolveEmbeddedValue(key), type);
	}

}
