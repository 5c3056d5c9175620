/*
 * Defines a GraphQL mutation that sends one UserPortfolioConfirmInput and reads back a success
 * flag with an optional reason. serializeVariables writes the input as the lone "input" variable.
 * The companion constants supply the text, id and name that the runtime asks for. adapter()
 * decodes the reply into Data and its nested UserPortfolioConfirm. Equality and hashing in each
 * class rest only on its declared fields.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.UserPortfolioConfirmMutation_ResponseAdapter
import com.jalbeVo.selections.UserPortfolioConfirmMutationSelections
import com.jalbeVo.type.UserPortfolioConfirmInput
import com.jalbeVo.type.adapter.UserPortfolioConfirmInput_InputAdapter

class UserPortfolioConfirmMutation(
    val `input`: UserPortfolioConfirmInput,
) : Mutation<UserPortfolioConfirmMutation.Data> {
    override fun adapter(): Adapter<Data> = UserPortfolioConfirmMutation_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField {
      return CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Mutation.type
      ).selections(selections = UserPortfolioConfirmMutationSelections.__root).build()
    }

    /**
     * Emits the input under the "input" key, the name the $input variable in OPERATION_DOCUMENT
     * expects; renaming either side alone would leave the server without the variable.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      writer.name("input")
      UserPortfolioConfirmInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UserPortfolioConfirmMutation) return false

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int {
        var result = input.hashCode()
        return result
    }

    override fun toString() = "UserPortfolioConfirmMutation(input=$input)"

  /**
   * userPortfolioConfirm is null when the server returns null for the field, so callers must check
   * it before reading success.
   */
  data class Data(
    val userPortfolioConfirm: UserPortfolioConfirm?,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Data) return false

        if (userPortfolioConfirm != other.userPortfolioConfirm) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userPortfolioConfirm.hashCode()
        return result
    }

    override fun toString() = "Data(userPortfolioConfirm=$userPortfolioConfirm)"
  }

  /**
   * success is non-null in a decoded result, while reason may be null; this pair matches the
   * selection of success and reason in OPERATION_DOCUMENT.
   */
  data class UserPortfolioConfirm(
    val success: Boolean,
    val reason: String?,
  ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UserPortfolioConfirm) return false

        if (success != other.success) return false

        if (reason != other.reason) return false

        return true
    }

    /**
     * Uses 0 for a null reason; with success false and reason null, Boolean hashing on the JVM
     * gives 1237, so the result is 1237*31 + 0 = 38347.
     */
    override fun hashCode(): Int {
        var result = success.hashCode()
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun toString() = StringBuilder("UserPortfolioConfirm(success=").append(success).append(", reason=").append(reason).append(")").toString()
  }

  companion object {
    const val OPERATION_ID: String =
        "1724c031af6962306cd9f35e7e5e081165920c06b236ee68b87376fc1c1a65b5"

    /**
     * Selects only success and reason, so no other fields of the server's result reach
     * UserPortfolioConfirm.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation userPortfolioConfirm(\$input: UserPortfolioConfirmInput!) { userPortfolioConfirm(input: \$input) { success reason } }"

    const val OPERATION_NAME: String = "userPortfolioConfirm"
  }
}
