/*
 * Builds Expo UI container views through the started module registry in a Robolectric
 * ComponentActivity, nests child views with addView, sets props as JavaScript would, and reads the
 * result from the Compose semantics tree or from the window manager. SwitchViews set on or off act
 * as markers: finding the single node in a given ToggleableState locates a nested view so that
 * bounds can be compared. Events come from one listener on ExpoUI, and view functions run through
 * functionHandlers. The helpers drag, call and sheetTop drive touches, functions and sheet
 * positions. While a popup is open, the main looper is stepped a bounded number of tasks.
 */
package app.ui

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.views.ExpoComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.widget.FrameLayout
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/** Expo UI's containers as JavaScript renders them: an animated visibility shows its nested views only while visible; a lazy column lists its nested views spaced as its arrangement says; a dropdown menu shows its items slot while expanded and asks to be dismissed on back; a tooltip box shows its rich tooltip's text slot when JavaScript calls show; a carousel shows the views nested in it as its items, in order; pulling a pull-to-refresh box's list down far enough asks JavaScript to refresh, and its indicator takes the indicator's own modifiers; a modal sheet offers JavaScript hide, expand and partialExpand while it is shown; a badged box finds its badge slot by name; a mask view lays its mask slot over its content (a spacer its modifiers size); a navigation bar lays its nested views in its row; a column stacks its nested views, a row and a flow row lay them side by side, a box over each other at its content alignment; a floating toolbar lays its nested views in its row and sends its floating action button's click as its slot's event. */
@RunWith(RobolectricTestRunner::class)
class ContainerViewsTest {
  @Test
  fun pullingTheBoxDownSendsOnRefresh() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }

    val view = registry.createView("ExpoUI", "PullToRefreshBoxView", activity) as ExpoComposeView
    // The nested ScrollingList gives the box content that scrolls, the kind of list a pull to
    // refresh starts on.
    view.addView(ScrollingList(activity, registry.getModule("ExpoUI")!!).apply { setProps(emptyMap()) })
    view.setProps(mapOf("isRefreshing" to false, "contentAlignment" to "center"))
    activity.setContentView(view)
    settle()

    // A 60 px pull stays short of refreshing, so no event arrives yet. A 600 px pull is far enough
    // and sends exactly one onRefresh with a null body.
    drag(view, 60f)
    assertEquals(0, events.size)
    drag(view, 600f)
    assertEquals(listOf<Pair<String, Map<String, Any?>?>>("onRefresh" to null), events)
  }

  @Test
  fun theBoxDrawsItsIndicatorWithTheIndicatorsOwnModifiers() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val view = startedRegistry().createView("ExpoUI", "PullToRefreshBoxView", activity) as ExpoComposeView
    // A testID modifier becomes the node's TestTag. Finding "spinner" in the unmerged tree
    // therefore shows that the indicator's own modifier list was applied.
    val tag = mapOf("\$type" to "testID", "testID" to "spinner")
    // Not refreshing: a spinning indicator would ask for frames without end under Robolectric.
    view.setProps(mapOf("isRefreshing" to false, "indicator" to mapOf("color" to "#ff0000", "modifiers" to listOf(tag))))
    activity.setContentView(view)
    settle()
    val root = ((view as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    assertTrue(root.semanticsOwner.getAllSemanticsNodes(false).any { it.config.getOrNull(SemanticsProperties.TestTag) == "spinner" })
  }

  @Test
  fun theSheetOffersHideExpandAndPartialExpandWhileShown() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val view = registry.createView("ExpoUI", "ModalBottomSheetView", activity) as ExpoComposeView
    // The sheet is given scrolling content, as a list inside it would be.
    view.addView(ScrollingList(activity, registry.getModule("ExpoUI")!!).apply { setProps(emptyMap()) })
    // Robolectric's popup location polling never idles, so the sheet goes without its drag handle here.
    view.setProps(mapOf("showDragHandle" to false))
    activity.setContentView(view)
    settle()
    // The three function names are registered once the sheet is shown.
    assertEquals(setOf("hide", "expand", "partialExpand"), view.functionHandlers.keys)
    // The sheet lives in a dialog, so its pane is searched for in the latest dialog's window
    // rather than in the activity.
    val sheet = ShadowDialog.getLatestDialog().window!!.decorView
    // The first measured top is the position the sheet opens at. partialExpand must return to it.
    val halfOpen = sheetTop(sheet)

    // expand moves the pane higher and partialExpand brings it back within half a pixel. hide then
    // moves it to or past the window's bottom edge.
    call(view, "expand")
    assertTrue(sheetTop(sheet) < halfOpen)
    call(view, "partialExpand")
    assertEquals(halfOpen, sheetTop(sheet), 0.5f)
    call(view, "hide")
    assertTrue(sheetTop(sheet) >= sheet.height)

    // Replacing the content takes the sheet view off the screen. Its function handlers must then
    // be gone.
    activity.setContentView(FrameLayout(activity))
    settle()
    assertEquals(emptySet<String>(), view.functionHandlers.keys)
  }

  @Test
  fun aBadgedBoxPlacesItsBadgeSlotAtTheTopEndOfItsContent() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    fun switch(on: Boolean) = (registry.createView("ExpoUI", "SwitchView", activity) as ExpoComposeView).apply { setProps(mapOf("value" to on)) }
    val box = registry.createView("ExpoUI", "BadgedBoxView", activity) as ExpoComposeView
    val badge = registry.createView("ExpoUI", "SlotView", activity) as ExpoComposeView
    badge.setProps(mapOf("slotName" to "badge"))
    // The badge slot holds the off switch and the box's plain content holds the on switch, so the
    // two can be told apart by state.
    badge.addView(switch(false))
    box.addView(switch(true))
    box.addView(badge)
    box.setProps(emptyMap())
    activity.setContentView(box)
    settle()
    val root = ((box as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    val nodes = root.semanticsOwner.getAllSemanticsNodes(false)
    val content = nodes.single { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
    // Only the horizontal order is checked: the badge's switch starts further right than the
    // content's.
    assertTrue(nodes.any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off && it.boundsInRoot.left > content.boundsInRoot.left })
  }

  @Test
  fun aNavigationBarLaysItsNestedViewsInItsRow() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    fun switch(on: Boolean) = (registry.createView("ExpoUI", "SwitchView", activity) as ExpoComposeView).apply { setProps(mapOf("value" to on)) }
    val bar = registry.createView("ExpoUI", "NavigationBarView", activity) as ExpoComposeView
    bar.addView(switch(true))
    bar.addView(switch(false))
    bar.setProps(mapOf("tonalElevation" to 2.0))
    activity.setContentView(bar)
    settle()
    val root = ((bar as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    val nodes = root.semanticsOwner.getAllSemanticsNodes(false)
    val on = nodes.single { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
    val off = nodes.single { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
    // The off switch starts at or after the on switch's right edge, and their centres share a row
    // within half a pixel. The two sit side by side in the order they were added.
    assertTrue(off.boundsInRoot.left >= on.boundsInRoot.right)
    assertEquals(on.boundsInRoot.center.y, off.boundsInRoot.center.y, 0.5f)
  }

  @Test
  fun eachLayoutPlacesItsNestedViewsAsItsKindSays() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    for (kind in listOf("ColumnView", "RowView", "FlowRowView", "BoxView")) {
      val layout = registry.createView("ExpoUI", kind, activity) as ExpoComposeView
      for (on in listOf(true, false)) layout.addView((registry.createView("ExpoUI", "SwitchView", activity) as ExpoComposeView).apply { setProps(mapOf("value" to on)) })
      // Every kind gets the same props. The assertions below expect the vertical gap from a
      // column, the horizontal gap from a row and a flow row, and the bottomEnd alignment from a
      // box.
      layout.setProps(mapOf("verticalArrangement" to mapOf("spacedBy" to 10), "horizontalArrangement" to mapOf("spacedBy" to 10), "contentAlignment" to "bottomEnd"))
      activity.setContentView(layout)
      settle()
      val root = ((layout as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
      fun switch(state: ToggleableState) = root.semanticsOwner.getAllSemanticsNodes(false).single { it.config.getOrNull(SemanticsProperties.ToggleableState) == state }.boundsInRoot
      val (on, off) = switch(ToggleableState.On) to switch(ToggleableState.Off)
      val density = activity.resources.displayMetrics.density
      // The gap is set in dp, while bounds are in pixels, so 10 dp becomes 10 × density pixels.
      val gap = 10 * density
      when (kind) {
        // A switch's 32 dp track sits in the middle of its 48 dp touch target.
        "ColumnView" -> assertEquals(kind, on.bottom + gap + 16 * density, off.top, 0.5f)
        "BoxView" -> assertEquals(kind, listOf(on, layout.width.toFloat()), listOf(off, on.right))
        else -> assertEquals(kind, on.right + gap, off.left, 0.5f)
      }
      // Row, flow row and box must also keep both tops level.
      if (kind != "ColumnView") assertEquals(kind, on.top, off.top, 0.5f)
    }
  }

  @Test
  fun aFloatingToolbarInAColumnLaysItsViewsInItsRowAndSendsItsButtonsClick() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }
    fun switch(on: Boolean) = (registry.createView("ExpoUI", "SwitchView", activity) as ExpoComposeView).apply { setProps(mapOf("value" to on)) }
    val toolbar = registry.createView("ExpoUI", "HorizontalFloatingToolbarView", activity) as ExpoComposeView
    toolbar.addView(switch(true))
    toolbar.addView(switch(false))
    // An empty slot named floatingActionButton. A click on what the toolbar draws for it is
    // reported as onSlotEvent.
    toolbar.addView((registry.createView("ExpoUI", "SlotView", activity) as ExpoComposeView).apply { setProps(mapOf("slotName" to "floatingActionButton")) })
    toolbar.setProps(mapOf("variant" to "vibrant"))
    val column = registry.createView("ExpoUI", "ColumnView", activity) as ExpoComposeView
    column.addView(toolbar)
    column.setProps(mapOf("floatingToolbarExitAlwaysScrollBehavior" to "bottom"))
    activity.setContentView(column)
    settle()
    val content = (column as ViewGroup).getChildAt(0) as ViewGroup
    // The merged tree is read here, so each switch appears as one node carrying its state.
    val nodes = (content.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
    val on = nodes.single { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }.boundsInRoot
    val off = nodes.single { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }.boundsInRoot
    assertTrue(off.left >= on.right)
    assertEquals(on.center.y, off.center.y, 0.5f)

    // Switches carry OnClick as well, so the button is the clickable node with no ToggleableState.
    // Its centre gets a down and then an up 50 ms later.
    val fab = nodes.single { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.ToggleableState) == null }.boundsInRoot.center
    val time = SystemClock.uptimeMillis()
    content.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fab.x, fab.y, 0))
    content.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, fab.x, fab.y, 0))
    settle()
    // The single event recorded is onSlotEvent with a null body.
    assertEquals(listOf<Pair<String, Map<String, Any?>?>>("onSlotEvent" to null), events)
  }

  @Test
  fun aMaskViewDrawsItsMaskSlotOnceOverItsContentWhereItsAlignmentSays() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    fun switch(on: Boolean) = (registry.createView("ExpoUI", "SwitchView", activity) as ExpoComposeView).apply { setProps(mapOf("value" to on)) }
    val mask = registry.createView("ExpoUI", "MaskView", activity) as ExpoComposeView
    val spacer = registry.createView("ExpoUI", "SpacerView", activity) as ExpoComposeView
    // A padding of 60 dp on each side of an empty spacer makes a 120 dp square, which is the side
    // used below.
    spacer.setProps(mapOf("modifiers" to listOf(mapOf("\$type" to "paddingAll", "all" to 60.0))))
    val slot = registry.createView("ExpoUI", "SlotView", activity) as ExpoComposeView
    // The slot named content holds the off switch. The spacer and the on switch are added directly
    // to the mask view.
    slot.setProps(mapOf("slotName" to "content"))
    slot.addView(switch(false))
    mask.addView(spacer)
    mask.addView(switch(true))
    mask.addView(slot)
    mask.setProps(mapOf("alignment" to "bottomEnd"))
    val frame = FrameLayout(activity)
    // WRAP_CONTENT lets the mask view take its content's 120 dp size instead of filling the
    // screen, so side measures it.
    frame.addView(mask, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    activity.setContentView(frame)
    settle()
    val root = ((mask as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    val nodes = root.semanticsOwner.getAllSemanticsNodes(false)
    val side = 120 * activity.resources.displayMetrics.density
    // The content's switch sits at the top start; the mask's, composed once, as far from the bottom end of the 120 dp content.
    val content = nodes.single { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }.boundsInRoot
    val masked = nodes.single { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }.boundsInRoot
    // If the on switch sits at (8, 4) px, the off switch must end at (side − 8, side − 4): the
    // same insets, measured from the bottom end.
    assertEquals(side - content.left, masked.right, 0.5f)
    assertEquals(side - content.top, masked.bottom, 0.5f)
  }

  @Test
  fun eachCarouselShowsItsNestedViewsAsItemsInOrder() {
    val registry = startedRegistry()
    // One activity: the first carousel leaves the screen (and saves its items' state) for the second.
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    for (kind in listOf("HorizontalMultiBrowseCarouselView", "HorizontalCenteredHeroCarouselView")) {
      val carousel = registry.createView("ExpoUI", kind, activity) as ExpoComposeView
      for (on in listOf(true, false)) carousel.addView((registry.createView("ExpoUI", "SwitchView", activity) as ExpoComposeView).apply { setProps(mapOf("value" to on)) })
      // Each carousel gets two switches, on then off, as its items.
      carousel.setProps(mapOf("preferredItemWidth" to 120.0, "itemSpacing" to 8.0))
      activity.setContentView(carousel)
      settle()
      val root = ((carousel as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
      fun switch(state: ToggleableState) = root.semanticsOwner.getAllSemanticsNodes(false).single { it.config.getOrNull(SemanticsProperties.ToggleableState) == state }
      // Only order is checked: the first item added, the on switch, starts left of the second.
      assertTrue(kind, switch(ToggleableState.On).boundsInRoot.left < switch(ToggleableState.Off).boundsInRoot.left)
    }
  }

  @Test
  fun aDropdownMenuShowsItsItemsSlotWhileExpandedAndBackAsksToDismissIt() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }
    val menu = registry.createView("ExpoUI", "DropdownMenuView", activity) as ExpoComposeView
    // The items slot holds an on switch, which marks the menu's content once it shows.
    menu.addView((registry.createView("ExpoUI", "SlotView", activity) as ExpoComposeView).apply {
      setProps(mapOf("slotName" to "items"))
      addView((registry.createView("ExpoUI", "SwitchView", activity) as ExpoComposeView).apply { setProps(mapOf("value" to true)) })
    })
    menu.setProps(mapOf("expanded" to false))
    activity.setContentView(menu)
    settle()
    val windows = Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager)
    // The window count before opening. Opening must add exactly one window, and closing must bring
    // the count back.
    val before = windows.views.size

    // An open popup follows its anchor without pause, so the looper never idles: run it a bounded number of steps.
    menu.setProps(mapOf("expanded" to true))
    repeat(400) { shadowOf(Looper.getMainLooper()).runOneTask() }
    // The newest window is taken as the popup.
    val popup = windows.views.last()
    assertEquals(before + 1, windows.views.size)
    // Collects every Compose root in a view tree depth first, because the popup's root is nested
    // inside its window view.
    fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
      ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
    assertTrue(roots(popup).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }.any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On })

    // A back press, sent as a key down and then a key up on the popup's window, produces
    // onDismissRequest with a null body and no other event.
    popup.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
    popup.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    assertEquals(listOf<Pair<String, Map<String, Any?>?>>("onDismissRequest" to null), events)

    // JavaScript closes it: the popup leaves (and stops asking for frames, which later tests need).
    menu.setProps(mapOf("expanded" to false))
    settle()
    // The count is back to what it was before the menu opened.
    assertEquals(before, windows.views.size)
  }

  @Test
  fun aTooltipBoxShowsItsRichTooltipWhenJavaScriptCallsShow() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    // Builds a view, adds the given nested views in order, then sets its props. The calls below
    // read from the inside out: text slot in rich tooltip, in tooltip slot, in box.
    fun view(name: String, props: Map<String, Any?>, vararg nested: View) =
      (registry.createView("ExpoUI", name, activity) as ExpoComposeView).apply { nested.forEach { addView(it) }; setProps(props) }
    val text = view("SlotView", mapOf("slotName" to "text"), view("SwitchView", mapOf("value" to false)))
    val tooltip = view("SlotView", mapOf("slotName" to "tooltip"), view("RichTooltipView", mapOf("containerColor" to "#00FF00"), text))
    // The box's plain child, the on switch, is the anchor. Its tooltip slot carries the rich
    // tooltip.
    val box = view("TooltipBoxView", emptyMap(), view("SwitchView", mapOf("value" to true)), tooltip)
    activity.setContentView(box)
    settle()
    val windows = Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager)
    val before = windows.views.size
    fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
      ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
    // The text slot's switch (off; the anchor's is on) in a popup of its own.
    fun shown() = windows.views.size == before + 1 &&
      roots(windows.views.last()).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }.any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }

    // Calls show with no arguments. The continuation's getOrThrow rethrows a failed call into the
    // test.
    box.functionHandlers.getValue("show").startCoroutine(arrayOf<Any?>(), Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    // show changes state outside composition. Sending apply notifications lets the recomposer see
    // that change before the looper is stepped.
    Snapshot.sendApplyNotifications()
    // An open popup asks for frames without pause: run the looper a bounded number of steps.
    var steps = 0
    // Stops as soon as the popup shows the off switch, or after 400 tasks, in which case the
    // assertion that follows fails.
    while (!shown() && steps++ < 400) shadowOf(Looper.getMainLooper()).runOneTask()
    assertTrue(shown())
  }

  @Test
  fun anAnimatedVisibilityShowsItsNestedViewsOnlyWhileVisible() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val box = registry.createView("ExpoUI", "AnimatedVisibilityView", activity) as ExpoComposeView
    box.addView((registry.createView("ExpoUI", "SwitchView", activity) as ExpoComposeView).apply { setProps(mapOf("value" to true)) })
    box.setProps(mapOf("visible" to true, "enterTransition" to listOf(mapOf("type" to "slideInHorizontally", "initialOffsetX" to 1.0))))
    activity.setContentView(box)
    settle()
    // Looks in the unmerged tree of the box's Compose root for the on switch.
    fun shown() = (((box as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner
      .getAllSemanticsNodes(false).any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
    assertTrue(shown())

    // Hiding brings a fade and a vertical shrink as the exit. After settling, the on switch's node
    // must be gone from the tree.
    box.setProps(mapOf("visible" to false, "exitTransition" to listOf(mapOf("type" to "fadeOut"), mapOf("type" to "shrinkVertically"))))
    settle()
    assertFalse(shown())
  }

  @Test
  fun aLazyColumnListsItsNestedViewsSpacedAsItsArrangementSays() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    // The gap between two switches listed in a lazy column arranged by a name, or spaced by a gap in dp.
    fun gap(arrangement: Any): Float {
      // A fresh lazy column on each call, set as the content, so each measurement stands on its
      // own.
      val column = registry.createView("ExpoUI", "LazyColumnView", activity) as ExpoComposeView
      for (on in listOf(true, false)) column.addView((registry.createView("ExpoUI", "SwitchView", activity) as ExpoComposeView).apply { setProps(mapOf("value" to on)) })
      column.setProps(mapOf("verticalArrangement" to arrangement))
      activity.setContentView(column)
      settle()
      val nodes = (((column as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(false)
      fun switch(state: ToggleableState) = nodes.single { it.config.getOrNull(SemanticsProperties.ToggleableState) == state }.boundsInRoot
      // The distance in pixels from the on switch's bottom to the off switch's top.
      return switch(ToggleableState.Off).top - switch(ToggleableState.On).bottom
    }
    // Both gaps include the same margins around the switch tracks, so subtracting the gap under
    // "top" leaves only the spacing: 30 dp, or 30 × density pixels, within one pixel.
    assertEquals(30 * activity.resources.displayMetrics.density, gap(mapOf("spacedBy" to 30)) - gap("top"), 1f)
  }

  /** Where the sheet's pane starts in its dialog window. */
  private fun sheetTop(window: View): Float {
    // A depth-first search for the first Compose root in the dialog's view tree. The !! fails the
    // test if none is found.
    fun find(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    val root = find(window)!!
    (root as View).requestLayout()
    settle()
    // The node with a PaneTitle is the sheet's pane. Its top is read in root pixels.
    return root.semanticsOwner.getAllSemanticsNodes(false).first { it.config.contains(SemanticsProperties.PaneTitle) }.boundsInRoot.top
  }

  private fun call(view: ExpoComposeView, name: String) {
    // Runs the named handler with no arguments. getOrThrow rethrows a failed call, and settling
    // follows before any position is read.
    view.functionHandlers.getValue(name).startCoroutine(arrayOf<Any?>(), Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    settle()
  }

  /** A nested view whose content scrolls, as a list inside the box would. */
  private class ScrollingList(context: Context, module: Module) : ExpoComposeView(context, module, NoProps::class.java) {
    @Composable
    override fun Content(props: Any) {
      // A 2000 dp spacer in a vertically scrolling column gives the list content far taller than
      // its viewport, so it has room to scroll.
      Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) { Spacer(Modifier.height(2000.dp)) }
    }
  }

  /**
   * An empty props record: ScrollingList reads no props, and setProps(emptyMap()) is enough for
   * it.
   */
  class NoProps : Record

  /** Drags a finger [distance] pixels down the view from near its top, then lifts it. */
  private fun drag(view: View, distance: Float) {
    val content = (view as ViewGroup).getChildAt(0)
    // The finger goes down 10 px below the top at the content's horizontal centre.
    val x = content.width / 2f
    val time = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10f, 0))
    // Twenty equal moves, 16 ms apart. For a distance of 600, each step adds 30 px, ending at y =
    // 610.
    for (step in 1..20) {
      view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 16L, MotionEvent.ACTION_MOVE, x, 10f + distance * step / 20, 0))
    }
    // The finger lifts at 21 × 16 ms, at the full distance, so no further move follows the last
    // step.
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 21 * 16L, MotionEvent.ACTION_UP, x, 10f + distance, 0))
    settle()
  }
}
