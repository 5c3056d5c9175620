/*
 * Captures every argument of one AddFundsCardItem call so Compose can replay it. When the runtime
 * restarts this recompose scope, it invokes the object with a Composer, and invoke re-issues the
 * call with the saved painter, title, click handler, flags, color and status, so each restart
 * repeats the same inputs.
 */
package addfunds.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerAccount;
import finance.iris.autopilot.presentation.screens.addFunds.details.composable.AddFundsCardItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddFundsCardItemComposable implements Function2 {
    public final Painter painter;
    public final String title;
    public final Function0 onClick;
    public final boolean selected;
    public final Modifier modifier;
    public final Function2 content;
    public final boolean enabled;
    public final long color;
    public final ExternalBrokerAccount.Status status;
    public final int changed;
    public final int defaults;

    public AddFundsCardItemComposable(Painter painter, String str, Function0 function0, boolean z, Modifier modifier, Function2 function2, boolean z2, long j, ExternalBrokerAccount.Status status, int i, int i2) {
        this.painter = painter;
        this.title = str;
        this.onClick = function0;
        this.selected = z;
        this.modifier = modifier;
        this.content = function2;
        this.enabled = z2;
        this.color = j;
        this.status = status;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // OR-ing 1 sets the low bit of the changed flags, which Compose reads as a forced
        // recomposition, so the card redraws even when no parameter looks changed. The second
        // lambda argument is ignored, and defaults passes through untouched.
        AddFundsCardItemKt.AddFundsCardItem(this.painter, this.title, this.onClick, this.selected, this.modifier, this.content, this.enabled, this.color, this.status, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
