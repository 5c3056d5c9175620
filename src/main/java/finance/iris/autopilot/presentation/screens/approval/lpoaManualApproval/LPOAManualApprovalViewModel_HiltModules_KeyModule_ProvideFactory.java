package finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the key-set entry; get always returns true through KeyModule.provide, with no
 * scope or dependencies.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class LPOAManualApprovalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Object> {
    @Override
    public final Object get() {
        return LPOAManualApprovalViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static {
            new LPOAManualApprovalViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
