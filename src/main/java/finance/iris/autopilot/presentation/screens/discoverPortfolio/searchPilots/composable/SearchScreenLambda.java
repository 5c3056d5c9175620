/*
 * Lays out the search screen body as a Column. It emits a column node and writes its measure
 * policy, composition locals, key hash and modifier into that node. It then composes the portfolio
 * tabs followed by the pilot results inside it. The privatePortfolioEnabled flag given to the tabs
 * comes from the current value of the portfolio State. When the change-mask check fails, no column
 * is built and $composer.I() runs instead.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.composable;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Top$1;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.BaseDiscoverPortfolioDelegate;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.BaseDiscoverPortfolioState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state.UnlockedPortfoliosState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.state.SearchUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchScreenLambda implements Function2 {
    public final SearchConfiguration configuration;
    public final DiscoverPortfolioState discoverPortfolioState;
    public final Function1 onPortfolioAction;
    public final SearchUiState uiState;
    public final UnlockedPortfoliosState unlockedPortfoliosState;
    public final SubscriptionState subscriptionState;
    public final Function1 onSearchAction;
    public final LazyListState listState;
    public final BaseDiscoverPortfolioDelegate baseDelegate;
    public final DiscoverPortfolioFilterDelegate filterDelegate;
    /**
     * Typed as read-only State although the constructor receives a MutableState, so this lambda
     * only reads it. On every composition its value is cast to BaseDiscoverPortfolioState, and a
     * value of any other type throws ClassCastException.
     */
    public final State portfolioState;

    public SearchScreenLambda(SearchConfiguration searchConfiguration, DiscoverPortfolioState discoverPortfolioState, Function1 function1, SearchUiState searchUiState, UnlockedPortfoliosState unlockedPortfoliosState, SubscriptionState subscriptionState, Function1 function12, LazyListState lazyListState, BaseDiscoverPortfolioDelegate baseDiscoverPortfolioDelegate, DiscoverPortfolioFilterDelegate discoverPortfolioFilterDelegate, MutableState state) {
        this.configuration = searchConfiguration;
        this.discoverPortfolioState = discoverPortfolioState;
        this.onPortfolioAction = function1;
        this.uiState = searchUiState;
        this.unlockedPortfoliosState = unlockedPortfoliosState;
        this.subscriptionState = subscriptionState;
        this.onSearchAction = function12;
        this.listState = lazyListState;
        this.baseDelegate = baseDiscoverPortfolioDelegate;
        this.filterDelegate = discoverPortfolioFilterDelegate;
        this.portfolioState = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        int $changed = (Integer) p1;
        // The low two bits of the incoming mask decide the branch. With $changed 2, (2 & 3) != 2
        // is false and bit 0 is 0; with 3, both are set; with 0, the second argument is true.
        if (($composer.r($changed & 1, ($changed & 3) != 2))) {
            OpaqueKey key = ComposerKt.a;
            // Full-width column holding the portfolio tabs above the pilot results
            Modifier modifier = SizeKt.e(Modifier.Companion, 1.0f);
            Arrangement.INSTANCE.getClass();
            Arrangement$Top$1 top = Arrangement.d;
            Alignment.Companion.getClass();
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(top, Alignment.Companion.n, $composer, 0);
            // Long.hashCode folds the 64-bit value from $composer.n() into an int by XOR of its
            // high and low halves, before Updater.a stores it on the node.
            int currentCompositeKeyHash = Long.hashCode($composer.n());
            PersistentCompositionLocalMap currentCompositionLocalMap = $composer.p();
            Modifier materialized = ComposedModifierKt.c($composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // A null from $composer.k() stops composition here: ComposablesKt.c() is called and,
            // should it return, throw null raises a NullPointerException.
            if ($composer.k() == null) {
                ComposablesKt.c();
                throw null;
            }
            $composer.F();
            // $composer.g() picks between handing the node factory to $composer.H and calling
            // $composer.q(); the Updater writes below follow on both paths.
            if ($composer.g()) {
                $composer.H(factory);
            } else {
                $composer.q();
            }
            // Each Updater call pairs a value with a ComposeUiNode.Companion setter: the measure
            // policy, the composition local map, the key hash, one write with no value, and the
            // materialized modifier.
            Updater.d($composer, measurePolicy, ComposeUiNode.Companion.g);
            Updater.d($composer, currentCompositionLocalMap, ComposeUiNode.Companion.f);
            Updater.a($composer, currentCompositeKeyHash, ComposeUiNode.Companion.j);
            Updater.c($composer, ComposeUiNode.Companion.k);
            Updater.d($composer, materialized, ComposeUiNode.Companion.d);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Reading portfolioState.getValue() here subscribes this composition to that State, so
            // a change to privatePortfolioEnabled recomposes the tabs. The mask depends only on
            // DiscoverPortfolioState.$stable, not on $changed.
            SearchContentKt.showPortfolioTabs(this.configuration.isDiscoverTabsVisible, this.discoverPortfolioState, this.onPortfolioAction, ((BaseDiscoverPortfolioState) this.portfolioState.getValue()).privatePortfolioEnabled, $composer, DiscoverPortfolioState.$stable << 3);
            // This is the same pilotsContent that SearchContentLambda replays, but here the mask
            // is fixed; it is exactly 0x40040 when DiscoverPortfolioState.$stable is 0.
            SearchContentKt.pilotsContent(this.configuration, this.uiState, this.unlockedPortfoliosState, this.discoverPortfolioState, this.onPortfolioAction, this.subscriptionState, this.onSearchAction, this.listState, this.baseDelegate, this.filterDelegate, $composer, DiscoverPortfolioState.$stable << 9 | 0x40040);
            $composer.t();
        } else {
            $composer.I();
        }
        return Unit.INSTANCE;
    }
}
