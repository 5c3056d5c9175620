/*
 * Dagger factory class marked as generated, with an unscoped binding and qualifier metadata
 * recording that a dependency carries the DefaultDispatcher qualifier.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * An empty scope annotation means the binding is unscoped, so Dagger keeps no shared instance.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class BaseDiscoverPortfolioDelegateImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
