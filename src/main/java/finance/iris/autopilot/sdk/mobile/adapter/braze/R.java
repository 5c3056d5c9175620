package finance.iris.autopilot.sdk.mobile.adapter.braze;

public final class R {
}
