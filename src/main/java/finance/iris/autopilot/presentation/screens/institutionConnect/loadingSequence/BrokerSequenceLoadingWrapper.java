/*
 * Compose restart lambda that redraws the broker loading sequence. invoke casts its first argument
 * to Composer. It then calls BrokerSequenceLoading with the stored signing delegate, broker name,
 * back and customer-support callbacks, and modifier. The index selects a branch, but both branches
 * make the same call with flags from RecomposeScopeImplKt.a(1), so every index renders the same
 * way.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.delegate.SigningFlowDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BrokerSequenceLoadingWrapper implements Function2 {
    public final int index;
    /**
     * All six fields are final and set once, so each redraw passes the same objects to
     * BrokerSequenceLoading.
     */
    public final SigningFlowDelegate delegate;
    public final BrokerName brokerName;
    public final Function0 onBack;
    public final Function0 onCustomerSupport;
    public final Modifier modifier;

    /**
     * index comes last in the parameter list, after changed, so callers must pass it in that
     * position rather than first as in the field order.
     */
    public BrokerSequenceLoadingWrapper(SigningFlowDelegate delegate, BrokerName brokerName, Function0 onBack, Function0 onCustomerSupport,
            Modifier modifier, int changed, int index) {
        this.index = index;
        this.delegate = delegate;
        this.brokerName = brokerName;
        this.onBack = onBack;
        this.onCustomerSupport = onCustomerSupport;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.index) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int flags = RecomposeScopeImplKt.a(1);
                    BrokerSequenceLoadingKt.BrokerSequenceLoading(this.delegate, this.brokerName, this.onBack, this.onCustomerSupport, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int flags = RecomposeScopeImplKt.a(1);
                    BrokerSequenceLoadingKt.BrokerSequenceLoading(this.delegate, this.brokerName, this.onBack, this.onCustomerSupport, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
