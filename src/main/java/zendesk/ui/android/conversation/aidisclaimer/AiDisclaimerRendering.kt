/*
 * Wraps an AiDisclaimerState taken from a Builder; the no-argument constructor uses a default
 * Builder.
 */
package zendesk.ui.android.conversation.aidisclaimer

class AiDisclaimerRendering(builder: Builder) {
    constructor() : this(Builder())

    /**
     * Read once at construction, so later builder changes are not seen.
     */
    public val state: AiDisclaimerState = builder.state

    public class Builder {
        public var state: AiDisclaimerState = AiDisclaimerState()
    }
}
