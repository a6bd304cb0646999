/*
 * Reads string resources by id, or by name from the context's own package.
 */
package com.teltarix.util

import android.content.Context

object ResourceUtil {
    fun getString(context: Context, id: Int): String = context.getString(id)

    fun getString(context: Context, name: String): String =
        getString(context, context.resources.getIdentifier(name, "string", context.packageName))
}
