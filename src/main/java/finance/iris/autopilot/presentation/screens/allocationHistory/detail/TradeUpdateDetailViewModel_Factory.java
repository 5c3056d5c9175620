/*
 * Member-less Dagger factory type for the detail view model; its annotations record no qualifier
 * and no scope.
 */
package finance.iris.autopilot.presentation.screens.allocationHistory.detail;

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
    "KotlinInternalInJava",
    "cast"
})
public final class TradeUpdateDetailViewModel_Factory {
}
