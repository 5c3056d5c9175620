package testsupport

/**
 * Waits until [condition] holds, going back from the seeded gift prompt when it opens late (after signInFromTheStart
 * had looked for it; home may pick it again on its next prompt refresh), as a user does.
 */
fun ComposeHost.waitPastGift(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
    waitUntil(timeoutMillis) { condition() || "View gift" in texts() }
    if ("View gift" in texts()) {
        goBackFromGiftPrompt(System.currentTimeMillis() + timeoutMillis)
        waitUntil(timeoutMillis) { condition() && "View gift" !in texts() }
    }
}
