/*
 * Replays DiscoverPortfolioItemUnlockable with a captured portfolio, tag configuration, modifier,
 * callback and the enabled and visible booleans. Both branches of invoke make the identical call
 * with the same constant flags, so the stored variant does not change what is rendered.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DiscoverPortfolioItemUnlockableLambda implements Function2 {

    /**
     * Selects a branch of invoke. The two shown branches are identical, so every value behaves the
     * same way.
     */
    public final int variant;
    public final MainPortfolio portfolio;
    public final BaseTagPortfolioConfiguration configuration;
    public final Modifier modifier;
    public final Function1 callback;
    /**
     * enabled and visible are forwarded in this order, right after callback.
     */
    public final boolean enabled;
    public final boolean visible;

    public DiscoverPortfolioItemUnlockableLambda(MainPortfolio portfolio, BaseTagPortfolioConfiguration configuration,
                                                 Modifier modifier, Function1 callback,
                                                 boolean enabled, boolean visible, int input, int variant) {
        this.variant = variant;
        this.portfolio = portfolio;
        this.configuration = configuration;
        this.modifier = modifier;
        this.callback = callback;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                // The flags come from a fixed constant passed through updateChangedFlags, not from
                // param2. param2 is cast to Number, which throws on null or another type.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1769857);
                DiscoverPortfolioItemUnlockableKt.DiscoverPortfolioItemUnlockable(portfolio, configuration, modifier, callback, enabled, visible, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1769857);
                DiscoverPortfolioItemUnlockableKt.DiscoverPortfolioItemUnlockable(portfolio, configuration, modifier, callback, enabled, visible, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

}
