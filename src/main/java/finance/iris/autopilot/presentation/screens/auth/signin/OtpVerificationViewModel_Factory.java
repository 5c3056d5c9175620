/*
 * Empty class that carries only Dagger's generated, qualifier and scope metadata annotations.
 */
package finance.iris.autopilot.presentation.screens.auth.signin;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OtpVerificationViewModel_Factory {
}
