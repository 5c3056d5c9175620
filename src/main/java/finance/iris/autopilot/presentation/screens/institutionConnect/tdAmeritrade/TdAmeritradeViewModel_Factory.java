/*
 * Implements Dagger's Factory interface for the TD Ameritrade view model package, and its empty
 * ScopeMetadata and QualifierMetadata annotations record no scope and no qualifier.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.tdAmeritrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class TdAmeritradeViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
