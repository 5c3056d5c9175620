/*
 * Function2 taking a Composer and an int that calls AddressTextField with every captured argument,
 * so the call can be repeated from the stored inputs.
 */
package finance.iris.autopilot.presentation.screens.kyc.address.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddressTextFieldWrapper implements Function2 {
	public final String value;
	public final String title;
	public final Modifier modifier;
	public final boolean showBorder;
	public final boolean readOnly;
	public final long backgroundColor;
	public final boolean showTitle;
	public final Function0 onAction;
	public final Function1 onValueChange;
	/**
	 * Flags captured from the original call; invoke sets bit 1 with an OR before passing them to
	 * updateChangedFlags.
	 */
	public final int changed;
	/**
	 * Passed unchanged as the last argument of AddressTextField, separate from the changed flags.
	 */
	public final int defaults;

	public AddressTextFieldWrapper(String value, String title, Modifier modifier, boolean showBorder, boolean readOnly, long backgroundColor, boolean showTitle, Function0 onAction, Function1 onValueChange, int changed, int defaults) {
		this.value = value;
		this.title = title;
		this.modifier = modifier;
		this.showBorder = showBorder;
		this.readOnly = readOnly;
		this.backgroundColor = backgroundColor;
		this.showTitle = showTitle;
		this.onAction = onAction;
		this.onValueChange = onValueChange;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// The incoming int is only cast and not read; for changed = 0 updateChangedFlags receives
		// 1, for changed = 6 it receives 7, and for changed = 1 it stays 1.
		int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		AddressTextFieldKt.AddressTextField(this.value, this.title, this.modifier, this.showBorder, this.readOnly, this.backgroundColor, this.showTitle, this.onAction, this.onValueChange, composer, flags, this.defaults);
		return Unit.INSTANCE;
	}
}
