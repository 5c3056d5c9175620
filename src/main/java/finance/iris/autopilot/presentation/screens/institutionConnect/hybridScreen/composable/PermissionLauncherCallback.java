/*
 * Adapts a ManagedActivityResultLauncher to a Function1 that takes a permission array and launches
 * the request with it.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionLauncherCallback implements Function1 {
    public final ManagedActivityResultLauncher launcher;
    public final int kind;

    public PermissionLauncherCallback(ManagedActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object permissionsObj) {
        // The argument must be a String[]; any other type fails this cast with ClassCastException
        // before launch runs.
        String[] permissions = (String[]) permissionsObj;
        switch (this.kind) {
            case 0:
                // null is passed as the launch options.
                this.launcher.launch(permissions, null);
                break;
            default:
                this.launcher.launch(permissions, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
