/*
 * Answers, as a boxed Boolean, whether a paged list should ask for its next page. It reads the
 * list's layout through listState and the screen's loading flags through uiState. The type fixed
 * at construction picks both the UI state class that uiState's value is cast to and the rule that
 * applies. The first two branches share one rule with a margin of 5 items, and the last uses its
 * own flags and a margin of 10.
 */
package finance.iris.autopilot.presentation.screens.allocationHistory.list.composable;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import finance.iris.autopilot.common.ValidationNullKt;
import finance.iris.autopilot.presentation.screens.allocationHistory.list.state.TradeUpdatesUiState;
import finance.iris.autopilot.presentation.screens.investorUpdate.list.state.InvestorUpdateListUiState;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.state.TradeHistoryUiState;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Decides whether a list has scrolled close enough to its end to load the next page.
 * The type selects the screen: 0 trade updates, 1 investor updates, otherwise trade history.
 */
public final class LoadMoreCheck implements Function0 {
    public final int type;
    public final LazyListState listState;
    /**
     * Raw state whose value must be of the class that the chosen type branch casts to, or invoke
     * throws ClassCastException.
     */
    public final MutableState uiState;

    public LoadMoreCheck(LazyListState listState, MutableState uiState, int type) {
        this.type = type;
        this.listState = listState;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                LazyListLayoutInfo layoutInfo = this.listState.j();
                List<LazyListItemInfo> visibleItems = layoutInfo.f();
                int totalItems = layoutInfo.d();
                LazyListItemInfo lastVisible = (LazyListItemInfo) CollectionsKt.R(visibleItems);
                int lastVisibleIndex = lastVisible != null ? lastVisible.getIndex() : -1;
                boolean loadMore = false;
                // Example: with totalItems 20 the threshold is 15, so a lastVisibleIndex of 15 or
                // more counts as near the end. With totalItems 0 and no lastVisible, -1 >= -5 also
                // holds, which is why totalItems > 0 is checked below.
                boolean isNearEnd = lastVisibleIndex >= totalItems - 5;
                State state = this.uiState;
                // No request while there are no more pages or a page load is already running.
                if (((TradeUpdatesUiState) state.getValue()).hasMore && !((TradeUpdatesUiState) state.getValue()).isLoadingMore) {
                    TradeUpdatesUiState value = (TradeUpdatesUiState) state.getValue();
                    if (!value.isLoading || !value.updates.items.isEmpty()) {
                        TradeUpdatesUiState latest = (TradeUpdatesUiState) state.getValue();
                        // Together with the check above, this passes only for a non-empty items
                        // list, because an empty list fails one of the two whether isLoading is
                        // set or not.
                        if ((!latest.updates.items.isEmpty() || latest.isLoading) && isNearEnd && totalItems > 0) {
                            loadMore = true;
                        }
                    }
                }
                return loadMore;
            }
            case 1: {
                LazyListLayoutInfo layoutInfo = this.listState.j();
                List<LazyListItemInfo> visibleItems = layoutInfo.f();
                int totalItems = layoutInfo.d();
                LazyListItemInfo lastVisible = (LazyListItemInfo) CollectionsKt.R(visibleItems);
                int lastVisibleIndex = lastVisible != null ? lastVisible.getIndex() : -1;
                boolean loadMore = false;
                boolean isNearEnd = lastVisibleIndex >= totalItems - 5;
                State state = this.uiState;
                if (((InvestorUpdateListUiState) state.getValue()).hasMore && !((InvestorUpdateListUiState) state.getValue()).isLoadingMore) {
                    InvestorUpdateListUiState value = (InvestorUpdateListUiState) state.getValue();
                    if (!value.isLoading || !value.updates.items.isEmpty()) {
                        InvestorUpdateListUiState latest = (InvestorUpdateListUiState) state.getValue();
                        // Same rule as the trade updates branch, applied to the investor update
                        // list state.
                        if ((!latest.updates.items.isEmpty() || latest.isLoading) && isNearEnd && totalItems > 0) {
                            loadMore = true;
                        }
                    }
                }
                return loadMore;
            }
            default: {
                State state = this.uiState;
                boolean loadMore;
                // Any load in progress or an empty trades list means no request.
                if (!((TradeHistoryUiState) state.getValue()).isLoadingMore && !((TradeHistoryUiState) state.getValue()).isLoading
                        && !((Collection) ((TradeHistoryUiState) state.getValue()).trades).isEmpty()) {
                    LazyListState list = this.listState;
                    LazyListItemInfo lastVisible = (LazyListItemInfo) CollectionsKt.R(list.j().f());
                    // The index is compared as a float with strict greater-than: for 30 items the
                    // bound is 20.0, so index 21 triggers a request and index 20 does not.
                    if (ValidationNullKt.orEmpty(lastVisible != null ? Integer.valueOf(lastVisible.getIndex()) : null)
                            > list.j().d() - 10.0F) {
                        loadMore = true;
                    } else {
                        loadMore = false;
                    }
                } else {
                    loadMore = false;
                }
                return loadMore;
            }
        }
    }
}
