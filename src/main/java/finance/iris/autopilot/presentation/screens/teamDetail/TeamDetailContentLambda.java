/*
 * Compose body, run as a Function2 of a Composer and an int, that lays out one box and fills it
 * from the current ReviewPilotUiState. The state holders, view model and back callback come in
 * through the constructor and are only read here. The ui state picks what goes in the box, while
 * the subscription state and view model are handed on to ReviewPilotContentScreen. Callbacks that
 * reach the view model are kept across calls and rebuilt only when composer.C flags the view model
 * or composer.A yields the companion.b marker.
 */
package finance.iris.autopilot.presentation.screens.teamDetail;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import finance.iris.autopilot.presentation.common.screen.CenteredLoadingIndicatorKt;
import finance.iris.autopilot.presentation.common.textfield.ErrorMessageWithTryAgainKt;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState;
import finance.iris.autopilot.presentation.screens.home.HomeActionRunner;
import finance.iris.autopilot.presentation.screens.teamDetail.composable.ReviewPilotContentScreenKt;
import finance.iris.autopilot.presentation.screens.teamDetail.state.ReviewPilotUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/* Body of the team detail screen: a loading indicator, an error with retry, or the pilot review content. */
public final class TeamDetailContentLambda implements Function2 {
    public final Function0<Unit> $onBack;
    public final State<SubscriptionState> $subscriptionState;
    public final MutableState<ReviewPilotUiState> $uiState;
    public final TeamDetailsViewModel $viewModel;

    /**
     * Both states arrive as MutableState but are kept as State, since this body only ever calls
     * getValue on them.
     */
    public TeamDetailContentLambda(TeamDetailsViewModel viewModel, Function0<Unit> onBack, MutableState<ReviewPilotUiState> uiState, MutableState<SubscriptionState> subscriptionState) {
        this.$viewModel = viewModel;
        this.$onBack = onBack;
        this.$uiState = uiState;
        this.$subscriptionState = subscriptionState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changed is the int flag word from the caller; only its low two bits are tested below.
        int changed = (Integer) changedArg;
        // Worked case: changed 2 gives (0, false) as the arguments to composer.r, and changed 3
        // gives (1, true); when composer.r returns false, the else branch calls only composer.I
        // and lays out nothing.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            Modifier fillMaxSize = SizeKt.e(Modifier.d0, 1.0f);
            Alignment center = Alignment.Companion.f;
            final State<ReviewPilotUiState> uiState = this.$uiState;
            TeamDetailsViewModel teamDetailsViewModel = this.$viewModel;
            Function0<Unit> onBack = this.$onBack;
            final State<SubscriptionState> subscriptionState = this.$subscriptionState;
            MeasurePolicy measurePolicy = BoxKt.d(center, false);
            // Long.hashCode XORs the two 32-bit halves of the long from composer.n, which yields
            // the int that Updater.a takes below.
            int compositeKeyHash = Long.hashCode(composer.n());
            PersistentCompositionLocalMap localMap = composer.p();
            Modifier materializedModifier = ComposedModifierKt.c(composer, fillMaxSize);
            ComposeUiNode.g0.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            Object applier = composer.k();
            if (applier == null) {
                ComposablesKt.c();
                throw null;
            }
            composer.F();
            // composer.H receives nodeFactory only when composer.g is true; otherwise composer.q
            // runs, and the factory is not passed on along that path.
            if (composer.g()) {
                composer.H(nodeFactory);
            } else {
                composer.q();
            }
            // measurePolicy, localMap, compositeKeyHash and materializedModifier go through
            // Updater after the node step and before any box content is chosen.
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
            Updater.d(composer, localMap, ComposeUiNode.Companion.f);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.j);
            Updater.c(composer, ComposeUiNode.Companion.k);
            Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            Composer.Companion companion = Composer.a;
            // The checks run in order, so loading wins: a state with isLoading true and a non-null
            // error still shows only the indicator. Each branch sits between composer.Q with its
            // own key and composer.K, and the empty last branch makes the same pair of calls.
            if (uiState.getValue().isLoading) {
                composer.Q(-1648392354);
                CenteredLoadingIndicatorKt.CenteredLoadingIndicator(0, 3, 0L, composer, null);
                composer.K();
            } else if (uiState.getValue().error != null) {
                composer.Q(-1648280165);
                int problemFetchingPilots = finance.iris.autopilot.R.string.problem_fetching_pilots;
                boolean viewModelChanged = composer.C(teamDetailsViewModel);
                Object retryAction = composer.A();
                // The retry callback is reused: a new HomeActionRunner on the view model is built
                // and passed to composer.s only when composer.C reports true or composer.A returns
                // the companion.b marker.
                if (viewModelChanged || retryAction == companion.b) {
                    retryAction = new HomeActionRunner(teamDetailsViewModel, 25);
                    composer.s(retryAction);
                }
                ErrorMessageWithTryAgainKt.errorMessageWithTryAgain(problemFetchingPilots, (Function0) retryAction, null, false, composer, 0, 12);
                composer.K();
            } else if (uiState.getValue().pilot != null) {
                composer.Q(-1647956649);
                // Each state is read once here, and these two values are what
                // ReviewPilotContentScreen receives.
                ReviewPilotUiState uiStateValue = uiState.getValue();
                SubscriptionState subscriptionValue = subscriptionState.getValue();
                boolean viewModelChanged = composer.C(teamDetailsViewModel);
                Object proceedAction = composer.A();
                if (viewModelChanged || proceedAction == companion.b) {
                    // This is a function reference to TeamDetailsViewModel.onProceedIntent, given
                    // with its JVM descriptor: one ReviewPilotUiIntent argument and a void return.
                    Object onProceedIntent = new TeamDetailScreenKt$TeamDetailScreen$2$1$2$1(1, teamDetailsViewModel, TeamDetailsViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/teamDetail/intent/ReviewPilotUiIntent;)V", 0);
                    composer.s(onProceedIntent);
                    proceedAction = onProceedIntent;
                }
                // The cast through KFunction to Function1 throws ClassCastException if composer.A
                // hands back an object of any other type.
                Function1 onProceed = (Function1) ((KFunction) proceedAction);
                // onBack is forwarded unchanged, and the view model goes in beside the callback
                // that wraps it.
                ReviewPilotContentScreenKt.ReviewPilotContentScreen(uiStateValue, onBack, onProceed, subscriptionValue, teamDetailsViewModel, composer, 4104);
                composer.K();
            } else {
                composer.Q(-1647608736);
                composer.K();
            }
            // composer.t runs after every branch, once for the composer.F call made above.
            composer.t();
        } else {
            composer.I();
        }
        // Both paths return Unit, so callers get no result from this body.
        return Unit.INSTANCE;
    }
}
