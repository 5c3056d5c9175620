/*
 * Supplies the KeyModule's Boolean by calling its static provide method and boxing the result on
 * every get. InstanceHolder constructs one factory in its static initializer, which runs when that
 * holder class is first initialized.
 */
package finance.iris.autopilot.presentation.screens.allocation.tradeHold;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class TradesOnHoldViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static final class InstanceHolder {
        static {
            new TradesOnHoldViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }

    @Override // javax.inject.Provider
    public final Boolean get() {
        // Since provide() returns true, Boolean.valueOf hands back the shared Boolean.TRUE rather
        // than a new object.
        return Boolean.valueOf(TradesOnHoldViewModel_HiltModules.KeyModule.provide());
    }
}
