/*
 * Implements Dagger's Factory interface for the account-creation view model, marked
 * Dagger-generated, with empty qualifier and scope metadata and no injected fields.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CreateAccountInAppViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
