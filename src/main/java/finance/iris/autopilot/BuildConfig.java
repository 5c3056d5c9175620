package finance.iris.autopilot;

public final class BuildConfig {
}
