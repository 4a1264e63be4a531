package com.lanrerel.signal.processer;

/**
 * Chosen per method through SignalReceiver.threadMode; removing or renaming POSTERTHREAD breaks
 * that annotation's default value.
 */
public enum ThreadMode {
    /**
     * Subscriber will be called directly in the same thread, which is posting the event. This is the default.
     */
    POSTERTHREAD,

    /**
     * Subscriber will be called in Android's main thread (sometimes referred to as UI thread).
     */
    MAINTHREAD,

    /**
     * Subscriber will be called in a background thread.
     */
    BACKGROUND,

    /**
     * Event handler methods are called in a separate thread.
     */
    ASYNC
}
