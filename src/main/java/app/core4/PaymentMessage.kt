/*
 * Compose UI for a payment message block. MessageBlock shows a row of images chosen by theme, then
 * the message. SingleMessageBlock places one partner image inline in the message text. Both end
 * the sentence with a period and append the learn-more label in a link color. Text and link colors
 * come from the style when set, otherwise from the dark palette in DARK mode or the light palette
 * in the other modes. openLearnMore starts LearnMoreActivity with a theme parameter added to the
 * URL, and FontStyle.toTextStyle supplies a 16sp default size.
 */
package app.core4

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dropdown.MessageColors
import app.images.FormField
import app.images.FormFieldText
import app.messaging.MessageFooter
import app.messaging.MessageGroup
import app.messaging.MessageItem
import app.messaging.SingleMessageGroup
import app.screen.ComposeUtils
import app.ui.support.AppearanceMode
import app.ui.support.FontStyle
import app.ui.support.LearnMoreArgs
import app.ui.support.MessageAction
import app.ui.support.MessageStyle
import app.ui3.DeferredAction0
import com.stripe.android.paymentmethodmessaging.element.LearnMoreActivity

@Composable
fun MessageList(list: List<MessageItem>, style: MessageStyle) {

    val context = LocalContext.current
    // remember keeps one FormField per composition, built from the application context so it does
    // not hold the activity.
    val formField = remember { FormField(context.applicationContext, 30) }

    if (list.isNotEmpty()) {
        // Row height scales with font size: the default 16 gives a scale of 1 and a 20dp row,
        // while fontSize 24 gives a scale of 1.5 and a 30dp row.
        val textSize = style.font?.fontSize ?: 16f
        val scale = textSize / 16f
        val rowHeight = 20 * scale

        Row(Modifier.height(rowHeight.dp)) {
            list.forEachIndexed { index, item ->
                FormFieldText(
                    item.url,
                    formField,
                    item.contentDescription,
                    Modifier.align(Alignment.CenterVertically),
                    ContentScale.Fit
                )
                // Spacers go only between images, so three images get two 8dp gaps; an empty list
                // renders nothing.
                if (index != list.lastIndex) {
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
    }
}

@Composable
fun MessageLine(footer: MessageFooter, theme: AppearanceMode) {

    // Only DARK picks the dark palette; LIGHT and FLAT both use the light one.
    val color = if (theme == AppearanceMode.DARK) MessageColors.dark else MessageColors.light
    Text(
        text = footer.text,
        color = color.secondaryText,
        style = MaterialTheme.typography.caption
    )
}

@Composable
fun MessageBlock(group: MessageGroup, style: MessageStyle, action: MessageAction?) {

    val fontStyle = style.font?.toTextStyle()
    val themeMode = style.theme
    // A font set on the style replaces the default, which is body1 with light weight.
    val defaultTextStyle = fontStyle ?: MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Light)
    val context = LocalContext.current
    val learnMore = ComposeUtils.rememberLearnMore()
    val scope = rememberCoroutineScope()
    // The handler is rebuilt whenever one of these keys changes; this block passes 1 as the final
    // argument, where SingleMessageBlock passes 2.
    val onClickHandler: () -> Unit = remember(scope, learnMore, action, context, group, style) {
        DeferredAction0(scope, action, context, group, style, learnMore, 1)
    }
    Column(
        Modifier.clickable(onClick = onClickHandler),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The when covers all three modes, so a new AppearanceMode value would have to be added
        // here.
        MessageList(
            when (themeMode) {
                AppearanceMode.LIGHT -> group.lightImages
                AppearanceMode.DARK -> group.darkImages
                AppearanceMode.FLAT -> group.flatImages
            },
            style
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The message gets a trailing period, then the learn-more label follows in the link
            // color.
            val sentenceEnd = withPeriod(group.message)
            val messageBody = group.learnMore.label
            val annotatedString = AnnotatedString.Builder().apply {
                append(sentenceEnd)
                appendStyledText(messageBody, style)
            }.toAnnotatedString()
            Text(annotatedString, color = Color(resolveTextColor(style)), style = defaultTextStyle)
        }

        // The footer line is drawn only when the group has one.
        group.footer?.let {
            MessageLine(it, themeMode)
        }
    }
}

@Composable
fun SingleMessageBlock(group: SingleMessageGroup, style: MessageStyle, action: MessageAction?) {

    val mode = style.theme
    val image = when (mode) {
        AppearanceMode.LIGHT -> group.lightImage
        AppearanceMode.DARK -> group.darkImage
        AppearanceMode.FLAT -> group.flatImage
    }
    val context = LocalContext.current
    val learnMore = ComposeUtils.rememberLearnMore()
    val scope = rememberCoroutineScope()
    val onClickHandler: () -> Unit = remember(scope, learnMore, action, context, group, style) {
        DeferredAction0(scope, action, context, group, style, learnMore, 2)
    }

    Row(Modifier.clickable(onClick = onClickHandler), verticalAlignment = Alignment.CenterVertically) {
        Column(verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.Start) {
            // The single image is drawn inside the text instead of in a separate row.
            MessageText(group.message, image, style, group.learnMore.label)

            group.footer?.let {
                MessageLine(it, mode)
            }
        }
    }
}

@Composable
fun MessageText(text: String, partnerImage: MessageItem, style: MessageStyle, learnMoreText: String) {

    val context = LocalContext.current
    val formField = remember { FormField(context.applicationContext, 30) }
    val notoFontSpec = style.font?.toTextStyle()
    val baseTextStyle = notoFontSpec ?: MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Light)
    val sentenceEnd = withPeriod(text)

    // The "{partner}" marker is replaced by an inline slot that shows the partner image
    val annotatedString = AnnotatedString.Builder().apply {
        // For example, "Pay with {partner} today" becomes "Pay with {partner} today." and splits
        // into "Pay with " and " today."; without a marker there is no second part, so the whole
        // sentence is appended.
        val parts = sentenceEnd.split("{partner}")
        val prefix = parts.getOrNull(0)
        val suffix = parts.getOrNull(1)
        if (prefix != null && suffix != null) {
            append(prefix)
            // The id "{partner}" must match the inlineContent key passed to Text below, or the
            // slot stays empty.
            appendInlineContent("{partner}", "\uFFFD")
            append(suffix)
        } else {
            append(sentenceEnd)
        }
        appendStyledText(learnMoreText, style)
    }.toAnnotatedString()

    val textColor = Color(resolveTextColor(style))
    val fontSize = baseTextStyle.fontSize
    // The slot scales with text size: 16sp text gives a 40sp by 16sp placeholder.
    val partnerPlaceholder = Placeholder(width = fontSize * 2.5, height = fontSize, placeholderVerticalAlign = PlaceholderVerticalAlign.Center)
    val partnerAnnotation = InlineTextContent(partnerPlaceholder) {
        // The image fills the placeholder and keeps its aspect ratio.
        FormFieldText(
            partnerImage.url,
            formField,
            partnerImage.contentDescription,
            Modifier.fillMaxSize(),
            ContentScale.Fit
        )
    }

    Text(
        text = annotatedString,
        color = textColor,
        inlineContent = mapOf("{partner}" to partnerAnnotation),
        style = baseTextStyle
    )
}

fun AnnotatedString.Builder.appendStyledText(text: String, style: MessageStyle) {
    // A link color set on the style wins; otherwise the theme palette's accent color is used.
    val colorType = style.colors.linkColor
        ?: (if (style.theme == AppearanceMode.DARK) MessageColors.dark else MessageColors.light).palette.accent.toArgb()
    // Popping in finally keeps the builder's style stack balanced even if append throws.
    val index = pushStyle(SpanStyle(color = Color(colorType)))
    try {
        // The leading space separates the label from the sentence before it.
        append(" $text")
    }
    finally {
        pop(index)
    }
}

fun resolveTextColor(style: MessageStyle): Int {
    // A text color set on the style wins; otherwise the theme palette's text color is used.
    return style.colors.textColor
        ?: (if (style.theme == AppearanceMode.DARK) MessageColors.dark else MessageColors.light).text.toArgb()
}

fun openLearnMore(context: Context, url: String, theme: AppearanceMode) {
    // The parameter begins with '&', so the given URL is expected to already contain a query
    // string.
    val themeParam = when (theme) {
        AppearanceMode.LIGHT -> "&theme=stripe"
        AppearanceMode.DARK -> "&theme=night"
        AppearanceMode.FLAT -> "&theme=flat"
    }
    val finalUrl = url + themeParam
    val args = LearnMoreArgs(finalUrl, theme)
    val intent = Intent(context, LearnMoreActivity::class.java)
        .putExtra("learn_more_args", args)
    context.startActivity(intent)
}

// Ends the text with a period unless it already ends with '.' or '}'
fun withPeriod(text: String): String {
    // For example, "Pay in 4" becomes "Pay in 4.", while text ending in "{partner}" is left as is
    // so the marker stays last.
    return if (!text.endsWith('.') && !text.endsWith('}')) "$text." else text
}

fun FontStyle.toTextStyle(): TextStyle {
    // Same 16sp default that MessageList uses as its scale base.
    val fontSizeSp = (fontSize ?: 16f).sp
    // The value is converted to Int and used as a single Font resource id; when it is null the
    // family stays unset and the default applies.
    val fontFamilyObj = fontFamily?.let { FontFamily(listOf(Font(it.toInt()))) }
    return TextStyle(
        fontSize = fontSizeSp,
        fontFamily = fontFamilyObj,
        letterSpacing = TextUnit.Unspecified
    )
}
