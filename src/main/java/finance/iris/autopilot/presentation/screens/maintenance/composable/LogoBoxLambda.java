/*
 * Adapts LogoBox to a two-argument composition lambda. invoke casts the second argument to Integer
 * without using its value, then calls LogoBox with the stored size, modifier and clickable flag,
 * the given composer, and flags from RecomposeScopeImplKt.a(1).
 */
package finance.iris.autopilot.presentation.screens.maintenance.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LogoBoxLambda implements Function2 {
    public final boolean $clickable;
    public final Modifier $modifier;
    public final float $size;

    public LogoBoxLambda(float f, Modifier modifier, boolean z, int i) {
        this.$size = f;
        this.$modifier = modifier;
        this.$clickable = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int a = RecomposeScopeImplKt.a(1);
        LogoBoxKt.LogoBox(this.$size, $modifier, $clickable, composer, a);
        return Unit.INSTANCE;
    }
}
