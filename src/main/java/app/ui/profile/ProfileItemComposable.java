/*
 * Holds the ten arguments for one profile row and replays them as a Compose Function2. Each invoke
 * casts the first argument to Composer and calls ProfileItemViewKt.profileItemView with the stored
 * painter, icon size, label, trailing type, color filter, click callback, two flags, padding and
 * divider flag, then returns Unit. Nothing is computed or changed between construction and the
 * call.
 */
package app.ui.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;

import finance.iris.autopilot.presentation.common.profile.ProfileItemViewKt;
import finance.iris.autopilot.presentation.common.profile.TrailingItemType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileItemComposable implements Function2 {
    public final ColorFilter colorFilter;
    public final float iconSize;
    public final String label;
    public final Function0 onClick;
    public final Painter painter;
    public final float padding;
    public final boolean showDivider;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final TrailingItemType trailingType;

    /**
     * Adjacent boolean parameters and adjacent float parameters can be swapped without a type
     * error, so keep this order in step with the profileItemView call below.
     */
    public ProfileItemComposable(Painter painter, float iconSize, String label, TrailingItemType trailingItemType, ColorFilter colorFilter, Function0 onClick, boolean isEnabled, boolean isSelected, float padding, boolean showDivider, int i) {
        this.painter = painter;
        this.iconSize = iconSize;
        this.label = label;
        this.trailingType = trailingItemType;
        this.colorFilter = colorFilter;
        this.onClick = onClick;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.padding = padding;
        this.showDivider = showDivider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The value from RecomposeScopeImplKt.a is fixed and does not depend on the Integer
        // received as obj2.
        ProfileItemViewKt.profileItemView(this.painter, this.iconSize, this.label, this.trailingType, this.colorFilter, this.onClick, this.isEnabled, this.isSelected, this.padding, this.showDivider, composer, RecomposeScopeImplKt.a(100666377));
        return Unit.a;
    }
}
