package finance.iris.autopilot.infrastructure.config;

public final class R {
    private R() {}
}
