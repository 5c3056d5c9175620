/*
 * Supplies composable content as a function of a Composer and an int of flags, with kind choosing
 * what is drawn. Kind 0 draws InstitutionConnectView for the held view model. Kind 1 draws a
 * DebouncedClickable whose click callback is a ProceedIntentAction of kind 1 on that view model,
 * kept in the composer and reused across calls.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;

import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandlerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackHandlerContent implements Function2 {
    public final int kind;
    public final InstitutionConnectViewModel viewModel;

    /**
     * Only this constructor yields kind 1, the back-button content.
     */
    public BackHandlerContent(InstitutionConnectViewModel institutionConnectViewModel) {
        this.kind = 1;
        this.viewModel = institutionConnectViewModel;
    }

    // The int only selects this overload, which always builds the screen content.
    public BackHandlerContent(InstitutionConnectViewModel institutionConnectViewModel, int ignored) {
        this.kind = 0;
        this.viewModel = institutionConnectViewModel;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changedObject).intValue();
        int kind = this.kind;
        InstitutionConnectViewModel institutionConnectViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // Kind 0 never reads the incoming int; its flags come from the constant 1 alone.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                InstitutionConnectViewKt.InstitutionConnectView(institutionConnectViewModel, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    long color = Color.g;
                    boolean changed = composer.P(institutionConnectViewModel);
                    Object onBack = composer.A();
                    // A new callback is built and stored with s only if P(viewModel) is true or A
                    // returned Composer.Companion.b; otherwise the object from A is passed on
                    // unchanged.
                    if (changed || onBack == Composer.Companion.b) {
                        // Kind 1 sends the back-pressed intent.
                        onBack = new ProceedIntentAction(institutionConnectViewModel, 1);
                        composer.s(onBack);
                    }
                    KeyboardAwareBackHandlerKt.DebouncedClickable(color, null, false, (Function0) onBack, composer, 6, 6);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
        }
    }
}
