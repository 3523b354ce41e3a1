/*
 * Process-wide event bus that queues posted events onto its own background looper thread and then
 * delivers each one to every registered subscriber. post and postDelayed wrap the event in a
 * Message tagged with a fixed code, and the thread's handler checks that code and the payload type
 * before dispatching. Delivery then runs either on that background thread or, when the event asks
 * for the main thread, through a handler on the main looper.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.bus;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.pai.utils.LogUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingDeque;

public class EventBus {

    private static volatile EventBus instance;

    /**
     * LIFO view: add pushes to the front, so iteration visits the most recently registered
     * subscriber first. The blocking deque's iterator is weakly consistent, so registering during
     * a dispatch does not throw.
     */
    private final Collection<BusSubscriber> subscribers = Collections.asLifoQueue(new LinkedBlockingDeque<>());
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Handler handler;
    private HandlerThread handlerThread;

    private EventBus() {
        startThread();
    }

    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    public void post(BusEvent event) {
        Message message = Message.obtain();
        message.what = 13145200;
        message.obj = event;
        // handler is created by startThread in the constructor, so it is already set once
        // getInstance has returned.
        handler.sendMessage(message);
    }

    public void postDelayed(BusEvent event, long delay) {
        Message message = Message.obtain();
        message.what = 13145200;
        message.obj = event;
        handler.sendMessageDelayed(message, delay);
    }


    public void register(BusSubscriber subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void startThread () {
        if (handler == null || handlerThread == null) {
            handlerThread = new HandlerThread("DJXBus", 5);
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (isBusMessage(msg)) {
                        dispatchEvent((BusEvent) msg.obj);
                    }
                }
            };
        }
    }

    private boolean isBusMessage(Message message) {
        return message.what == 13145200 && message.obj instanceof BusEvent;
    }

    private void dispatchEvent(BusEvent event) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Iterator<BusSubscriber> subscriberIterator = subscribers.iterator();
                while (subscriberIterator.hasNext()) {
                    BusSubscriber subscriber = subscriberIterator.next();
                    try {
                        // beforeDispatch runs once before each subscriber, inside the try, so a
                        // failure there skips only that subscriber and is logged.
                        event.beforeDispatch();
                        subscriber.onBusEvent(event);
                    } catch (Throwable t) {
                        LogUtils.error("DJXBus", "dpbus handle error: ", t);
                    }
                }
            }
        };
        // Main-thread events are re-posted to the main looper; otherwise subscribers run right
        // here on the bus thread.
        if (event.isMainThread()) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
