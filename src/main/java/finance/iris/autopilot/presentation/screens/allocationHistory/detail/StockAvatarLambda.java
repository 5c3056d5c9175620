/*
 * Emits one stock avatar image per composition pass. invoke reads the Composer and the changed
 * flags from its two arguments and tests two bits of the flags. It then either draws the item's
 * picture at size 80 or emits nothing. Every mode value runs the same body, so mode only chooses
 * among identical branches.
 */
package finance.iris.autopilot.presentation.screens.allocationHistory.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.unit.Dp;

import finance.iris.autopilot.domain.full.models.approval.StockItem;
import finance.iris.autopilot.presentation.common.image.APAsyncAvatarImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the stock's 80dp avatar; every mode renders the same image.
 */
public final class StockAvatarLambda implements Function2 {
    public final int mode;
    public final StockItem item;

    public StockAvatarLambda(StockItem item, int mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        int mode = this.mode;
        StockItem item = this.item;
        Composer composer = (Composer) p1;
        // Changed flags from the caller; only the two lowest bits are read below.
        int i = (Integer) p2;

        switch (mode) {
            case 0:
                // Passes the lowest flag bit and whether the two lowest bits differ from 2. Flags
                // 3 give 1 and true; flags 2 give 0 and false, and a false result takes the else
                // branch with no image drawn.
                if (composer.r((i & 0x1), ((i & 0x3) != 2))) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // A null picture URL is replaced by an empty string, so the image call always
                    // receives a non-null string.
                    String pictureUrl = item.getPictureUrl();
                    float size = 80;
                    Dp.Companion dpCompanion = Dp.Companion;
                    APAsyncAvatarImageKt.AsyncAvatarImage(pictureUrl != null ? pictureUrl : "", null, size, composer, 0x180);
                } else {
                    composer.I();
                }

                return Unit.INSTANCE;
            // Same body as case 0.
            case 1:
                if (composer.r((i & 0x1), ((i & 0x3) != 2))) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    String pictureUrl = item.getPictureUrl();
                    float size = 80;
                    Dp.Companion dpCompanion = Dp.Companion;
                    APAsyncAvatarImageKt.AsyncAvatarImage(pictureUrl != null ? pictureUrl : "", null, size, composer, 0x180);
                } else {
                    composer.I();
                }

                return Unit.INSTANCE;
            // Same body again, reached for any mode other than 0 or 1.
            default:
                if (composer.r((i & 0x1), ((i & 0x3) != 2))) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    String pictureUrl = item.getPictureUrl();
                    float size = 80;
                    Dp.Companion dpCompanion = Dp.Companion;
                    APAsyncAvatarImageKt.AsyncAvatarImage(pictureUrl != null ? pictureUrl : "", null, size, composer, 0x180);
                } else {
                    composer.I();
                }

                return Unit.INSTANCE;
        }
    }
}
