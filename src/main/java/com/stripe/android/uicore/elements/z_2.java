package com.stripe.android.uicore.elements;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class z_2 implements Function0 {
    public final Function1 a;
    public final SingleChoiceDropdownItem b;

    public z_2(Function1 onSelectedListener, SingleChoiceDropdownItem item) {
        this.a = onSelectedListener;
        this.b = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Passes the captured item itself, so the listener sees the same instance given at
        // construction.
        this.a.invoke(this.b);
        return Unit.INSTANCE;
    }
}
