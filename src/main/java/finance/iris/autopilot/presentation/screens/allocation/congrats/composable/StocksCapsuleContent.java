/*
 * Replays StocksCapsule with the arguments captured at construction: symbol, name, modifier, three
 * colors and the two flag ints. It serves as a Composer-and-int lambda that can call the
 * composable again with identical inputs.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StocksCapsuleContent implements Function2<Composer, Integer, Unit> {
    public final String $symbol;
    public final String $name;
    public final Modifier $modifier;
    public final long $primaryColor;
    public final long $secondaryColor;
    public final long $accentColor;
    public final int $$changed;
    public final int $$default;

    public StocksCapsuleContent(String str, String str2, Modifier modifier, long j, long j2, long j3, int i, int i2) {
        this.$symbol = str;
        this.$name = str2;
        this.$modifier = modifier;
        this.$primaryColor = j;
        this.$secondaryColor = j2;
        this.$accentColor = j3;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The caller's int is unboxed but not forwarded. Instead, $$changed with its lowest bit
        // set goes through RecomposeScopeImplKt.a (for example 4 becomes 5), and $$default is
        // passed unchanged.
        StocksCapsuleKt.StocksCapsule(this.$symbol, this.$name, this.$modifier, this.$primaryColor, this.$secondaryColor, this.$accentColor, composer, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
