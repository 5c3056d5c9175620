/*
 * Wraps an index and a callback as a no-argument action whose effect depends on kind. Kind 0 hands
 * the raw index to the callback, and kind 1 sends a star-click intent. Every other kind defers to
 * PortfoliosWidget.collectChanges with the same index and callback.
 */
package finance.iris.autopilot.presentation.common.keyboard;

import finance.iris.autopilot.presentation.screens.reviewPrompt.intent.ReviewPromptIntent;
import finance.iris.autopilot.widgets.portfolios.PortfoliosWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickIndexAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final int index;

    public ClickIndexAction(int index, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Integer value = index;
                    callback.invoke(value);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Star ratings are 1-based while the index is 0-based
                    ReviewPromptIntent.ClickStar star = new ReviewPromptIntent.ClickStar(index + 1);
                    callback.invoke(star);
                    return Unit.INSTANCE;
                }
            default:
                // Kinds other than 0 and 1 land here, and the result is whatever collectChanges
                // returns rather than Unit.
                return PortfoliosWidget.collectChanges(index, callback);
        }
    }

    /**
     * Fixes kind at 2, so actions built this way always take the collectChanges branch.
     */
    public ClickIndexAction(int index, Function1 callback) {
        this.kind = 2;
        this.index = index;
        this.callback = callback;
    }
}
