package finance.iris.autopilot.sdk.mobile.core;

public final class R {
}
