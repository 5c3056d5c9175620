/*
 * Captures all eleven arguments of one cardToast call plus three int masks and, when invoked with
 * a Composer, repeats the call with the same values. cardToast takes more parameters than one
 * Compose changed mask covers, so its changed flags come as two ints, followed by a third int.
 */
package finance.iris.autopilot.presentation.common.warning;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import finance.iris.autopilot.domain.full.models.user.UserBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UserBannerCardToastLambda implements Function2 {
    public final UserBanner banner;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final String actionText;
    public final Modifier modifier;
    /**
     * Boxed, so a null count can be stored and passed on as is.
     */
    public final Integer badgeCount;
    public final ImageVector icon;
    public final int iconTint;
    public final Dp padding;
    public final int changedFlags;
    public final int changedFlagsOther;
    public final int flags;

    public UserBannerCardToastLambda(final UserBanner banner, final String title, final String subtitle, final Function0 onClick, final Function0 onDismiss, final String actionText, final Modifier modifier, final Integer badgeCount, final ImageVector icon, final int iconTint, final Dp padding, final int changedFlags, final int changedFlagsOther, final int flags) {
        this.banner = banner;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.actionText = actionText;
        this.modifier = modifier;
        this.badgeCount = badgeCount;
        this.icon = icon;
        this.iconTint = iconTint;
        this.padding = padding;
        this.changedFlags = changedFlags;
        this.changedFlagsOther = changedFlagsOther;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Only the first mask gets bit 1, the force flag. The second mask goes through
        // updateChangedFlags without it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlagsOther = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsOther);
        // flags goes to cardToast unchanged as the last argument, after both masks. The Integer
        // passed to invoke plays no part in the call.
        CardToastCustomKt.cardToast(this.banner, this.title, this.subtitle, this.onClick, this.onDismiss, this.actionText, this.modifier, this.badgeCount, this.icon, this.iconTint, this.padding, composer, updatedFlags, updatedFlagsOther, this.flags);
        return Unit.INSTANCE;
    }
}
