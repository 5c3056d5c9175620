/*
 * Function2 that captures every argument of ProfileItemView and returns Unit. Each time Compose
 * invokes it with a Composer, it calls ProfileItemView again with those arguments; the second
 * argument is ignored. Only the flags change on the way: changed gets bit 0 set and goes through
 * updateChangedFlags, while defaultFlags is passed as stored.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;

import finance.iris.autopilot.presentation.screens.profile.profile.composable.ProfileItemViewKt;
import finance.iris.autopilot.presentation.screens.profile.profile.model.TrailingItemType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileItemLambda implements Function2 {
    public final Painter painter;

    public final float iconSize;

    public final String title;

    public final TrailingItemType trailingItemType;

    public final Function2 trailingContent;

    public final ColorFilter colorFilter;

    public final Function0 onClick;

    public final boolean enabled;

    public final boolean selected;

    public final float alpha;

    public final boolean isCurrentPlan;

    public final int changed;

    public final int defaultFlags;
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Example: changed = 8 becomes 8 | 1 = 9 before updateChangedFlags; if bit 0 is already
        // set, the OR leaves the value as it is.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments follow the constructor order, with the Composer and the two flag values
        // inserted after isCurrentPlan.
        ProfileItemViewKt.ProfileItemView(this.painter, this.iconSize, this.title, this.trailingItemType, this.trailingContent, this.colorFilter, this.onClick, this.enabled, this.selected, this.alpha, this.isCurrentPlan, (Composer) obj, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Stores each argument in the field of the same name, without checking or converting it.
     */
    public ProfileItemLambda (final Painter painter, final float iconSize, final String title, final TrailingItemType trailingItemType, final Function2 trailingContent, final ColorFilter colorFilter, final Function0 onClick, final boolean enabled, final boolean selected, final float alpha, final boolean isCurrentPlan, final int changed, final int defaultFlags) {
        this.painter = painter;
        this.iconSize = iconSize;
        this.title = title;
        this.trailingItemType = trailingItemType;
        this.trailingContent = trailingContent;
        this.colorFilter = colorFilter;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
        this.alpha = alpha;
        this.isCurrentPlan = isCurrentPlan;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
