/*
 * Maps a string through one of two TicketsScreenKt helpers, chosen by kind.
 */
package io.intercom.android.sdk.tickets.list.ui;

import kotlin.jvm.functions.Function1;

public final class TicketStringMapper implements Function1 {
    // Selects which body invoke() runs.
    public final int kind;

    public TicketStringMapper(int kind) {
        this.kind = kind;
    }

@Override
    public final Object invoke(Object p0) {
        // Non-String input throws ClassCastException here.
        String value = (String) p0;
        switch (this.kind) {
            case 0:
                return TicketsScreenKt.c(value);
            // Every kind other than 0 lands here.
            default:
                return TicketsScreenKt.d(value);
        }
    }
}
