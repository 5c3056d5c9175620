/*
 * Hilt modules that register AskWhyViewModel for Hilt's view-model lookup. BindsModule, installed
 * in ViewModelComponent, binds the view model into the HiltViewModelMap under its class key, while
 * KeyModule, installed in ActivityRetainedComponent, puts the same class key into the key set.
 * Both use LazyClassKey, so the two entries share one key.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy;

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
    topLevelClass = AskWhyViewModel.class
)
public final class AskWhyViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The private constructor keeps this abstract module from being subclassed outside the class;
     * Dagger only reads its abstract binding.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AskWhyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AskWhyViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AskWhyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set is used; the boolean value is fixed at true.
      return true;
    }
  }
}
