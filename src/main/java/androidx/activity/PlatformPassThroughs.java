/*
 * Static wrappers over Android platform APIs, with no stored state. Each non-empty method forwards
 * its arguments to one platform setter, constructor or cast and returns the result, so builder
 * calls can be chained. C and s do nothing.
 */
package androidx.activity;

import android.app.ActivityOptions;
import android.credentials.CreateCredentialRequest;
import android.os.Bundle;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public final class PlatformPassThroughs {

    // No-op.
    public static void C() {
    }

    // No-op.
    public static void s() {
    }

    /**
     * The literal 1 goes straight to the platform setter as the mode value, and the options object
     * the setter returns is handed back.
     */
    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static CreateCredentialRequest.Builder setSystemProviderNotRequired(CreateCredentialRequest.Builder builder) {
        return builder.setIsSystemProviderRequired(false);
    }

    public static CreateCredentialRequest.Builder setAlwaysSendAppInfo(CreateCredentialRequest.Builder builder) {
        return builder.setAlwaysSendAppInfoToProvider(true);
    }

    /**
     * The credential type is fixed to the password type string, and both bundles are passed to the
     * constructor as given.
     */
    public static CreateCredentialRequest.Builder passwordCredentialRequestBuilder(Bundle credentialData, Bundle candidateQueryData) {
        return new CreateCredentialRequest.Builder("android.credentials.TYPE_PASSWORD_CREDENTIAL", credentialData, candidateQueryData);
    }

    public static GraphemeClusterSegmentFinder graphemeClusterSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    /**
     * This is a plain cast: a non-SegmentFinder argument throws ClassCastException, and null comes
     * back as null.
     */
    public static SegmentFinder asSegmentFinder(Object segmentFinder) {
        return (SegmentFinder) segmentFinder;
    }
}
