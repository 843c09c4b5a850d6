/*
 * Rewrites the javac syntax tree of each compiled class so that annotated fields get Spring
 * injection code and constant values without hand-written members. For each field the processor
 * collects source text: either an autowired setter, or a constructor parameter with an optional
 * qualifier or value annotation plus its assignment. It may also replace the field's initializer
 * with a parsed expression. After all fields of a class are seen, the collected members are parsed
 * inside a throwaway class and appended to the real class tree. The trees are changed in place, so
 * javac compiles the new members as if they were in the source.
 */
package com.meldaza.pbwired.processor;

import com.meldaza.pbwired.annotation.ConstantClass;
import com.meldaza.pbwired.annotation.DefaultValue;
import com.meldaza.pbwired.annotation.FinalInject;
import com.meldaza.pbwired.annotation.Pbvalue;
import com.meldaza.pbwired.annotation.Pbwired;
import com.meldaza.pbwired.annotation.WireType;
import com.sun.source.util.Trees;
import com.sun.tools.javac.parser.JavacParser;
import com.sun.tools.javac.parser.ParserFactory;
import com.sun.tools.javac.processing.JavacProcessingEnvironment;
import com.sun.tools.javac.tree.JCTree.JCClassDecl;
import com.sun.tools.javac.tree.JCTree.JCVariableDecl;

import java.util.Set;
import java.util.stream.Stream;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.util.ElementFilter;

@SupportedAnnotationTypes("com.meldaza.pbwired.annotation.*")
public class PbwiredProcessor extends AbstractProcessor {

	private static final String SPRING = "@org.springframework.beans.factory.annotation.";

	@Override
	public SourceVersion getSupportedSourceVersion() {
		return SourceVersion.latest();
	}

	@Override
	public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
		Trees trees = Trees.instance(processingEnv);
		for (TypeElement type : ElementFilter.typesIn(roundEnv.getRootElements())) {
			JCClassDecl cls = (JCClassDecl) trees.getTree(type);
			ConstantClass constants = type.getAnnotation(ConstantClass.class);
			// These strings build up across all fields of one class; each entry in params starts
			// with a comma, which is dropped when the constructor is written.
			String members = "", params = "", body = "";
			for (VariableElement field : ElementFilter.fieldsIn(type.getEnclosedElements())) {
				JCVariableDecl tree = (JCVariableDecl) trees.getTree(field);
				// tree.vartype prints the declared type as source text, so a generic type is
				// copied exactly as written.
				String name = field.getSimpleName().toString(), param = tree.vartype + " " + name, set = "this." + name + "=" + name + ";";
				Pbwired wired = field.getAnnotation(Pbwired.class);
				Pbvalue value = field.getAnnotation(Pbvalue.class);
				FinalInject inject = field.getAnnotation(FinalInject.class);
				// A null prefix means the field gets no constructor or setter injection. An empty
				// prefix means a plain by-type parameter. For example, name "b" gives
				// Qualifier("b") String a.
				String prefix = wired != null ? (wired.name().isEmpty() ? "" : SPRING + "Qualifier(" + quote(wired.name()) + ") ")
						: value != null ? SPRING + "Value(" + quote(key(value.value(), field)) + ") " : null;
				// The setter name capitalises only the first letter, so field s becomes setS. A
				// setter field never becomes a constructor parameter.
				if (wired != null && wired.wireType() == WireType.SETTER) {
					members += SPRING + "Autowired public void set" + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "(" + prefix + param + "){" + set + "}";
				} else if (prefix != null) {
					params += "," + prefix + param;
					body += set;
				}
				if (inject != null) {
					// A non-empty key attribute takes precedence over value.
					String key = quote(key(inject.key().isEmpty() ? inject.value() : inject.key(), field));
					tree.init = parser(cls, "com.meldaza.pbwired.util.ValueResolver.resolve(" + key + "," + tree.vartype + ".class)").parseExpression();
				}
				// This check runs after the FinalInject step, so an initializer set there is never
				// replaced. Modifiers are compared as their source names, such as "static".
				if (constants != null && tree.init == null
						&& field.getModifiers().stream().map(Object::toString).toList().containsAll(Set.of(constants.modifiersInclude()))
						&& Stream.of(constants.fieldsExclude()).noneMatch(name::matches)) {
					// A matching prefix is removed, so KEY_USER gets the literal "USER" and ORDER
					// keeps "ORDER".
					tree.init = parser(cls, quote(name.startsWith(constants.prefix()) ? name.substring(constants.prefix().length()) : name)).parseExpression();
				}
			}
			// A constructor is written only when at least one field needs constructor injection.
			if (!params.isEmpty()) {
				members += "public " + type.getSimpleName() + "(" + params.substring(1) + "){" + body + "}";
			}
			// Wrapping the members in a class lets the parser accept them as member declarations;
			// only that class's members are copied over.
			cls.defs = cls.defs.appendList(((JCClassDecl) parser(cls, "class " + type.getSimpleName() + "{" + members + "}").parseCompilationUnit().defs.head).defs);
		}
		return true;
	}

	// Padding puts the parsed trees' positions inside the class, as javac's flow analysis needs.
	private JavacParser parser(JCClassDecl cls, String source) {
		return ParserFactory.instance(((JavacProcessingEnvironment) processingEnv).getContext()).newParser(" ".repeat(cls.pos) + source, false, false, false);
	}

	private String quote(String text) {
		// Turns the text into a Java string literal with quotes and escapes, ready to paste into
		// generated source.
		return processingEnv.getElementUtils().getConstantExpression(text);
	}

	private String key(String key, VariableElement field) {
		DefaultValue defaultValue = field.getAnnotation(DefaultValue.class);
		// The key's last character is assumed to be the closing brace, so "${x}" with default "d"
		// becomes "${x:d}".
		return defaultValue == null ? key : key.substring(0, key.length() - 1) + ":" + defaultValue.value() + "}";
	}

}
