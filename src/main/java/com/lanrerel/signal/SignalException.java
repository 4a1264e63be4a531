/*
 * Unchecked exception for this package; its only constructor takes no message.
 */
package com.lanrerel.signal;

public class SignalException extends RuntimeException {

    public SignalException() {
    }


}
