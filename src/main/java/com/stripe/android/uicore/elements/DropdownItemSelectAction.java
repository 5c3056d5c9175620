package com.stripe.android.uicore.elements;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DropdownItemSelectAction implements Function0 {
    public final Function1 onSelectedListener;
    public final SingleChoiceDropdownItem item;

    public DropdownItemSelectAction(Function1 onSelectedListener, SingleChoiceDropdownItem item) {
        this.onSelectedListener = onSelectedListener;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Passes the captured item itself, so the listener sees the same instance given at
        // construction.
        this.onSelectedListener.invoke(this.item);
        return Unit.INSTANCE;
    }
}
