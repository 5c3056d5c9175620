/*
 * Reads and writes the object whose "article_attachments" key holds a list of AttachmentDto, with
 * each element handled by Moshi's list adapter over the AttachmentDto adapter. Nothing is required
 * here, so {} yields an AttachmentResponseDto with a null list.
 */
package zendesk.guidekit.android.internal.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AttachmentResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttachmentResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("article_attachments")

  /**
   * Typed as a nullable list, so a JSON null or an absent key leaves articleAttachments null
   * rather than empty.
   */
  private val articleAttachmentsAdapter: JsonAdapter<List<AttachmentDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, AttachmentDto::class.java), emptySet(), "articleAttachments")

  /**
   * 43 = 21 prefix characters + 21 for AttachmentResponseDto + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AttachmentResponseDto").append(')')
    }

  override fun fromJson(reader: JsonReader): AttachmentResponseDto {
    var articleAttachments: List<AttachmentDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> articleAttachments = articleAttachmentsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.promoteNameToValue()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttachmentResponseDto(
        articleAttachments = articleAttachments,
    )
  }

  /**
   * Throws for a null value; wrap the adapter with nullSafe to write a nullable value.
   */
  override fun toJson(writer: JsonWriter, value: AttachmentResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("article_attachments")
    articleAttachmentsAdapter.toJson(writer, value.articleAttachments)
    writer.endObject()
  }
}
