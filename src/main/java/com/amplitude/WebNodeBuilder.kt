/*
 * Converts recorded ViewNode trees into WebNode elements whose attributes carry an inline CSS
 * string that positions and styles each view. buildAttributes does the per-node work; for a node
 * with image content it appends an ImageContent entry to the caller's list and gives the node a
 * matching CSS class. imageStyleRule turns such an entry into a CSS rule with the image as a
 * base64 data URL, and joinStyles and styleOf turn property maps into declaration text.
 */
package com.amplitude

import android.graphics.Color

internal object WebNodeBuilder {
  /**
   * Appended to the style of any node whose enabled flag is set; they come last, so they override
   * earlier declarations of the same property.
   */
  val placeholderStyles = mapOf(
    "background-color" to "#DEDFE2",
    "background-image" to "url(https://assets.example/onenav/static/img/image-not-supported.svg)",
    "background-size" to "clamp(64px, 20%, 80%)",
    "background-repeat" to "no-repeat",
    "background-position" to "center",
    "border" to "dotted",
    "border-width" to "2px",
    "border-color" to "red",
  )

  /**
   * Recurses only when includeChildren is true and passes true down, so the whole subtree is
   * built; by default the result has no children. One imageContent list collects images for every
   * node visited.
   */
  fun toWebNode(mobileNode: ViewNode,imageContent: ArrayList<ImageContent>, includeChildren: Boolean = false): WebNode {
    val webNodeChildren = ArrayList<WebNode>()
    if (includeChildren && mobileNode.childNodes.isNotEmpty()) {
      mobileNode.childNodes.forEach { childNode ->
        webNodeChildren.add(toWebNode(childNode, includeChildren = true,
          imageContent = imageContent
        ))
      }
    }
    return WebNode(
        mobileNode.getId(),
        mobileNode.tagName,
        buildAttributes(mobileNode,imageContent),
        webNodeChildren
      )
    }


  fun imageStyleRule(encodedImage: EncodedImage, identifier: String): String {

    var webp = ImageFormat.WEBP

    var defaultImageStyles = styleOf(
      "display" to "flex",
      "align-items" to "stretch",
      "justify-content" to "center",
      "background-size" to "contain",
      "background-repeat" to "none",
    )
    var imageStyles = ArrayList<String>()

    // Data equal to this fixed URL string gets an added background color rule.
    if(encodedImage.data ==  "https://assets.example/onenav/static/img/image-icon.svg")  {
        imageStyles.add(styleOf( "background" to  "#ebf5ff"))
    }
    return ".$identifier { background-image: url(data:image/webp;base64,${encodedImage.data}); $defaultImageStyles ${
        imageStyles.joinToString(
          "\n"
        )
    }}"
  }


  fun joinStyles(suffix: String = "", style: Map<String, Any?>): String {
      // Folds keys in the map's iteration order and skips null values; with suffix px, a=1 and
      // b=null yield a:1px;.
      return style.keys.fold("") { acc, key ->
        style[key]?.let { value ->
          "$acc$key:$value$suffix;"
        } ?: acc
      }
  }

  fun styleOf(vararg styles: Pair<String, Any?>): String {
    return if (styles.isEmpty())
        ""
    else {
      // LinkedHashMap keeps argument order; a repeated key keeps its first position but takes the
      // last value.
      val styleMap = LinkedHashMap<String, Any?>()
      styleMap.putAll(styles)
      joinStyles(style = styleMap)
    }
  }

  fun buildAttributes(mobileNode: ViewNode, imageContent: ArrayList<ImageContent>):  Map<String, Any?>  {
      var imageCSSSelectors:ArrayList<String> = ArrayList()


    // zIndex is read as an ARGB color: alpha 0 gives transparent, alpha 255 gives #RRGGBB
    // (0xFF336699 gives #336699), and any other alpha gives rgba with alpha/255, so 128 gives
    // 0.5019608.
    val backgroundColorValue = mobileNode.zIndex?.let { colorInt ->
      val alpha = Color.alpha(colorInt)
      when (alpha) {
        0 -> "transparent"
        255 -> String.format("#%06X", 0xFFFFFF and colorInt)
        else -> {
          val red = Color.red(colorInt)
          val green = Color.green(colorInt)
          val blue = Color.blue(colorInt)
          "rgba($red, $green, $blue, ${alpha / 255f})"
        }
      }
    }

    val opacityValue = mobileNode.translationX
    val outerStyle = mutableMapOf<String, Any?>(
      "background-color" to backgroundColorValue,
      "opacity" to opacityValue,
    )


    var isIndented = false
    if (mobileNode.paddingLeft != 0 || mobileNode.paddingTop != 0) {
      outerStyle["margin-top"] = "${-mobileNode.paddingTop}"
      outerStyle["margin-left"] = "${-mobileNode.paddingLeft}"
      isIndented = true
    }

    // Apply fontSize if available
    mobileNode.textSize?.let { outerStyle["zoom"] = "$it" }

    if (mobileNode.checked) {
      if (isIndented) {
        outerStyle["clip-path"] = "xywh(${mobileNode.paddingLeft}px ${mobileNode.paddingTop}px ${mobileNode.width}px ${mobileNode.height}px)"
      } else {
        outerStyle["overflow"] = "clip"
      }
    }

    // joinStyles skips null values, so with all four radii null this map adds nothing to the
    // style.
    val innerStyle = mutableMapOf(
      "border-top-left-radius" to null,
      "border-top-right-radius" to null,
      "border-bottom-right-radius" to null,
      "border-bottom-left-radius" to null,
    )

    val leftValue = "${mobileNode.positionX}px"
    val topValue = "${mobileNode.positionY}px"
    val widthValue = "${mobileNode.width}px"
    val heightValue = "${mobileNode.height}px"

    val defaultStyle = styleOf(
      Pair("position","absolute"),
      Pair("left", leftValue),
      Pair("top",topValue),
      Pair("width", widthValue),
      Pair("height", heightValue),
       )

    // The z-index pair is built but never added to the style.
    if (mobileNode.alpha != 0.0f) {
      ("z-index" to mobileNode.alpha).toString()
    }

    val advanced = mutableMapOf<String, Any?>()
    val transform = mobileNode.transform
    // Android's values run scaleX, skewX, transX, skewY, scaleY, transY, so the indices are
    // reordered into CSS matrix(a, b, c, d, e, f); origin 0 0 applies it about the top-left corner
    // instead of CSS's default center.
    if (transform != null && !transform.isIdentity) {
      val values = FloatArray(9)
      transform.getValues(values)
      advanced["transform"] =
        "matrix(${values[0]}, ${values[3]}, ${values[1]}, ${values[4]}, ${values[2]}, ${values[5]})"
      advanced["transform-origin"] = "0 0"
    }

    val bgImage = mobileNode.textContent
    if (bgImage != null) {
      var webp = ImageFormat.WEBP
      // Hex-encoded digest of the image data
      val digest = ImageDigest.messageDigest.value.digest(bgImage.toByteArray(Charsets.UTF_8))
      val hashBuilder = StringBuilder(digest.size * 2)
      // Each byte becomes two lowercase hex digits; masking handles negative bytes, so 0xA7
      // (stored as -89) gives a then 7.
      for (digestByte in digest) {
        hashBuilder.append("0123456789abcdef"[(digestByte.toInt() shr 4) and 0xf])
        hashBuilder.append("0123456789abcdef"[digestByte.toInt() and 0xf])
      }
      val encodedImage = EncodedImage(
        hash = hashBuilder.toString(),
        data = bgImage,
      )
      // The class name derives from the data's digest, so identical image data maps to the same
      // selector.
      val classNamePlaceholder = "bg-${encodedImage.hash}"
      imageCSSSelectors.add(classNamePlaceholder)
      imageContent.add(ImageContent(
        reference = encodedImage,
        selector = classNamePlaceholder
      ))
      advanced["background-repeat"] = "no-repeat"
      advanced["background-position"] = "center"
      advanced["background-size"] = "100% 100%"
    }

    // Order matters: in CSS a later declaration of the same property wins, so outer styles
    // override advanced ones and the placeholder styles appended below override all.
    var styleString = defaultStyle +
      joinStyles("", advanced) +
      joinStyles("px", innerStyle) +
      joinStyles("", outerStyle)

    if (mobileNode.enabled) {
      styleString += joinStyles("", placeholderStyles)
    }

    // id and mobile-id both carry nodeId; a null resource name stays null, otherwise three pattern
    // replacements are applied in order.
    var attributes:  Map<String, Any?> = mutableMapOf<String, Any?>(
      "id" to mobileNode.nodeId,
      "style" to styleString,
      "data-view-class" to mobileNode.viewClassName,
      "mobile-id" to mobileNode.nodeId,
      "data-resource-name" to
        mobileNode.resourceName?.replace(ResourceNamePatterns.firstPattern, ResourceNamePatterns.replacement)
          ?.replace(ResourceNamePatterns.secondPattern, ResourceNamePatterns.replacement)
          ?.replace(ResourceNamePatterns.thirdPattern, ResourceNamePatterns.replacement),
    )


    if (mobileNode.tagName == "iframe") {
      attributes = attributes + ("sandbox" to "allow-same-origin")
      attributes = attributes + ("scrolling" to "no")
    }



    if (imageCSSSelectors.isNotEmpty()) {
      val imagesCSSClasses = imageCSSSelectors.joinToString(" ")
      attributes = attributes + ("class" to imagesCSSClasses)
    }



    return attributes
  }
}
