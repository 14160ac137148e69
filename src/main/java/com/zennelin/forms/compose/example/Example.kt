/*
 * Opens a desktop window with one form shared by a checkbox and an array editor, and shows the
 * form's JSON below them. The state and both scopes are remembered, so they survive recomposition.
 * The closing Text reads the state, so each edit redraws it.
 */
package com.zennelin.forms.compose.example

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application

import com.zennelin.forms.compose.controls.ArrayEditor
import com.zennelin.forms.compose.controls.`ComposableSingletons$DefaultControlsKt`
import com.zennelin.forms.compose.controls.Control
import com.zennelin.forms.compose.controls.ControlScope

import kotlinx.serialization.json.JsonObject

/** Shows a checkbox and an array editor over one form, with the form's data as JSON under them. */
public fun main(): Unit = application {
    Window(onCloseRequest = ::exitApplication, title = "Forms example") {
        // The form starts as an empty object, and each control writes into it under its own key.
        val formData = remember { mutableStateOf(JsonObject(emptyMap())) }
        val agree = remember { ControlScope(Control("I agree", "agree"), formData) }
        // Bound to "options", so the editor's items land at options[0], options[1] and so on.
        val options = remember { ControlScope(Control("Options", "options"), formData) }
        Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
            // Invoked as the runtime invokes it: the composer and no changed bits.
            `ComposableSingletons$DefaultControlsKt`.lambda_7(agree, currentComposer, 0)
            // ArrayEditor is called like any composable, with no composer argument passed by hand.
            ArrayEditor(options)
            Text(formData.value.toString())
        }
    }
}
