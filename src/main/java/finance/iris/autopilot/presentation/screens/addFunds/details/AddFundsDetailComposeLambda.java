/*
 * Packs two Compose lambdas for the add-funds detail screen into one Function2 class and picks
 * between them by kind. Kind 0 reads the shared allocation state and the detail state, remembers a
 * callback that forwards intents to the view model's onProceedIntent, and hands all three to
 * AddFundsDetailContent. Any other kind calls AddFundsDetailScreen with the view model and the
 * action and handler held in first and second. The constructor that is used fixes kind, so the
 * type of first and second depends on which constructor built the instance.
 */
package finance.iris.autopilot.presentation.screens.addFunds.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.addFunds.details.composable.AddFundsDetailContentKt;
import finance.iris.autopilot.presentation.screens.addFunds.details.state.AddFundsDetailState;
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class AddFundsDetailComposeLambda implements Function2 {
    // 0 renders the detail content, any other value recomposes the whole screen
    public final int kind;
    public final AddFundsDetailViewModel viewModel;
    /**
     * Holds the shared-state MutableState when kind is 0 and the Function0 action when kind is 1;
     * invoke casts it back according to kind.
     */
    public final Object first;
    /**
     * Holds the detail-state MutableState when kind is 0 and the Function1 handler when kind is 1.
     */
    public final Object second;

    public AddFundsDetailComposeLambda(AddFundsDetailViewModel viewModel, MutableState sharedState, MutableState detailState) {
        kind = 0;
        this.viewModel = viewModel;
        this.first = sharedState;
        this.second = detailState;
    }

    /**
     * Kind is fixed at 1 here whatever flags holds, so invoke takes the default branch for every
     * instance built this way.
     */
    public AddFundsDetailComposeLambda(AddFundsDetailViewModel viewModel, Function0 action, Function1 handler, int flags) {
        kind = 1;
        this.viewModel = viewModel;
        this.first = action;
        this.second = handler;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int currentKind = kind;
        Object second = this.second;
        Object first = this.first;
        switch (currentKind) {
            case 0: {
                State sharedStateHolder = (State) first;
                State detailStateHolder = (State) second;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flagsObject;
                // changed & 3 keeps the two low bits. For changed = 2 the second argument is false
                // and changed & 1 is 0; for changed = 3 it is true and changed & 1 is 1.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Both values are read through State.getValue inside the composition, so a
                    // later change to either state lets Compose recompose this lambda.
                    AllocationSharedState allocationSharedState = (AllocationSharedState) sharedStateHolder.getValue();
                    AddFundsDetailState addFundsDetailState = (AddFundsDetailState) detailStateHolder.getValue();
                    AddFundsDetailViewModel addFundsDetailViewModel = this.viewModel;
                    boolean changedInstance = composer.C(addFundsDetailViewModel);
                    Object rememberedValue = composer.A();
                    // Remember the intent callback until the view model instance changes
                    if (changedInstance || rememberedValue == Composer.Companion.b) {
                        // Builds a reference to onProceedIntent bound to this view model,
                        // described by owner class, name and JVM signature; the content call below
                        // casts it to KFunction and then to Function1.
                        rememberedValue = new AddFundsDetailScreenKt$AddFundsDetailScreen$3$1$1(1, addFundsDetailViewModel,
                                AddFundsDetailViewModel.class, "onProceedIntent",
                                "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/addFunds/details/intent/AddFundsDetailIntent;)V",
                                0);
                        composer.s(rememberedValue);
                    }
                    AddFundsDetailContentKt.AddFundsDetailContent(72, composer, addFundsDetailState, allocationSharedState, (Function1) (KFunction) rememberedValue);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            default: {
                // On this path flagsObject is never read; the flags come from RecomposeScopeImplKt
                // instead.
                Function0 action = (Function0) first;
                Function1 handler = (Function1) second;
                Composer composer = (Composer) composerObject;
                int updatedFlags = RecomposeScopeImplKt.a(1);
                AddFundsDetailScreenKt.AddFundsDetailScreen(this.viewModel, action, handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
