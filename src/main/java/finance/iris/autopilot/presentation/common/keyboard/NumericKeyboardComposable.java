/*
 * Acts as the Compose restart block for the numeric keyboard's suggestion buttons. It captures
 * every argument of one SuggestionButtons call and, when the runtime invokes it again with a
 * Composer, replays that call with the same values.
 */
package finance.iris.autopilot.presentation.common.keyboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NumericKeyboardComposable implements Function2 {
    public final boolean enabled;
    public final List items;
    public final Function1 onValueChange;
    public final Function0 onDone;
    public final boolean allowDecimal;
    public final boolean showHelp;
    public final KeyboardConfiguration configuration;
    public final int changedFlags;

    public NumericKeyboardComposable(boolean enabled, List items, Function1 onValueChange, Function0 onDone, boolean allowDecimal, boolean showHelp, KeyboardConfiguration configuration, int changedFlags) {
        this.enabled = enabled;
        this.items = items;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.allowDecimal = allowDecimal;
        this.showHelp = showHelp;
        this.configuration = configuration;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit before updateChangedFlags marks the replay as forced, so
        // SuggestionButtons recomposes rather than skipping.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        NumericKeyboardContentKt.SuggestionButtons(this.enabled, items, this.onValueChange, this.onDone, this.allowDecimal, this.showHelp, this.configuration, composer, changed);
        return Unit.INSTANCE;
    }
}
