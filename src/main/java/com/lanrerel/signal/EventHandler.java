/*
 * Callback contract that receives an event together with its matching subscription record.
 */
package com.lanrerel.signal;

public interface EventHandler {
    void handleEvent(Event event, RegisterInfo subscription);
}
