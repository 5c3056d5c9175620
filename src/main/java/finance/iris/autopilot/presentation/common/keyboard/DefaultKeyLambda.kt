package finance.iris.autopilot.presentation.common.keyboard

// Invoking this always throws.
private class DefaultKeyLambda : (Int) -> Any {
    /**
     * The index is never read, so no key value is ever produced.
     */
    override fun invoke(idx: Int): Any = throw NullPointerException()
}
