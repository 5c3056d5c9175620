/*
 * Click listener bound to an InformationZoneView, where the variant fixed at construction chooses
 * which three of the view's fields are passed to its a method.
 */
package com.stripe.android.stripe3ds2.views;

import android.view.View;

public final class h implements View.OnClickListener {

    public final int a;
    public final InformationZoneView b;

    public h(InformationZoneView zoneView, int variant) {
        this.a = variant;
        this.b = zoneView;
    }

    @Override
    public void onClick(View view) {
        // Each variant toggles a different section of the information zone.
        switch (a) {
            case 0:
                this.b.a(this.b.d, this.b.a, this.b.b);
                return;
            // Any variant other than 0 takes this branch, not only 1.
            default:
                this.b.a(this.b.h, this.b.e, this.b.f);
                return;
        }
    }
}
