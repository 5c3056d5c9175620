/*
 * Factory for KeyModule's key-set entry: get returns the result of KeyModule.provide, which is
 * always true, boxed as an Object.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KycAndRiaIdentityMismatchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    @Override
    public final Object get() {
        return KycAndRiaIdentityMismatchViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Its static initializer builds one instance of the factory when this holder class is first
     * initialized.
     */
    public static final class InstanceHolder {
        static {
            new KycAndRiaIdentityMismatchViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
