/*
 * Re-invokes CreditAlertBadge with the eligibility flag saved at construction, taking the composer
 * from the first invoke argument.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferCreditNoClaimedContentLambda implements Function2 {
    public final boolean $isEligible;
    public final int $$changed;

    public OfferCreditNoClaimedContentLambda(boolean z, int i) {
        this.$isEligible = z;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // OR with 1 sets bit 0 of the saved flags before RecomposeScopeImplKt.a is applied; a
        // saved 4 becomes 5, a saved 5 stays 5.
        OfferCreditNoClaimedContentKt.CreditAlertBadge(this.$isEligible, (Composer) composer, RecomposeScopeImplKt.a(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
