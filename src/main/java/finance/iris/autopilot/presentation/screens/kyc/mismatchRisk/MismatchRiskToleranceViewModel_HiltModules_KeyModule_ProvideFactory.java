/*
 * Dagger factory for the KeyModule map entry. get calls KeyModule.provide, so it returns true on
 * every call. It carries the HiltViewModelMap.KeySet qualifier, matching the annotation on
 * provide.
 */
package finance.iris.autopilot.presentation.screens.kyc.mismatchRisk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class MismatchRiskToleranceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        static {
            new MismatchRiskToleranceViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }

    @Override
    public Boolean get() {
        return MismatchRiskToleranceViewModel_HiltModules.KeyModule.provide();
    }
}
