/*
 * Composable body for the IRA contribution screen, run with a Composer and an int of flags. When
 * the composer check passes, it reads the current IRAContributionState and gets a remembered
 * function reference to the view model's onProceedIntent. It then passes both to
 * IRAContributionContent, so intents raised by the content reach the view model. Otherwise it
 * calls composer.I instead.
 */
package finance.iris.autopilot.presentation.screens.addFunds.contribution;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.addFunds.contribution.composable.IRAContributionContentKt;
import finance.iris.autopilot.presentation.screens.addFunds.contribution.state.IRAContributionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class IRAContributionScreenContent implements Function2 {
    public final IRAContributionViewModel viewModel;
    public final State state;

    public IRAContributionScreenContent(IRAContributionViewModel iRAContributionViewModel, MutableState mutableState) {
        this.viewModel = iRAContributionViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // The check receives the lowest flag bit and whether the low two bits differ from 2: for
        // flags 2 these are 0 and false, and for flags 3 they are 1 and true.
        if (composer.r(flags & 1, (flags & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            // Reading the state during composition subscribes this body to it, so a new state
            // value leads to recomposition with fresh content.
            IRAContributionState value = (IRAContributionState) this.state.getValue();
            IRAContributionViewModel iRAContributionViewModel = this.viewModel;
            boolean changed = composer.C(iRAContributionViewModel);
            Object s = composer.A();
            // Recreate the onProceedIntent reference only when the view model changed or nothing is remembered yet.
            if (changed || s == Composer.Companion.b) {
                s = new IRAContributionScreenKt$IRAContributionScreen$3$1$1(1, iRAContributionViewModel, IRAContributionViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/addFunds/contribution/intent/IRAContributionIntent;)V", 0);
                composer.s(s);
            }
            IRAContributionContentKt.IRAContributionContent(value, (Function1) ((KFunction) s), composer, 8);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
