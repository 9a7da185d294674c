/*
 * Holds one shared composable lambda instance whose content is SubscriptionRestoreLambda.
 */
package org.cymevio.apq.composables

import androidx.compose.runtime.internal.composableLambdaInstance

val restoreLabelInstance = composableLambdaInstance(-1630967923, false, SubscriptionRestoreLambda)
