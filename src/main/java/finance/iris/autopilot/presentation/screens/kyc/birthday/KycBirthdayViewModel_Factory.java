/*
 * Dagger factory registered as the provider of KycBirthdayViewModel; its scope and qualifier
 * metadata annotations name no scope and no qualifier.
 */
package finance.iris.autopilot.presentation.screens.kyc.birthday;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycBirthdayViewModel_Factory implements Factory<KycBirthdayViewModel> {
  @Override
  public KycBirthdayViewModel get() {
    throw null;
  }
}
