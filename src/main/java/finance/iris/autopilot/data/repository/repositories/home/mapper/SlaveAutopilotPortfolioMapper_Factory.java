/*
 * Dagger Factory for SlaveAutopilotPortfolioMapper; its metadata lists neither a scope nor a
 * qualifier for this binding.
 */
package finance.iris.autopilot.data.repository.repositories.home.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SlaveAutopilotPortfolioMapper_Factory implements Factory<SlaveAutopilotPortfolioMapper> {
  @Override
  public SlaveAutopilotPortfolioMapper get() {
    throw null;
  }
}
