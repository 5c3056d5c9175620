/*
 * Function2 that calls one of eight composables again with a stored boolean b, a stored value d
 * and an int c, using the Composer from its first argument, then returns Unit. Tag a picks the
 * target, and d is cast to that target's parameter type, so a value of the wrong type for the tag
 * throws ClassCastException. Most branches pass updateChangedFlags(c | 1) as the flags. Tag 2
 * instead passes a fixed updateChangedFlags(7) and hands c over as a separate last argument.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import com.stripe.android.lpmfoundations.FormHeaderInformation;
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormUIKt;

import finance.iris.autopilot.domain.full.models.utils.TradingState;
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable.DotsAnimationKt;
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.TrailingTradingStateKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.LPOAResultScreenKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.LPOAResultViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable.OfferCreditNoClaimedContentKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.HybridPricingContentCardKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.ProductUiPresentation;
import finance.iris.autopilot.presentation.screens.reviewPrompt.composable.DislikedReviewFormKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class i_2 implements Function2 {
    /**
     * Holds the changed flags for most tags; under tag 2 it holds the default flags given to the
     * second constructor.
     */
    public final int c;
    public final int a;
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object obj, final Object obj2) {
        switch(a){
            case 0:
                // Example: c = 4 gives 4 | 1 = 5, which updateChangedFlags then adjusts; every tag
                // except 2 follows the same pattern.
                PredictiveBackHandlerKt.a(this.b, (Function2)this.d ,(Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            case 1:
                VerticalModeFormUIKt.a(this.b, (FormHeaderInformation)this.d, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            case 2:
                // Here c is not ORed into the flags: the flags come from the constant 7, and c is
                // passed last.
                DotsAnimationKt.DotsAnimation(this.b, (TextStyle)this.d, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7), this.c);
                return Unit.INSTANCE;
            case 3:
                TrailingTradingStateKt.TrailingTradingState((TradingState)this.d, this.b, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            case 4:
                LPOAResultScreenKt.LPOAResultScreen((LPOAResultViewModel)this.d, this.b, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            case 5:
                // This target takes its arguments in a different order: flags first, then the
                // Composer, the String and the boolean.
                OfferCreditNoClaimedContentKt.OfferCreditNoClaimedContent(RecomposeScopeImplKt.updateChangedFlags(this.c | 1), (Composer) obj, (String)this.d, this.b);
                return Unit.INSTANCE;
            case 6:
                HybridPricingContentCardKt.HybridPricingContentCard((ProductUiPresentation)this.d, this.b, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            default:
                // Any tag outside 0 to 6, including a negative one, lands here and expects d to be
                // a Function1.
                DislikedReviewFormKt.DislikedReviewForm(this.b, (Function1)this.d, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;

        }
    }

    public final Object d;

    public final boolean b;

    /**
     * Takes the value first and the flag second; the fields end up the same as with the (boolean,
     * Object, ...) constructor.
     */
    public i_2(final Object value, final boolean flag, final int changed, final int classId) {
        a = classId;
        this.d = value;
        this.b = flag;
        this.c = changed;
    }
    // The third argument is not used by this variant.
    public i_2( final boolean enabled, final TextStyle textStyle, final int ignored, final int defaultFlags) {
        // Always sets tag 2. Because TextStyle is more specific than Object, Java picks this
        // constructor for any call passing a boolean and then a TextStyle. Such a call cannot
        // reach the (boolean, Object, int, int) constructor without a cast.
        a = 2;
        this.d = textStyle;
        this.b = enabled;
        this.c = defaultFlags;
    }

    public i_2(final boolean flag, final Object value, final int changed, final int classId) {
        a = classId;
        this.b = flag;
        this.d = value;
        this.c = changed;
    }
}
