/*
 * Lists the four thread choices that a SignalReceiver annotation can name.
 */
package com.lanrerel;

public enum ThreadMode {
    POSTERTHREAD,//当前线程
    MAINTHREAD,//主线程
    BACKGROUND,
    ASYNC
}
