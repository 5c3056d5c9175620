/*
 * A Dagger Factory typed for SecuritySettingViewModel, the view model that HiltModules binds into
 * the view-model map; its annotations carry empty scope and qualifier metadata.
 */
package finance.iris.autopilot.presentation.screens.profile.account.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecuritySettingViewModel_Factory implements Factory<SecuritySettingViewModel> {
  @Override
  public final SecuritySettingViewModel get() {
    throw null;
  }
}
