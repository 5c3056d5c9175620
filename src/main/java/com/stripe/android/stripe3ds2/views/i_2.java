package com.stripe.android.stripe3ds2.views;

import android.graphics.Rect;
import android.view.View;

public final class i_2 implements Runnable {

    public final View a;

    public i_2(View view) {
        this.a = view;
    }

    @Override
    public void run() {
        int zoneViewValue = InformationZoneView.l;
        View view = this.a;
        // Asks the parents to scroll so that the whole view becomes visible.
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        view.getDrawingRect(rect);
        // Passing false lets the scroll happen without forcing an immediate jump.
        view.requestRectangleOnScreen(rect, false);
    }
}
