/*
 * Wraps a call to LPOAAgreementIdleContentKt.AccountsByBroker as a two-argument function for the
 * Compose runtime. It captures the graph, two ImmutableWrapper values, a flag, a Modifier, a click
 * callback and two ints. On invoke it casts the first argument to Composer and passes the captured
 * values back in constructor order.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.presentation.navigation.route.LPOAGraph;
import finance.iris.autopilot.utils.ImmutableWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LPOAAgreementIdleContentLambda implements Function2 {
    public final LPOAGraph $graph;
    public final ImmutableWrapper $isExpanded;
    public final Modifier $modifier;
    /**
     * $onAction holds the changed-flags int from constructor argument i2. $rememberCoroutineScope
     * holds the branch selector from i3.
     */
    public final int $onAction;
    public final Function1 $onClick;
    public final ImmutableWrapper $updateFlags;
    public final boolean $wrapper;
    public final int $rememberCoroutineScope;

    public LPOAAgreementIdleContentLambda(LPOAGraph graph, ImmutableWrapper wrapper, boolean flag, Modifier modifier, ImmutableWrapper secondWrapper, Function1 onClick, int i2, int i3) {
        this.$graph = graph;
        this.$isExpanded = wrapper;
        this.$wrapper = flag;
        this.$modifier = modifier;
        this.$updateFlags = secondWrapper;
        this.$onClick = onClick;
        this.$onAction = i2;
        this.$rememberCoroutineScope = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Either branch makes the same AccountsByBroker call with the same arguments, so the
        // selector value does not change what is rendered.
        switch (this.$rememberCoroutineScope) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored flags are ORed with 1 before updateChangedFlags, so the low bit is
                // always set. For example, a stored value of 6 becomes 7.
                LPOAAgreementIdleContentKt.AccountsByBroker(this.$graph, this.$isExpanded, this.$wrapper, this.$modifier, this.$updateFlags, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$onAction | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                LPOAAgreementIdleContentKt.AccountsByBroker(this.$graph, this.$isExpanded, this.$wrapper, this.$modifier, this.$updateFlags, this.$onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$onAction | 1));
                return Unit.INSTANCE;
        }
    }
}
