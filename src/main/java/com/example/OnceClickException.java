/*
 * Checked exception that carries only a message, passed unchanged to Exception's constructor.
 */
package com.example;

public class OnceClickException extends Exception {
    public OnceClickException(String msg) {
        super(msg);
    }

}
