/*
 * Supplies composable content from three untyped slots whose meaning depends on kind. Kinds 0 and
 * 1 run identical code that casts the slots to a state and two actions and calls ConnectButtons.
 * Any other kind casts them to an Initial step, a Store and a FocusRequester and calls LoginForm.
 * The incoming flag int is never read, and the casts happen only at invoke, so slots of the wrong
 * type fail with ClassCastException when the content is drawn, not when the object is built.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectState;
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectStep;
import finance.iris.autopilot.utils.Store;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    // The first int is not used; kind selects the content that is drawn.
    public ScreenContentLambda(int ignored, int kind, Object first, Object second, Object third) {
        // Slot order matters: first, second and third must match the types the chosen kind casts
        // them to.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        switch (this.kind) {
            case 0: {
                InstitutionConnectState institutionConnectState = (InstitutionConnectState) this.first;
                Function0 firstAction = (Function0) this.second;
                Function0 secondAction = (Function0) this.third;
                // Both ConnectButtons branches derive their flags from the constant 9, and the
                // LoginForm branch derives its flags from 385.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                InstitutionConnectViewKt.ConnectButtons(institutionConnectState, firstAction, secondAction, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                InstitutionConnectState institutionConnectState = (InstitutionConnectState) this.first;
                Function0 firstAction = (Function0) this.second;
                Function0 secondAction = (Function0) this.third;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                InstitutionConnectViewKt.ConnectButtons(institutionConnectState, firstAction, secondAction, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // The first slot must be the Initial step specifically, not any other
                // InstitutionConnectStep.
                InstitutionConnectStep.Initial initial = (InstitutionConnectStep.Initial) this.first;
                Store store = (Store) this.second;
                FocusRequester focusRequester = (FocusRequester) this.third;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                InstitutionConnectViewKt.LoginForm(initial, store, focusRequester, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
