/*
 * Declares two Hilt modules for QuestionBrokerageConnectionViewModel, both keyed by that class
 * through a lazy class key. One adds the ViewModel's assisted Factory to Hilt's assisted
 * view-model map, and the other adds a true flag to Hilt's view-model key set.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = QuestionBrokerageConnectionViewModel.class
)
public final class QuestionBrokerageConnectionViewModel_HiltModules {

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public static abstract class BindsModule {

    private BindsModule(){}

    @Binds
    @IntoMap
    @LazyClassKey(QuestionBrokerageConnectionViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(
        QuestionBrokerageConnectionViewModel.Factory factory);

  }

  /**
   * Installed in ActivityRetainedComponent, unlike BindsModule, so the key-set entry lives in that
   * component's map.
   */
  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {

    private KeyModule(){}

    @Provides
    @IntoMap
    @LazyClassKey(QuestionBrokerageConnectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      return true;
    }

  }
}
