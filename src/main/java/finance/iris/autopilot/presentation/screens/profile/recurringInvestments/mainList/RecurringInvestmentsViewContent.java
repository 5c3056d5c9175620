/*
 * Composable body for the recurring-investments list, invoked with a Composer and an int of flags.
 * It reads the current main state and subscription state and keeps a single function reference to
 * the view model's onProceedIntent in the composer's stored slot. It then passes these, together
 * with onAction, to RecurringInvestmentsContent. When composer.r returns false, it calls
 * composer.I instead.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.composable.RecurringInvestmentsContentKt;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.entity.RecurringInvestmentMainState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class RecurringInvestmentsViewContent implements Function2 {
    public final RecurringInvestmentsViewModel viewModel;
    public final Function1 onAction;
    /**
     * Read through getValue() on each invocation, so the content is drawn from the state value
     * current at that moment.
     */
    public final MutableState mainState;
    public final State subscriptionState;

    public RecurringInvestmentsViewContent(RecurringInvestmentsViewModel recurringInvestmentsViewModel, Function1 function1, MutableState mutableState, State state) {
        this.viewModel = recurringInvestmentsViewModel;
        this.onAction = function1;
        this.mainState = mutableState;
        this.subscriptionState = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = (Integer) p1;
        // The flags int is tested in two ways: bit 0 becomes the first argument, and whether the
        // low two bits equal 2 becomes the second. For example, p1 = 2 gives 0 and false, while p1
        // = 3 gives 1 and true.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            RecurringInvestmentMainState mainStateValue = (RecurringInvestmentMainState) this.mainState.getValue();
            SubscriptionState subscriptionStateValue = (SubscriptionState) this.subscriptionState.getValue();
            RecurringInvestmentsViewModel viewModel1 = this.viewModel;
            boolean changed = composer.C(viewModel1);
            Object objA = composer.A();
            // Remember the onProceedIntent reference until the view model changes
            if (changed || objA == Composer.Companion.b) {
                // The reference names onProceedIntent by its JVM signature, which takes one
                // RecurringInvestmentMainIntent and returns void. It is handed to composer.s, so a
                // later pass reads it back through composer.A unless the view model changed.
                objA = new RecurringInvestmentsViewKt$RecurringInvestmentsView$3$2$1$1(1, viewModel1, RecurringInvestmentsViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/profile/recurringInvestments/mainList/intent/RecurringInvestmentMainIntent;)V", 0);
                composer.s(objA);
            }
            // The slot value is cast through KFunction to Function1, so whatever composer.s stored
            // there must be this reference.
            Function1 onProceedIntent = (Function1) ((KFunction) objA);
            // The arguments go in this order: onAction, subscription state, intent callback, main
            // state.
            RecurringInvestmentsContentKt.RecurringInvestmentsContent(onAction, subscriptionStateValue, onProceedIntent, mainStateValue, composer, 4160);
        } else {
            composer.I();
        }
        // Both branches return Unit, which fills Function2's Object result.
        return Unit.INSTANCE;
    }
}
