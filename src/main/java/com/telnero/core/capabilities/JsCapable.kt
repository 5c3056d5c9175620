package com.telnero.core.capabilities

import com.telnero.core.BrowserCapability

/**
 * Capability — engines that support JavaScript evaluation.
 */
interface JsCapable : BrowserCapability {

    /**
     * Evaluate a JavaScript expression and return the result as a raw string.
     *
     * @param script The JavaScript expression to evaluate.
     * @return The result string (or null), or a failure.
     */
    suspend fun evaluateScript(script: String): Result<String?>

    /**
     * Call a no-return JavaScript function by name.
     *
     * @param functionName The global JS function to invoke.
     * @param argument     String argument to pass to the function.
     */
    suspend fun callFunction(functionName: String, argument: String) {
        executeScript("$functionName(${org.json.JSONObject.quote(argument)});")
    }

    /**
     * Execute a JavaScript statement and return the result.
     */
    suspend fun executeScript(script: String): Result<Unit>

    /** Install [script] under [id] so that it is run again on every page. */
    suspend fun installPersistentScript(script: String, id: String): Result<Unit>
}
