/*
 * Dagger-generated Factory whose scope and qualifier metadata annotations carry no values, so it
 * declares neither a scope nor any qualifier.
 */
package finance.iris.autopilot.presentation.screens.profile.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }

}
