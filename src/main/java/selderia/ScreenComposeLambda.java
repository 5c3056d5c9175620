/*
 * Each branch calls a composable again with the same four values in the same order:
 * updateChangedFlags(changed | 1), the Composer from the first argument, modifier and onRetry. The
 * second argument is ignored, and Unit is returned. Tag 0 calls CreateAccountToClaim, 1 calls
 * PollingScreenKt.b, and any other value calls ShopPayButtonKt.a.
 */
package selderia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingScreenKt;
import com.stripe.android.shoppay.ShopPayButtonKt;

import finance.iris.autopilot.presentation.screens.holidays.composable.CreateAccountToClaimKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable content lambda shared by several screens; classId selects which screen is rendered.
public final class ScreenComposeLambda implements Function2 {
    public final int changed;

    public final int classId;

    public final Function0 onRetry;

    public final Modifier modifier;
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                // Example: changed = 0 gives 0 | 1 = 1 before updateChangedFlags.
                CreateAccountToClaimKt.CreateAccountToClaim(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, this.modifier, this.onRetry);
                return Unit.INSTANCE;
            case 1:
                PollingScreenKt.b(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, this.modifier, this.onRetry);
                return Unit.INSTANCE;
            default:
                ShopPayButtonKt.a(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, this.modifier, this.onRetry);
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameters come in the order changed, classId, modifier, onRetry, and each one sets its
     * field directly.
     */
    public ScreenComposeLambda (final int changed, final int classId, final Modifier modifier, final Function0 onRetry) {
        this.classId = classId;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Fixes classId to 2, which matches no case, so every invoke calls ShopPayButtonKt.a.
     */
    public ScreenComposeLambda (final Modifier modifier, final Function0 onRetry, final int changed) {
        this.classId = 2;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.changed = changed;
    }


}
