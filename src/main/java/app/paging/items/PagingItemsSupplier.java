/*
 * Supplies a value computed from one LazyPagingItems, with the reducer chosen by index. Index 0
 * and 1 use the inbox reducer's a and b, 2 uses the tickets list reducer's a, and any other index
 * uses its b. Each call runs the reducer again on the held items.
 */
package app.paging.items;

import androidx.paging.compose.LazyPagingItems;

import io.intercom.android.sdk.m5.inbox.reducers.InboxPagingItemsReducerKt;
import io.intercom.android.sdk.tickets.list.reducers.TicketsListReducerKt;

import kotlin.jvm.functions.Function0;

public final class PagingItemsSupplier implements Function0 {
    public final int index;
    public final LazyPagingItems items;

    public PagingItemsSupplier(LazyPagingItems lazyPagingItems, int i) {
        this.index = i;
        this.items = lazyPagingItems;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return InboxPagingItemsReducerKt.a(this.items);
            case 1:
                return InboxPagingItemsReducerKt.b(this.items);
            case 2:
                return TicketsListReducerKt.a(this.items);
            default:
                return TicketsListReducerKt.b(this.items);
        }
    }
}
