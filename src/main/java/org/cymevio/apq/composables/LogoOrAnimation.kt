/*
 * Composable with no arguments that draws MyLottieAnim when classId is 0 and
 * SubscriptionHeaderLogo for any other id, passing the stored modifier to either one.
 */
package org.cymevio.apq.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class LogoOrAnimation(
    private val modifier: Modifier,
    private val classId: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (classId) {
            0 -> MyLottieAnim(modifier)
            else -> SubscriptionHeaderLogo(modifier)
        }
    }
}
