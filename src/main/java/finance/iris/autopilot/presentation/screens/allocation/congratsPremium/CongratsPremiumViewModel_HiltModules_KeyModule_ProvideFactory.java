/*
 * A Dagger factory for the key-set entry. Its get method delegates to KeyModule.provide, so it
 * yields true each time it is called.
 */
package finance.iris.autopilot.presentation.screens.allocation.congratsPremium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CongratsPremiumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return CongratsPremiumViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static {
            new CongratsPremiumViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
