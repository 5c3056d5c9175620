/*
 * Composes a permission request control in one of two variants chosen by kind, passing a
 * PermissionResetAction and a content value to ButtonKt.c. Kind 0 pairs primaryButtonContent with
 * an action of kind 0, and any other kind pairs secondaryButtonContent with an action of kind 1. A
 * new action is built and handed to composer.s only when the check on state or onClick yields true
 * or the value read back equals Composer.Companion.b.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PermissionRequestButtonLambda implements Function2 {
    public final PermissionState state;
    public final Function0 onClick;
    // Selects which button content and action variant is used.
    public final int kind;

    public PermissionRequestButtonLambda(PermissionState state, Function0 onClick, int kind) {
        this.kind = kind;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Unlike the sibling wrappers, the incoming flags are read here and decide the branch
        // below.
        int changed = (Integer) o1;
        switch (this.kind) {
            case 0:
                // The second argument is true unless the low two bits equal 2: changed 2 or 6
                // gives false, and 0, 1 or 3 gives true. When the call returns false, composer.I()
                // runs instead and no action is built.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a;
                    // The bitwise | calls composer.P for both state and onClick even when the
                    // first already yields true.
                    boolean invalid = composer.P(this.state) | composer.P(this.onClick);
                    Object action = composer.A();
                    // Reuse the remembered click action unless its inputs changed.
                    if (invalid || action == Composer.Companion.b) {
                        action = new PermissionResetAction(this.state, this.onClick, 0);
                        composer.s(action);
                    }
                    ButtonKt.c((Function0) action, null, false, null, null, null, ComposableSingletons$TakeLivePhotoContentKt.primaryButtonContent, composer, 805306368, 510);
                    break;
                } else {
                    composer.I();
                    break;
                }
            default:
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a;
                    boolean invalid = composer.P(this.state) | composer.P(this.onClick);
                    Object action = composer.A();
                    if (invalid || action == Composer.Companion.b) {
                        action = new PermissionResetAction(this.state, this.onClick, 1);
                        composer.s(action);
                    }
                    ButtonKt.c((Function0) action, null, false, null, null, null, ComposableSingletons$TakeLivePhotoContentKt.secondaryButtonContent, composer, 805306368, 510);
                    break;
                } else {
                    composer.I();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
