/*
 * Declares a Dagger Factory for PortfolioDetailDelegateImpl. Its qualifier metadata and scope
 * metadata annotations are both empty.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PortfolioDetailDelegateImpl_Factory implements Factory {

  @Override
  public final Object get() {
    throw null;
  }
}
