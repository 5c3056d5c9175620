/*
 * Adapts the AssetDetailScreen composable to a Compose two-argument function so the runtime can
 * call it again when it needs to recompose the screen. The constructor captures every screen
 * argument as a final field. Each invoke forwards those same values, in the same order, together
 * with the current Composer.
 */
package finance.iris.autopilot.presentation.screens.assets.assetDetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AssetDetailScreenRenderer implements Function2 {
    public final Integer tabIndex;

    public final String assetName;

    public final ComposableLambdaImpl contentLambda;

    public final String assetId;

    public final String currency;

    public final AssetDetailViewModel viewModel;

    public final Function0 onBack;

    public final Function0 onEdit;

    public final Function0 onDelete;

    /**
     * The trailing int is accepted to fit the call shape, but it is not stored. Invoke builds its
     * own flags.
     */
    public AssetDetailScreenRenderer(Integer tabIndex, String assetName, ComposableLambdaImpl contentLambda, String assetId, String currency, AssetDetailViewModel viewModel, Function0 onBack, Function0 onEdit, Function0 onDelete, int changed) {
        this.tabIndex = tabIndex;
        this.assetName = assetName;
        this.contentLambda = contentLambda;
        this.assetId = assetId;
        this.currency = currency;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Bit 0 of a changed mask is the force bit, so the value 1 asks AssetDetailScreen to run
        // again rather than reuse earlier results.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AssetDetailScreenKt.AssetDetailScreen(this.tabIndex, this.assetName, this.contentLambda, this.assetId, this.currency, this.viewModel, this.onBack, this.onEdit, this.onDelete, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
