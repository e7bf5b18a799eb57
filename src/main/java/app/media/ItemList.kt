/*
 * Renders a vertical list of text items with Compose and adds a device-model check. renderItemList
 * lays the items out in a full-width column on the theme background and gives each row a test tag
 * and a click handler. renderItem resolves the item's text against the current context and picks
 * its color from the selection state.
 */
package app.media

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.lists.ListItem
import app.text.containsText
import app.theme.ItemHeight
import app.theme.ItemHorizontalPadding
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

@Composable
fun renderItemList(
    modifier: Modifier = Modifier,
    items: List<ListItem>,
    onItemPress: (ListItem) -> Unit
) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = LocalAppColors.current.background)
            .padding(vertical = 10.dp)
            .width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.Top,
    ) {
        // All items are composed at once in a plain Column, and the press callback receives the
        // tapped item.
        items.forEach { item ->
            renderItem(
                item = item,
                modifier = Modifier.testTag(item.testTag).clickable { onItemPress(item) })
        }
    }
}

@Composable
fun renderItem(
    item: ListItem,
    modifier: Modifier
) {
    val context = LocalContext.current
    val text = item.text.resolve(context)

    val typography = LocalAppTypography.current.body

    // Selected items use the theme's selected color, and all other items use the regular text
    // color.
    val color = if (item.isSelected) {
        LocalAppColors.current.selected
    } else {
        LocalAppColors.current.text
    }

    Row(
        modifier = modifier
            .height(ItemHeight)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.padding(horizontal = ItemHorizontalPadding),
            text = text,
            color = color,
            style = typography
        )
    }
}

fun matchesDeviceModel(identifiers: List<String>): Boolean {
    return identifiers.any {
        // Build.MODEL is upper-cased and ignoreCase is false, so only identifiers given in upper
        // case can match. For model "Pixel 7", "PIXEL" matches but "Pixel" does not.
        containsText(Build.MODEL.uppercase(), it, ignoreCase = false)
    }
}
