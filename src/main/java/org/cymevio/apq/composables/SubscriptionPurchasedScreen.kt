package org.cymevio.apq.composables

import android.app.Activity
import android.content.Intent
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** The confirmation shown once the ads-free subscription is bought or restored. */
@Composable
fun SubscriptionPurchasedScreen() {
    val activity = LocalContext.current as Activity
    Scaffold { padding -> MyButtonLambda(2, activity)(padding) }
}

/** Starts the app again at its launcher activity (MainActivity), so no screen keeps showing ads. */
fun Activity.restartApp() {
    val launchIntent = packageManager.getLaunchIntentForPackage(packageName) ?: return
    startActivity(Intent.makeRestartActivityTask(launchIntent.component))
    finish()
}
