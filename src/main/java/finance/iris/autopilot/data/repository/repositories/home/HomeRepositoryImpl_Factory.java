/*
 * Dagger Factory for HomeRepositoryImpl; its metadata records neither a scope nor a qualifier.
 */
package finance.iris.autopilot.data.repository.repositories.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  @Override
  public HomeRepositoryImpl get() {
    throw null;
  }
}
