package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable.OfferCreditContentKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.state.OfferCreditUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Renders the offer credit content and forwards its intents to the view model.
public final class OfferCreditScreenContent implements Function2 {
    public final OfferCreditViewModel viewModel;
    /**
     * Read again on every invocation, so each run renders whatever state value the holder has at
     * that moment.
     */
    public final State uiState$delegate;

    public OfferCreditScreenContent(OfferCreditViewModel offerCreditViewModel, MutableState mutableState) {
        this.viewModel = offerCreditViewModel;
        this.uiState$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int num = (Integer) changedArg;
        // The branch depends on the low two bits of the changed flags: for 2 the arguments are 0
        // and false, for 3 they are 1 and true.
        if (composer.r(num & 1, (num & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            OfferCreditUiState uiState = (OfferCreditUiState) this.uiState$delegate.getValue();
            OfferCreditViewModel offerCreditViewModel = this.viewModel;
            boolean changed = composer.C(offerCreditViewModel);
            Object onIntent = composer.A();
            // The intent callback is remembered and only recreated when the view model changes.
            if (changed || onIntent == Composer.Companion.b) {
                // The callback holds the view model as its receiver, so invoking it with an intent
                // calls onProceedIntent on that same view model.
                onIntent = new OfferCreditScreenKt$OfferCreditScreen$3$1$1(1, offerCreditViewModel, OfferCreditViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/profile/account/subscription/offerCredit/intent/OfferCreditIntent;)V", 0);
                composer.s(onIntent);
            }
            OfferCreditContentKt.OfferCreditContent(uiState, (Function1) onIntent, composer, 8);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
