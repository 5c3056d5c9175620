/*
 * On detach from its window, unregisters itself and calls I4.a(). It then sets I4's fields a and b
 * to null and removes key d from M4's map d. Attaching is ignored.
 */
package com.amplitude;

import android.view.View;

public final class J4 implements View.OnAttachStateChangeListener {

    public final View a;

    public final I4 b;

    public final M4 c;

    public final int d;

    public J4(View view, I4 i4, M4 m4, int i) {
        this.a = view;
        this.b = i4;
        this.c = m4;
        this.d = i;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.a.removeOnAttachStateChangeListener(this);
        this.b.a();
        this.b.a = null;
        this.b.b = null;
        this.c.d.remove(Integer.valueOf(this.d));
    }
}
