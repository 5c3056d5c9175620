/*
 * Dagger factory that the object graph uses as its provider of HoodModeViewModel instances,
 * calling get() each time it needs one.
 */
package finance.iris.autopilot.presentation.screens.notice.hoodMode.shared;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HoodModeViewModel_Factory implements Factory<HoodModeViewModel> {
  @Override
  public HoodModeViewModel get() {
    throw null;
  }
}
