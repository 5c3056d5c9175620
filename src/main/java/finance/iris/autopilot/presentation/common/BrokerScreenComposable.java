/*
 * Holds a modifier and a BrokerName. When invoked with a Composer, it calls one of four broker
 * composables, chosen by the integer screen. Every branch passes the same values in the same
 * order: the flags, the composer, the modifier, then the broker name. Because screen is final, one
 * instance always redraws the same composable.
 */
package finance.iris.autopilot.presentation.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable.LPOAAgreementIdleContentKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.ApprovalDeviceChallengeViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda shared by several broker composables; screen selects which one is recomposed. */
public final class BrokerScreenComposable implements Function2 {
    /**
     * Chooses the target in invoke: 0 is OfficialPartnerView, 1 is BrokerDividers, 2 is
     * ApprovalDeviceChallengeView, and any other value is DashedDivider.
     */
    public final int screen;
    public final Modifier modifier;
    public final BrokerName brokerName;
    public final int changed;

    /**
     * This three-argument form fixes screen at 3, which falls to the default branch, so such an
     * instance always targets DashedDivider.
     */
    public BrokerScreenComposable(Modifier modifier, BrokerName brokerName, int changed) {
        this.screen = 3;
        this.modifier = modifier;
        this.brokerName = brokerName;
        this.changed = changed;
    }

    /**
     * Here screen is taken as given; any value outside 0 to 2, negatives included, reaches
     * DashedDivider.
     */
    public BrokerScreenComposable(BrokerName brokerName, Modifier modifier, int changed, int screen) {
        this.screen = screen;
        this.brokerName = brokerName;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int screen = this.screen;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Each branch rebuilds the flags from changed with bit 0 set before the call, so a stored
        // 6 becomes 7 before RecomposeScopeImplKt.a.
        switch (screen) {
            case 0:
                OfficialPartnerViewKt.OfficialPartnerView(RecomposeScopeImplKt.a(changed | 1), composer, modifier,
                        brokerName);
                return Unit.a;
            case 1:
                LPOAAgreementIdleContentKt.BrokerDividers(RecomposeScopeImplKt.a(changed | 1), composer, modifier,
                        brokerName);
                return Unit.a;
            case 2:
                ApprovalDeviceChallengeViewKt.ApprovalDeviceChallengeView(RecomposeScopeImplKt.a(changed | 1), composer,
                        modifier, brokerName);
                return Unit.a;
            default:
                ApprovalDeviceChallengeViewKt.DashedDivider(RecomposeScopeImplKt.a(changed | 1), composer, modifier,
                        brokerName);
                return Unit.a;
        }
    }
}
