// Stand-in for GeckoView's GeckoResult, not served by any registry here: a value or an error that
// completes once; listeners added before completion are called when it completes, later ones at once.
package org.mozilla.geckoview;

import java.util.ArrayList;
import java.util.List;

public class GeckoResult<T> {
    public interface Consumer<T> {
        void accept(T t);
    }

    private boolean complete;
    private T value;
    private Throwable exception;
    private final List<Runnable> listeners = new ArrayList<>();

    public GeckoResult() {
    }

    public static <U> GeckoResult<U> fromValue(U value) {
        GeckoResult<U> result = new GeckoResult<>();
        result.complete(value);
        return result;
    }

    public static <T> GeckoResult<T> fromException(Throwable error) {
        GeckoResult<T> result = new GeckoResult<>();
        result.completeExceptionally(error);
        return result;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public void complete(T value) {
        finish(value, null);
    }

    public void completeExceptionally(Throwable error) {
        finish(null, error);
    }

    private void finish(T newValue, Throwable error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("result is already complete");
            }
            complete = true;
            value = newValue;
            exception = error;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        // Listeners run synchronously on the completing thread, whereas GeckoView dispatches them
        // through the Looper of the result's thread.
        for (Runnable listener : toRun) {
            listener.run();
        }
    }

    public void accept(Consumer<T> valueListener) {
        accept(valueListener, null);
    }

    /**
     * Returns nothing, unlike GeckoView's accept, which returns a new result for chaining.
     */
    public void accept(Consumer<T> valueListener, Consumer<Throwable> exceptionListener) {
        Runnable listener = () -> {
            if (exception == null) {
                if (valueListener != null) valueListener.accept(value);
            } else if (exceptionListener != null) {
                exceptionListener.accept(exception);
            }
        };
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }
}
