/*
 * Dagger factory for KeyModule's provide binding. get delegates to the static provide method on
 * each call, so every lookup returns true. InstanceHolder's static initializer constructs a
 * factory when that class is first initialized.
 */
package finance.iris.autopilot.presentation.screens.approval.reAprovalDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class ReApprovalDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    @Override
    public final Object get() {
        return ReApprovalDetailViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static {
            new ReApprovalDetailViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
