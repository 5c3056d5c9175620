/*
 * Composable body that picks one of two intent handlers by variant. Variant 0 runs
 * MainActivityKt.HandleIntents for the stored activity, and any other value runs
 * IntentListenerKt.ListenForDeeplinkIntent. Both branches pass the composer and a value from
 * RecomposeScopeImplKt.a(1). The second invoke argument is not read.
 */
package finance.iris.autopilot.presentation.activity;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.activity.composable.IntentListenerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayHost implements Function2 {
    public final int variant;
    public final ComponentActivity activity;

    /**
     * flags is not read; only variant and the activity are kept.
     */
    public OverlayHost(ComponentActivity componentActivity, int flags, int variant) {
        this.variant = variant;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.a(1);
                    MainActivityKt.HandleIntents(this.activity, composer, changed);
                    return Unit.INSTANCE;
                }
            // Covers every nonzero variant, so 1 or -1 both listen for deeplink intents.
            default:
                {
                    int changed = RecomposeScopeImplKt.a(1);
                    IntentListenerKt.ListenForDeeplinkIntent(this.activity, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
