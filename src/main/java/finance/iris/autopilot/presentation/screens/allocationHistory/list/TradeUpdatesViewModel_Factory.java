/*
 * Empty Dagger-generated marker for the trade updates view model factory, whose metadata names the
 * application context qualifier.
 */
package finance.iris.autopilot.presentation.screens.allocationHistory.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class TradeUpdatesViewModel_Factory {
}
