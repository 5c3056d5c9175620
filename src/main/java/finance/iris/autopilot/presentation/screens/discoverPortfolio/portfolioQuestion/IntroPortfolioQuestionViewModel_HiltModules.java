/*
 * Two Hilt modules register IntroPortfolioQuestionViewModel under its class key. KeyModule, in the
 * activity-retained component, adds the class to the view model key set. BindsModule, in the view
 * model component, binds the injected instance into the ViewModel map under the same key.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion;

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
    topLevelClass = IntroPortfolioQuestionViewModel.class
)
public final class IntroPortfolioQuestionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IntroPortfolioQuestionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IntroPortfolioQuestionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IntroPortfolioQuestionViewModel vm);
  }
}
