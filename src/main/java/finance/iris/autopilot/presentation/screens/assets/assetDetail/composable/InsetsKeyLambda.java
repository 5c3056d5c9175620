/*
 * Returns a fixed WindowInsets value from a Compose two-argument function. Before returning, it
 * makes two calls on the Composer. The stored variant picks which integer those calls receive.
 */
package finance.iris.autopilot.presentation.screens.assets.assetDetail.composable;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import kotlin.jvm.functions.Function2;

public final class InsetsKeyLambda implements Function2 {
    public final WindowInsets insets;

    /**
     * Only 0 is handled on its own. Any other value takes the default branch.
     */
    public final int variant;

    public InsetsKeyLambda(WindowInsets insets, int variant) {
        this.variant = variant;
        this.insets = insets;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        WindowInsets insets = this.insets;
        Composer composer = (Composer)composerArg;
        // Both branches return the same captured insets unchanged. They differ only in the integer
        // passed to the Composer, so adding a variant means choosing its own integer.
        switch(variant) {
            case 0: {
                composer.Q(84566503);
                OpaqueKey opaqueKey = ComposerKt.a;
                composer.K();
                return insets;
            }
            default: {
                composer.Q(-514943460);
                OpaqueKey opaqueKey = ComposerKt.a;
                composer.K();
                return insets;
            }
        }
    }
}
