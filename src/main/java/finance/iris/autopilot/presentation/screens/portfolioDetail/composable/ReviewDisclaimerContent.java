/*
 * Replays ReviewPortfolioPilotKt.ReviewDisclaimer under the Composer given to invoke, using a
 * captured enabled flag, Disclaimer, DisclaimerDelegate and Modifier. Both variants make the same
 * call, so the variant value does not change what is drawn.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.base.models.disclaimer.Disclaimer;
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewDisclaimerContent implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final boolean enabled;
    public final Disclaimer disclaimer;
    public final DisclaimerDelegate delegate;
    public final Modifier modifier;

    /**
     * The last int sets the variant.
     */
    public ReviewDisclaimerContent(boolean z, Disclaimer disclaimer, DisclaimerDelegate disclaimerDelegate, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.enabled = z;
        this.disclaimer = disclaimer;
        this.delegate = disclaimerDelegate;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only bit 0 is passed as the mask, so ReviewDisclaimer gets no per-argument
                // change bits on a replay. The incoming Integer only has to be non-null.
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                ReviewPortfolioPilotKt.ReviewDisclaimer(this.enabled, this.disclaimer, this.delegate, this.modifier, composer, a);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ReviewPortfolioPilotKt.ReviewDisclaimer(this.enabled, this.disclaimer, this.delegate, this.modifier, composer2, a2);
                return Unit.INSTANCE;
        }
    }
}
