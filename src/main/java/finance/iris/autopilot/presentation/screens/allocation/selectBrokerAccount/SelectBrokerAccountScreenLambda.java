/*
 * Serves two Compose callbacks for the select-broker screen through one class, chosen by kind.
 * Kind 0 passes the navigator's popBackStack to KeyboardAwareBackHandlerKt.DebouncedClick, and
 * kind 1 re-runs SelectBrokerAccountScreen with the captured view model. Each constructor fixes
 * both the kind and the type of the captured object, so the casts in invoke match.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandlerKt;
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectBrokerAccountScreenLambda implements Function2 {
    // 0: back handler content for the navigator, 1: recomposition of the screen
    public final int kind;
    /**
     * Holds a NavigatorInterface for kind 0 and a SelectBrokerAccountViewModel for kind 1. The
     * cast in invoke depends on this pairing.
     */
    public final Object captured;

    public SelectBrokerAccountScreenLambda(NavigatorInterface navigatorInterface) {
        this.kind = 0;
        this.captured = navigatorInterface;
    }

    /**
     * The int argument is ignored, and this constructor always sets kind 1.
     */
    public SelectBrokerAccountScreenLambda(SelectBrokerAccountViewModel selectBrokerAccountViewModel, int i) {
        this.kind = 1;
        this.captured = selectBrokerAccountViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                NavigatorInterface navigatorInterface = (NavigatorInterface) this.captured;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey traceKey = ComposerKt.a;
                    // The popBackStack reference is rebuilt only when this check or the empty-slot
                    // comparison passes. Otherwise the stored one is reused.
                    boolean changed = composer.C(navigatorInterface);
                    Object remembered = composer.A();
                    if (changed || remembered == Composer.Companion.b) {
                        SelectBrokerAccountScreenKt$SelectBrokerAccountScreen$6$1$1 popBackStack = new SelectBrokerAccountScreenKt$SelectBrokerAccountScreen$6$1$1(0,
                                navigatorInterface, NavigatorInterface.class, "popBackStack", "popBackStack()Z", 8);
                        composer.s(popBackStack);
                        remembered = popBackStack;
                    }
                    KeyboardAwareBackHandlerKt.DebouncedClick((Function0) remembered, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            // Reached only for kind 1. This branch ignores the second argument and does no skip
            // check of its own.
            default: {
                SelectBrokerAccountViewModel selectBrokerAccountViewModel = (SelectBrokerAccountViewModel) this.captured;
                Composer composer = (Composer) obj;
                SelectBrokerAccountScreenKt.SelectBrokerAccountScreen(selectBrokerAccountViewModel, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
        }
    }
}
