// Stand-in for XAOP's @Permission (asks for permissions before the method runs). Only marks the
// method: the XAOP AspectJ weaving that acts on it is not part of this build.
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Permission {
    String[] value();
}
