/*
 * Content lambda that takes an Integer index and draws an AssetCountBadge for it with the stored
 * weight and height bounds. Before drawing, it fills in the index's changed bits, and the
 * resulting mask decides whether the badge call or the composer's other branch runs.
 */
package finance.iris.autopilot.presentation.common.trade;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class HistoryTradeAssetsLambda implements Function3 {
    public final float weight;
    public final float minHeight;
    public final float maxHeight;

    public HistoryTradeAssetsLambda(final float weight, final float minHeight, final float maxHeight) {
        this.weight = weight;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    @Override
    public Object invoke(Object index, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int i = (Integer) changedObject;
        if ((i & 6) == 0) {
            // The index is compared here only if the caller left bits 2 and 3 unset (i & 6 == 0).
            // In Compose's encoding 4 means changed and 2 unchanged, so i = 0 with a new index
            // gives i = 4.
            i |= composer.changed(((Integer) index).intValue()) ? 4 : 2;
        }
        if (composer.r(i & 1, (i & 19) != 18)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            // Only bits 2 to 4 (i & 14), the index's own slot, reach AssetCountBadge.
            HistoryTradeAssetsKt.AssetCountBadge((Integer) index, this.weight, this.minHeight, this.maxHeight, composer, i & 14);
            return Unit.INSTANCE;
        }
        composer.I();
        return Unit.INSTANCE;
    }
}
