/*
 * Carries Dagger's scope, qualifier and generated-code markers and declares no members.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditPaymentViewModel_Factory {
}
