/*
 * Dagger Factory declared for BiometricSecurityDelegateImpl; it holds no providers or fields to
 * build one from.
 */
package finance.iris.autopilot.presentation.screens.profile.account.security.delegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records an IoDispatcher-qualified dependency of the delegate.
 */
@DaggerGenerated
@QualifierMetadata({"finance.iris.autopilot.domain.base.annotations.IoDispatcher"})
@ScopeMetadata
public final class BiometricSecurityDelegateImpl_Factory implements Factory<BiometricSecurityDelegateImpl> {

    @Override
    public final BiometricSecurityDelegateImpl get() {
        // Always throws a NullPointerException.
        throw null;
    }
}
