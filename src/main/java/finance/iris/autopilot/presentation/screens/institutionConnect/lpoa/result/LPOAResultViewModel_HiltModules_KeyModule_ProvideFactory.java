/*
 * Dagger factory for KeyModule.provide. Its get method returns the boxed true value that records
 * LPOAResultViewModel in the Hilt view-model key set.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
public final class LPOAResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    // Holds a single shared instance, created when InstanceHolder is first loaded.
    public static final class InstanceHolder {
        private static final LPOAResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LPOAResultViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public final Object get() {
        return LPOAResultViewModel_HiltModules.KeyModule.provide();
    }
}
