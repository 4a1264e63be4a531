/*
 * Marks methods with a thread mode; CLASS retention keeps the mark in class files but out of
 * runtime reflection.
 */
package com.lanrerel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface SignalReceiver {

    ThreadMode threadMode() default ThreadMode.POSTERTHREAD;

}
