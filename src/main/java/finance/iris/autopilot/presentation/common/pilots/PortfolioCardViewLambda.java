/*
 * Holds every argument of a PortfolioCardLayout call so the call can be replayed later as a
 * Function2 with a Composer. The constructor copies each value into a final field unchanged.
 * invoke forwards the fields in the same order, with the two stored changed masks passed through
 * updateChangedFlags. The output is whatever PortfolioCardLayout draws for the given Composer, and
 * invoke returns Unit.
 */
package finance.iris.autopilot.presentation.common.pilots;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.presentation.screens.trades.delegate.entity.StoryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PortfolioCardViewLambda implements Function2 {
    public final String title;
    public final double value;
    public final Double changePercent;
    public final double targetValue;
    public final BrokerName brokerName;
    public final String subtitle;
    public final String caption;
    public final Modifier modifier;
    public final boolean showBroker;
    public final boolean showChange;
    public final boolean isLoading;
    public final boolean isSelected;
    public final boolean isDelegated;
    public final boolean isPaused;
    public final StoryState storyState;
    public final Function0 onClick;
    /**
     * First changed mask as the caller captured it. invoke sets bit 0 on it before updating.
     */
    public final int changed;
    /**
     * Second changed mask. It is passed to updateChangedFlags without having bit 0 set.
     */
    public final int changed1;

    public PortfolioCardViewLambda(String title, double value, Double changePercent, double targetValue, BrokerName brokerName, String subtitle, String caption, Modifier modifier, boolean showBroker, boolean showChange, boolean isLoading, boolean isSelected, boolean isDelegated, boolean isPaused, StoryState storyState, Function0 onClick, int changed, int changed1) {
        this.title = title;
        this.value = value;
        this.changePercent = changePercent;
        this.targetValue = targetValue;
        this.brokerName = brokerName;
        this.subtitle = subtitle;
        this.caption = caption;
        this.modifier = modifier;
        this.showBroker = showBroker;
        this.showChange = showChange;
        this.isLoading = isLoading;
        this.isSelected = isSelected;
        this.isDelegated = isDelegated;
        this.isPaused = isPaused;
        this.storyState = storyState;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).getClass();
        // OR-ing in 1 sets the low bit whatever was stored. For example, a stored 0 becomes 1 and
        // a stored 6 becomes 7 before updateChangedFlags sees it.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The arguments follow the constructor's parameter order, so the Composer and both masks
        // come after onClick.
        PortfolioCardViewKt.PortfolioCardLayout(this.title, this.value, this.changePercent, this.targetValue, this.brokerName, this.subtitle, this.caption, this.modifier, this.showBroker, this.showChange, this.isLoading, this.isSelected, this.isDelegated, this.isPaused, this.storyState, this.onClick, (Composer) composerObject, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
