/*
 * Zero-argument function whose result depends only on the integer code fixed at construction, so
 * one class can serve many call sites that each need a different default or factory value. invoke
 * switches on that code. Codes 0 to 2 produce a new mutable float state starting at 0 on every
 * call, so a caller that wants one stable instance has to cache it. Several codes return Unit, and
 * the rest delegate to PortfoliosWidget, Card and serializer accessors on the onboarding, referral
 * and team models.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import com.braze.models.cards.Card;

import finance.iris.autopilot.domain.full.models.user.OnboardingStatus;
import finance.iris.autopilot.domain.full.models.user.OnboardingSteps;
import finance.iris.autopilot.domain.full.models.user.ReferralFriends;
import finance.iris.autopilot.domain.full.models.user.TeamWithSupplement;
import finance.iris.autopilot.widgets.portfolios.PortfoliosWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultStateFactory implements Function0 {
    /**
     * Selects the branch taken by invoke and stays fixed for the object's lifetime.
     */
    public final int type;

    public DefaultStateFactory(int i) {
        this.type = i;
    }

    @Override
    public Object invoke() {
        int i = this.type;
        // Any code above 28, and any negative code, falls to default and yields the team links
        // serializer.
        switch (i) {
            case 0:
            case 1:
            case 2:
                // Each call builds a fresh float state that starts at 0.0f.
                return PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
            case 3:
            case 4:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 5:
            case 6:
            case 7:
            case 8:
                // Codes with no value to supply return the Unit singleton, not null.
                return Unit.INSTANCE;
            case 9:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 10:
            case 11:
                return Unit.INSTANCE;
            case 12:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 13:
            case 14:
                return Unit.INSTANCE;
            case 15:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 16:
            case 17:
            case 18:
                return Unit.INSTANCE;
            case 19:
                return PortfoliosWidget.emptyCenterAction();
            case 20:
                return PortfoliosWidget.emptyTrailingAction();
            case 21:
                return Card.j();
            case 22:
                return Card.g();
            case 23:
                return Card.d();
            case 24:
                return Card.b();
            case 25:
                return OnboardingStatus.missingStepsSerializer();
            case 26:
                return OnboardingStatus.completedStepsSerializer();
            case 27:
                return OnboardingSteps.enumSerializer();
            case 28:
                return ReferralFriends.referralsSerializer();
            default:
                return TeamWithSupplement.linksSerializer();
        }
    }
}
