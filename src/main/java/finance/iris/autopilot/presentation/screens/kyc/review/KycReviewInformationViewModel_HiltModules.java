/*
 * Registers the review-information view model with Hilt through two modules. One module, installed
 * in the activity-retained component, adds the class's key to the view-model key set. The other,
 * installed in the view-model component, binds the concrete class into the map of ViewModel
 * instances. Both use the same lazy class key, so the key-set entry and the binding refer to the
 * same class.
 */
package finance.iris.autopilot.presentation.screens.kyc.review;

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

@OriginatingElement(topLevelClass = KycReviewInformationViewModel.class)
public final class KycReviewInformationViewModel_HiltModules {
   @dagger.Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @IntoMap
      @LazyClassKey(KycReviewInformationViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         // The value true carries no meaning of its own; only the presence of the class key in the
         // key set matters.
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
      @LazyClassKey(KycReviewInformationViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(KycReviewInformationViewModel viewModel);
   }
}
