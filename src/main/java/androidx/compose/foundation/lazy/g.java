/*
 * Composes one list item from its overall index. It looks up an interval in the item provider's
 * interval list, converts the index into an offset within that interval, and invokes the
 * interval's item content with that offset, the provider's c value and flags 0.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g implements Function2 {
    public final LazyListItemProviderImpl itemProvider;
    public final int index;

    public g(LazyListItemProviderImpl itemProvider, int index) {
        this.itemProvider = itemProvider;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // False only when the two low bits equal 2, so changed 2 or 6 gives false and 0, 1 or 3
        // gives true. On false, composer.I runs instead of the item content.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            OpaqueKey key = ComposerKt.a;
            LazyListItemProviderImpl itemProvider = this.itemProvider;
            MutableIntervalList<LazyListInterval> intervals = itemProvider.b.a;
            int index = this.index;
            // The a field of the returned interval is subtracted from index: with a = 10 and index
            // 13, the content receives localIndex 3.
            IntervalList.Interval interval = intervals.b(index);
            // Position of the item inside its interval
            int localIndex = index - interval.a;
            ((LazyListInterval) interval.c).c.invoke(itemProvider.c, localIndex, composer, 0);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
