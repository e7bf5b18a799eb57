/*
 * Holds a content cache, request factory, duration provider and scope, and on load hands a
 * LoadMessageBlock built from this loader and the event to i_2.b; state starts null.
 */
package messaging

import Os.G_2
import Os.i_2
import app.content.ContentCache
import app.dispatch.RequestFactory
import app.payment2.AnalyticsEvent
import checkout.flow.DurationProvider
import ir.h_2
import style.MessageStyle

internal class MessageLoader(
    val cache: ContentCache,
    val requestFactory: RequestFactory,
    val durationProvider: DurationProvider,
    val scope: h_2
) {
    var state: MessageStyle? = null

    fun load(event: AnalyticsEvent) {
        i_2.b(G_2.b(scope), null, null, LoadMessageBlock(this, event, null), 3)
    }
}
