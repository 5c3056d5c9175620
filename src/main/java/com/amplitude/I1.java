/*
 * Undoes registration when a view detaches. In order, it unregisters itself, removes the G1
 * pre-draw listener from the view's ViewTreeObserver, and drops key d from J1's map. Attaching
 * does nothing.
 */
package com.amplitude;

import android.view.View;

public final class I1 implements View.OnAttachStateChangeListener {

    public final View a;

    public final G1 b;

    public final J1 c;

    public final int d;

    public I1(View view, G1 g1, J1 j1, int i) {
        this.a = view;
        this.b = g1;
        this.c = j1;
        this.d = i;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.a.removeOnAttachStateChangeListener(this);
        view.getViewTreeObserver().removeOnPreDrawListener(this.b);
        this.c.a.remove(Integer.valueOf(this.d));
    }
}
