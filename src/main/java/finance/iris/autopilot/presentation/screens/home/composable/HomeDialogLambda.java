/*
 * Packs three untyped values for one of three sheet or bar composables and casts them back to
 * their types inside invoke according to the class id. Id 0 shows CreditsInformationSheetModal
 * with a string and two Function0 callbacks. Id 1 shows the floating portfolio action bar with a
 * view model, an intent handler and a modifier. Any other id shows the portfolio sunset
 * confirmation sheet. The constructor does not check types, so a value that does not match its id
 * fails with ClassCastException only when invoke runs.
 */
package finance.iris.autopilot.presentation.screens.home.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.presentation.screens.home.HomeViewModel;
import finance.iris.autopilot.presentation.screens.home.state.SellPortfolioState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeDialogLambda implements Function2 {
	// Selects which composable invoke renders
	public final int $classId;
	public final Object value;
	public final Function callback;
	public final Object secondValue;

	public HomeDialogLambda(Object value, Function callback, Object secondValue, int changedFlags, int classId) {
		this.$classId = classId;
		this.value = value;
		this.callback = callback;
		this.secondValue = secondValue;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch ($classId) {
            
			case 0: {
                {
                    String value = (String) this.value;
                    Function0 callback = (Function0) this.callback;
                    Function0 secondValue = (Function0) this.secondValue;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Unlike the other branches, the flags come first here, ahead of the composer
                    // and the three values.
                    CreditsInformationSheetModalKt.CreditsInformationSheetModal($changed, composer, value, callback, secondValue);
                    return Unit.INSTANCE;
                }
            }
			case 1: {
                {
                    // In this branch callback is a one-argument function and secondValue is a
                    // Modifier, not the Function0 values that branch 0 expects.
                    HomeViewModel viewModel = (HomeViewModel) this.value;
                    Function1 onIntent = (Function1) this.callback;
                    Modifier modifier = (Modifier) this.secondValue;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    HomeContentKt.PortfolioActionBarFloatingView(viewModel, onIntent, modifier, composer, $changed);
                    return Unit.INSTANCE;
                }
            }
			// Reached for every id other than 0 and 1, so ids such as 2 or 7 both render the
			// sunset sheet.
			default: {
                {
                    SellPortfolioState.PortfolioSunset portfolio = (SellPortfolioState.PortfolioSunset) this.value;
                    Function0 onConfirm = (Function0) this.callback;
                    Function0 onDismiss = (Function0) this.secondValue;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    SellPortfolioConfirmationSheetKt.PortfolioSunsetConfirmationSheet(portfolio, onConfirm, onDismiss, composer, $changed);
                    return Unit.INSTANCE;
                }
            }
		}

	}
}
