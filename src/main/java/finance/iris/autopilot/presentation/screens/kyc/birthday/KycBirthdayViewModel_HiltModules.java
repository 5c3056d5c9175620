/*
 * Registers KycBirthdayViewModel with Hilt's view model support through two nested modules.
 * BindsModule, installed in ViewModelComponent, puts the instance into the class-keyed ViewModel
 * map. KeyModule, installed in ActivityRetainedComponent, adds the same class key to the KeySet
 * map. Both use the same lazy class key, so the two entries match.
 */
package finance.iris.autopilot.presentation.screens.kyc.birthday;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = KycBirthdayViewModel.class
)
public final class KycBirthdayViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The private constructor stops instantiation; Dagger reads only the abstract binding.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(KycBirthdayViewModel.class)
    public abstract ViewModel binds(KycBirthdayViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(KycBirthdayViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters in the KeySet map, so the value is a constant true.
      return true;
    }
  }
}
