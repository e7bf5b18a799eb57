/*
 * Composes a horizontal pager whose page count follows the number of nested views, and links it to
 * JavaScript in both directions. While the pager is composed, a DisposableEffect registers the two
 * scroll handlers against the scope and unregisters them when it leaves. Five LaunchedEffects
 * keyed on the pager state send page, scroll, settling and drag changes to the given callbacks,
 * and the pager composes each page through the scope.
 */
package app.ui.support

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.dp
import app.ui.bridge.HorizontalPagerCoroutine
import app.ui.bridge.ObserveCoroutine
import app.ui.bridge.ScopedCoroutineLambda
import app.ui.bridge.SuspendInvokeCoroutine
import app.ui.handler.HandlerId
import app.ui.scope.ComposableScope
import app.ui2.HorizontalPagerEventMapper
import expo.modules.ui.HorizontalPagerCurrentPageChangeEvent
import expo.modules.ui.HorizontalPagerDragInteractionEvent
import expo.modules.ui.HorizontalPagerPageScrollEvent
import expo.modules.ui.HorizontalPagerProps
import expo.modules.ui.HorizontalPagerScrollInProgressChangeEvent
import expo.modules.ui.HorizontalPagerSettledPageChangeEvent
import expo.modules.ui.PaddingValuesRecord
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import modifiers.ModifierRegistry
import views.ContentScope

/**
 * Expo UI's horizontal pager: foundation's, one page for each view JavaScript nests in it, in order.
 * JavaScript moves it with the view's [scrollToPage] and [animateScrollToPage] functions (the page
 * first); its current page, scroll position, settled page, scrolling and drags come back as events.
 */
object PagerRenderer {
  /**
   * onPageScroll, onSettledPageChange and onDragInteraction are cast to looser function types for
   * the helpers that take them.
   */
  @JvmStatic
  @Composable
  @Suppress("UNCHECKED_CAST")
  fun renderHorizontalPager(
    scope: ContentScope,
    props: HorizontalPagerProps,
    scrollToPage: HandlerId,
    animateScrollToPage: HandlerId,
    onCurrentPageChange: (HorizontalPagerCurrentPageChangeEvent) -> Unit,
    onPageScroll: (HorizontalPagerPageScrollEvent) -> Unit,
    onSettledPageChange: (HorizontalPagerSettledPageChangeEvent) -> Unit,
    onScrollInProgressChange: (HorizontalPagerScrollInProgressChangeEvent) -> Unit,
    onDragInteraction: kotlin.jvm.functions.Function1<HorizontalPagerDragInteractionEvent, Unit>,
  ) {
    // The count lambda reads childCount whenever the pager asks for it, so nesting another view
    // adds a page.
    val state = rememberPagerState(props.initialPage) { scope.view.childCount }
    val coroutines = rememberCoroutineScope()
    // Keyed on scope and state, so a new state removes the old registration and registers the
    // handlers again. Because each handler launches its scroll and then joins it, the handler
    // returns only once that scroll coroutine has ended.
    DisposableEffect(scope, state) {
      scrollToPage.register(scope) { args -> coroutines.launch(block = SuspendInvokeCoroutine(state, page(args))).join() }
      animateScrollToPage.register(scope) { args -> coroutines.launch { state.animateScrollToPage(page(args)) }.join() }
      onDispose {
        scrollToPage.unregister(scope)
        animateScrollToPage.unregister(scope)
      }
    }
    // drop(1) skips the value snapshotFlow emits when collection starts, so only later changes
    // become events. The scrolling flag below works the same way.
    LaunchedEffect(state) { snapshotFlow { state.currentPage }.drop(1).collect(HorizontalPagerEventMapper(2, onCurrentPageChange)) }
    // This collector is also keyed on props, so changed props restart it.
    LaunchedEffect(state, props) { HorizontalPagerCoroutine(state, props, onPageScroll as (Any?) -> Unit)(this) }
    LaunchedEffect(state) { ObserveCoroutine(state, onSettledPageChange as (Any?) -> Unit)(this) }
    LaunchedEffect(state) { snapshotFlow { state.isScrollInProgress }.drop(1).collect(HorizontalPagerEventMapper(4, onScrollInProgressChange)) }
    LaunchedEffect(state) { ScopedCoroutineLambda(state, onDragInteraction as (Any) -> Unit)(this) }
    // A number for contentPadding pads every side, so 16 gives 16.dp on each. A record pads each
    // side separately, with 0 where a side is unset. Anything else, or no padding at all, gives
    // none.
    HorizontalPager(
      state = state,
      modifier = ModifierRegistry.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher),
      contentPadding = props.contentPadding?.value.let { padding ->
        when (padding) {
          is Number -> PaddingValues(padding.toFloat().dp)
          is PaddingValuesRecord -> PaddingValues((padding.start ?: 0f).dp, (padding.top ?: 0f).dp, (padding.end ?: 0f).dp, (padding.bottom ?: 0f).dp)
          else -> PaddingValues(0.dp)
        }
      },
      beyondViewportPageCount = props.beyondViewportPageCount,
      pageSpacing = props.pageSpacing.dp,
      userScrollEnabled = props.userScrollEnabled,
      reverseLayout = props.reverseLayout,
    ) { page -> scope.Carousel(ComposableScope(), page, currentComposer, 0) }
  }

  /** The page a pager function was called with, its first argument. */
  private fun page(args: Any?): Int = ((args as Array<*>)[0] as Number).toInt()
}
