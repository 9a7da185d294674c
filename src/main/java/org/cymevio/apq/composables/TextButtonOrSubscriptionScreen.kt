/*
 * Chooses by classId. For 0 it casts arg to String and draws MyTextButton. Any other id casts arg
 * to SubscriptionViewModel and shows SubscriptionScreen. Both get onClick, and an arg of the wrong
 * type throws ClassCastException.
 */
package org.cymevio.apq.composables

import androidx.compose.runtime.Composable
import org.cymevio.apq.activities.viewmodels.SubscriptionViewModel

class TextButtonOrSubscriptionScreen(
    private val arg: Any,
    private val onClick: () -> Unit,
    private val classId: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (classId) {
            0 -> MyTextButton(arg as String, onClick)
            else -> SubscriptionScreen(arg as SubscriptionViewModel, onClick)
        }
    }
}
