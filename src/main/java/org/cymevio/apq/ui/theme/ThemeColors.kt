package org.cymevio.apq.ui.theme

import androidx.compose.ui.graphics.Color

// ColorKt.java holds the theme's colours as Java longs (a Compose Color's packed value); here they
// are the Compose Colors that the theme and the composables use.
val Primary2 = Color(ColorKt.Primary2.toULong())
val PrimaryDark2 = Color(ColorKt.PrimaryDark2.toULong())
val Primary3 = Color(ColorKt.Primary3.toULong())
val Gray = Color(ColorKt.Gray.toULong())
val Gray2 = Color(ColorKt.Gray2.toULong())
val White = Color(ColorKt.White.toULong())
val BG_COLOR_2 = Color(ColorKt.BG_COLOR_2.toULong())
val ButtonBackgroundColor = Color(ColorKt.ButtonBackgroundColor.toULong())
