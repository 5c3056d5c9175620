/*
 * Detach cleanup for a view tracked by the integer c. The listener unregisters itself, then drops
 * key c from the map held by the provider's u4_2 cache. Once that map is empty, it resets o1's
 * shared counter. Attaching does nothing.
 */
package com.amplitude;

import android.view.View;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class o implements View.OnAttachStateChangeListener {

    public final View a;

    public final t b;

    public final int c;

    public o(View view, t provider, int i) {
        this.a = view;
        this.b = provider;
        this.c = i;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.a.removeOnAttachStateChangeListener(this);
        u4_2 cache = this.b.b;
        ((Map) cache.g.getValue()).remove(Integer.valueOf(this.c));
        // The reset to 10 happens only when no entries are left, so the next o1.a() call then
        // returns 11.
        if (((Map) cache.g.getValue()).isEmpty()) {
            ((AtomicInteger) o1.a.getValue()).set(10);
        }
    }
}
