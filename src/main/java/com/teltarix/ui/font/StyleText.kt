/*
 * Builds styled text: styleText { string { text { .. }; styles { .. } } } gives a JSON array with
 * one {"text": .., "styles": [..]} object per string piece, in order.
 */
package com.teltarix.ui.font

import com.teltarix.util.json.JSONArray
import kotlin.experimental.ExperimentalTypeInference

/**
 * Runs the block on a fresh StyleText and returns its array, so each string call inside adds one
 * element in call order, and an empty block gives an empty array.
 */
fun styleText(block: StyleText.() -> Unit): JSONArray = StyleText().apply(block).pieces

class StyleText {
    val pieces = JSONArray()

    fun string(block: StyleString.() -> Unit) {
        val piece = StyleString().apply(block)
        // A piece whose block sets nothing is still added, with text "" and an empty styles list.
        pieces.add(mapOf("text" to piece.text, "styles" to piece.styles))
    }
}

@OptIn(ExperimentalTypeInference::class)
class StyleString {
    var text: String = ""
        private set
    var styles: List<String> = emptyList()
        private set

    fun text(value: String) {
        text = value
    }

    fun text(block: () -> String) = text(block())

    fun styles(value: List<String>) {
        styles = value
    }

    @OverloadResolutionByLambdaReturnType
    fun styles(block: () -> List<String>) = styles(block())

    /**
     * The lambda's return type picks this overload or the List one, so styles { arrayOf(..) } and
     * styles { listOf(..) } both compile; the JVM name keeps the two erased signatures apart.
     */
    @OverloadResolutionByLambdaReturnType
    @JvmName("stylesArray")
    fun styles(block: () -> Array<String>) = styles(block().toList())
}
