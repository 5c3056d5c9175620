/*
 * Dagger Factory declared for BiometricAuthenticator; it keeps no providers or fields.
 */
package finance.iris.autopilot.presentation.screens.profile.account.security.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata lists the Hilt ApplicationContext qualifier among the authenticator's
 * dependencies.
 */
@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
public final class BiometricAuthenticator_Factory implements Factory<BiometricAuthenticator> {

    @Override
    public final BiometricAuthenticator get() {
        // Always throws a NullPointerException.
        throw null;
    }
}
