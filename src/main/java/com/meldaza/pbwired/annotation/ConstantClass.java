package com.meldaza.pbwired.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 常量类，统一生成常量类时标注的注解
 */
@Documented
@Target(value = {ElementType.TYPE})
@Retention(value = RetentionPolicy.SOURCE)
public @interface ConstantClass {

    /**
     * 排除常量类生成时统一加在常量名前面的前缀
     * default：无
     */
    String prefix() default "";

    /**
     * 字段修饰符包含此修饰符
     * default：static final
     */
    String[] modifiersInclude() default {"static", "final"};

    /**
     * 字段名排除以下或此正则匹配的所有字段
     * default: 空
     */
    String[] fieldsExclude() default {};

}
