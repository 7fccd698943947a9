package com.prinerel.zuling;

/**
 * dataBinding触发类<br>
 * 当我们用dataBinding的时候,必须先build一次.build完之后，会自动生成的.java类
 * 这些类命名方式是xxxBinding.java
 * <p>多余的dataBinding触发类</p>
 */
public class DataBindingTriggerClass {

}
