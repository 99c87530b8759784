/*
 * Stand-in for eGovFrame's egovframework.rte.psl.dataaccess.mapper.Mapper, which no registry here
 * serves. It marks a MyBatis mapper interface; its value is the bean name, as for @Component.
 */
package egovframework.rte.psl.dataaccess.mapper;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Component
public @interface Mapper {

	String value() default "";
}
