/*
 * Dagger factory for the key-set entry; get() delegates to KeyModule.provide() and so returns
 * true, boxed as a Boolean.
 */
package finance.iris.autopilot.presentation.screens.allocation.restriction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InstructionalRestrictionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return InstructionalRestrictionViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static {
            new InstructionalRestrictionViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
