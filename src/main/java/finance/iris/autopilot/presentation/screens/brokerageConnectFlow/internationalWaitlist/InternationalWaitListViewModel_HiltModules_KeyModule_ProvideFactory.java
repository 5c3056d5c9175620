/*
 * Dagger factory for the KeyModule.provide binding: get calls that static method, so it returns a
 * boxed true for the view model's entry in Hilt's view-model key set, which the qualifier metadata
 * names.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class InternationalWaitListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        static {
            new InternationalWaitListViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }

    @Override
    public final Object get() {
        return InternationalWaitListViewModel_HiltModules.KeyModule.provide();
    }
}
