/*
 * Packs many small no-argument callbacks into one Function0 class. Each instance pairs a
 * MutableState with an action number, and invoke switches on that number to either read a value
 * out of the state or write a new value into it. Depending on the number, the same state holds
 * different value types: a Boolean flag, an ExpandableState, screen UI state objects, a Function0
 * or a delegate. The creator must therefore pass a state whose value matches the chosen action.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation;

import androidx.compose.runtime.MutableState;

import finance.iris.autopilot.common.ValidationNullKt;
import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan;
import finance.iris.autopilot.presentation.common.drag.ExpandableState;
import finance.iris.autopilot.presentation.navigation.route.OAuthNavRoute;
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.SharedOrderAnimation;
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverSpanOptionKt;
import finance.iris.autopilot.presentation.screens.home.composable.PerformanceSpanSelectorKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackedConnectUiState;
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.state.OAuthInstitutionConnectState;
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.state.WebViewState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared Function0 implementation; actionId selects which action runs against the held state.
 */
public final class OrderAnimationStateAction implements Function0 {
    /**
     * Set at construction and never changed. Values 0 through 28 pick a branch; any other value,
     * negative included, takes the default that writes false.
     */
    public final int actionId;
    /**
     * Each branch casts this state's value to the type it expects, so a state holding the wrong
     * type for the action throws ClassCastException.
     */
    public final MutableState state;

    public OrderAnimationStateAction(MutableState state, int actionId) {
        this.actionId = actionId;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Read branches return a value taken from the state. Write branches store a new value and
        // then return Unit.INSTANCE, the result Kotlin expects from a Unit lambda.
        MutableState isExpanded = this.state;
        switch (this.actionId) {
            case 0:
                // Counts the carousel animations and passes the boxed count through orEmpty; a
                // list of three gives 3.
                return ValidationNullKt.orEmpty(Integer.valueOf(((SharedOrderAnimation) isExpanded.getValue()).carouselAnimations().size()));
            case 1:
                // Actions 1, 2, 3 and 26, like the default, only store false.
                isExpanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                isExpanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                isExpanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                // Stores null rather than false, so anything reading this state must accept a null
                // value.
                isExpanded.setValue(null);
                return Unit.INSTANCE;
            case 5:
                // Passes the whole state object to isDescending, negates the result and stores it
                // as a Boolean.
                isExpanded.setValue(Boolean.valueOf(!DiscoverSpanOptionKt.isDescending(isExpanded)));
                return Unit.INSTANCE;
            case 6:
                List<PerformanceHistoricalSpan> list2 = PerformanceSpanSelectorKt.performanceSpans;
                isExpanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Stores true; actions 8 and 18 do the same, while action 6 stores false.
            case 7:
                List<PerformanceHistoricalSpan> list3 = PerformanceSpanSelectorKt.performanceSpans;
                isExpanded.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                isExpanded.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                // Actions 9 to 17 read fields of a WebBackedConnectUiState without changing it.
                // This one casts the broker info value to BrokerName.
                return (BrokerName) ((WebBackedConnectUiState) isExpanded.getValue()).webViewState.brokerInfo.value;
            case 10:
                return ((WebBackedConnectUiState) isExpanded.getValue()).webViewState.loadState;
            case 11:
                return ((WebBackedConnectUiState) isExpanded.getValue()).webViewState;
            case 12:
                return ((WebBackedConnectUiState) isExpanded.getValue()).webViewState.config;
            case 13:
                return ((WebBackedConnectUiState) isExpanded.getValue()).isWebViewVisible;
            case 14:
                return ((WebBackedConnectUiState) isExpanded.getValue()).isVisibleBackButton;
            case 15:
                return ((WebBackedConnectUiState) isExpanded.getValue()).navigationHistory;
            case 16:
                return ((WebBackedConnectUiState) isExpanded.getValue()).cookieState;
            case 17:
                return ((WebBackedConnectUiState) isExpanded.getValue()).isVPNActive;
            case 18:
                isExpanded.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                // Toggles a Boolean, so true becomes false; a null value fails when unboxed.
                // Action 28 does the same.
                isExpanded.setValue(Boolean.valueOf(!((Boolean) isExpanded.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 20:
                OAuthInstitutionConnectState oAuthInstitutionConnectState = (OAuthInstitutionConnectState) isExpanded.getValue();
                // True only while the web view state is Loading or Complete; any other state gives
                // false.
                return (oAuthInstitutionConnectState.webViewState == WebViewState.Loading || oAuthInstitutionConnectState.webViewState == WebViewState.Complete) ? true : false;
            case 21:
                OAuthInstitutionConnectState oAuthInstitutionConnectState2 = (OAuthInstitutionConnectState) isExpanded.getValue();
                // Differs from action 20 only in the second state checked: Loading or CleaningData
                // gives true.
                return (oAuthInstitutionConnectState2.webViewState == WebViewState.Loading || oAuthInstitutionConnectState2.webViewState == WebViewState.CleaningData) ? true : false;
            case 22:
                return ((OAuthInstitutionConnectState) isExpanded.getValue()).brokerName;
            case 23:
                OAuthNavRoute args = ((OAuthInstitutionConnectState) isExpanded.getValue()).args;
                // Uses a null URL when no navigation args are set, then passes the result through
                // orEmpty.
                return ValidationNullKt.orEmpty(args != null ? args.getUrl() : null);
            // Runs the callback held in the state and discards whatever it returns.
            case 24:
                ((Function0) isExpanded.getValue()).invoke();
                return Unit.INSTANCE;
            case 25:
                // Returns the number of steps in the delegate's initial steps form, boxed as an
                // Integer.
                return Integer.valueOf(((RiaStatusDelegate) isExpanded.getValue()).initialStepsForm.steps.size());
            case 26:
                isExpanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                // PARTIAL becomes EXPANDED; any other value, EXPANDED or null included, becomes
                // PARTIAL. Repeated calls therefore alternate between the two.
                if (isExpanded.getValue() == ExpandableState.PARTIAL) {
                    isExpanded.setValue(ExpandableState.EXPANDED);
                } else {
                    isExpanded.setValue(ExpandableState.PARTIAL);
                }
                return Unit.INSTANCE;
            case 28:
                isExpanded.setValue(Boolean.valueOf(!((Boolean) isExpanded.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                isExpanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
