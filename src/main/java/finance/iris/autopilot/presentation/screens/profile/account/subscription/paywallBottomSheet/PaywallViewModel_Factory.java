/*
 * Declares no members; the class carries only Dagger's scope, qualifier and generated-code
 * annotations.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaywallViewModel_Factory {
}
