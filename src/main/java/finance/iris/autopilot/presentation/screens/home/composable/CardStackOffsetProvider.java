/*
 * Computes a float offset for the home card stack on demand, choosing one of two formulas by the
 * class id set at construction. Both formulas read listState and scrollState when invoke runs, so
 * each call uses their latest values. Id 0 grows the offset with the number of portfolio cards,
 * and any other id caps its result at zero.
 */
package finance.iris.autopilot.presentation.screens.home.composable;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState;
import finance.iris.autopilot.presentation.screens.home.state.HomePortfolioState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CardStackOffsetProvider implements Function0 {
	// Selects which offset invoke computes
	public final int $classId;
	public final State listState;
	public final float spacing;
	public final State scrollState;

	public CardStackOffsetProvider(State listState, float spacing, MutableState scrollState, int classId) {
		this.$classId = classId;
		this.listState = listState;
		this.spacing = spacing;
		this.scrollState = scrollState;
	}

	@Override
	public final Object invoke() {
		switch ($classId) {
            
			case 0: {
            {
                List<PortfolioUIState> portfolios = ((HomePortfolioState) this.listState.getValue()).portfolios.value;
                float cardVerticalSpacing = 45;
                float scrollOffset = ((Number) this.scrollState.getValue()).floatValue();
                float offset = 0.0F;
                // Only once scrolling has started and there are cards: add room for every card after the first
                if (scrollOffset != 0.0F && !portfolios.isEmpty()) {
                    float currentScroll = ((Number) this.scrollState.getValue()).floatValue();
                    // Example: spacing 1.5, three cards and scroll 20 give 1.5 × 45 × 2 + 20 =
                    // 155; with a single card the product term is 0 and the offset equals the
                    // scroll.
                    offset = this.spacing * cardVerticalSpacing * (portfolios.size() - 1) + currentScroll;
                }

                return offset;
            }
        }
			default: {
            float available = ((Number) this.scrollState.getValue()).floatValue() - ((Number) this.listState.getValue()).floatValue() - this.spacing * 40.0F;
            float horizontalPadding = 0.0F;
            // Math.min with 0 keeps the result at or below zero: scroll 100, list value 80 and
            // spacing 1 give 100 − 80 − 40 = −20, while an available value of 30 yields 0.
            float result = Math.min(horizontalPadding, available);
            return result;
        }
		}
	}

}
