/*
 * Stores every argument of CustomDialogKt.CustomDialog plus three int masks, and when invoked with
 * a Composer calls CustomDialog again with exactly those stored values. The int argument passed to
 * invoke is read and discarded, so the masks fixed at construction decide the flags.
 */
package finance.iris.autopilot.presentation.common.warning;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.presentation.common.button.ButtonStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomDialogWrapper implements Function2 {
    public final Function0<Unit> onPrimaryClick;
    public final Function0<Unit> onSecondaryClick;
    /**
     * The general modifier, kept apart from secondaryModifier, so the secondary button can be
     * changed on its own.
     */
    public final Modifier modifier;
    public final Modifier secondaryModifier;
    public final String title;
    public final String message;
    public final String primaryText;
    public final String secondaryText;
    public final ButtonStyle buttonStyle;
    public final boolean isPrimaryEnabled;
    public final boolean isSecondaryEnabled;
    /**
     * The three masks are forwarded to CustomDialog. Only changedBits is OR-ed with 1 before
     * conversion.
     */
    public final int changedBits;
    public final int changedBits1;
    public final int defaultBits;

    public CustomDialogWrapper(Function0<Unit> onPrimaryClick, Function0<Unit> onSecondaryClick, Modifier modifier, Modifier secondaryModifier, String title, String message, String primaryText, String secondaryText, ButtonStyle buttonStyle, boolean isPrimaryEnabled, boolean isSecondaryEnabled, int changedBits, int changedBits1, int defaultBits) {
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.modifier = modifier;
        this.secondaryModifier = secondaryModifier;
        this.title = title;
        this.message = message;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.buttonStyle = buttonStyle;
        this.isPrimaryEnabled = isPrimaryEnabled;
        this.isSecondaryEnabled = isSecondaryEnabled;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 before conversion: changedBits = 6 becomes 7, and changedBits = 7 stays 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits1);
        // changedBits1 goes through updateChangedFlags without the extra bit, and defaultBits is
        // passed unchanged.
        CustomDialogKt.CustomDialog(this.onPrimaryClick, this.onSecondaryClick, this.modifier, this.secondaryModifier, this.title, this.message, this.primaryText, this.secondaryText, this.buttonStyle, this.isPrimaryEnabled, this.isSecondaryEnabled, composer, changedFlags, changedFlags1, this.defaultBits);
        return Unit.INSTANCE;
    }
}
