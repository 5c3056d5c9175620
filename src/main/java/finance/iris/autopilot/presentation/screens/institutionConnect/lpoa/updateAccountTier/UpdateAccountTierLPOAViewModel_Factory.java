/*
 * An empty class apart from a nested InstanceHolder, carrying Dagger metadata annotations with no
 * scope or qualifier set.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier;

import dagger.internal.DaggerGenerated;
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
    "deprecation"
})
public final class UpdateAccountTierLPOAViewModel_Factory {
  public static final class InstanceHolder {
    static {
      // Runs once, when InstanceHolder is first initialized, and builds one instance.
      new UpdateAccountTierLPOAViewModel_Factory();
    }
  }
}
