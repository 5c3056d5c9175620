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

/** Opens the gift shown, shows its amount and claims it, as a user does, until the screen says it was claimed. */
fun ComposeHost.claimGift() {
    click("View gift")
    waitUntil { "Show amount" in texts() }
    click("Show amount")
    waitUntil { "Claim" in texts() }
    click("Claim")
    waitUntil(30_000) { "Your gift was claimed" in texts() && "Done" in texts() }
}
