/*
 * Factory for the key-set entry. get() delegates to the key module's provide(), which yields the
 * boolean marker recorded under the HiltViewModelMap.KeySet qualifier.
 */
package finance.iris.autopilot.presentation.screens.kyc.review;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
   value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class KycReviewInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
   @Override
   public final Object get() {
      return KycReviewInformationViewModel_HiltModules.KeyModule.provide();
   }

   public static final class InstanceHolder {
      static {
         // Runs when InstanceHolder is first loaded; the created factory is not stored in any
         // field here.
         new KycReviewInformationViewModel_HiltModules_KeyModule_ProvideFactory();
      }
   }
}
