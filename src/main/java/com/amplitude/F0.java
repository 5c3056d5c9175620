/*
 * Cleans up when a watched view leaves its window. The listener unregisters itself so it fires
 * only once, shuts down the C0 it holds, and drops key d from H0's map d. Attaching does nothing.
 */
package com.amplitude;

import android.view.View;

public final class F0 implements View.OnAttachStateChangeListener {

    public final View a;

    public final C0 b;

    public final H0 c;

    public final int d;

    public F0(View view, C0 c0, H0 h0, int i) {
        this.a = view;
        this.b = c0;
        this.c = h0;
        this.d = i;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.a.removeOnAttachStateChangeListener(this);
        // b.a() runs before C0's two fields are set to null.
        this.b.a();
        this.b.a = null;
        this.b.b = null;
        this.c.d.remove(Integer.valueOf(this.d));
    }
}
