/*
 * Compose content lambda for the create-brokerage screen. Each time it runs, it reads the current
 * CreateBrokerageUiState from the held state. It keeps a callback bound to the view model's
 * onProceedIntent in the composer's remembered slot, and passes the state and the callback to
 * CreateBrokerageContent. Later invocations reuse the remembered callback while the view model
 * stays the same.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable.CreateBrokerageContentKt;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.state.CreateBrokerageUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class CreateBrokerageContentLambda implements Function2 {
    public final CreateBrokerageViewModel viewModel;
    /**
     * Read only through getValue. The constructor takes a MutableState, but this class never
     * writes to it.
     */
    public final State uiState;

    public CreateBrokerageContentLambda(CreateBrokerageViewModel createBrokerageViewModel, MutableState mutableState) {
        this.viewModel = createBrokerageViewModel;
        this.uiState = mutableState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer;
        int intValue;
        Object remembered;
        composer = (Composer)composerObject;
        intValue = (Integer)changedFlags;
        {
            // The second argument depends on the low two bits of the flags: flags 2 or 6 give
            // (flags & 3) == 2, so false is passed, while flags 1 or 3 pass true.
            if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                OpaqueKey opaqueKey = ComposerKt.a;
                CreateBrokerageUiState createBrokerageUiState = (CreateBrokerageUiState)this.uiState.getValue();
                CreateBrokerageViewModel createBrokerageViewModel = this.viewModel;
                boolean changed = composer.C(createBrokerageViewModel);
                remembered = composer.A();
                // Recreate the intent callback only when the view model changed or nothing is remembered yet
                if (changed || remembered == Composer.Companion.b) {
                    // Builds a one-argument reference to onProceedIntent on this view model, so
                    // every intent the content emits reaches the view model.
                    remembered = new CreateBrokerageScreenKt$CreateBrokerageScreen$3$1$1(1, createBrokerageViewModel, CreateBrokerageViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/brokerageConnectFlow/createBrokerage/intent/CreateBrokerageIntent;)V", 0);
                    composer.s(remembered);
                }
                CreateBrokerageContentKt.CreateBrokerageContent(createBrokerageUiState, (Function1)((KFunction)remembered), composer, 8);
            } else {
                composer.I();
            }
        }
        return Unit.a;
    }
}
