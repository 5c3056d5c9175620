/*
 * Zero-argument Kotlin callback that forwards one fixed sign-in intent to
 * UnifiedAuthViewModel.onProceedIntent, chosen by the intentKind set at construction, and returns
 * Unit.
 */
package finance.iris.autopilot.presentation.screens.auth.singleScreen;

import finance.iris.autopilot.presentation.screens.auth.singleScreen.intent.SignInSingleIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnifiedAuthNavigationAction implements Function0 {
    // 0 sends GoBack, any other value sends DismissError
    public final int intentKind;
    public final UnifiedAuthViewModel viewModel;

    /**
     * Both values are fixed here, so every later invoke sends the same intent to the same view
     * model.
     */
    public UnifiedAuthNavigationAction(UnifiedAuthViewModel unifiedAuthViewModel, int intentKind) {
        this.intentKind = intentKind;
        this.viewModel = unifiedAuthViewModel;
    }

    @Override
    public final Object invoke() {
        int intentKind = this.intentKind;
        UnifiedAuthViewModel unifiedAuthViewModel = this.viewModel;
        // Example: intentKind 1 or -5 both fall to default and send DismissError; only 0 sends
        // GoBack.
        switch (intentKind) {
            case 0:
                unifiedAuthViewModel.onProceedIntent(SignInSingleIntent.GoBack.INSTANCE);
                return Unit.INSTANCE;
            default:
                unifiedAuthViewModel.onProceedIntent(SignInSingleIntent.DismissError.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
