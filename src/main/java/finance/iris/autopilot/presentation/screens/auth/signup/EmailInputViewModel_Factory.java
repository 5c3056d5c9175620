/*
 * Implements Dagger's Factory interface through get() and carries Dagger's generated, scope and
 * qualifier marker annotations, all with no values.
 */
package finance.iris.autopilot.presentation.screens.auth.signup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class EmailInputViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
