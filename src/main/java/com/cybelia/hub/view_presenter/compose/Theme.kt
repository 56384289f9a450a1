/*
 * Builds the app's text styles from four font families, each loaded from a single font resource,
 * and wraps composable content in a MaterialTheme that uses one of these styles as the default
 * body style. The numbered styles grow with the number: h1 is 12sp, h2 14sp, h3 17sp, h4 20sp and
 * h5 25sp, which is the reverse of the usual heading order. At each size, the variants set a
 * weight that matches their family: light, normal or semibold. The English variants all use
 * semibold weight on the separate English family.
 */
package com.cybelia.hub.view_presenter.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.cybelia.hub.R

val font_light = FontFamily(Font(resId = R.font.latest_light))
val font_normal = FontFamily(Font(resId = R.font.latest_normal))
val font_semibold = FontFamily(Font(resId = R.font.latest_semibold))
val font_eng = FontFamily(Font(resId = R.font.eng))

val text_h5 = TextStyle(
  fontWeight = FontWeight.Normal,
  fontSize = 25.sp,
  fontFamily = font_normal
)

val text_h5_bold = TextStyle(
  fontWeight = FontWeight.SemiBold,
  fontSize = 25.sp,
  fontFamily = font_semibold
)

val text_h4 = TextStyle(
  fontWeight = FontWeight.Normal,
  fontSize = 20.sp,
  fontFamily = font_normal
)

val text_h4_bold = TextStyle(
  fontWeight = FontWeight.SemiBold,
  fontSize = 20.sp,
  fontFamily = font_semibold
)

val text_h3_light = TextStyle(
  fontWeight = FontWeight.Light,
  fontSize = 17.sp,
  fontFamily = font_light
)

val text_h3 = TextStyle(
  fontWeight = FontWeight.Normal,
  fontSize = 17.sp,
  fontFamily = font_normal
)

val text_h3_bold = TextStyle(
  fontWeight = FontWeight.SemiBold,
  fontSize = 17.sp,
  fontFamily = font_semibold
)

val text_h2_light = TextStyle(
  fontWeight = FontWeight.Light,
  fontSize = 14.sp,
  fontFamily = font_light
)

val text_h2 = TextStyle(
  fontWeight = FontWeight.Normal,
  fontSize = 14.sp,
  fontFamily = font_normal
)

val text_h2_bold = TextStyle(
  fontWeight = FontWeight.SemiBold,
  fontSize = 14.sp,
  fontFamily = font_semibold
)

val text_h1 = TextStyle(
  fontWeight = FontWeight.Normal,
  fontSize = 12.sp,
  fontFamily = font_normal
)

val text_h1_bold = TextStyle(
  fontWeight = FontWeight.SemiBold,
  fontSize = 12.sp,
  fontFamily = font_semibold
)

val text_h3_english = TextStyle(
  fontWeight = FontWeight.SemiBold,
  fontSize = 17.sp,
  fontFamily = font_eng
)

val text_h2_english = TextStyle(
  fontWeight = FontWeight.SemiBold,
  fontSize = 14.sp,
  fontFamily = font_eng
)

val text_h1_english = TextStyle(
  fontWeight = FontWeight.SemiBold,
  fontSize = 12.sp,
  fontFamily = font_eng
)

@Composable
fun CybeliaTheme(content: @Composable () -> Unit) {

  // Only body1 is overridden, so the other Typography slots keep the Material defaults.
  // MaterialTheme provides body1 as the current text style, so a Text with no explicit style
  // renders as text_h3 (17sp, normal weight).
  MaterialTheme(
    typography = Typography(
      body1 = text_h3
    ),
    content = content
  )
}
