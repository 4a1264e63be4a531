/*
 * Dispatches posted objects to registered subscriber methods chosen by parameter type. register
 * asks the index for a class's receiver methods and stores one entry per subscriber and method.
 * post drains a per-thread queue, matching each event against every entry and choosing an inline,
 * main-looper or new-thread handler from the method's thread mode. invoke then finds the method by
 * name and calls it reflectively.
 */
package com.lanrerel.signal;

import android.os.Handler;
import android.os.Looper;
import com.lanrerel.signal.processer.ThreadMode;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Signal {

    private final GetRegisterInfoInterface index;
    /**
     * Copy-on-write, so post iterates a snapshot: registering or unregistering during dispatch
     * never throws and takes effect from the next event.
     */
    private final List<RegisterInfo> registerInfos = new CopyOnWriteArrayList<>();
    private final ThreadLocal<SendingThreadState> sendingState = ThreadLocal.withInitial(SendingThreadState::new);
    private final EventHandler mainThreadHandler = (event, registerInfo) ->
            new Handler(Looper.getMainLooper()).post(() -> invoke(event, registerInfo));
    private final EventHandler newThreadHandler = (event, registerInfo) ->
            new Thread(() -> invoke(event, registerInfo)).start();

    public Signal(GetRegisterInfoInterface index) {
        this.index = index;
    }

    /**
     * Registering the same subscriber twice adds its entries twice, so each receiver then runs
     * twice per event.
     */
    public void register(Object subscriber) {
        for (RegisterMethodInfo methodInfo : index.getRegisterByClass(subscriber.getClass())) {
            registerInfos.add(new RegisterInfo(subscriber, methodInfo));
        }
    }

    public void unregister(Object subscriber) {
        registerInfos.removeIf(registerInfo -> registerInfo.subscriber == subscriber);
    }

    /**
     * A post made while this thread is already dispatching, for example from an inline receiver,
     * is only queued; the outer loop delivers it after the current event, so delivery stays FIFO
     * instead of nesting.
     */
    public void post(Object object) {
        SendingThreadState state = sendingState.get();
        state.eventQueue.add(new Event(object));
        if (state.isSending) {
            return;
        }
        state.isSending = true;
        state.isMainThread = Looper.getMainLooper() == Looper.myLooper();
        try {
            while (!state.eventQueue.isEmpty()) {
                Event event = state.eventQueue.remove(0);
                for (RegisterInfo registerInfo : registerInfos) {
                    if (TypeCheck.revert(registerInfo.methodInfo.parameterType).isInstance(event.event)) {
                        handlerFor(registerInfo.methodInfo.threadMode, state.isMainThread).handleEvent(event, registerInfo);
                    }
                }
            }
        } finally {
            // If a receiver throws, the flag is still reset, but events left in the queue wait for
            // this thread's next post.
            state.isSending = false;
        }
    }

    /**
     * ASYNC always gets a new thread, and BACKGROUND gets one when posting from the main thread
     * (&& binds before ||); MAINTHREAD off the main thread is posted to the main looper; every
     * other case runs inline on the posting thread.
     */
    private EventHandler handlerFor(ThreadMode threadMode, boolean isMainThread) {
        if (threadMode == ThreadMode.ASYNC || threadMode == ThreadMode.BACKGROUND && isMainThread) {
            return newThreadHandler;
        }
        return threadMode == ThreadMode.MAINTHREAD && !isMainThread ? mainThreadHandler : this::invoke;
    }

    private void invoke(Event event, RegisterInfo registerInfo) {
        try {
            Method method = registerInfo.subscriber.getClass()
                    .getDeclaredMethod(registerInfo.methodInfo.methodName, registerInfo.methodInfo.parameterType);
            method.setAccessible(true);
            method.invoke(registerInfo.subscriber, event.event);
        } catch (ReflectiveOperationException e) {
            throw new SignalException();
        }
    }
}
