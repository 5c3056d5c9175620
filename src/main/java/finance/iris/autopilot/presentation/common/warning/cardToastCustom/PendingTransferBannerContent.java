/*
 * Captures a spacing, two colors and two resource ids, and on each call draws the transfer
 * progress bar from PendingTransferAmountBannerKt with them and the Composer passed in.
 */
package finance.iris.autopilot.presentation.common.warning.cardToastCustom;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PendingTransferBannerContent implements Function2 {
    public final long backgroundColor;

    public final float spacing;

    public final long contentColor;

    public final int titleResId;

    public final int messageResId;

    /**
     * Spacing comes first here but second in the progress bar call; the trailing int is not kept.
     */
    public PendingTransferBannerContent(float spacing,
                                              long backgroundColor,
                                              long contentColor,
                                              int titleResId,
                                              int messageResId,
                                              int i) {
        this.spacing = spacing;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.titleResId = titleResId;
        this.messageResId = messageResId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The changed flags come from the constant 3073 run through updateChangedFlags, so the
        // second argument is never read.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(3073);
        PendingTransferAmountBannerKt.TransferProgressBar(this.spacing, this.backgroundColor, this.contentColor, this.titleResId, this.messageResId, composer, $changed);
        // Returns Unit so the result fits the Function2 contract.
        return Unit.INSTANCE;
    }
}
