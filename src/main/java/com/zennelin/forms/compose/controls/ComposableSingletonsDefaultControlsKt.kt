/*
 * Holds eleven composable lambdas as fields of one object, so each is built once when the object
 * initializes and every later read reuses that instance. Each field wraps a body with
 * composableLambdaInstance. Fields typed with ControlScope render a form control, while lambda_3,
 * lambda_9 and lambda_10 take a RowScope. The only body defined here, checkboxControl, reads a
 * control's value and enabled state from its ControlScope and sends changes back through a handler
 * built from that same scope.
 */
package com.zennelin.forms.compose.controls

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

@Suppress("unused", "ClassName", "ObjectPropertyName", "UNCHECKED_CAST")
object `ComposableSingletons$DefaultControlsKt` {
    // Checkbox bound to the control's boolean value, followed by the control's label
    private val checkboxControl: @Composable (ControlScope) -> Unit = { uiControl ->
        // Current value of the control, unchecked when it has none
        val currentValue: Boolean = uiControl.getTypedValue(
            false,
            `ComposableSingletons$DefaultControlsKt$9$currentValue$1`.INSTANCE,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The box keeps no state of its own: it shows currentValue as read in this composition
            // and passes taps to the handler built from uiControl, so it only changes if that
            // handler changes what getTypedValue returns on a later recomposition.
            Checkbox(
                checked = currentValue,
                onCheckedChange = `ComposableSingletons$DefaultControlsKt$9$1$1`(uiControl),
                enabled = uiControl.isEnabled,
            )
            // The label follows the box in the same Row and is vertically centered with it; it is
            // plain text, so tapping it does not toggle the checkbox.
            Text(uiControl.control.label)
        }
    }

    internal val lambda_1: Function3<ControlScope, Composer, Int, Unit> = composableLambdaInstance(
        -985531179, false, `ComposableSingletons$DefaultControlsKt$1`.INSTANCE
    )

    internal val lambda_2: Function3<ControlScope, Composer, Int, Unit> = composableLambdaInstance(
        -985538186, false, `ComposableSingletons$DefaultControlsKt$4`.INSTANCE
    )

    internal val lambda_3: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -985535735, false, `ComposableSingletons$DefaultControlsKt$5`.INSTANCE
    )

    internal val lambda_4: Function3<ControlScope, Composer, Int, Unit> = composableLambdaInstance(
        -985537543, false, `ComposableSingletons$DefaultControlsKt$6`.INSTANCE
    )

    internal val lambda_5: Function3<ControlScope, Composer, Int, Unit> = composableLambdaInstance(
        -985535931, false, `ComposableSingletons$DefaultControlsKt$7`.INSTANCE
    )

    internal val lambda_6: Function3<ControlScope, Composer, Int, Unit> = composableLambdaInstance(
        -985534786, false, `ComposableSingletons$DefaultControlsKt$8`.INSTANCE
    )

    /**
     * lambda_7 is the only field whose body is defined in this object, namely checkboxControl
     * above.
     */
    internal val lambda_7: Function3<ControlScope, Composer, Int, Unit> = composableLambdaInstance(
        -985541564, false, checkboxControl
    )

    internal val lambda_8: Function3<ControlScope, Composer, Int, Unit> = composableLambdaInstance(
        -985540716, false, `ComposableSingletons$DefaultControlsKt$10`.INSTANCE
    )

    /**
     * Like lambda_3 and lambda_10, this field receives a RowScope rather than a ControlScope, so
     * it serves as Row content and not as a control renderer.
     */
    internal val lambda_9: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -985540053, false, `ComposableSingletons$DefaultControlsKt$11`.INSTANCE
    )

    internal val lambda_10: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -985538595, false, `ComposableSingletons$DefaultControlsKt$2`.INSTANCE
    )

    /**
     * As with the other fields apart from lambda_7, its body is a separate singleton reached
     * through INSTANCE, so its output cannot be changed from this object.
     */
    internal val lambda_11: Function3<ControlScope, Composer, Int, Unit> = composableLambdaInstance(
        -985540560, false, `ComposableSingletons$DefaultControlsKt$3`.INSTANCE
    )
}
