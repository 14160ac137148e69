/*
 * Exposes a MutableState as a (RichTextValue) -> Unit function, and each call replaces the held
 * value.
 */
package com.zennelin.forms.compose.controls

import androidx.compose.runtime.MutableState

import com.darkrockstudios.richtexteditor.model.RichTextValue

private class ValueUpdate3(private val valueState: MutableState<RichTextValue>) : (RichTextValue) -> Unit {
    override fun invoke(it: RichTextValue) {
        // Writing to the snapshot state makes Compose recompose the readers of valueState.
        valueState.value = it
    }
}
