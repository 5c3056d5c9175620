/*
 * Dagger factory for the KeyModule key-set entry, qualified with HiltViewModelMap.KeySet. get
 * delegates to the static KeyModule.provide, so the factory holds no state and every call yields
 * true.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
public final class LPOAAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        // Creates the factory when the holder class is initialized.
        static {
            new LPOAAgreementViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf on true returns the shared Boolean.TRUE instance rather than a new
        // object.
        return Boolean.valueOf(LPOAAgreementViewModel_HiltModules.KeyModule.provide());
    }
}
