/*
 * Dagger factory that builds an AskWhyViewModel with its no-argument constructor, returning a new
 * instance on each get(); the static block in InstanceHolder constructs a factory when that holder
 * class is initialized.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AskWhyViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    return new AskWhyViewModel();
  }

  public static final class InstanceHolder {
    static {
      new AskWhyViewModel_Factory();
    }
  }
}
