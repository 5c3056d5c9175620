/*
 * Compose lambda bodies for the cancel reason screen, each bound to one
 * SubscriptionCancelReasonViewModel. Case 0 installs a keyboard-aware back handler whose action is
 * a remembered CancelReasonIntentAction for case 1, which sends OnBackPressed. Cases 1 to 4 and
 * the default each call one cancellation composable with the view model. Every path returns Unit.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandlerKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable.CancellationBrokerageConnectionKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable.CancellationExplorePortfoliosViewKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable.CancellationSupportViewKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable.OldSurveyContentKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable.SmartSurveyContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable content of the cancel reason screen; caseId selects which part is rendered.
public final class CancelReasonScreenContent implements Function2<Composer, Integer, Unit> {
    /**
     * Picks the branch in invoke: 0 is the back handler, 1 to 4 are the named sections, and any
     * other value gives the smart survey.
     */
    public final int caseId;
    public final SubscriptionCancelReasonViewModel viewModel;

    /**
     * The single-argument form always selects case 0, the back handler.
     */
    public CancelReasonScreenContent(SubscriptionCancelReasonViewModel subscriptionCancelReasonViewModel) {
        this.caseId = 0;
        this.viewModel = subscriptionCancelReasonViewModel;
    }

    /**
     * The middle argument is not stored; only the view model and the last argument, the case, are
     * kept.
     */
    public CancelReasonScreenContent(SubscriptionCancelReasonViewModel subscriptionCancelReasonViewModel, int ignored, int i2) {
        this.caseId = i2;
        this.viewModel = subscriptionCancelReasonViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        switch (this.caseId) {
            case 0:
                Composer composer2 = composer;
                int intValue = num.intValue();
                if (composer2.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    boolean C = composer2.C(this.viewModel);
                    Object A2 = composer2.A();
                    // A new action is built and passed to s only when C reported true for the view
                    // model or A returned Composer.Companion.b; otherwise the object from A is
                    // reused.
                    if (C || A2 == Composer.Companion.b) {
                        A2 = new CancelReasonIntentAction(this.viewModel, 1);
                        composer2.s(A2);
                    }
                    // Passes flags 0, not the incoming num.
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler((Function0) A2, composer2, 0);
                } else {
                    composer2.I();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = composer;
                num.intValue();
                // Cases 1 to 5 read num but do not use it; each passes updateChangedFlags(1) as
                // the changed flags.
                CancellationBrokerageConnectionKt.CancellationBrokerageConnection(this.viewModel, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = composer;
                num.intValue();
                CancellationExplorePortfoliosViewKt.CancellationExplorePortfoliosView(this.viewModel, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = composer;
                num.intValue();
                CancellationSupportViewKt.CancellationSupportView(this.viewModel, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = composer;
                num.intValue();
                OldSurveyContentKt.OldSurveyContent(this.viewModel, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer7 = composer;
                num.intValue();
                SmartSurveyContentKt.SmartSurveyContent(this.viewModel, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
