/*
 * Dagger factory type for the subscription repository implementation. Its empty scope and
 * qualifier metadata describe an unscoped, unqualified binding.
 */
package finance.iris.autopilot.data.repository.repositories.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubscriptionRepositoryImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
