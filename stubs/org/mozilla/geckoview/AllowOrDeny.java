// Stand-in for GeckoView's AllowOrDeny, not served by any registry here: the answer to a load request.
package org.mozilla.geckoview;

public enum AllowOrDeny {
    ALLOW,
    DENY
}
