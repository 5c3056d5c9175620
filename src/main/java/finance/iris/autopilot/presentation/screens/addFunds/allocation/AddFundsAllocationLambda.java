package finance.iris.autopilot.presentation.screens.addFunds.allocation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;

import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandlerKt;
import finance.iris.autopilot.presentation.screens.addFunds.allocation.composable.AddFundsAllocationContentKt;
import finance.iris.autopilot.presentation.screens.addFunds.allocation.state.AddFundsAllocationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

public final class AddFundsAllocationLambda implements Function2 {
    public final int selector;
    /**
     * The three captured objects are untyped, and their meaning depends on selector: view model,
     * focus requester and mutable state for 0; scope, focus manager and callback otherwise.
     * Passing them in another order throws ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public AddFundsAllocationLambda(Object obj, Object obj2, Object obj3, int i) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        boolean z = false;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (i) {
            case 0: {
                AddFundsAllocationViewModel addFundsAllocationViewModel = (AddFundsAllocationViewModel) obj5;
                FocusRequester focusRequester = (FocusRequester) obj4;
                // obj3 must be a MutableState, although only its read-only State view is used
                // here.
                State state = (MutableState) obj3;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // z is true unless the low two bits of flags are exactly 2: flags 2 or 6 give
                // false, while 0, 1 or 3 give true.
                if ((flags & 3) != 2) {
                    z = true;
                }
                if (composer.r(flags & 1, z)) {
                    AddFundsAllocationState value = (AddFundsAllocationState) state.getValue();
                    boolean changed = composer.C(addFundsAllocationViewModel);
                    Object onProceedIntent = composer.A();
                    // Remember the function reference unless the view model changed
                    if (changed || onProceedIntent == Composer.Companion.b) {
                        // Built with arity 1 and the descriptor of onProceedIntent, so the
                        // reference wraps a call taking one AddFundsAllocationIntent and returning
                        // void.
                        AddFundsAllocationScreenKt$AddFundsAllocationScreen$5$1$1 reference = new AddFundsAllocationScreenKt$AddFundsAllocationScreen$5$1$1(1, addFundsAllocationViewModel, AddFundsAllocationViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/addFunds/allocation/intent/AddFundsAllocationIntent;)V", 0);
                        composer.s(reference);
                        onProceedIntent = reference;
                    }
                    // The stored reference is cast through KFunction to Function1, because the
                    // content expects a one-argument callback.
                    AddFundsAllocationContentKt.AddFundsAllocationContent(value, focusRequester, (Function1) (KFunction) onProceedIntent, composer, 56);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) obj5;
                FocusManager focusManager = (FocusManager) obj4;
                Function0 function0 = (Function0) obj3;
                Composer composer2 = (Composer) obj;
                int flags = (Integer) obj2;
                if ((flags & 3) != 2) {
                    z = true;
                }
                if (composer2.r(flags & 1, z)) {
                    // Uses | rather than ||, so all three composer calls run on every pass,
                    // whatever the earlier ones return.
                    boolean changed = composer2.C(coroutineScope) | composer2.C(focusManager) | composer2.P(function0);
                    Object A = composer2.A();
                    if (changed || A == Composer.Companion.b) {
                        // A new KeyboardCloseAction is made only when any input was reported
                        // changed or A equals Composer.Companion.b; otherwise the instance
                        // obtained from A is reused.
                        A = new KeyboardCloseAction(coroutineScope, focusManager, function0);
                        composer2.s(A);
                    }
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler((Function0) A, composer2, 0);
                } else {
                    composer2.I();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
