/*
 * Builds the content of a Compose lambda that takes a composer and an int of flags. The
 * constructor fixes the index, and each call to invoke dispatches on it. Index 0 renders the LPOA
 * information content from the broker name in the wrapped route, with the stored callback. Any
 * other index renders a friend row from the wrapper and the callback.
 */
package autopilot.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.navigation.route.LPOAInformationRoute;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.info.composable.LPOAInformationContentKt;
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable.FriendRowKt;
import finance.iris.autopilot.utils.ImmutableWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AutopilotComposableLambda implements Function2 {
    public final int index;
    public final ImmutableWrapper wrapper;
    public final Function0 callback;

    @Override
    public final Object invoke(Object composer, Object value) {
        Composer composer2 = (Composer) composer;
        switch (this.index) {
            case 0:
                int intValue = ((Number) value).intValue();
                if (composer2.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // The wrapper's value must be an LPOAInformationRoute, or the cast throws a
                    // ClassCastException.
                    LPOAInformationContentKt.LPOAInformationContent(0, composer2, ((LPOAInformationRoute) this.wrapper.value).getBrokerName(), this.callback);
                } else {
                    composer2.I();
                }
                return Unit.INSTANCE;
            default:
                // This branch ignores the flags passed to invoke and passes the result of a(1)
                // instead.
                FriendRowKt.FriendRow(this.wrapper, this.callback, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor always selects index 0, the LPOA information branch.
     */
    public AutopilotComposableLambda(Function0 function0, ImmutableWrapper immutableWrapper) {
        this.index = 0;
        this.callback = function0;
        this.wrapper = immutableWrapper;
    }

    // The int argument is ignored; this constructor always selects the friend row.
    public AutopilotComposableLambda(ImmutableWrapper immutableWrapper, Function0 function0, int i) {
        this.index = 1;
        this.wrapper = immutableWrapper;
        this.callback = function0;
    }
}
