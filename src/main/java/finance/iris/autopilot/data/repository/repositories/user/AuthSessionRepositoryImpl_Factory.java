/*
 * Dagger factory type for the auth session repository implementation. The binding it describes is
 * unscoped and unqualified.
 */
package finance.iris.autopilot.data.repository.repositories.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthSessionRepositoryImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
