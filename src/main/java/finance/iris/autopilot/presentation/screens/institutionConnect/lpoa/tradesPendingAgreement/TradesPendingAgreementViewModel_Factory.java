/*
 * An empty class that carries Dagger scope and qualifier metadata annotations with no scope or
 * qualifier given.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.tradesPendingAgreement;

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
    "cast",
    "deprecation"
})
public final class TradesPendingAgreementViewModel_Factory {
}
