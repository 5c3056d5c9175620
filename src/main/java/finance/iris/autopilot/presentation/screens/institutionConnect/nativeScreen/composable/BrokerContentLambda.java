/*
 * Renders a broker label for the captured broker name and modifier when called with a Composer.
 * The composable is chosen by variant: 0 draws LabelAutopilotLevelSecurity, and every other value
 * draws BrokerLabel from the create-brokerage screen.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.composable.CreateBrokerAccountContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrokerContentLambda implements Function2 {
    public final BrokerName brokerName;
    public final Modifier modifier;
    public final int variant;

    public BrokerContentLambda(BrokerName brokerName, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.brokerName = brokerName;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is read but not used. Each branch passes a fixed value through
        // updateChangedFlags, 1 for variant 0 and 49 otherwise, so variant 7, for example, behaves
        // exactly like variant 1.
        switch (i) {
            case 0:
                LabelAutopilotLevelSecurityKt.LabelAutopilotLevelSecurity(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.brokerName);
                return Unit.INSTANCE;
            default:
                CreateBrokerAccountContentKt.BrokerLabel(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.brokerName);
                return Unit.INSTANCE;
        }
    }
}
