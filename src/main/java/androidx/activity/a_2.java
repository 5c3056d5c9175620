package androidx.activity;

import android.app.ActivityOptions;
import android.credentials.CreateCredentialRequest;
import android.os.Bundle;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

/**
 * Static one-line pass-throughs to platform APIs.
 */
public final class a_2 {

    // No-op.
    public static void C() {
    }

    // No-op.
    public static void s() {
    }

    public static ActivityOptions c(ActivityOptions options) {
        // Passes mode 1 straight to the platform setter and returns what it returns.
        return options.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static CreateCredentialRequest.Builder f(CreateCredentialRequest.Builder builder) {
        return builder.setIsSystemProviderRequired(false);
    }

    public static CreateCredentialRequest.Builder z(CreateCredentialRequest.Builder builder) {
        return builder.setAlwaysSendAppInfoToProvider(true);
    }

    public static CreateCredentialRequest.Builder g(Bundle bundle1, Bundle bundle2) {
        // Builds a password-credential request, passing the two bundles in the order given.
        return new CreateCredentialRequest.Builder("android.credentials.TYPE_PASSWORD_CREDENTIAL", bundle1, bundle2);
    }

    public static GraphemeClusterSegmentFinder p(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static SegmentFinder q(Object segmentFinder) {
        // Unchecked cast that throws ClassCastException if the object is not a SegmentFinder.
        return (SegmentFinder) segmentFinder;
    }
}
