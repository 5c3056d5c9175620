/*
 * A factory lambda that builds a new LazyListItemProviderImpl on each call from the current
 * interval content, the list state and the item scope.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class i_2 implements Function0 {
    public final State contentState;
    public final LazyListState listState;
    public final LazyItemScopeImpl itemScope;

    public i_2(State contentState, LazyListState listState, LazyItemScopeImpl itemScope) {
        this.contentState = contentState;
        this.listState = listState;
        this.itemScope = itemScope;
    }

    @Override
    public final Object invoke() {
        // The content is read once into a local and used for both the key map and the provider, so
        // the two are built from the same value.
        LazyListIntervalContent content = (LazyListIntervalContent) this.contentState.getValue();
        LazyListState listState = this.listState;
        // The key map is built over the IntRange held in the list state's e.e state, together with
        // that same content.
        NearestRangeKeyIndexMap keyIndexMap = new NearestRangeKeyIndexMap((IntRange) listState.e.e.getValue(), content);
        return new LazyListItemProviderImpl(listState, content, this.itemScope, keyIndexMap);
    }
}
