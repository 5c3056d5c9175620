/*
 * Lets the runtime call HomeHeaderKt.HomeHeader or PrimaryHeaderKt.PrimaryHeader again with the
 * stored view model and modifier. The class id chooses which one is called. Id 0 selects the home
 * header and every other id selects the primary header, and both paths return Unit.
 */
package finance.iris.autopilot.presentation.screens.home.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.presentation.screens.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderLambda implements Function2 {
	// 0 renders the home header, otherwise the primary header
	public final int $classId;
	public final HomeViewModel viewModel;
	public final Modifier modifier;

	public HeaderLambda(HomeViewModel viewModel, Modifier modifier, int changedFlags, int classId) {
		this.$classId = classId;
		this.viewModel = viewModel;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch ($classId) {
            
			case 0: {
            {
                Composer $composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Flags come from updateChangedFlags(1) rather than from the changed argument, so
                // the home and primary headers receive the same flag value.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                HomeHeaderKt.HomeHeader(this.viewModel, this.modifier, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
			default: {
            {
                Composer $composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PrimaryHeaderKt.PrimaryHeader(this.viewModel, this.modifier, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
		}
	}

}
