/*
 * Captures the LPOA preflight state, a broker name and two callbacks so that LpoaPreflightContent
 * can be re-run later as a Function2 of (Composer, Integer). invoke ignores the Integer and calls
 * the target with flags built from a constant 1. caseIndex never changes the path, because both
 * switch branches call the same method.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.state.LpoaPreflightState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Function2 that re-invokes the LPOA preflight content with the captured arguments. */
public final class LpoaPreflightSlotRenderer implements Function2 {
    /**
     * Stored, but every value leads to the same preflight call.
     */
    public final int caseIndex;
    public final LpoaPreflightState state;
    public final BrokerName brokerName;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;

    /**
     * The fifth int is discarded, so no changed mask is kept and every call uses a fixed flag
     * value.
     */
    public LpoaPreflightSlotRenderer(LpoaPreflightState state, BrokerName brokerName, Function0 onFirstAction, Function0 onSecondAction, int ignored, int caseIndex) { this.caseIndex = caseIndex; this.state = state; this.brokerName = brokerName; this.onFirstAction = onFirstAction; this.onSecondAction = onSecondAction; }

    @Override
    public Object invoke(Object first, Object second) {
        switch (caseIndex) {
            case 0:
                return invokeLpoaPreflightScreen((Composer) first, ((Integer) second).intValue());
            default:
                return invokeLpoaPreflightScreen((Composer) first, ((Integer) second).intValue());
        }
    }

    private Object invokeLpoaPreflightScreen(Composer composer, int intValue) {
        // Flags come from a constant 1 rather than a stored mask, and intValue is unused. If first
        // is not a Composer, the cast in invoke throws.
        LPOAAgreementScreenKt.LpoaPreflightContent(state, brokerName, onFirstAction, onSecondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
