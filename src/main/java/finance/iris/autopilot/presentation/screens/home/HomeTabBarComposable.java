/*
 * Compose lambda that draws one home tab item from a Home route plus selected and enabled flags.
 * The constructor used sets kind. The three-argument form gives kind 0, the content body that
 * checks the incoming change mask before drawing. The four-argument form gives kind 1, the restart
 * body that redraws with a fixed mask.
 */
package finance.iris.autopilot.presentation.screens.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.navigation.route.Home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeTabBarComposable implements Function2 {
    public final int kind;
    public final Home home;
    /**
     * Both selected and enabled are passed unchanged to TabItem in every kind.
     */
    public final boolean selected;
    public final boolean enabled;

    public HomeTabBarComposable(Home home, boolean z, boolean z2) {
        this.kind = 0;
        this.home = home;
        this.selected = z;
        this.enabled = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.kind) {
            case 0:
                int intValue = num;
                // The check receives bit 0 of the mask and whether its two low bits differ from 2.
                // For a mask of 2 these are 0 and false; for 3 they are 1 and true.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Draws with a change mask of 0.
                    HomeTabBarKt.TabItem(this.home, this.selected, this.enabled, composer, 0);
                    break;
                } else {
                    composer.I();
                    break;
                }
            default:
                num.getClass();
                // Builds the mask from 1 rather than the caller's flags, since this class stores
                // no changed mask.
                HomeTabBarKt.TabItem(this.home, this.selected, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    // The extra int only selects the recompose variant.
    public HomeTabBarComposable(Home home, boolean z, boolean z2, int i) {
        this.kind = 1;
        this.home = home;
        this.selected = z;
        this.enabled = z2;
    }
}
