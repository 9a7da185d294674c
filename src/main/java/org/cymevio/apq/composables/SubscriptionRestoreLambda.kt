/*
 * Singleton composable that draws the restore string as normal-weight 14sp Gray2 text in the
 * bodySmall font family. Because it takes a RowScope, it fits row content slots, and
 * restoreLabelInstance wraps it as its lambda body.
 */
package org.cymevio.apq.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import org.cymevio.apq.R
import org.cymevio.apq.ui.theme.Gray2
import org.cymevio.apq.ui.theme.Typography

object SubscriptionRestoreLambda : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = stringResource(R.string.restore),
            color = Gray2,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = Typography.bodySmall.fontFamily
        )
    }
}
