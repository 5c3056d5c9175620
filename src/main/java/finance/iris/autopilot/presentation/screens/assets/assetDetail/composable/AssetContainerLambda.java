/*
 * Adapts the AssetContainer composable to a Compose two-argument function. It captures an Asset
 * and its edit and remove callbacks so the runtime can redraw that one container. Invoke forwards
 * the captured values with the current Composer.
 */
package finance.iris.autopilot.presentation.screens.assets.assetDetail.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.base.models.allocationHistory.Asset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AssetContainerLambda implements Function2 {
    public final Asset asset;

    public final Function0 onEdit;

    public final Function0 onRemove;

    /**
     * The trailing int is accepted but not stored.
     */
    public AssetContainerLambda(Asset asset, Function0 onEdit, Function0 onRemove, int changed) {
        this.asset = asset;
        this.onEdit = onEdit;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Setting the force bit (1) makes AssetContainer run again instead of reusing its earlier
        // output.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AssetContainerKt.AssetContainer(this.asset, onEdit, this.onRemove, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
