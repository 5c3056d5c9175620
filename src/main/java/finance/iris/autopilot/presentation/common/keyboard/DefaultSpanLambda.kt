/*
 * Fits the lazy-grid span callback shape, taking a span scope and an item index and declaring a
 * GridItemSpan result.
 */
package finance.iris.autopilot.presentation.common.keyboard

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Invoking this always throws.
private class DefaultSpanLambda : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * Neither the scope nor the index is read before the throw.
     */
    override fun invoke(scope: LazyGridItemSpanScope, idx: Int): GridItemSpan = throw NullPointerException()
}
