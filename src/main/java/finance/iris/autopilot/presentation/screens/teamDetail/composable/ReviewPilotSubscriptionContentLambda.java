/*
 * Function2 that calls SubscriptionPriceRow again with the modifier and the title, subtitle and
 * description strings kept from construction, using flags from RecomposeScopeImplKt.a(1). The
 * changed int passed to invoke is unboxed and not used.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewPilotSubscriptionContentLambda implements Function2 {
    /**
     * The three strings reach SubscriptionPriceRow in the order title, subtitle, description,
     * which differs from the order of the field declarations here.
     */
    public final String $description;
    public final Modifier $modifier;
    public final String $subtitle;
    public final String $title;

    public ReviewPilotSubscriptionContentLambda(Modifier modifier, String title, String subtitle, String description, int flags) {
        this.$modifier = modifier;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$description = description;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.a(1);
        Modifier modifier = this.$modifier;
        // The modifier is passed first, ahead of the strings, matching the constructor's parameter
        // order.
        ReviewPilotSubscriptionContentKt.SubscriptionPriceRow(modifier, this.$title, this.$subtitle, this.$description, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
