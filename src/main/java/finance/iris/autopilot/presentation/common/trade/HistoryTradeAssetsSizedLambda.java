/*
 * Keeps one AssetCountBadge call's count, its three float sizes and the caller's changed mask.
 * When invoked with a Composer, it repeats the call with the force bit added to that mask.
 */
package finance.iris.autopilot.presentation.common.trade;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HistoryTradeAssetsSizedLambda implements Function2 {
    public final int count;
    public final float width;
    public final float height;
    public final float radius;
    public final int changedFlags;

    /**
     * The constructor takes the three floats first and count fourth, while AssetCountBadge takes
     * count first. For example, new(12f, 20f, 4f, 5, m) leads to AssetCountBadge(5, 12f, 20f, 4f,
     * ...).
     */
    public HistoryTradeAssetsSizedLambda(final float width, final float height, final float radius, final int count, final int changedFlags) {
        this.count = count;
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        HistoryTradeAssetsKt.AssetCountBadge(this.count, this.width, this.height, this.radius, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
