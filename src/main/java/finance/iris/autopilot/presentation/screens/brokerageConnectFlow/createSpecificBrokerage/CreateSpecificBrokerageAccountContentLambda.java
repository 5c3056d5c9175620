/*
 * Supplies three small composable bodies for the screen, and lambdaId picks which one runs. Id 0
 * draws the broker background, and id 1 draws the broker content with the credit amount, both from
 * the CreateSpecificBrokerageAccountState held in a MutableState. Any other id wires the back
 * action to a navigator. The single captured field holds the state for ids 0 and 1 and the
 * navigator otherwise, and invoke casts it on that basis.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;

import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandlerKt;
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.composable.CreateBrokerAccountBackgroundKt;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.composable.CreateBrokerAccountContentKt;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.state.CreateSpecificBrokerageAccountState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambdas of the screen: background (0), content (1) and back handling (other ids).
public final class CreateSpecificBrokerageAccountContentLambda implements Function2 {
    public final int lambdaId;
    /**
     * Must be a MutableState for ids 0 and 1 and a NavigatorInterface for any other id. A mismatch
     * shows up only as a ClassCastException when invoke runs.
     */
    public final Object captured;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.lambdaId;
        Object captured = this.captured;
        Composer composer = (Composer) composerArg;
        // The same bit-mask checks apply in every branch. For example, a value of 2 passes 0 and
        // false, and a value of 3 passes 1 and true.
        int intValue = ((Integer) changedArg).intValue();
        switch (id) {
            case 0: {
                MutableState state = (MutableState) captured;
                // Runs the body unless the composer may skip it
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    CreateBrokerAccountBackgroundKt.CreateBrokerAccountBackground(((CreateSpecificBrokerageAccountState) state.getValue()).brokerName, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 1: {
                MutableState state2 = (MutableState) captured;
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    // Calls getValue() twice, so brokerName and creditAmount each come from the
                    // state value current at the moment of that read.
                    CreateBrokerAccountContentKt.CreateBrokerAccountContent(((CreateSpecificBrokerageAccountState) state2.getValue()).brokerName, ((CreateSpecificBrokerageAccountState) state2.getValue()).creditAmount, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            default: {
                NavigatorInterface navigator = (NavigatorInterface) captured;
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    boolean navigatorChanged = composer.C(navigator);
                    Object cachedValue = composer.A();
                    if (navigatorChanged || cachedValue == Composer.Companion.b) {
                        // Builds a callable reference bound to navigator's popBackStack(). It is
                        // rebuilt only when C(navigator) is true or A() returns
                        // Composer.Companion.b, so the same object is reused while the navigator
                        // is unchanged.
                        cachedValue = new CreateSpecificBrokerageAccountScreenKt$CreateSpecificBrokerageAccountScreen$2$1$1(0, navigator, NavigatorInterface.class, "popBackStack", "popBackStack()Z", 8);
                        composer.s(cachedValue);
                    }
                    // Receives the cached back action, so the argument stays the same instance
                    // across runs until the navigator changes.
                    KeyboardAwareBackHandlerKt.DebouncedClick((Function0) cachedValue, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
        }
    }

    /**
     * The caller picks the branch through lambdaId, and the captured object's type must match that
     * branch as the field requires.
     */
    public CreateSpecificBrokerageAccountContentLambda(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }
}
