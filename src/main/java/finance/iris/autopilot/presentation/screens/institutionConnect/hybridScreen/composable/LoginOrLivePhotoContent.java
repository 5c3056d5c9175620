/*
 * Replays either a login timeout effect or a camera permission rationale dialog, with two actions
 * and one subject object. The constructor used fixes the selector: the LoginBaseStep constructor
 * sets 0, and the PermissionState constructor sets 1. invoke casts subject back to the matching
 * type, so a subject of the wrong type cannot be stored for a selector. Each branch calls its
 * composable with the mask fixed at 1.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.login.LoginBaseStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginOrLivePhotoContent implements Function2 {
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int selector;
    /**
     * Holds a LoginBaseStep when selector is 0 and a PermissionState when it is 1; only the
     * constructors write it.
     */
    public final Object subject;

    public LoginOrLivePhotoContent(Function0 onPrimary, Function0 onSecondary, LoginBaseStep loginBaseStep, int flags) {
        this.selector = 0;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.subject = loginBaseStep;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) changed).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                // LoginTimeoutEffect takes both actions before the step.
                LoginManagerContentKt.LoginTimeoutEffect(this.onPrimary, this.onSecondary, (LoginBaseStep) this.subject, composer, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) changed).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // PermissionRationaleDialog takes the permission state first and the two actions
                // after it, the reverse of case 0's placement.
                TakeLivePhotoContentKt.PermissionRationaleDialog((PermissionState) this.subject, this.onPrimary, this.onSecondary, composer2, i2);
                return Unit.INSTANCE;
        }
    }

    public LoginOrLivePhotoContent(PermissionState permissionState, Function0 onPrimary, Function0 onSecondary, int flags) {
        this.selector = 1;
        this.subject = permissionState;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }
}
