/*
 * Compiles the sample classes under src/test/user with the system compiler and checks, through
 * each class's toString, the members and initializers the processor added.
 */
package com.meldaza.pbwired;

import static org.junit.Assert.assertEquals;

import com.meldaza.pbwired.annotation.outer.EnableSimpleProcessorForConfigurableAnnotate;

import javax.tools.ToolProvider;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;

@EnableSimpleProcessorForConfigurableAnnotate
public class PbwiredTest {

	/**
	 * Bean b fills field a through its "b" qualifier, and bean i fills setter field s by type
	 * Integer.
	 */
	@Bean String b() { return "B"; }
	@Bean String c() { return "C"; }
	@Bean Integer i() { return 5; }

	static Class<?> compile(String name) throws Exception {
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", "target/test-classes", "src/test/user/" + name + ".java"));
		return PbwiredTest.class.getClassLoader().loadClass(name);
	}

	@Test
	public void wiresAndInjects() throws Exception {
		System.setProperty("n", "7");
		Class<?> c = compile("C");
		// "B57d7e" traces as a=B, s=5, v=7 from the system property, d from default d, n=7
		// converted to int, and k from default e.
		assertEquals("B57d7e", new AnnotationConfigApplicationContext(PbwiredTest.class, c).getBean(c).toString());
	}

	@Test
	public void constantsTakeTheirNames() throws Exception {
		assertEquals("USERORDERnullvnull", compile("K").getDeclaredConstructor().newInstance().toString());
	}

}
