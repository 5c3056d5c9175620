/*
 * Carries Dagger scope and qualifier metadata, naming the ApplicationScope qualifier, on a class
 * that declares no members.
 */
package finance.iris.autopilot.presentation.screens.allocation.congratsPremium;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.ApplicationScope")
@DaggerGenerated
public final class CongratsPremiumViewModel_Factory {
}
