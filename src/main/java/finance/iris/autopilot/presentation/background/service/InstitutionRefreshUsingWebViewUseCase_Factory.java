/*
 * Holds Dagger metadata for InstitutionRefreshUsingWebViewUseCase: it is unscoped, and its inputs
 * are qualified with Hilt's ApplicationContext and the app's IoDispatcher annotation. The class
 * declares no members.
 */
package finance.iris.autopilot.presentation.background.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "finance.iris.autopilot.domain.base.annotations.IoDispatcher"})
@DaggerGenerated
public final class InstitutionRefreshUsingWebViewUseCase_Factory {
}
