package org.cymevio.apq.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import org.cymevio.apq.R

// Set of Material typography styles to start with
val Typography: Typography =
        Typography(
            bodyMedium =
                TextStyle(
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.roboto_regular)),
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    letterSpacing = 0.0.sp,
                ),
            bodyLarge =
                TextStyle(
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = FontFamily(Font(R.font.roboto_bold)),
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    letterSpacing = 0.5.sp,
                ),
            titleLarge =
                TextStyle(
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = FontFamily(Font(R.font.roboto_bold)),
                    fontSize = 36.sp,
                    lineHeight = 42.sp,
                    letterSpacing = 0.5.sp,
                ),
            titleMedium =
                TextStyle(
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.roboto_bold)),
                    fontSize = 26.sp,
                    lineHeight = 32.sp,
                    letterSpacing = 0.5.sp,
                ),
            titleSmall =
                TextStyle(
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.roboto_bold)),
                    fontSize = 18.sp,
                    lineHeight = 26.sp,
                    letterSpacing = 0.5.sp,
                ),
            labelSmall = TextStyle(
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.roboto_regular)),
                fontSize = 11.sp,
                lineHeight = 16.sp,
                letterSpacing = 0.5.sp
            ),
            labelMedium =
                TextStyle(
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.roboto_bold)),
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    letterSpacing = 0.0.sp,
                ),
        )
