/*
 * Function2 taking a Composer and an int that calls AddressComponentContent with the captured
 * places state, click callback and selection callback.
 */
package finance.iris.autopilot.presentation.screens.kyc.address.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.delegate.state.PlacesDelegateState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddressComponentContentWrapper implements Function2 {
	public final PlacesDelegateState placesState;
	public final Function0 onClick;
	public final Function1 onSelected;

	public AddressComponentContentWrapper(PlacesDelegateState placesDelegateState, Function0 onClick, Function1 onSelected, int changed) {
		this.placesState = placesDelegateState;
		this.onClick = onClick;
		this.onSelected = onSelected;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerObj, Object changedObj) {
		Composer composer = (Composer) composerObj;
		((Integer) changedObj).getClass();
		// The incoming int is only cast to Integer, which throws on null or another type; the
		// flags handed on are computed from the constant 1, not from that value.
		int flags = RecomposeScopeImplKt.updateChangedFlags(1);
		AddressComponentContentKt.AddressComponentContent(this.placesState, this.onClick, this.onSelected, composer, flags);
		return Unit.INSTANCE;
	}
}
