/*
 * Wraps the tab graph's bottom bar composable as a Function2, capturing the navigator, back
 * callback, view model and selection callback. The constructor used fixes the mode: the
 * four-argument one sets mode 1 and the five-argument one sets mode 0. Mode 0 ignores the second
 * argument and passes flags built by updateChangedFlags(1). Mode 1 reads the second argument as
 * Integer change flags and draws the bar with flags 0, or calls composer.I() instead.
 */
package finance.iris.autopilot.presentation.navigation.graph;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator;
import finance.iris.autopilot.presentation.screens.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BaseTabGraphContent implements Function2 {
    public final ChildNavigator navigator;

    public final Function0 onBack;

    public final Function1 onSelect;

    /**
     * Set only by the constructors and never changed. Any value other than 0 takes the default
     * branch.
     */
    public final int mode;

    public final HomeViewModel viewModel;

    public BaseTabGraphContent(ChildNavigator navigator,
                                            Function0 onBack,
                                            HomeViewModel viewModel,
                                            Function1 onSelect) {
        this.mode = 1;
        this.navigator = navigator;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) p1;
                // The flags come from the constant 1, not from p2, in this mode.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                BaseTabViewGraphKt.BottomBarContent(this.navigator, this.onBack, this.viewModel, this.onSelect, composer2, $changed);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) p1;
                // In mode 1, p2 must be a non-null Integer. A null fails on unboxing, and any
                // other type fails the cast.
                int intValue = (Integer) p2;
                // Skip recomposition when the parameters are unchanged
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Passes 0 as the changed flags rather than intValue.
                    BaseTabViewGraphKt.BottomBarContent(this.navigator, this.onBack, this.viewModel, this.onSelect, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Only the extra int parameter tells this overload apart; its value is not stored.
     */
    public BaseTabGraphContent(ChildNavigator navigator,
                                            Function0 onBack,
                                            HomeViewModel viewModel,
                                            Function1 onSelect,
                                            int i) {
        this.mode = 0;
        this.navigator = navigator;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
    }
}
