/*
 * Describes one receiver method by name, parameter type and thread mode, which Signal uses to
 * match posted objects and look the method up reflectively.
 */
package com.lanrerel.signal;

import com.lanrerel.signal.processer.ThreadMode;

public class RegisterMethodInfo {
    final String methodName;
    final Class<?> parameterType;
    final ThreadMode threadMode;

    RegisterMethodInfo(String methodName, Class<?> parameterType, ThreadMode threadMode) {
        this.methodName = methodName;
        this.parameterType = parameterType;
        this.threadMode = threadMode;
    }
}
