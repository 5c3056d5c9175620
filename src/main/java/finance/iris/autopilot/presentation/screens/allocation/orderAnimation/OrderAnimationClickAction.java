/*
 * Adapts an OrderAnimationViewModel action into a no-argument callback, so it can be passed where
 * a Kotlin Function0 is expected. Kind 0 dismisses the parent's error, and any other kind calls
 * pressedSkip.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderAnimationClickAction implements Function0 {
    public final int kind;
    public final OrderAnimationViewModel viewModel;

    public OrderAnimationClickAction(OrderAnimationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        OrderAnimationViewModel viewModel = this.viewModel;
        // Only 0 is matched explicitly, so any other value falls to pressedSkip, including the 1
        // that OrderAnimationContent passes for its skip or exit label.
        switch (kind) {
            case 0:
                viewModel.getParent().dismissError();
                return Unit.INSTANCE;
            default:
                viewModel.pressedSkip();
                return Unit.INSTANCE;
        }
    }
}
