/*
 * Serves the key module's map entry as a Dagger Factory: get boxes the true from KeyModule.provide
 * into a Boolean.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CreateAccountInAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return Boolean.valueOf(CreateAccountInAppViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        static {
            // Runs once, when InstanceHolder is first initialized, creating a factory instance.
            new CreateAccountInAppViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
