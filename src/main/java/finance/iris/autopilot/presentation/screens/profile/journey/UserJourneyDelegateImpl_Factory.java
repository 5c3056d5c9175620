/*
 * Dagger-generated Factory with no scope, whose qualifier metadata lists the IoDispatcher
 * annotation among the qualifiers its dependencies use.
 */
package finance.iris.autopilot.presentation.screens.profile.journey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class UserJourneyDelegateImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

}
