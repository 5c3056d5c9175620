/*
 * Declares a Dagger Factory typed to OrderAnimationViewModel; its empty scope and qualifier
 * metadata mean the binding is neither scoped nor qualified.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderAnimationViewModel_Factory implements Factory<OrderAnimationViewModel> {
  @Override
  public OrderAnimationViewModel get() {
    throw null;
  }
}
