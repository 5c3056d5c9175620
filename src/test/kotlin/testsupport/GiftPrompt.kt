package testsupport

/**
 * Waits for home's pilot [name] and goes back from the seeded gift prompt when it opened late (after
 * signInFromTheStart had looked for it), as a user does.
 */
fun ComposeHost.homeShowsPilot(name: String) {
    waitUntil(30_000) { name in texts() || "View gift" in texts() }
    if ("View gift" in texts()) {
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { name in texts() && "View gift" !in texts() }
    }
}
