/*
 * Dagger factory for the key-set entry of the documents-and-policies view model. Its get method
 * delegates to KeyModule.provide, so it always yields true, boxed as a Boolean because get returns
 * Object.
 */
package finance.iris.autopilot.presentation.screens.profile.account.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DocumentAndPoliciesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return DocumentAndPoliciesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new DocumentAndPoliciesViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
