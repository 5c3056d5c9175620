/*
 * Dagger factory for KeyModule's key-set entry: get returns KeyModule.provide(), which is always
 * true. The nested InstanceHolder builds one instance in its static initializer when that class is
 * first loaded.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class OAuthInstitutionConnectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        static {
            new OAuthInstitutionConnectViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }

    @Override
    public final Object get() {
        return OAuthInstitutionConnectViewModel_HiltModules.KeyModule.provide();
    }
}
