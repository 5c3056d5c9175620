/*
 * Holds every argument of one InstitutionConnectionCustomToast call so the same call can be
 * replayed with whatever Composer is passed in. Invoking it forwards the stored visibility, broker
 * name, dismiss callback, modifier, color and defaults mask, and returns Unit.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InstitutionToastLambda implements Function2 {
    public final int defaults;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final long color;
    public final int changed;
    public final boolean isVisible;
    public final BrokerName brokerName;

    public InstitutionToastLambda(boolean isVisible, BrokerName brokerName, Function0 onDismiss, Modifier modifier, long color, int changed, int defaults) {
        this.isVisible = isVisible;
        this.brokerName = brokerName;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored changed mask has its lowest bit forced on before updateChangedFlags, so a
        // stored 6 becomes 7. The int argument of invoke is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        InstitutionConnectionCustomToastKt.InstitutionConnectionCustomToast(this.isVisible, this.brokerName, this.onDismiss, this.modifier, this.color, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
