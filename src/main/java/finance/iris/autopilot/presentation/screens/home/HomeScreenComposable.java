/*
 * Restart lambda that calls one of three home composables again with the same HomeViewModel when
 * Compose recomposes it. kind picks the target: 0 the launch effect, 1 the portfolio bottom sheet,
 * any other value the main home screen. Each call gets the stored changed mask with bit 0 set, not
 * the mask the runtime passes in.
 */
package finance.iris.autopilot.presentation.screens.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.home.composable.HomeContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeScreenComposable implements Function2 {
    public final int kind;
    public final HomeViewModel viewModel;
    /**
     * Holds the caller's change flags from construction; invoke ORs in 1 and normalises the result
     * with updateChangedFlags before each call.
     */
    public final int changed;

    /**
     * The constructor takes the changed mask before kind, the reverse of the field order.
     */
    public HomeScreenComposable(HomeViewModel homeViewModel, int i, int i2) {
        this.kind = i2;
        this.viewModel = homeViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // The runtime's Integer is only checked for null here; a null argument throws
                // before any composable runs.
                num.getClass();
                HomeScreenKt.HomeLaunchEffect(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                num.getClass();
                HomeScreenKt.RenderPortfolioBottomSheet(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                num.intValue();
                HomeContentKt.HomeScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
