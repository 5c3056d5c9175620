/*
 * Dagger-annotated Factory for the institution redirection delegate, whose qualifier and scope
 * metadata annotations carry no values.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstitutionRedirectionDelegateImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
