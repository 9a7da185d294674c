/*
 * A composable taking one argument, where both the argument and the stored value are read
 * according to classId. For the two label ids, value must be a String and the argument is ignored.
 * For the screen branch, value must be an Activity and the argument must be PaddingValues. That
 * branch stacks a top gap, the header logo, a centred image with title and description, and then
 * SubscriptionPurchasedButtons, whose actions act on that activity.
 */
package org.cymevio.apq.composables

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.cymevio.apq.R
import org.cymevio.apq.ui.theme.Gray2
import org.cymevio.apq.ui.theme.Typography
import org.cymevio.apq.ui.theme.White

// classId 0 and 1 draw a button label; any other id draws the purchase confirmation screen.
class MyButtonLambda(
    private val classId: Int,
    private val value: Any
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(p1: Any) {
        // The casts below are unchecked, so a value or argument of the wrong type for the chosen
        // id throws ClassCastException while composing.
        when (classId) {
            // Bold 16sp text in the bodyLarge font family; it differs from id 1 only in its White
            // colour.
            0 -> Text(
                text = value as String,
                color = White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = Typography.bodyLarge.fontFamily
            )
            // Same style as id 0 but coloured Gray2, for use on a light background.
            1 -> Text(
                text = value as String,
                color = Gray2,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = Typography.bodyLarge.fontFamily
            )
            else -> {
                // Kept in a local so that all three button callbacks below capture the same
                // activity.
                val activity = value as Activity
                // The caller's PaddingValues wrap the whole screen, and the inner column adds 20dp
                // on each side.
                Box(modifier = Modifier.padding(p1 as PaddingValues)) {
                    Column(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Fixed 48dp gap that sits above the logo.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(48.dp)
                        )
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            SubscriptionHeaderLogo()
                        }
                        // weight(1f) gives this column the height left after the spacer, logo and
                        // buttons are measured. The image and texts are centred in that space, and
                        // the buttons fall below it.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(R.drawable.subscription_purchased_image),
                                contentDescription = stringResource(R.string.congratulations_image),
                                modifier = Modifier.size(100.dp)
                            )
                            // capitalize upper-cases the first character according to the current
                            // locale. maxLines = 1 keeps a long translation on a single line
                            // instead of wrapping.
                            Text(
                                text = stringResource(R.string.congratulations)
                                    .capitalize(Locale.current),
                                modifier = Modifier.padding(start = 12.dp),
                                color = Gray2,
                                fontSize = 36.sp,
                                fontWeight = FontWeight.ExtraBold,
                                fontFamily = Typography.titleLarge.fontFamily,
                                textAlign = TextAlign.Center,
                                lineHeight = 36.sp,
                                maxLines = 1
                            )
                            // Normal-weight body text, centred, with 5dp padding on every side.
                            Text(
                                text = stringResource(R.string.subscription_congrates_description),
                                modifier = Modifier.padding(5.dp),
                                color = Gray2,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = Typography.bodyMedium.fontFamily,
                                textAlign = TextAlign.Center
                            )
                        }
                        // The first two actions both just finish the activity. The third calls
                        // restartApp on it.
                        SubscriptionPurchasedButtons(
                            { activity.finish() },
                            { activity.finish() },
                            { activity.restartApp() }
                        )
                    }
                }
            }
        }
    }
}
