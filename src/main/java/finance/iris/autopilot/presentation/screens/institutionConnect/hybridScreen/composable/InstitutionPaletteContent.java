/*
 * Replays ApprovalDeviceContentKt.GoToAppButton with seven values captured at construction: a
 * name, an InstitutionPalette, a background colour stored as a long, enabled and selected flags, a
 * click action and a Modifier. invoke casts its first argument to Composer and passes changedFlags
 * | 1 through updateChangedFlags. It then calls GoToAppButton with the stored values in
 * constructor order. Unlike its neighbours, it has no selector and always calls the same target.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.utils.domainHelper.InstitutionPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InstitutionPaletteContent implements Function2 {
    public final String name;
    public final InstitutionPalette palette;
    public final long backgroundColor;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changedFlags;

    public InstitutionPaletteContent(String name, InstitutionPalette palette, long backgroundColor, boolean enabled, boolean selected, Function0 onClick, Modifier modifier, int changedFlags) {
        this.name = name;
        this.palette = palette;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // For a stored mask of 0 this sends 1; a mask that already has bit 1 set passes through
        // unchanged.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ApprovalDeviceContentKt.GoToAppButton(this.name, this.palette, this.backgroundColor, this.enabled, this.selected, this.onClick, this.modifier, composer, i);
        return Unit.INSTANCE;
    }
}
