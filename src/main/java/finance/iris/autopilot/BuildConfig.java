package finance.iris.autopilot;

public final class BuildConfig {
   public static final boolean IS_SIMPLIFY = false;
   public static final String AMPLITUDE_API_KEY = "YOUR_AMPLITUDE_API_KEY";
   public static final String APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
}
