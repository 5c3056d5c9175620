/*
 * Dagger factory type for the customer support repository implementation. Its empty metadata marks
 * the binding as unscoped and unqualified.
 */
package finance.iris.autopilot.data.repository.repositories.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CustomerSupportRepositoryImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
