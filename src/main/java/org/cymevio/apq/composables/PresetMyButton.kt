/*
 * Wraps one MyButton call with a fixed modifier, text, enabled flag and click handler, so it can
 * be passed wherever a composable with no arguments is expected.
 */
package org.cymevio.apq.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PresetMyButton(
    private val modifier: Modifier,
    private val text: String,
    private val enabled: Boolean,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MyButton(
            modifier = modifier,
            text = text,
            enabled = enabled,
            onClick = onClick
        )
    }
}
