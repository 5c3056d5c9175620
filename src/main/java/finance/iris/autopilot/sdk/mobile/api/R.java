package finance.iris.autopilot.sdk.mobile.api;

public final class R {
}
