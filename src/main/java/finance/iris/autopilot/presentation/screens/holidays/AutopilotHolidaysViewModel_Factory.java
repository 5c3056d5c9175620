/*
 * A Dagger Factory with no fields or inputs, tagged with Dagger's generated, qualifier and scope
 * metadata annotations.
 */
package finance.iris.autopilot.presentation.screens.holidays;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AutopilotHolidaysViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
