/*
 * Handles a click on a payment message. It picks the learn-more URL from the message group
 * according to kind. Then, in a coroutine on the scope, it notifies the optional action and opens
 * the page in the style's theme.
 */
package app.ui3

import android.content.Context
import app.messaging.MessageGroup
import app.messaging.SingleMessageGroup
import app.ui.support.AppearanceMode
import app.ui.support.MessageAction
import app.ui.support.MessageStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A payment message's click (kind 1 a [MessageGroup], 2 a [SingleMessageGroup]): tells [action], then opens the learn-more page on [scope]. */
class DeferredAction0(
    private val scope: CoroutineScope,
    private val action: MessageAction?,
    private val context: Context,
    private val group: Any,
    private val style: MessageStyle,
    private val learnMore: (Context, String, AppearanceMode) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 1 is read as a SingleMessageGroup, so a group of the other type
        // throws ClassCastException here, before anything is launched.
        val url = if (kind == 1) (group as MessageGroup).learnMore.url else (group as SingleMessageGroup).learnMore.url
        scope.launch {
            // onClick runs before the page opens; with no action, the page still opens.
            action?.onClick(url)
            learnMore(context, url, style.theme)
        }
    }
}
