/*
 * A Dagger Factory in the holidays package with no fields or inputs, carrying Dagger's generated,
 * qualifier and scope metadata annotations.
 */
package finance.iris.autopilot.presentation.screens.holidays;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AutopilotHolidayPromptViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
