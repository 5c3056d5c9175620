/*
 * Wraps calls to HomeContentKt.HomeContentWrapper with the home and scroll view models in two
 * forms, chosen by constructor. The two-argument constructor sets id 0 and the three-argument
 * constructor sets id 1. Id 0 reads the incoming flags and either composes the wrapper or takes
 * the composer's else path. Id 1 calls the wrapper directly with flags from updateChangedFlags(1).
 */
package finance.iris.autopilot.presentation.screens.home.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.home.HomeScrollViewModel;
import finance.iris.autopilot.presentation.screens.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeContentLambda implements Function2 {
	// 0 is the content slot, 1 the recompose-scope restart
	public final int $classId;
	public final HomeViewModel viewModel;
	public final HomeScrollViewModel scrollViewModel;

	public HomeContentLambda(HomeViewModel viewModel, HomeScrollViewModel scrollViewModel, int changedFlags) {
		this.$classId = 1;
		this.viewModel = viewModel;
		this.scrollViewModel = scrollViewModel;
	}

	public HomeContentLambda(HomeViewModel viewModel, HomeScrollViewModel scrollViewModel) {
		this.$classId = 0;
		this.viewModel = viewModel;
		this.scrollViewModel = scrollViewModel;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch ($classId) {
            
			case 0: {
            {
                Composer $composer = (Composer) composerArg;
                int $default = ((Number) changedArg).intValue();
                // Flags 2 make the second argument false; flags 3 make it true with bit 0 set.
                if ($composer.r($default & 1, ($default & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // The wrapper receives the literal flags 0 here, not a value derived from the
                    // incoming flags.
                    HomeContentKt.HomeContentWrapper(viewModel, scrollViewModel, $composer, 0);
                } else {
                    $composer.I();
                }

                return Unit.INSTANCE;
            }
        }
		default: {
            {
                Integer ignore = ((Number) changedArg).intValue();
                HomeContentKt.HomeContentWrapper(viewModel, scrollViewModel, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

        }
		}
	}
}
