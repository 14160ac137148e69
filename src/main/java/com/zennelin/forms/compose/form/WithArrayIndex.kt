/*
 * Wraps one array element's content in a Compose key group, so each index keeps its own slot.
 */
package com.zennelin.forms.compose.form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key

/** Composes [content] for the array element at [index], keyed by it. */
@Composable
public fun WithArrayIndex(index: Int, content: @Composable () -> Unit) {
    key(index) { content() }
}
