/*
 * Dagger factory that builds a new HomeScrollViewModel on each get call, with nothing to inject.
 * InstanceHolder keeps one shared factory.
 */
package finance.iris.autopilot.presentation.screens.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeScrollViewModel_Factory implements Factory<HomeScrollViewModel> {
  @Override
  public HomeScrollViewModel get() {
    return new HomeScrollViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first used.
     */
    static final HomeScrollViewModel_Factory INSTANCE = new HomeScrollViewModel_Factory();
  }
}
