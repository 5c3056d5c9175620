/*
 * Empty Dagger-generated class for UnifiedAuthViewModel whose scope and qualifier metadata
 * annotations list no entries.
 */
package finance.iris.autopilot.presentation.screens.auth.singleScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UnifiedAuthViewModel_Factory {
}
