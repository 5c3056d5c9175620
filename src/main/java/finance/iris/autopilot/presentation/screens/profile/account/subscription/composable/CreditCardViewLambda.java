/*
 * Holds a full CreditCardView call, card brand and preview text first, then callback, modifier,
 * elevation, color, enabled and the changed and defaults masks, and replays it each time invoke
 * receives a Composer.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.stripe.android.model.CardBrand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreditCardViewLambda implements Function2 {
    public final CardBrand brand;
    public final float elevation;
    public final boolean enabled;
    public final Function0<Unit> onClick;
    public final String previewText;
    public final long color;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * No argument is checked or copied; the modifier, callback and other references are kept
     * exactly as given and reused on every invoke.
     */
    public CreditCardViewLambda(CardBrand cardBrand, String str, Function0<Unit> function0, Modifier modifier, float elevation, long color, boolean enabled, int changed, int defaults) {
        this.brand = cardBrand;
        this.previewText = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.elevation = elevation;
        this.color = color;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // changed | 1 passes through updateChangedFlags and defaults is sent unchanged; the
        // changedFlags argument is ignored.
        CreditCardViewKt.CreditCardView(this.brand, this.previewText, this.onClick, this.modifier, this.elevation, this.color, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
