/*
 * Compose restart lambda for the birthday screen. It captures the view model, the continue
 * callback and the status delegate. When Compose invokes it with a Composer and a changed mask, it
 * calls KycBirthdayContent again with the same three captured values.
 */
package finance.iris.autopilot.presentation.screens.kyc.birthday.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate;
import finance.iris.autopilot.presentation.screens.kyc.birthday.KycBirthdayViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class KycBirthdayContentLambda implements Function2 {
    public final /* synthetic */ KycBirthdayViewModel viewModel;
    public final /* synthetic */ RiaStatusDelegate statusDelegate;
    public final /* synthetic */ Function0 onContinue;

    /**
     * The changed argument is accepted but not kept; invoke supplies its own flag value.
     */
    public KycBirthdayContentLambda(final KycBirthdayViewModel kycBirthdayViewModel, final Function0 function0, final RiaStatusDelegate riaStatusDelegate, final int changed) {
        this.viewModel = kycBirthdayViewModel;
        this.onContinue = (Function0<Unit>)function0;
        this.statusDelegate = (RiaStatusDelegate)riaStatusDelegate;
    }

    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // Wrapping 1 in updateChangedFlags sets Compose's force bit, so the content is recomposed
        // and not skipped.
        KycBirthdayContentKt.KycBirthdayContent(this.viewModel, this.onContinue, this.statusDelegate, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
