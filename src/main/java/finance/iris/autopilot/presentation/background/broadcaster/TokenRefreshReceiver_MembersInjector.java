/*
 * Dagger members injector for TokenRefreshReceiver, with no qualifiers recorded for its one
 * injected field.
 */
package finance.iris.autopilot.presentation.background.broadcaster;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TokenRefreshReceiver_MembersInjector implements MembersInjector {
    @Override
    public final void injectMembers(Object obj) {
        TokenRefreshReceiver receiver = (TokenRefreshReceiver) obj;
        throw null;
    }

    /**
     * Linked to TokenRefreshReceiver.useCase through the signature string. Because it assigns the
     * field directly, the field cannot be private, and renaming it means updating the annotation
     * too. Null is stored as given.
     */
    @dagger.internal.InjectedFieldSignature("finance.iris.autopilot.presentation.background.broadcaster.TokenRefreshReceiver.useCase")
    public static void injectUseCase(TokenRefreshReceiver instance, finance.iris.autopilot.domain.full.usecase.institution.GetInstitutionsNeedingRefreshUseCase useCase) {
        instance.useCase = useCase;
    }
}
