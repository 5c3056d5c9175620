package finance.iris.autopilot.infrastructure.crashlytics;

public final class R {
    private R() {}
}
