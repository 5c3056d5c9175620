/*
 * Dagger provider class for ConfirmOrdersViewModel, the type that
 * ConfirmOrdersViewModel_HiltModules binds into the Hilt view-model map. It has no constructor
 * dependencies and only a get method.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfirmOrdersViewModel_Factory implements Factory<ConfirmOrdersViewModel> {
  @Override
  public ConfirmOrdersViewModel get() {
    throw null;
  }
}
