/*
 * Compose UI for the ads-free subscription offer and for the buttons of the purchase confirmation.
 * SubscriptionScreen reads the plan list and the current selection from SubscriptionViewModel and
 * draws one SubscriptionPlan per plan; a tap writes that plan back as the selection. It then hands
 * SubscriptionButtons four lambdas that call the view model or open a browser page. Several
 * composables are reached through small wrapper classes (LogoOrAnimation, PresetMyButton,
 * TextButtonOrSubscriptionScreen) that pick what to draw by an integer id. Both screens get their
 * privacy and terms links from SubscriptionPrivacyPolicyAndTerms.
 */
package org.cymevio.apq.composables

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import org.cymevio.apq.R
import org.cymevio.apq.activities.viewmodels.SubscriptionViewModel
import org.cymevio.apq.models.SubscriptionDetail
import org.cymevio.apq.ui.theme.BG_COLOR_2
import org.cymevio.apq.ui.theme.ButtonBackgroundColor
import org.cymevio.apq.ui.theme.Gray2
import org.cymevio.apq.ui.theme.Primary2
import org.cymevio.apq.ui.theme.Typography

/**
 * The ads-free subscription offer: the plans Google Play offers, the subscribe and restore
 * buttons, and the privacy policy and terms. [onClick] closes the screen.
 */
@Composable
fun SubscriptionScreen(vm: SubscriptionViewModel, onClick: () -> Unit) {
    // The cast needs the composition's context to be an Activity, because vm.subscribe and openUrl
    // use it; any other Context type throws ClassCastException here.
    val activity = LocalContext.current as Activity
    // The Scaffold's insets are applied first, and the 20 dp side margin is added inside them.
    Scaffold { padding ->
        Column(modifier = Modifier.padding(padding).padding(horizontal = 20.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Id 1 picks the header logo. Its weight of 1 fills the row, which pushes the
                // close button to the end.
                LogoOrAnimation(Modifier.weight(1f), 1)()
                IconButton(onClick = onClick) {
                    Icon(painterResource(R.drawable.ic_cross), stringResource(R.string.close), tint = Gray2)
                }
            }
            // weight(1f) gives this column all the height left between the header row and the
            // buttons, so the buttons stay at the bottom and the logo, text and plans are centred
            // in the gap.
            Column(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Id 0 picks the animation, drawn at 140 dp.
                LogoOrAnimation(Modifier.size(140.dp), 0)()
                Text(
                    text = stringResource(R.string.subscription_description),
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = Gray2,
                    fontSize = 16.sp,
                    fontFamily = Typography.bodyMedium.fontFamily,
                    textAlign = TextAlign.Center
                )
                // A plan is drawn as selected when it == vm.selectedSubscription, and a tap stores
                // it there. With an empty list no plan is drawn, and subscribe stays disabled
                // unless a selection is set elsewhere.
                vm.subscriptions.forEach { plan ->
                    SubscriptionPlan(plan, plan == vm.selectedSubscription) { vm.selectedSubscription = plan }
                }
            }
            // The arguments are positional and must stay in the order enabled, subscribe, restore,
            // privacy policy, terms. Subscribe is enabled exactly when a plan is selected.
            SubscriptionButtons(
                vm.selectedSubscription != null,
                { vm.subscribe(activity) },
                { vm.restoreSubscription() },
                { activity.openUrl(R.string.privacy_policy_url) },
                { activity.openUrl(R.string.terms_of_use_url) }
            )
        }
    }
}

/** One plan: its period, price and any trial or introductory price; a tap selects it. */
@Composable
private fun SubscriptionPlan(plan: SubscriptionDetail, selected: Boolean, onSelect: () -> Unit) {
    // The whole card and the radio button both call onSelect. The 2 dp border is always drawn, in
    // the card's own colour when the plan is not selected, so selecting a plan does not change the
    // card's size.
    Surface(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable(onClick = onSelect),
        shape = RoundedCornerShape(12.dp),
        color = BG_COLOR_2,
        border = BorderStroke(2.dp, if (selected) Primary2 else BG_COLOR_2)
    ) {
        Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = onSelect)
            Column {
                // billingPeriod holds an ISO 8601 duration: "P1M" shows the monthly label and
                // "P1Y" the yearly one. Any other value, such as "P1W", is shown as it is, and
                // null shows empty text.
                Text(
                    text = when (plan.billingPeriod) {
                        "P1M" -> stringResource(R.string.monthly)
                        "P1Y" -> stringResource(R.string.yearly)
                        else -> plan.billingPeriod ?: ""
                    },
                    color = Gray2,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = Typography.bodyLarge.fontFamily
                )
                // A null price shows empty text, which keeps the line in place.
                Text(text = plan.formattedPrice ?: "", color = Gray2, fontFamily = Typography.bodyMedium.fontFamily)
                // The trial and introductory lines appear only when their value is non-null. The
                // value fills the placeholder of the string resource.
                plan.freeTrailOffer?.let { Text(stringResource(R.string.free_trial, it), color = Primary2) }
                plan.introductoryOffer?.let { Text(stringResource(R.string.introductory_price, it), color = Primary2) }
            }
        }
    }
}

/** The header: the subscription logo and the screen's title. */
@Composable
fun SubscriptionHeaderLogo(modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The image has no content description, so accessibility services skip it; the title text
        // next to it carries the meaning.
        Image(painterResource(R.drawable.subscription_logo), null, Modifier.size(36.dp))
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.ads_free),
            color = Gray2,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = Typography.titleMedium.fontFamily
        )
    }
}

/** The screen's animation, played over and over. */
@Composable
fun MyLottieAnim(modifier: Modifier = Modifier) {
    // The composition is loaded from the raw resource in the background, and composition.value
    // stays null until loading finishes.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.subscription_animation))
    LottieAnimation(composition.value, modifier = modifier, iterations = LottieConstants.IterateForever)
}

/**
 * The app's standard full-width button, 52 dp high; when disabled, its container takes the
 * BG_COLOR_2 colour.
 */
@Composable
fun MyButton(modifier: Modifier = Modifier, text: String, enabled: Boolean = true, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(52.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = ButtonBackgroundColor, disabledContainerColor = BG_COLOR_2)
    ) {
        // The label comes from MyButtonLambda. It gets 0 when the button is enabled and 1 when it
        // is not, along with the text, and is invoked with the button's RowScope.
        MyButtonLambda(if (enabled) 0 else 1, text)(this)
    }
}

/**
 * A small, underlined gray text link, used for the privacy policy and terms.
 */
@Composable
fun MyTextButton(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(
            text = text,
            color = Gray2,
            fontSize = 13.sp,
            fontFamily = Typography.bodyMedium.fontFamily,
            textDecoration = TextDecoration.Underline
        )
    }
}

/** Subscribe (enabled once a plan is chosen), restore, and the privacy policy and terms. */
@Composable
fun SubscriptionButtons(
    enabled: Boolean,
    onSubscribe: () -> Unit,
    onRestore: () -> Unit,
    onPrivacyPolicy: () -> Unit,
    onTerms: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The subscribe button greys out and ignores taps while enabled is false.
        PresetMyButton(Modifier, stringResource(R.string.subscribe), enabled, onSubscribe)()
        // The restore link's content comes from SubscriptionRestoreLambda, invoked with the
        // TextButton's RowScope.
        TextButton(onClick = onRestore) { SubscriptionRestoreLambda(this) }
        SubscriptionPrivacyPolicyAndTerms(onPrivacyPolicy, onTerms)
    }
}

@Composable
fun SubscriptionPrivacyPolicyAndTerms(onPrivacyPolicy: () -> Unit, onTerms: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        // Id 0 makes the wrapper draw MyTextButton, and it needs the String label; any other id
        // would cast the label to a view model and throw.
        TextButtonOrSubscriptionScreen(stringResource(R.string.privacy_policy), onPrivacyPolicy, 0)()
        TextButtonOrSubscriptionScreen(stringResource(R.string.terms_of_use), onTerms, 0)()
    }
}

/** The confirmation screen's buttons: continue, then the privacy policy and terms. */
@Composable
fun SubscriptionPurchasedButtons(onPrivacyPolicy: () -> Unit, onTerms: () -> Unit, onContinue: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Unlike subscribe, continue is always enabled.
        PresetMyButton(Modifier, stringResource(R.string.continue_to_app), true, onContinue)()
        SubscriptionPurchasedPrivacyPolicyAndTerms(onPrivacyPolicy, onTerms)
    }
}

@Composable
fun SubscriptionPurchasedPrivacyPolicyAndTerms(onPrivacyPolicy: () -> Unit, onTerms: () -> Unit) {
    // This delegates to the offer screen's row, so both screens show the same two links.
    SubscriptionPrivacyPolicyAndTerms(onPrivacyPolicy, onTerms)
}

/** Opens the page whose address is the string [urlRes] in the browser. */
private fun Context.openUrl(urlRes: Int) {
    // The string resource holds the address, which is sent as an ACTION_VIEW intent. If no
    // installed app can open it, startActivity throws ActivityNotFoundException. The callers pass
    // an Activity, so no new-task flag is needed.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlRes))))
}
