/*
 * Dagger-generated Factory for MainViewModel, marked with the ScopeMetadata, QualifierMetadata and
 * DaggerGenerated annotations.
 */
package finance.iris.autopilot.presentation.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  @Override
  public MainViewModel get() {
    throw null;
  }
}
