/*
 * Factory for CongratsViewModel's key-set entry. It returns the true produced by
 * KeyModule.provide().
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CongratsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public Boolean get() {
        return CongratsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Loading this holder class constructs a factory in its static initializer.
     */
    public static final class InstanceHolder {
        static {
            new CongratsViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
