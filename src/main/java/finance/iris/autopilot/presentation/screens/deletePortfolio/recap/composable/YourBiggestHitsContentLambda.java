/*
 * Packages one call to the YourBiggestHitsContent composable as a two-argument function, so the
 * composer can replay it with the same captured inputs. The constructor stores the modifier,
 * portfolio, item list and click callback. Each invoke casts its first argument to the Composer
 * and passes the captured values through. Its int parameter is not stored, and invoke returns
 * Unit.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.recap.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class YourBiggestHitsContentLambda implements Function2 {
    public final Modifier $modifier;
    public final SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio $portfolio;
    public final List $items;
    public final Function0<Unit> $onClick;

    public YourBiggestHitsContentLambda(Modifier modifier, SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio slaveAutoPilotPortfolio, List list, Function0<Unit> function0, int changed) {
        this.$modifier = modifier;
        this.$portfolio = slaveAutoPilotPortfolio;
        this.$items = list;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags are not read from obj2, which is ignored. They are recomputed on every call
        // from RecomposeScopeImplKt.a(1), so replays do not depend on the caller's flags.
        int changed = RecomposeScopeImplKt.a(1);
        YourBiggestHitsContentKt.YourBiggestHitsContent(this.$modifier, this.$portfolio, this.$items, this.$onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
