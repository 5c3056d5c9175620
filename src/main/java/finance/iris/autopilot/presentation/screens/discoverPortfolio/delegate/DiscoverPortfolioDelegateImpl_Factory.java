/*
 * Dagger factory class marked as generated, with empty scope and qualifier metadata, so its
 * binding is unscoped and no dependency carries a qualifier.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate;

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
})
public final class DiscoverPortfolioDelegateImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
