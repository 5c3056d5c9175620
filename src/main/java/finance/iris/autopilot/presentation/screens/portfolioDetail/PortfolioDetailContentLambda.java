/*
 * Restart callback for two composables: invoke receives the Composer as its first argument and
 * calls again either the portfolio detail content (kind 0) or the invite view content (kind 1)
 * with the arguments captured at construction. Each constructor fixes kind and stores its
 * arguments in Object-typed fields, so one class can hold either argument list, and invoke casts
 * them back to the types that constructor took. The second invoke argument is not read.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.full.models.user.User;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PortfolioRiskToleranceUiState;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState;
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.state.RewardsViewState;
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable.InviteViewContentKt;
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.model.ContactsPermissionState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PortfolioDetailContentLambda implements Function2 {
    public PortfolioDetailContentLambda(BoxScope scope, ReviewPortfolioUiState state, PortfolioRiskToleranceUiState riskState, User user, boolean flag, PerformanceUiState data, Function1 onAction, PortfolioDetailsViewModel viewModel, Function1 onDismiss, PortfolioDetailsViewModel onNavigate, int changed) {
        this.kind = 0;
        this.scope = scope;
        this.state = state;
        this.riskState = riskState;
        this.user = user;
        this.flag = flag;
        this.data = data;
        this.onAction = onAction;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.onNavigate = onNavigate;
        this.changed = changed;
    }

    /**
     * Kind-1 constructor whose parameter names follow the kind-0 shape, so here scope holds a
     * LazyListState, state a Function0, riskState a RewardsViewState, user a
     * ContactsPermissionState, data an ArrayList and viewModel a String.
     */
    public PortfolioDetailContentLambda(LazyListState scope, boolean flag, Function0 state, RewardsViewState riskState, ContactsPermissionState user, ArrayList data, Function1 onAction, String viewModel, Function1 onDismiss, Function1 onNavigate, int changed) {
        this.kind = 1;
        this.scope = scope;
        this.flag = flag;
        this.state = state;
        this.riskState = riskState;
        this.user = user;
        this.data = data;
        this.onAction = onAction;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.onNavigate = onNavigate;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)p1;
                // The casts match the kind-0 constructor's parameter types; changed | 1 sets the
                // lowest bit of the captured mask before updateChangedFlags is applied, so a
                // captured changed of 4 reaches updateChangedFlags as 5.
                PortfolioDetailScreenKt.PortfolioDetailContent((BoxScope)scope, (ReviewPortfolioUiState)state, (PortfolioRiskToleranceUiState)riskState, (User)user, flag, (PerformanceUiState)data, onAction, (PortfolioDetailsViewModel)viewModel, onDismiss, (PortfolioDetailsViewModel)onNavigate, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)p1;
                InviteViewContentKt.InviteViewContent((LazyListState)scope, flag, (Function0)state, (RewardsViewState)riskState, (ContactsPermissionState)user, (ArrayList)data, onAction, (String)viewModel, onDismiss, (Function1)onNavigate, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Set only by the constructors, to 0 or 1, so it always agrees with the runtime types stored
     * in the Object fields below.
     */
    public final int kind;
        public final Object scope;
        public final Object state;
        public final Object riskState;
        public final Object user;
        public final boolean flag;
        public final Object data;
        public final Function1 onAction;
        public final Object viewModel;
        public final Function1 onDismiss;
        public final Object onNavigate;
        /**
         * Composer change mask from the original call, reused unchanged on every invoke.
         */
        public final int changed;
}
