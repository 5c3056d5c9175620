/*
 * Dagger Factory whose get returns the boxed true from KeyModule.provide, the key set entry for
 * UnifiedAuthViewModel; it keeps no state, so every call gives an equal value.
 */
package finance.iris.autopilot.presentation.screens.auth.singleScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class UnifiedAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    @Override
    public final Object get() {
        return UnifiedAuthViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static {
            // Runs once, when the JVM first initializes InstanceHolder.
            new UnifiedAuthViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
