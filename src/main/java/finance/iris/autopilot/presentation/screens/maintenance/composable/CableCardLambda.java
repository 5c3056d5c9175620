/*
 * Packs three composable bodies into one two-argument function chosen by variant, each
 * parameterised by the stored height. Variants 0 and 1 forward the stored modifier and height to
 * CableView or CreditCardLoading. Any other variant treats the stored object as a RowScope and
 * emits a Box through BoxKt.a, with a modifier built from the row scope, an alignment and the
 * height. That branch runs only when composer.r returns true; otherwise composer.I() runs instead.
 */
package finance.iris.autopilot.presentation.screens.maintenance.composable;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.CreditCardViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CableCardLambda implements Function2 {
    // 0: cable view, 1: credit card loading, otherwise: aligned box in a row
    public final int variant;
    // Modifier for variants 0 and 1, RowScope otherwise
    public final Object $modifier;
    public final float $height;

    /**
     * The last int sets the variant. Because variants 0 and 1 cast $modifier back to Modifier,
     * those variants must be built with this constructor.
     */
    public CableCardLambda(float f, int i, int i2, Modifier modifier) {
        this.variant = i2;
        this.$modifier = modifier;
        this.$height = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i3 = this.variant;
        float f = this.$height;
        Object target = this.$modifier;
        switch (i3) {
            case 0: {
                Modifier modifier = (Modifier) target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CableViewKt.CableView(modifier, f, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CreditCardViewKt.CreditCardLoading(modifier, f, composer, RecomposeScopeImplKt.a(49));
                return Unit.INSTANCE;
            }
            default: {
                RowScope rowScope = (RowScope) target;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Both arguments come from the low two bits of the flags. For example, flags 3
                // give 1 and true, while flags 2 give 0 and false.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.d0;
                    Alignment.a.getClass();
                    BoxKt.a(SizeKt.p(rowScope.b(companion, Alignment.Companion.l), f), composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes the variant at 2, so invoke takes the default branch and casts $modifier to RowScope.
     */
    public CableCardLambda(RowScope rowScope, float f) {
        this.variant = 2;
        this.$modifier = rowScope;
        this.$height = f;
    }
}
