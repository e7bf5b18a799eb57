package views

import android.content.Context
import android.widget.FrameLayout

/** A host view; `PointerEventsHelper.setPointerEvents` tags it with its pointer-events token. */
open class HostView(context: Context) : FrameLayout(context)
