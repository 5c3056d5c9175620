/*
 * Compose restart lambda shared by two option rows. It captures the enabled flag, the nullable
 * selection, the change callback and the hint flag. On invoke, the variant picks the composable to
 * re-run, and both composables receive the same four values. Variant 0 targets BrokerChoiceOption,
 * and every other value targets HasChangedOption from the hasChanged screen.
 */
package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.kyc.hasChanged.composable.KycHasChangedKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class KycBrokerDealerSectionLambda implements Function2 {
    // Selects which composable this lambda calls
    public final /* synthetic */ int variant;
    /**
     * The selection is a nullable Boolean, so an option can show with no choice made yet.
     */
    public final /* synthetic */ Boolean selected;
    public final /* synthetic */ boolean isEnabled;
    public final /* synthetic */ boolean showHint;
    public final /* synthetic */ Function1 onChange;

    /**
     * The changed argument is not stored, and both branches in invoke pass the same fixed flag
     * value.
     */
    public KycBrokerDealerSectionLambda(final boolean isEnabled, final Boolean selected, final Function1 onChange, final boolean showHint, final int changed, final int variant) {
        this.variant = variant;
        this.isEnabled = isEnabled;
        this.selected = selected;
        this.onChange = onChange;
        this.showHint = showHint;
    }

    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            // Variant 0 re-runs the broker choice row.
            case 0: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                KycChooseBrokerDealerKt.BrokerChoiceOption(this.isEnabled, this.selected, this.onChange, this.showHint, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            // Any variant other than 0 falls through here, so an unexpected value still renders
            // the has-changed row.
            default: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                KycHasChangedKt.HasChangedOption(this.isEnabled, this.selected, this.onChange, this.showHint, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }
}
