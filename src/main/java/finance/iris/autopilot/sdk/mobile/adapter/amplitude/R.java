package finance.iris.autopilot.sdk.mobile.adapter.amplitude;

public final class R {
}
