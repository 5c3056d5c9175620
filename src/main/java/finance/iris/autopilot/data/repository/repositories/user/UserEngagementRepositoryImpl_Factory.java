/*
 * Dagger factory type for the user engagement repository implementation. Its empty metadata marks
 * an unscoped, unqualified binding.
 */
package finance.iris.autopilot.data.repository.repositories.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserEngagementRepositoryImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
