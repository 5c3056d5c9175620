/*
 * Bridges a Boolean selection callback to the KYC has-changed page: invoke unboxes the argument,
 * wraps it in KycHasChangedIntent.OptionSelected, passes it to the page's onIntent, and returns
 * Unit as the Kotlin Function1 contract requires.
 */
package finance.iris.autopilot.presentation.screens.kyc.hasChanged.composable;

import finance.iris.autopilot.presentation.screens.kyc.hasChanged.intent.KycHasChangedIntent;
import finance.iris.autopilot.presentation.screens.kyc.navigation.HasChangedPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OptionSelectedHandler implements Function1 {
    public final int variant;
    public final HasChangedPage page;

    public OptionSelectedHandler(HasChangedPage hasChangedPage, int variant) {
        this.variant = variant;
        this.page = hasChangedPage;
    }

    @Override
    public final Object invoke(Object selectedObj) {
        int variant = this.variant;
        HasChangedPage hasChangedPage = this.page;
        // The cast and unboxing throw ClassCastException for a non-Boolean argument and
        // NullPointerException for null, before any intent is sent.
        boolean selected = ((Boolean) selectedObj).booleanValue();
        // Every variant forwards the selected option to the page as an intent.
        switch (variant) {
            case 0:
                hasChangedPage.onIntent(new KycHasChangedIntent.OptionSelected(selected));
                return Unit.INSTANCE;
            default:
                hasChangedPage.onIntent(new KycHasChangedIntent.OptionSelected(selected));
                return Unit.INSTANCE;
        }
    }
}
