/*
 * Wraps one posted object so Signal can queue it per thread.
 */
package com.lanrerel.signal;

public class Event {
    final Object event;

    Event(Object event) {
        this.event = event;
    }
}
