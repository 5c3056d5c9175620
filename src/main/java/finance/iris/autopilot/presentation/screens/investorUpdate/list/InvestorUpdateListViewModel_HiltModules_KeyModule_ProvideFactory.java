/*
 * Dagger factory for the KeyModule key-set entry of the list view model. Its get method delegates
 * to KeyModule.provide, so every call returns true. It has no fields, so one shared instance is
 * enough.
 */
package finance.iris.autopilot.presentation.screens.investorUpdate.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
public final class InvestorUpdateListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return InvestorUpdateListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this instance when InstanceHolder is first accessed, not when the outer class
     * loads.
     */
    private static final InvestorUpdateListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestorUpdateListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
