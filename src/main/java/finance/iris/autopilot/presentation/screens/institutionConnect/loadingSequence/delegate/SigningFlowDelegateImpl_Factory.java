/*
 * Dagger factory for SigningFlowDelegateImpl, which takes no dependencies, so get builds it with
 * the no-argument constructor.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.delegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SigningFlowDelegateImpl_Factory implements Factory<SigningFlowDelegateImpl> {

    public static final class InstanceHolder {
        // Creates the factory when the holder class is initialized.
        static {
            new SigningFlowDelegateImpl_Factory();
        }
    }

    @Override
    public SigningFlowDelegateImpl get() {
        // Returns a new instance on every call, and nothing here caches or shares it.
        return new SigningFlowDelegateImpl();
    }
}
