/*
 * Carries only Dagger scope and qualifier metadata for the notifications-and-prompts view model
 * and declares no members.
 */
package finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsAndPromptViewModel_Factory {
}
