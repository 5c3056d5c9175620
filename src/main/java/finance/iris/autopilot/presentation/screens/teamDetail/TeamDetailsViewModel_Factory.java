/*
 * Empty class that carries Dagger's scope, qualifier and generation markers and declares no
 * members.
 */
package finance.iris.autopilot.presentation.screens.teamDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamDetailsViewModel_Factory {
}
