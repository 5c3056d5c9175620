/*
 * Dagger factory that builds a new DiscoverPortfolioPresentationMapper on every get call through
 * its no-argument constructor, as the binding is unscoped.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
})
public final class DiscoverPortfolioPresentationMapper_Factory implements Factory {
  @Override
  public final Object get() {
    return new DiscoverPortfolioPresentationMapper();
  }

  // The static block runs once, when this holder class is first initialized, and constructs a
  // factory.
  public static final class InstanceHolder {
    static {
      new DiscoverPortfolioPresentationMapper_Factory();
    }
  }
}
