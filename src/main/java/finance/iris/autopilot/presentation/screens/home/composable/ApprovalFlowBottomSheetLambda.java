/*
 * Holds the open, expanded and enabled flags and the wrapped item list so
 * ApprovalFlowBottomSheetKt.ApprovalFlowStatusChip can be called again later with the same
 * arguments through Kotlin's two-argument function interface, using the composer passed to invoke
 * and returning Unit.
 */
package finance.iris.autopilot.presentation.screens.home.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.utils.ImmutableWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApprovalFlowBottomSheetLambda implements Function2 {
	public final boolean isOpen;
	public final boolean isExpanded;
	public final boolean isEnabled;
	public final ImmutableWrapper items;

	public ApprovalFlowBottomSheetLambda(boolean isOpen, boolean isExpanded, boolean isEnabled, ImmutableWrapper items, int changedFlags) {
		this.isOpen = isOpen;
		this.isExpanded = isExpanded;
		this.isEnabled = isEnabled;
		this.items = items;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer $composer = (Composer) composerArg;
		((Number) changedArg).intValue();
		// The flags passed on come from updateChangedFlags applied to the constant 1, not from
		// invoke's changed argument, so each replay sends the same value.
		int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
		ApprovalFlowBottomSheetKt.ApprovalFlowStatusChip(this.isOpen, this.isExpanded, this.isEnabled, this.items, $composer, $changed);
		return Unit.INSTANCE;
	}
}
