/*
 * Keeps the full argument list of HomeContentKt.PortfolioCardItem so one card can be composed
 * again through invoke. The list covers the card index, its state and the next card's state,
 * offsets, selected index, position and expansion. The stored flag word has bit 0 set and is
 * normalised by updateChangedFlags before the call.
 */
package finance.iris.autopilot.presentation.screens.home.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.home.HomeViewModel;
import finance.iris.autopilot.presentation.screens.home.model.CardPosition;
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PortfolioCardLambda implements Function2 {
	public final int index;
	public final PortfolioUIState state;
	public final float offsetX;
	public final float offsetY;
	/**
	 * A boxed Integer, so it can hold null; it is passed on as is.
	 */
	public final Integer selectedIndex;
	public final PortfolioUIState nextState;
	public final HomeViewModel viewModel;
	public final CardPosition cardPosition;
	public final boolean isExpanded;
	public final int changedFlags;

	public PortfolioCardLambda(int index, PortfolioUIState state, float offsetX, float offsetY, Integer selectedIndex, PortfolioUIState nextState, HomeViewModel viewModel, CardPosition cardPosition, boolean isExpanded, int changedFlags) {
		this.index = index;
		this.state = state;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.selectedIndex = selectedIndex;
		this.nextState = nextState;
		this.viewModel = viewModel;
		this.cardPosition = cardPosition;
		this.isExpanded = isExpanded;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer $composer = (Composer) composerArg;
		((Number) changedArg).intValue();
		// Example: stored flags 4 become 5 before normalisation; odd values are unchanged by the
		// OR.
		int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
		HomeContentKt.PortfolioCardItem(this.index, this.state, this.offsetX, this.offsetY, this.selectedIndex, this.nextState, this.viewModel, this.cardPosition, this.isExpanded, $composer, $changed);
		return Unit.INSTANCE;
	}
}
