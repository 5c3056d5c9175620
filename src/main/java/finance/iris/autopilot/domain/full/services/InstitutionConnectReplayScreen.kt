package finance.iris.autopilot.domain.full.services

/**
 * Institution-connect flows that can be replayed, each with its screen name.
 */
enum class InstitutionConnectReplayScreen(val screenName: String) {
    /**
     * Each screen name is fixed per constant, so renaming a constant keeps its screen name.
     */
    CONNECT_FLOW("InstitutionConnectFlow"),
    LPOA("LPOAFlow"),
    KYC("KYCFlow"),
}
