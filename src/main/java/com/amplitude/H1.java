/*
 * Delays adding a G1 pre-draw listener until the view is attached. On the first attach the
 * listener removes itself so it runs only once, then adds G1 to that view's ViewTreeObserver.
 * Detaching does nothing.
 */
package com.amplitude;

import android.view.View;

public final class H1 implements View.OnAttachStateChangeListener {

    public final View a;

    public final G1 b;

    public H1(View view, G1 g1) {
        this.a = view;
        this.b = g1;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.a.removeOnAttachStateChangeListener(this);
        view.getViewTreeObserver().addOnPreDrawListener(this.b);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
