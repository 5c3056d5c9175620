/*
 * Empty Dagger-generated class that exists only to carry scope metadata and a qualifier list
 * naming E2ETestingStatus.
 */
package finance.iris.autopilot.presentation.screens.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"finance.iris.autopilot.domain.base.annotations.E2ETestingStatus"})
@DaggerGenerated
public final class SurveyViewModel_Factory {
}
