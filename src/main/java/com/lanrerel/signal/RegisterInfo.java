/*
 * Pairs a subscriber instance with one of its receiver method descriptions; Signal keeps one per
 * pair.
 */
package com.lanrerel.signal;

public class RegisterInfo {
    final Object subscriber;
    final RegisterMethodInfo methodInfo;

    RegisterInfo(Object subscriber, RegisterMethodInfo methodInfo) {
        this.subscriber = subscriber;
        this.methodInfo = methodInfo;
    }
}
