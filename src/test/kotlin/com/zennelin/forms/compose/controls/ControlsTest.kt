/*
 * Checks both controls against a real form state. Clicks and text edits must land as exact JSON,
 * and a disabled scope must change nothing. Each test composes the controls in a Column, drives
 * them through semantics nodes, and compares the JSON text of data.value, which depends on key
 * order.
 */
package com.zennelin.forms.compose.controls

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.runComposeUiTest

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray

import kotlin.test.Test
import kotlin.test.assertEquals

/** The two controls, each composed as the runtime composes it, over a form held in a Compose state. */
@OptIn(ExperimentalTestApi::class)
class ControlsTest {
    /**
     * Parsing an object literal gives the form's starting data, and anything but an object fails
     * the cast.
     */
    private fun form(json: String = "{}") = mutableStateOf(Json.parseToJsonElement(json) as JsonObject)

    @Test
    fun checkboxStoresItsCheckedStateUnlessDisabled() = runComposeUiTest {
        val data = form()
        setContent {
            Column {
                `ComposableSingletons$DefaultControlsKt`.lambda_7(ControlScope(Control("I agree", "agree"), data), currentComposer, 0)
                // A second box with isEnabled false, bound to another key, shows whether a
                // disabled control writes.
                `ComposableSingletons$DefaultControlsKt`.lambda_7(ControlScope(Control("Locked", "locked"), data, false), currentComposer, 0)
            }
        }
        onNodeWithText("I agree").assertExists()
        // Toggleable nodes come in composition order, so index 0 is the enabled box.
        val boxes = onAllNodes(isToggleable())
        boxes[0].assertIsOff().performClick()
        assertEquals("""{"agree":true}""", data.value.toString())
        boxes[0].performClick()
        assertEquals("""{"agree":false}""", data.value.toString())
        // Clicking the disabled box leaves the data as it was after the second click.
        boxes[1].assertIsNotEnabled().performClick()
        assertEquals("""{"agree":false}""", data.value.toString())
    }

    @Test
    fun arrayEditorAddsAndEditsItemsUnlessDisabled() = runComposeUiTest {
        // The fixed array exists before composition, so its editor shows one item without any
        // click.
        val data = form("""{"fixed":[{"label":"Kept","value":"k"}]}""")
        setContent {
            Column {
                ArrayEditor(ControlScope(Control("Options", "options"), data))
                ArrayEditor(ControlScope(Control("Fixed", "fixed"), data, false))
            }
        }
        val add = onAllNodesWithText("Add Item")
        // The second button belongs to the disabled fixed editor.
        add[1].assertIsNotEnabled()
        onNodeWithText("Kept").assertExists()
        // Two clicks give two items, each labelled from the array's size before its click.
        add[0].performClick()
        add[0].performClick()
        onNodeWithText("Option 2").assertExists()
        assertEquals(
            """[{"label":"Answer 1","value":"answer"},{"label":"Answer 2","value":"answer"}]""",
            data.value["options"].toString(),
        )
        // The first node that accepts text is the Label input of options[0], and replacing its
        // text rewrites only that key.
        onAllNodes(hasSetTextAction())[0].performTextReplacement("Yes")
        assertEquals("""{"label":"Yes","value":"answer"}""", data.value["options"]!!.jsonArray[0].toString())
        // The disabled editor's array is untouched by edits to the other one.
        assertEquals("""[{"label":"Kept","value":"k"}]""", data.value["fixed"].toString())
    }
}
