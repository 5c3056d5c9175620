package finance.iris.autopilot.presentation.screens.profile.account.referralAttribution;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The lazy map key for the {@code @LazyClassKey} associated with {@link
 * ReferralAttributionViewModel}.
 */
@IdentifierNameString
@DaggerGenerated
public final class ReferralAttributionViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int identifier = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.ReferralAttributionViewModel";
}
