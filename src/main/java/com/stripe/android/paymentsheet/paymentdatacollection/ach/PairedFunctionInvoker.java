/*
 * Combines two Function0 callbacks into one. Every invokeType except 4 runs first and then second,
 * discards both results and returns Unit.INSTANCE; type 4 makes second depend on the result of
 * first.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairedFunctionInvoker implements Function0 {
    public final int invokeType;
    public final Function0 first;
    public final Function0 second;

    public PairedFunctionInvoker(Function0 first, Function0 second, int invokeType) {
        this.invokeType = invokeType;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 3 and the default have identical bodies, so only 4 changes behaviour.
        // Negative or unlisted values also run both callbacks in order.
        switch (this.invokeType) {
            case 0:
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
            case 1:
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
            case 2:
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
            case 3:
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
            case 4:
                // Runs the second function only when the first one returns true.
                if ((Boolean) first.invoke()) {
                    second.invoke();
                }
                return Unit.INSTANCE;
            default:
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
        }
    }
}
