/*
 * Compose restart lambda for the choose-broker-dealer screen. It stores the view model, the
 * continue callback and the status delegate. When Compose invokes it with a Composer and a changed
 * mask, it calls KycChooseBrokerDealer again with those three captured values and returns Unit.
 */
package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate;
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.KycChooseBrokerDealerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class KycChooseBrokerDealerContentLambda implements Function2 {
    public final /* synthetic */ KycChooseBrokerDealerViewModel viewModel;
    public final /* synthetic */ RiaStatusDelegate statusDelegate;
    public final /* synthetic */ Function0 onContinue;

    /**
     * The changed parameter is accepted but not stored; invoke uses a fixed flag value.
     */
    public KycChooseBrokerDealerContentLambda(final KycChooseBrokerDealerViewModel kycChooseBrokerDealerViewModel, final Function0 function0, final RiaStatusDelegate riaStatusDelegate, final int changed) {
        this.viewModel = kycChooseBrokerDealerViewModel;
        this.onContinue = (Function0<Unit>)function0;
        this.statusDelegate = (RiaStatusDelegate)riaStatusDelegate;
    }

    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // Passing 1 through updateChangedFlags sets the force bit, so this recomposition re-runs
        // the content and does not skip it.
        KycChooseBrokerDealerKt.KycChooseBrokerDealer(this.viewModel, this.onContinue, this.statusDelegate, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
