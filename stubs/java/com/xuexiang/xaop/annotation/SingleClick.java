// Stand-in for XAOP's @SingleClick (drops repeated clicks within value ms). Only marks the method:
// the XAOP AspectJ weaving that acts on it is not part of this build.
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    long value() default 1000;
}
