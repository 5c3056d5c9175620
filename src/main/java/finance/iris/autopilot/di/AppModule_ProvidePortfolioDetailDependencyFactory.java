package finance.iris.autopilot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped and unqualified, so each injection point calls get() again with no caching.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidePortfolioDetailDependencyFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
