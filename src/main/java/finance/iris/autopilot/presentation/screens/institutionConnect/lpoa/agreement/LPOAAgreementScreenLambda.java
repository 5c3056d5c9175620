/*
 * Renders the LPOA agreement screen content from a set of captured states. Each run reads the
 * current state values, builds or reuses two callbacks held by the composer, derives the loading
 * and navigate-up flags, and hands everything to AgreementContent. The intent handler is rebuilt
 * only when the view model or context changes, and the proceed callback only when the view model
 * changes. The states are only read here, never written.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;

import com.telnero.core.BrowserEngine;

import finance.iris.autopilot.data.local.dao.DispatchFunction;
import finance.iris.autopilot.domain.full.models.home.AccountTier;
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable.LPOAAgreementContentKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.state.LPOAAgreementUiState;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.state.LpoaPreflightState;
import finance.iris.autopilot.utils.ImmutableWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/** Composable body of the LPOA agreement screen, built from the collected screen states. */
public final class LPOAAgreementScreenLambda implements Function2<Composer, Integer, Unit> {
    public final Context $context;
    public final LPOAGraph $graph;
    public final State<ImmutableWrapper> $items;
    public final State<Boolean> $loading;
    /**
     * Holds the account tier state, read once per run and passed straight to AgreementContent.
     */
    public final State<AccountTier> $navigationDepth;
    public final State<LpoaPreflightState> $preflightState;
    /**
     * Holds the count state given to the constructor; a non-zero value enables navigating up.
     */
    public final State<Integer> $state;
    public final State<LPOAAgreementUiState> $uiState;
    /**
     * Holds the BrowserEngine state; the view model itself sits in $webrtcPeerConnection.
     */
    public final State<BrowserEngine> $viewModel;
    public final LPOAAgreementViewModel $webrtcPeerConnection;

    /**
     * Accepts MutableState arguments but keeps them as read-only State fields, and this body only
     * reads them.
     */
    public LPOAAgreementScreenLambda(LPOAAgreementViewModel viewModel, Context context, LPOAGraph graph, MutableState<LPOAAgreementUiState> uiState, MutableState<BrowserEngine> browserEngine, MutableState<ImmutableWrapper> items, MutableState<Boolean> loading, MutableState<AccountTier> accountTier, MutableState<LpoaPreflightState> preflightState, MutableState<Integer> count) {
        this.$webrtcPeerConnection = viewModel;
        this.$context = context;
        this.$graph = graph;
        this.$uiState = uiState;
        this.$viewModel = browserEngine;
        this.$items = items;
        this.$loading = loading;
        this.$navigationDepth = accountTier;
        this.$preflightState = preflightState;
        this.$state = count;
    }

    @Override
    public Unit invoke(Composer composer, Integer i) {
        boolean showLoading = true;
        // Runs the body when composer.r returns true. It is called with the low bit of i and a
        // flag that is false only when the two low bits of i equal 2, so i = 2 gives false and i =
        // 3 gives true.
        if (composer.r(i & 1, (i & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            LPOAAgreementUiState uiState = (LPOAAgreementUiState) this.$uiState.getValue();
            BrowserEngine browserEngine = (BrowserEngine) this.$viewModel.getValue();
            LPOAAgreementViewModel viewModel = this.$webrtcPeerConnection;
            // Recreate the intent handler when the view model or context changes.
            boolean dependenciesChanged = composer.C(viewModel) | composer.C(this.$context);
            Object handleIntentValue = composer.A();
            // Builds the handler as a DispatchFunction with id 24, the view model and the context,
            // and stores it so later runs reuse it while neither dependency has changed.
            if (dependenciesChanged || handleIntentValue == Composer.Companion.b) {
                handleIntentValue = new DispatchFunction(24, viewModel, this.$context);
                composer.s(handleIntentValue);
            }
            Function1 handleIntent = (Function1) handleIntentValue;
            ImmutableWrapper immutableWrapper = (ImmutableWrapper) this.$items.getValue();
            boolean loading = ((Boolean) this.$loading.getValue()).booleanValue();
            AccountTier accountTier = (AccountTier) this.$navigationDepth.getValue();
            // showLoading stays true when the preflight state is Validating or the agreement is
            // still loading. For example, a Validating preflight with isLPOAAgreementLoading false
            // still shows loading.
            if (!(((LpoaPreflightState) this.$preflightState.getValue()) instanceof LpoaPreflightState.Validating) && !((LPOAAgreementUiState) this.$uiState.getValue()).isLPOAAgreementLoading) {
                showLoading = false;
            }
            boolean viewModelChanged = composer.C(viewModel);
            Object onProceedIntent = composer.A();
            // Keyed only on the view model, so a context change alone keeps the cached callback.
            // The callback is a function reference to the view model's onProceedIntent, which
            // takes an LPOAAgreementIntent.
            if (viewModelChanged || onProceedIntent == Composer.Companion.b) {
                onProceedIntent = new LPOAAgreementScreenKt$LPOAAgreementScreen$4$2$1(1, viewModel, LPOAAgreementViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/institutionConnect/lpoa/agreement/intent/LPOAAgreementIntent;)V", 0);
                composer.s(onProceedIntent);
            }
            // The last boolean enables navigating up when the graph allows it or the count is
            // non-zero. For example, a graph with navigate-up disabled and a count of 2 still
            // passes true.
            LPOAAgreementContentKt.AgreementContent(uiState, browserEngine, handleIntent, immutableWrapper, loading, accountTier, showLoading, (Function1) ((KFunction) onProceedIntent), this.$graph.getNavigateUpEnabled() || ((Number) this.$state.getValue()).intValue() != 0, composer, 8);
        } else {
            // Taken when composer.r returns false; on this run no state is read and
            // AgreementContent is not called.
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
