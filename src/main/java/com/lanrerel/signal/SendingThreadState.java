/*
 * Mutable holder for a pending event queue, a sending flag, a main-thread flag and the current
 * subscription.
 */
package com.lanrerel.signal;

import java.util.ArrayList;
import java.util.List;

public class SendingThreadState {

    final List<Event> eventQueue = new ArrayList<>();

    boolean isSending;
    boolean isMainThread;
    RegisterInfo registerInfo;

    Object event;
}
