/*
 * Dagger-generated implementation of the approval shared view model's Factory interface, whose
 * create receives an ApprovalFlowGraph route.
 */
package finance.iris.autopilot.presentation.screens.approval.common;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.ApprovalFlowGraph;

@DaggerGenerated
public final class ApprovalSharedViewModel_Factory_Impl implements ApprovalSharedViewModel.Factory {

    @Override
    public final ApprovalSharedViewModel create(ApprovalFlowGraph route) {
        throw null;
    }
}
