/*
 * Dagger Factory for SlavePortfoliosMapper; its metadata records no scope and no qualifier for the
 * binding.
 */
package finance.iris.autopilot.data.repository.repositories.home.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SlavePortfoliosMapper_Factory implements Factory<SlavePortfoliosMapper> {
  @Override
  public SlavePortfoliosMapper get() {
    throw null;
  }
}
