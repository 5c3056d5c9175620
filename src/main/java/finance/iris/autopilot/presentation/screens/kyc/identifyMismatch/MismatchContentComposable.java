/*
 * Content lambda for the identity-mismatch screen: given a Composer and an int of flags, it
 * renders KycAndRiaMismatchContent from the screen state, RiaStatusDelegate and MismatchState
 * captured at construction. User events from that content go through a ScreenEventHandler wrapping
 * the view model, and that handler is stored on the composer so repeated calls reuse it.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.composable.ScreenEventHandler;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable.KycAndRiaMismatchContentKt;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.entity.MismatchState;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.state.KycAndRiaIdentityMismatchState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MismatchContentComposable implements Function2 {

    public final KycAndRiaIdentityMismatchViewModel viewModel;

    public final KycAndRiaIdentityMismatchState state;

    public final RiaStatusDelegate riaStatusDelegate;

    public final MismatchState mismatchState;

    public MismatchContentComposable(KycAndRiaIdentityMismatchViewModel kycAndRiaIdentityMismatchViewModel, KycAndRiaIdentityMismatchState kycAndRiaIdentityMismatchState, RiaStatusDelegate riaStatusDelegate, MismatchState mismatchState) {
        this.viewModel = kycAndRiaIdentityMismatchViewModel;
        this.state = kycAndRiaIdentityMismatchState;
        this.riaStatusDelegate = riaStatusDelegate;
        this.mismatchState = mismatchState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The int's lowest bit is the first argument, and the second is false only when its two
        // low bits equal 2. For 6 (binary 110) the call gets 0 and false; for 3 it gets 1 and
        // true. If the call returns false, the else branch runs and KycAndRiaMismatchContent is
        // not called.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            boolean changed = composer.C(this.viewModel);
            Object cached = composer.A();
            // Recreate the event handler when the view model changed or nothing is remembered yet.
            if (changed || cached == Composer.Companion.b) {
                cached = new ScreenEventHandler(this.viewModel, 26);
                composer.s(cached);
            }
            // The content receives only the handler as its Function1 callback, never the view
            // model itself, plus the three captured fields unchanged.
            KycAndRiaMismatchContentKt.KycAndRiaMismatchContent((Function1) cached, this.state, this.riaStatusDelegate, this.mismatchState, composer, 0);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
