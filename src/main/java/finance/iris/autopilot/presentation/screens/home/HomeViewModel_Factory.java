/*
 * Carries Dagger metadata annotations for HomeViewModel's factory; it has no members.
 */
package finance.iris.autopilot.presentation.screens.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory {
}
