package finance.iris.autopilot

/**
 * The endpoints that the app calls (GraphQL API, IP location, speed test file, remote config, cloud functions, realtime database,
 * cloud storage, analytics). Each is a setting: the JVM system property
 * `autopilot.<name>`, else the environment variable `AUTOPILOT_<NAME>` (upper snake case), else
 * the default below, so a run can point a service at another host (e.g. this machine). A blank
 * value means "not configured": the service then fails its calls instead of guessing a host.
 */
object Environment {

    /** The GraphQL API that every network service sends its operations to. */
    val graphqlUrl: String get() = setting("graphqlUrl", "https://api.service.example/graphql/")

    /** The IP location endpoint (GET, JSON answer) that the IP location worker reads. */
    val ipLocationUrl: String get() = setting("ipLocationUrl", "https://pro.ip-api.com/json/?fields=63647743&key=YOUR_IP_API_KEY")

    /** File downloaded to measure the connection's speed (the start's connection check). */
    val speedTestUrl: String get() = setting(
        "speedTestUrl",
        "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/public%2F524kb_test_file.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN",
    )

    /** GET returns the remote config values as a JSON object (or `{"entries": {...}}`). */
    val remoteConfigUrl: String get() = setting("remoteConfigUrl", "")

    /** Base URL of the callable cloud functions: POST `<base>/<function name>`. */
    val cloudFunctionsUrl: String get() = setting("cloudFunctionsUrl", "")

    /** Base URL of the realtime database: GET `<base>/<path>.json`. */
    val realtimeDatabaseUrl: String get() = setting("realtimeDatabaseUrl", "")

    /** Base URL of the cloud storage bucket: PUT `<base>/<object path>`. */
    val cloudStorageUrl: String get() = setting("cloudStorageUrl", "")

    /** Page opened by the sign-in screen's "Terms & Conditions" link; blank means not configured. */
    val termsAndConditionsUrl: String get() = setting("termsAndConditionsUrl", "")

    /** Page opened by the sign-in screen's "Privacy Policy" link; blank means not configured. */
    val privacyPolicyUrl: String get() = setting("privacyPolicyUrl", "")

    /** Broker OAuth page, "{broker}" standing for the broker's lowercase name; blank means not configured. */
    val oauthUrlTemplate: String get() = setting("oauthUrlTemplate", "")

    /** AppsFlyer's host name; blank keeps the library's own host. */
    val appsFlyerHost: String get() = setting("appsFlyerHost", "")

    /** Amplitude's event endpoint; null keeps the library's own server. */
    val amplitudeServerUrl: String? get() = setting("amplitudeServerUrl", "").ifBlank { null }

    private fun setting(name: String, default: String): String =
        System.getProperty("autopilot.$name")
            ?: System.getenv("AUTOPILOT_" + name.replace(Regex("([a-z])([A-Z])"), "$1_$2").uppercase())
            ?: default
}
