/*
 * Implements ReApprovalDetailViewModel.Factory, whose create method takes a ReApprovalDetailRoute
 * and is declared to return a ReApprovalDetailViewModel.
 */
package finance.iris.autopilot.presentation.screens.approval.reAprovalDetail;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.ReApprovalDetailRoute;

@DaggerGenerated
public final class ReApprovalDetailViewModel_Factory_Impl implements ReApprovalDetailViewModel.Factory {

    @Override
    public final ReApprovalDetailViewModel create(ReApprovalDetailRoute reApprovalDetailRoute) {
        throw null;
    }
}
