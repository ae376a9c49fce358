// Stand-in for AndroidEventBus (org.simple.eventbus): delivers posted events to the @Subscriber methods of registered objects.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBus {
    private static final String TAG = "EventBus";
    private static volatile EventBus sDefault;

    /**
     * Subscriptions here hold strong references to their subscribers, so a registered object stays
     * reachable until unregister is called; AndroidEventBus itself keeps subscribers through weak
     * references.
     */
    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mAsyncExecutor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "EventBus-async");
        t.setDaemon(true);
        return t;
    });

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) {
                    sDefault = new EventBus();
                }
            }
        }
        return sDefault;
    }

    /** Registers every @Subscriber method of the subscriber's class and its superclasses. */
    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscriptions) {
            for (Subscription s : mSubscriptions) {
                if (s.subscriber == subscriber) {
                    return;
                }
            }
            for (Class<?> c = subscriber.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    Subscriber annotation = m.getAnnotation(Subscriber.class);
                    if (annotation == null || m.getParameterTypes().length != 1 || Modifier.isStatic(m.getModifiers())) {
                        continue;
                    }
                    m.setAccessible(true);
                    mSubscriptions.add(new Subscription(subscriber, m, wrap(m.getParameterTypes()[0]), annotation.tag(), annotation.mode()));
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        synchronized (mSubscriptions) {
            List<Subscription> gone = new ArrayList<>();
            for (Subscription s : mSubscriptions) {
                if (s.subscriber == subscriber) {
                    gone.add(s);
                }
            }
            mSubscriptions.removeAll(gone);
        }
    }

    public void post(Object event) {
        post(event, Subscriber.DEFAULT_TAG);
    }

    /** Delivers the event to each subscriber method whose tag matches and whose parameter type accepts it. */
    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        for (Subscription s : mSubscriptions) {
            if (s.tag.equals(tag) && s.eventType.isInstance(event)) {
                deliver(s, event);
            }
        }
    }

    private void deliver(final Subscription s, final Object event) {
        switch (s.mode) {
            case POST:
                s.invokeIfRegistered(event);
                break;
            case ASYNC:
                mAsyncExecutor.execute(() -> s.invokeIfRegistered(event));
                break;
            case MAIN:
            default:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    s.invokeIfRegistered(event);
                } else {
                    mMainHandler.post(() -> s.invokeIfRegistered(event));
                }
                break;
        }
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }

    private final class Subscription {
        final Object subscriber;
        final Method method;
        final Class<?> eventType;
        final String tag;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method, Class<?> eventType, String tag, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.eventType = eventType;
            this.tag = tag;
            this.mode = mode;
        }

        /** A delivery is dropped if the subscriber unregistered since the post began. */
        void invokeIfRegistered(Object event) {
            if (mSubscriptions.contains(this)) {
                invoke(event);
            }
        }

        /**
         * An exception thrown by the subscriber method is rethrown here: unchecked ones as they
         * are, checked ones wrapped in a RuntimeException. AndroidEventBus's own handlers instead
         * catch the reflection exceptions and only print the stack trace.
         */
        void invoke(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                Log.e(TAG, "cannot call " + method, e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
    }
}
