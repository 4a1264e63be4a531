/*
 * Checks that Signal delivers posts by parameter type, runs ASYNC receivers off the posting thread
 * and stops delivering after unregister, using the SignalIndex generated from this class's
 * @SignalReceiver methods.
 */
package com.lanrerel.signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.lanrerel.signal.processer.SignalReceiver;
import com.lanrerel.signal.processer.ThreadMode;
import java.util.concurrent.LinkedBlockingQueue;
import org.junit.Test;

public class SignalTest {
    private String received = "";
    private final LinkedBlockingQueue<Thread> asyncThreads = new LinkedBlockingQueue<>();

    @SignalReceiver
    void onText(String text) {
        received += text;
    }

    @SignalReceiver
    void onNumber(int number) {
        received += number;
    }

    @SignalReceiver(threadMode = ThreadMode.ASYNC)
    void onDouble(Double value) {
        asyncThreads.add(Thread.currentThread());
    }

    @Test(timeout = 5000)
    public void postsToReceiversByType() throws Exception {
        Signal signal = new Signal(new SignalIndex());
        signal.register(this);
        signal.post("a");
        signal.post(7);
        signal.post(8L);
        signal.post(1.5);
        // take blocks until the ASYNC receiver has run, and the test timeout bounds the wait.
        assertNotSame(Thread.currentThread(), asyncThreads.take());
        signal.unregister(this);
        signal.post("b");
        // Only "a" and 7 are expected: 8L and 1.5 append nothing, and "b" was posted after
        // unregister.
        assertEquals("a7", received);
    }
}
