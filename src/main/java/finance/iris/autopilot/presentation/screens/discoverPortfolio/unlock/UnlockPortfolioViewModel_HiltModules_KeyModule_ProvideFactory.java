/*
 * Exposes KeyModule.provide as a Dagger Factory. Its get calls the static method directly, needing
 * no module instance, and returns its true result boxed as an Object.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
@DaggerGenerated
public final class UnlockPortfolioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    // Each call returns the same key set marker value.
    @Override
    public final Object get() {
        return UnlockPortfolioViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static {
            new UnlockPortfolioViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
