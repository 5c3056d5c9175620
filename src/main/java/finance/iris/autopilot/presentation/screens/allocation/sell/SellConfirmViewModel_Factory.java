/*
 * Implements Dagger's Factory, which is a javax.inject.Provider for the view model type. The empty
 * ScopeMetadata and QualifierMetadata annotations record that the binding has no scope and no
 * qualifier.
 */
package finance.iris.autopilot.presentation.screens.allocation.sell;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellConfirmViewModel_Factory implements Factory {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}
