/*
 * Declares no members and carries only the Dagger scope, qualifier and DaggerGenerated marker
 * annotations, tied by name to ApprovalSettingViewModel.
 */
package finance.iris.autopilot.presentation.screens.approval.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApprovalSettingViewModel_Factory {
}
