/*
 * Empty class with Dagger's scope, qualifier and generated annotations only; it declares no
 * members or factory method.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LosingPerksViewModel_Factory {
}
