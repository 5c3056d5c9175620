/*
 * Captures the arguments of ResendNotificationButton (palette, color, selected and enabled flags,
 * click callback and modifier), so it can be called again through Function2 with only a Composer.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.utils.domainHelper.InstitutionPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ApprovalDeviceContentLambda implements Function2 {
    public final InstitutionPalette palette;
    public final long color;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public ApprovalDeviceContentLambda(InstitutionPalette institutionPalette, long j, boolean z, boolean z2, Function0 function0, Modifier modifier, int i) {
        this.palette = institutionPalette;
        this.color = j;
        this.selected = z;
        this.enabled = z2;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The integer argument is unboxed and ignored, so only the stored changed value feeds the
        // flags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed | 1 forces bit 0 on, so a stored 0 reaches updateChangedFlags as 1.
        ApprovalDeviceContentKt.ResendNotificationButton(this.palette, this.color, this.selected, this.enabled, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
