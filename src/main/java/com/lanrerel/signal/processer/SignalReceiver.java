package com.lanrerel.signal.processer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention hides this from runtime reflection; only compile-time or bytecode tooling can
 * read it.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface SignalReceiver {
    /**
     * invoke method with this thread mode which is defined in enum {@link ThreadMode}
     */
    ThreadMode threadMode() default ThreadMode.POSTERTHREAD;
}
