package finance.iris.autopilot.presentation.screens.allocation.congrats;

import finance.iris.autopilot.presentation.screens.allocation.congrats.intent.CongratsUIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callback bound to the congrats view model. $conditionScope picks which action it
 * triggers.
 */
public final class CongratsActionLambda implements Function0 {
    public final int $conditionScope;
    public final CongratsInitiatePortfolioViewModel $this_with;

    public CongratsActionLambda(CongratsInitiatePortfolioViewModel congratsInitiatePortfolioViewModel, int i) {
        this.$conditionScope = i;
        this.$this_with = congratsInitiatePortfolioViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 clears the parent's error, 1 dismisses the share sheet and 2 saves the image. Any
        // other value opens more.
        switch (this.$conditionScope) {
            case 0:
                this.$this_with.getParent().dismissError();
                return Unit.INSTANCE;
            case 1:
                this.$this_with.onProceedIntent(CongratsUIntent.DismissShareBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.$this_with.onProceedIntent(CongratsUIntent.OnSaveImage.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.$this_with.onProceedIntent(CongratsUIntent.OpenMore.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
