/*
 * Declares the Dagger factory type for the portfolio allocation view model, marked as Dagger
 * generated and carrying scope and qualifier metadata annotations with no values, with get as its
 * single member.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PortfolioAllocationViewModel_Factory implements Factory<Object> {
  @Override
  public Object get() {
    throw null;
  }
}
