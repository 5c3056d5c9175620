/*
 * Reads and writes the wrapper object whose single "article" key holds an ArticleDto, handing the
 * inner object to whatever adapter Moshi supplies for ArticleDto. The article is required, so a
 * null value or a missing key throws, while any other key is skipped.
 */
package zendesk.guidekit.android.internal.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ArticleResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("article")

  private val articleAdapter: JsonAdapter<ArticleDto> = moshi.adapter(ArticleDto::class.java, emptySet(), "article")

  /**
   * The capacity of 40 equals 21 prefix characters, 18 for ArticleResponseDto and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ArticleResponseDto").append(')')
    }

  override fun fromJson(reader: JsonReader): ArticleResponseDto {
    var article: ArticleDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // The delegate can return null for a JSON null even though its declared type is
            // non-null, which is why the value is checked explicitly.
            article = articleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("article", "article", reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Presence is checked only after the object is fully consumed, so {} reaches missingProperty
    // for article.
    reader.endObject()
    return ArticleResponseDto(
        article = article ?: throw Util.missingProperty("article", "article", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: ArticleResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("article")
    articleAdapter.toJson(writer, value.article)
    writer.endObject()
  }
}
