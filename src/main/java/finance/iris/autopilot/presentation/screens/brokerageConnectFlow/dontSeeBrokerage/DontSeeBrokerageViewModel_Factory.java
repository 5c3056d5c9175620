/*
 * Dagger Factory for DontSeeBrokerageViewModel, carrying the scope, qualifier and generated
 * markers that Dagger reads; get() returns nothing, because throw null raises a
 * NullPointerException on every call.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage;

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
public final class DontSeeBrokerageViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
