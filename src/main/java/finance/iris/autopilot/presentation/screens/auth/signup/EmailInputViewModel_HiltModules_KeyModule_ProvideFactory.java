/*
 * Dagger factory for the KeyModule key-set entry. Its get() calls KeyModule.provide(), which
 * always returns true, and returns that value boxed as a Boolean. The qualifier metadata names
 * HiltViewModelMap.KeySet, matching the annotation on provide().
 */
package finance.iris.autopilot.presentation.screens.auth.signup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
public final class EmailInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        static {
            new EmailInputViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }

    @Override
    public final Object get() {
        return EmailInputViewModel_HiltModules.KeyModule.provide();
    }
}
