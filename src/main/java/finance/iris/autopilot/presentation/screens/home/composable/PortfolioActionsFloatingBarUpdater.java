/*
 * Captures the click handler, enabled flag, modifier and elevation so
 * PortfolioActionsFloatingBarKt.ActionsFloatingBar can be composed again through invoke with the
 * composer it is given, returning Unit.
 */
package finance.iris.autopilot.presentation.screens.home.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PortfolioActionsFloatingBarUpdater implements Function2 {
	public final Function1 onClick;
	public final boolean enabled;
	public final Modifier modifier;
	public final float elevation;

	public PortfolioActionsFloatingBarUpdater(Function1 onClick, boolean enabled, Modifier modifier, float elevation, int changedFlags) {
		this.onClick = onClick;
		this.enabled = enabled;
		this.modifier = modifier;
		this.elevation = elevation;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer $composer = (Composer) composerArg;
		((Number) changedArg).intValue();
		// Each replay passes flags computed from the constant 1, whatever changed value arrives.
		int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
		PortfolioActionsFloatingBarKt.ActionsFloatingBar(this.onClick, this.enabled, this.modifier, this.elevation, $composer, $changed);
		return Unit.INSTANCE;
	}
}
