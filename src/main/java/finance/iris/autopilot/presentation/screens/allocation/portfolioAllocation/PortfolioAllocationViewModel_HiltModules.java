/*
 * Registers the portfolio allocation view model with Hilt through two Dagger modules. The key
 * module puts a constant entry keyed by the view model class into the Hilt view model key set, in
 * the activity-retained component. The binds module puts the injected view model into the Hilt
 * view model map, in the view model component. Both use the same lazy class key, so the two must
 * keep naming the same class.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PortfolioAllocationViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PortfolioAllocationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // The value is constant, so what this provider contributes is the entry's presence under the
    // view model's class key.
    @Provides
    @IntoMap
    @LazyClassKey(PortfolioAllocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Abstract binding: Dagger supplies the PortfolioAllocationViewModel instance and exposes it
    // as a ViewModel under the same class key as the key module's entry.
    @Binds
    @IntoMap
    @LazyClassKey(PortfolioAllocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PortfolioAllocationViewModel vm);
  }
}
