/*
 * Supplies the KeyModule's Boolean by calling its static provide method and boxing the result on
 * each get. InstanceHolder constructs one factory in its static initializer, which runs the first
 * time that holder class is initialized.
 */
package finance.iris.autopilot.presentation.screens.allocation.sell;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class SellConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static final class InstanceHolder {
        static {
            new SellConfirmViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }

    @Override // javax.inject.Provider
    public final Boolean get() {
        // Boolean.valueOf(true) returns the shared Boolean.TRUE, so no new object is made per
        // call.
        return Boolean.valueOf(SellConfirmViewModel_HiltModules.KeyModule.provide());
    }
}
