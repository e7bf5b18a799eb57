/*
 * Registers the ExpoUI module: five functions over observable states and worklet callbacks, then
 * one view factory per component name. Most factories build a ContentView, which pairs the props
 * record class JavaScript fills with a content function taking scope, props, composer and changed
 * flags. composing adapts a plain composable content to that four-argument shape. ContentState
 * values name the events a content sends back through its scope. HandlerId values name functions
 * it offers JavaScript, as the tooltip box does with show.
 */
package app.ui.bridge

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambda
import expo.modules.kotlin.jni.worklets.Worklet
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.AlertDialogProps
import expo.modules.ui.AnimatedVisibilityProps
import expo.modules.ui.AssistChipProps
import expo.modules.ui.BadgeProps
import expo.modules.ui.BadgedBoxProps
import expo.modules.ui.CircularProgressIndicatorProps
import expo.modules.ui.ContainedLoadingIndicatorProps
import expo.modules.ui.DateRangePickerDialogProps
import expo.modules.ui.DateRangePickerProps
import expo.modules.ui.DateTimePickerProps
import expo.modules.ui.HorizontalCenteredHeroCarouselProps
import expo.modules.ui.HorizontalMultiBrowseCarouselProps
import expo.modules.ui.HostView
import expo.modules.ui.HorizontalPagerProps
import expo.modules.ui.LazyColumnView
import expo.modules.ui.LoadingIndicatorProps
import expo.modules.ui.LinearProgressIndicatorProps
import expo.modules.ui.HorizontalFloatingToolbarProps
import expo.modules.ui.LayoutProps
import expo.modules.ui.MaskViewProps
import expo.modules.ui.DividerProps
import expo.modules.ui.ElevatedCardProps
import expo.modules.ui.FilterChipProps
import expo.modules.ui.InputChipProps
import expo.modules.ui.ModalBottomSheetViewProps
import expo.modules.ui.NavigationBarProps
import expo.modules.ui.OutlinedCardProps
import expo.modules.ui.PullToRefreshBoxProps
import expo.modules.ui.RadioButtonProps
import expo.modules.ui.PlainTooltipView
import expo.modules.ui.RichTooltipView
import expo.modules.ui.TooltipBoxViewProps
import expo.modules.ui.SearchBarProps
import expo.modules.ui.SegmentedButtonProps
import expo.modules.ui.SingleChoiceSegmentedButtonRowProps
import expo.modules.ui.SlotView
import expo.modules.ui.SnackbarHostProps
import expo.modules.ui.SnackbarView
import expo.modules.ui.SpacerProps
import expo.modules.ui.SuggestionChipProps
import expo.modules.ui.SurfaceProps
import expo.modules.ui.SwitchProps
import expo.modules.ui.TimePickerDialogProps
import expo.modules.ui.ToggleButtonProps
import expo.modules.ui.TriStateCheckboxProps
import expo.modules.ui.VerticalSliderProps
import expo.modules.ui.button.ButtonProps
import expo.modules.ui.button.FloatingActionButtonProps
import expo.modules.ui.icon.IconView
import expo.modules.ui.image.ImageView
import expo.modules.ui.menu.DropdownMenuItemProps
import expo.modules.ui.menu.DropdownMenuProps
import expo.modules.ui.menu.ExposedDropdownMenuBoxProps
import expo.modules.ui.menu.ExposedDropdownMenuProps
import expo.modules.ui.textfield.TextFieldProps
import expo.modules.ui.textfield.BasicTextFieldProps
import expo.modules.ui.textfield.InnerTextFieldView
import app.util.Joiner
import menu.ExposedDropdownMenuBox
import expo.modules.ui.state.ObservableState
import expo.modules.ui.state.WorkletCallback
import kotlin.reflect.typeOf
import app.ui.chips.ChipComposables
import app.ui.support.ContainedLoadingIndicator
import app.ui.support.LoadingIndicator
import app.ui.support.ComposeLayouts
import app.ui.support.MaskView
import app.ui.support.ModalBottomSheet
import app.ui.support.SegmentedButtonContent
import app.ui.support.SpacerComposable
import app.ui.handler.HandlerId
import app.ui.support.UiComponents
import views.ContentScope
import views.LocalComposableScope
import views.ContentState

/** Callers in this package name Expo UI's module by what it holds. */
typealias ComposableProperties = f5_2

/**
 * Expo UI's module: its Compose views, the observable states that JavaScript shares with them, and
 * the worklet callbacks run on them.
 */
class f5_2 : Module() {
  /**
   * Each View block runs with the Android context of a new view. States and content objects made
   * inside a block therefore belong to that one view and are reused by each of its recompositions.
   */
  override fun definition() = ModuleDefinition {
    // JavaScript looks the module up by this name, so renaming it breaks every lookup from that
    // side.
    Name("ExpoUI")
    // The type list gives each function's parameters in order; here a single map goes to
    // ObservableStateMapper.
    register("createObservableState", false, listOf(typeOf<Map<String, Any?>>()), ObservableStateMapper())
    // This is a bound reference to a fresh unwrapper's invoke, taking the ObservableState that
    // JavaScript passes.
    register("getObservableStateValue", false, listOf(typeOf<ObservableState>()), ObservableStateUnwrapper()::invoke)
    // The setter is built with the module instance. Its two arguments come in the listed order:
    // the state first, then the map.
    register("setObservableStateValue", false, listOf(typeOf<ObservableState>(), typeOf<Map<String, Any?>>()), ObservableStateSetter(this@f5_2))
    register("setObservableStateCallback", false, listOf(typeOf<ObservableState>(), typeOf<WorkletCallback>()), ObservableStateCallbackSetter())
    // The launcher receives the module, and the call takes the callback and the worklet in that
    // order.
    register("runWorkletCallback", false, listOf(typeOf<WorkletCallback>(), typeOf<Worklet>()), WorkletCallbackLauncher(this@f5_2))
    // A reference to the content object's invoke already has ContentView's four-argument shape, so
    // no composing wrapper is needed. The dialog sends onDismissRequest.
    View("AlertDialogView") { ContentView(it, this@f5_2, AlertDialogProps::class.java, AlertDialogContent(ContentState("onDismissRequest"))::invoke) }
    View("AnimatedVisibilityView") { ContentView(it, this@f5_2, AnimatedVisibilityProps::class.java, composing { scope: ContentScope, props: AnimatedVisibilityProps -> AnimatedVisibilityContent(scope, props) }) }
    View("AssistChipView") {
      val onPress = ContentState("onPress")
      // The handler is cast unchecked to the (Any?) -> Unit type AssistChip takes. A new
      // ChipPressedHandler is built on each composition, while the onPress state stays shared.
      ContentView(it, this@f5_2, AssistChipProps::class.java, composing { scope: ContentScope, props: AssistChipProps -> @Suppress("UNCHECKED_CAST") ChipComposables.AssistChip(scope, props, ChipPressedHandler(scope, onPress) as (Any?) -> Unit) })
    }
    // BadgedBoxContentLambda already has the four-argument shape and is passed as it is.
    View("BadgedBoxView") { ContentView(it, this@f5_2, BadgedBoxProps::class.java, BadgedBoxContentLambda) }
    // The box, column, flow row and row views share LayoutProps and differ only in their
    // ComposeLayouts function. RestartBlock kinds 0 to 3 call these same four functions to
    // recompose them.
    View("BoxView") { ContentView(it, this@f5_2, LayoutProps::class.java, ComposeLayouts::renderFloatingToolbar) }
    View("ColumnView") { ContentView(it, this@f5_2, LayoutProps::class.java, ComposeLayouts::renderVerticalArrangement) }
    View("FlowRowView") { ContentView(it, this@f5_2, LayoutProps::class.java, ComposeLayouts::renderHorizontalArrangement) }
    View("RowView") { ContentView(it, this@f5_2, LayoutProps::class.java, ComposeLayouts::renderHorizontalRow) }
    View("BadgeView") { ContentView(it, this@f5_2, BadgeProps::class.java, composing { scope: ContentScope, props: BadgeProps -> BadgeContentLambda(scope, props) }) }
    View("DateRangePickerView") {
      // The content is built once per view, outside the composable, so it keeps the same
      // onDateSelected state across recompositions.
      val content = DateRangePickerContent(ContentState("onDateSelected"))
      ContentView(it, this@f5_2, DateRangePickerProps::class.java, composing { scope: ContentScope, props: DateRangePickerProps -> content(scope, props) })
    }
    View("DateRangePickerDialogView") {
      // The constructor takes the two events in this order: onDateSelected, then onDismissRequest.
      val content = DateRangePickerContentLambda(ContentState("onDateSelected"), ContentState("onDismissRequest"))
      ContentView(it, this@f5_2, DateRangePickerDialogProps::class.java, composing { scope: ContentScope, props: DateRangePickerDialogProps -> content(scope, props) })
    }
    View("DateTimePickerView") { ContentView(it, this@f5_2, DateTimePickerProps::class.java, DateTimePickerContent(ContentState("onDateSelected"))::invoke) }
    View("DividerView") { ContentView(it, this@f5_2, DividerProps::class.java, composing { scope: ContentScope, props: DividerProps -> DividerContent2(scope, props) }) }
    View("DropdownMenuView") {
      val onDismissRequest = ContentState("onDismissRequest")
      // DropdownMenuContent is an extension on ContentScope, so the scope is its receiver and
      // onDismissRequest its second argument.
      ContentView(it, this@f5_2, DropdownMenuProps::class.java, composing { scope: ContentScope, props: DropdownMenuProps -> scope.DropdownMenuContent(props, onDismissRequest) })
    }
    View("DropdownMenuItemView") { ContentView(it, this@f5_2, DropdownMenuItemProps::class.java, DropdownMenuItemContent(ContentState("onClick"))::invoke) }
    View("ExposedDropdownMenuBoxView") { ContentView(it, this@f5_2, ExposedDropdownMenuBoxProps::class.java, composing { scope: ContentScope, props: ExposedDropdownMenuBoxProps -> ExposedDropdownMenuBox(scope, props) }) }
    View("ExposedDropdownMenuView") {
      val content = ExposedDropdownMenuContent(ContentState("onDismissRequest"))
      ContentView(it, this@f5_2, ExposedDropdownMenuProps::class.java, composing { scope: ContentScope, props: ExposedDropdownMenuProps -> content(scope, props) })
    }
    View("ElevatedCardView") { ContentView(it, this@f5_2, ElevatedCardProps::class.java, composing { scope: ContentScope, props: ElevatedCardProps -> ElevatedCardContent(scope, props) }) }
    View("FilterChipView") {
      val content = FilterChipContentLambda(ContentState("onPress"))
      ContentView(it, this@f5_2, FilterChipProps::class.java, composing { scope: ContentScope, props: FilterChipProps -> content(scope, props) })
    }
    View("InputChipView") {
      val content = InputChipContent(ContentState("onPress"))
      ContentView(it, this@f5_2, InputChipProps::class.java, composing { scope: ContentScope, props: InputChipProps -> content(scope, props) })
    }
    // The contained loading indicator, like the loading indicator and mask views below, is an
    // extension called on the scope. It takes no event states.
    View("ContainedLoadingIndicatorView") { ContentView(it, this@f5_2, ContainedLoadingIndicatorProps::class.java, composing { scope: ContentScope, props: ContainedLoadingIndicatorProps -> scope.ContainedLoadingIndicator(props) }) }
    View("FloatingActionButtonView") {
      val content = floatingActionButtonContent(ContentState("onClick"))
      ContentView(it, this@f5_2, FloatingActionButtonProps::class.java, composing { scope: ContentScope, props: FloatingActionButtonProps -> content(scope, props) })
    }
    View("HorizontalCenteredHeroCarouselView") { ContentView(it, this@f5_2, HorizontalCenteredHeroCarouselProps::class.java, HorizontalCenteredHeroCarouselContent::invoke) }
    View("HorizontalMultiBrowseCarouselView") { ContentView(it, this@f5_2, HorizontalMultiBrowseCarouselProps::class.java, composing { scope: ContentScope, props: HorizontalMultiBrowseCarouselProps -> HorizontalMultiBrowseCarouselContent(scope, props) }) }
    View("HorizontalPagerView") {
      // Five events come first, then the two functions offered to JavaScript, scrollToPage and
      // animateScrollToPage. The constructor takes them in exactly this order.
      val content = HorizontalPagerContent2(ContentState("onCurrentPageChange"), ContentState("onPageScroll"), ContentState("onSettledPageChange"), ContentState("onScrollInProgressChange"), ContentState("onDragInteraction"), HandlerId("scrollToPage"), HandlerId("animateScrollToPage"))
      // The content's invoke is an extension on ContentScope declared inside it, so with(content)
      // brings it into reach for calling on scope.
      ContentView(it, this@f5_2, HorizontalPagerProps::class.java, composing { scope: ContentScope, props: HorizontalPagerProps -> with(content) { scope(props) } })
    }
    // Like the icon, image, lazy column, tooltip, slot, snackbar and inner text field views,
    // HostView is built by its own class rather than as a ContentView.
    View("HostView") { HostView(it) }
    // The is-check limits this to HostView, and any other view passed here is left alone. A new
    // HostViewUpdatePropsLambda is built on each call.
    OnViewDidUpdateProps { if (it is HostView) HostViewUpdatePropsLambda()(it) }
    View("LoadingIndicatorView") { ContentView(it, this@f5_2, LoadingIndicatorProps::class.java, composing { scope: ContentScope, props: LoadingIndicatorProps -> scope.LoadingIndicator(props) }) }
    View("MaskView") { ContentView(it, this@f5_2, MaskViewProps::class.java, composing { scope: ContentScope, props: MaskViewProps -> scope.MaskView(props) }) }
    View("ModalBottomSheetView") {
      val hide = HandlerId("hide")
      val expand = HandlerId("expand")
      val partialExpand = HandlerId("partialExpand")
      val onDismissRequest = ContentState("onDismissRequest")
      // The sheet gets three handler ids, hide, expand and partialExpand. It also gets a dismiss
      // callback that sends onDismissRequest with a null payload.
      ContentView(it, this@f5_2, ModalBottomSheetViewProps::class.java, composing { scope: ContentScope, props: ModalBottomSheetViewProps -> scope.ModalBottomSheet(props, hide, expand, partialExpand) { scope(onDismissRequest, null) } })
    }
    // NavigationBarContent, CircularProgressIndicatorContent and
    // SingleChoiceSegmentedButtonRowContent are values that already have the four-argument type.
    View("NavigationBarView") { ContentView(it, this@f5_2, NavigationBarProps::class.java, NavigationBarContent) }
    // The outlined button view renders through ButtonContent, and its press goes out as
    // onButtonPressed.
    View("OutlinedButtonView") { ContentView(it, this@f5_2, ButtonProps::class.java, ButtonContent(ContentState("onButtonPressed"))::invoke) }
    View("CircularProgressIndicatorView") { ContentView(it, this@f5_2, CircularProgressIndicatorProps::class.java, CircularProgressIndicatorContent) }
    View("HorizontalFloatingToolbarView") { ContentView(it, this@f5_2, HorizontalFloatingToolbarProps::class.java, composing { scope: ContentScope, props: HorizontalFloatingToolbarProps -> HorizontalFloatingToolbarLambda(scope, props) }) }
    View("IconView") { IconView(it, this@f5_2) }
    View("LazyColumnView") { LazyColumnView(it, this@f5_2) }
    View("ImageView") { ImageView(it, this@f5_2) }
    // composing takes the content value itself here rather than a lambda, since it is already a
    // composable of scope and props.
    View("LinearProgressIndicatorView") { ContentView(it, this@f5_2, LinearProgressIndicatorProps::class.java, composing(LinearProgressIndicatorContent)) }
    View("OutlinedCardView") { ContentView(it, this@f5_2, OutlinedCardProps::class.java, composing { scope: ContentScope, props: OutlinedCardProps -> OutlinedCardContentLambda(scope, props) }) }
    View("PullToRefreshBoxView") {
      val onRefresh = ContentState("onRefresh")
      // onRefresh goes out with a null payload each time the box calls the refresh lambda.
      ContentView(it, this@f5_2, PullToRefreshBoxProps::class.java, composing { scope: ContentScope, props: PullToRefreshBoxProps -> UiComponents.PullToRefreshBoxContent(scope, props) { scope(onRefresh, null) } })
    }
    View("RadioButtonView") { ContentView(it, this@f5_2, RadioButtonProps::class.java, RadioButtonContent(ContentState("onClick"))::invoke) }
    View("RichTooltipView") { RichTooltipView(it, this@f5_2) }
    View("PlainTooltipView") { PlainTooltipView(it, this@f5_2) }
    // The tooltip box finds the plain and rich tooltip views nested in its tooltip slot; those are
    // registered above as views of their own.
    View("TooltipBoxView") { ContentView(it, this@f5_2, TooltipBoxViewProps::class.java, composing { scope: ContentScope, props: TooltipBoxViewProps -> scope.TooltipBoxContent(props) }) }
    View("SearchBarView") {
      val content = SearchBarContentLambda(ContentState("onSearch"))
      ContentView(it, this@f5_2, SearchBarProps::class.java, composing { scope: ContentScope, props: SearchBarProps -> content(scope, props) })
    }
    View("SegmentedButtonView") {
      val onClick = ContentState("onClick")
      // remember keyed on scope keeps one ClickInvoker per scope across recompositions; a new
      // scope gets a new invoker.
      ContentView(it, this@f5_2, SegmentedButtonProps::class.java, composing { scope: ContentScope, props: SegmentedButtonProps -> scope.SegmentedButtonContent(props, remember(scope) { ClickInvoker(scope, onClick) }) })
    }
    View("SingleChoiceSegmentedButtonRowView") { ContentView(it, this@f5_2, SingleChoiceSegmentedButtonRowProps::class.java, SingleChoiceSegmentedButtonRowContent) }
    View("SlotView") { SlotView(it, this@f5_2) }
    // SpacerComposable::Spacer is the same call that RestartBlock kind 4 makes to recompose a
    // spacer.
    View("SpacerView") { ContentView(it, this@f5_2, SpacerProps::class.java, SpacerComposable::Spacer) }
    View("SnackbarView") { SnackbarView(it, this@f5_2) }
    View("SnackbarHostView") {
      // The snackbar host offers JavaScript a showSnackbar function and sends no events.
      val content = SnackbarHostContent(HandlerId("showSnackbar"))
      ContentView(it, this@f5_2, SnackbarHostProps::class.java, composing { scope: ContentScope, props: SnackbarHostProps -> content(scope, props) })
    }
    View("SuggestionChipView") {
      val onPress = ContentState("onPress")
      // The suggestion chip uses the same unchecked cast as the assist chip, with
      // ChipPressedHandler2 as the handler.
      ContentView(it, this@f5_2, SuggestionChipProps::class.java, composing { scope: ContentScope, props: SuggestionChipProps -> @Suppress("UNCHECKED_CAST") ChipComposables.SuggestionChip(scope, props, ChipPressedHandler2(scope, onPress) as (Any?) -> Unit) })
    }
    // The surface sends two events, onClick and onCheckedChange, given to its content in that
    // order.
    View("SurfaceView") { ContentView(it, this@f5_2, SurfaceProps::class.java, SurfaceContent(ContentState("onClick"), ContentState("onCheckedChange"))::invoke) }
    View("SwitchView") { ContentView(it, this@f5_2, SwitchProps::class.java, SwitchPropsContent(ContentState("onCheckedChange"))::invoke) }
    View("BasicTextFieldView") {
      // Four events come first, then setText, setSelection, clear, focus and blur. setSelection is
      // passed as a Joiner, where the rest are HandlerIds.
      val content = BasicTextFieldContent(ContentState("onValueChange"), ContentState("onFocusChange"), ContentState("onKeyboardAction"), ContentState("onSelectionChange"), HandlerId("setText"), Joiner("setSelection"), HandlerId("clear"), HandlerId("focus"), HandlerId("blur"))
      ContentView(it, this@f5_2, BasicTextFieldProps::class.java, content::invoke)
    }
    View("InnerTextFieldView") { InnerTextFieldView(it, this@f5_2) }
    View("TextFieldView") {
      // These are the same names as the basic text field's, but onSelectionChange comes second
      // here and fourth there, so the two argument lists cannot be copied across.
      val content = TextFieldContentLambda(ContentState("onValueChange"), ContentState("onSelectionChange"), ContentState("onFocusChange"), ContentState("onKeyboardAction"), HandlerId("setText"), Joiner("setSelection"), HandlerId("clear"), HandlerId("focus"), HandlerId("blur"))
      ContentView(it, this@f5_2, TextFieldProps::class.java, composing { scope: ContentScope, props: TextFieldProps -> content(scope, props) })
    }
    // The time picker dialog sends onDateSelected and onDismissRequest, in that constructor order.
    View("TimePickerDialogView") { ContentView(it, this@f5_2, TimePickerDialogProps::class.java, TimePickerDialogContent(ContentState("onDateSelected"), ContentState("onDismissRequest"))::invoke) }
    View("ToggleButtonView") {
      val content = ToggleButtonContent2(ContentState("onCheckedChange"))
      ContentView(it, this@f5_2, ToggleButtonProps::class.java, composing { scope: ContentScope, props: ToggleButtonProps -> content(scope, props) })
    }
    // VerticalSliderContent's invoke is referenced directly, so no composing wrapper is used.
    View("VerticalSliderView") { ContentView(it, this@f5_2, VerticalSliderProps::class.java, VerticalSliderContent::invoke) }
    View("TriStateCheckboxView") { ContentView(it, this@f5_2, TriStateCheckboxProps::class.java, TriStateCheckboxContent(ContentState("onClick"))::invoke) }
  }
}

/** A content in its composable form, called with the composer the view hands the others. */
private fun <P> composing(content: @Composable (ContentScope, P) -> Unit): (ContentScope, P, Composer, Int) -> Unit =
  { scope, props, composer, _ -> (content as ComposableLambda).invoke(scope, props, composer, 0) }

/** A view whose content is a composable function of its scope and props record. */
private class ContentView<P : Record>(
  context: Context,
  module: f5_2,
  propsClass: Class<P>,
  private val content: (ContentScope, P, Composer, Int) -> Unit,
) : ExpoComposeView(context, module, propsClass) {
  /**
   * ExpoComposeView calls this with the props record it filled. The record is cast unchecked to P,
   * the class given at construction.
   */
  @Composable
  @Suppress("UNCHECKED_CAST")
  override fun Content(props: Any) {
    // Reads the enclosing layout's scope from the composition local.
    val layout = LocalComposableScope.current
    // remember keyed on layout keeps one ContentScope while the layout stays the same and builds a
    // new one when it changes. The changed value passed to the content is always 0.
    content(remember(layout) { ContentScope(this, layout) }, props as P, currentComposer, 0)
  }
}
