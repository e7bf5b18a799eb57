/*
 * Implements many small callbacks as one function object: the constructor's case index picks a
 * branch in invoke, which casts the stored target and the single argument to the types that branch
 * expects and acts on them. Branches cover location promises, payment form fields, back
 * navigation, camera graph creation and capture filtering, edit command logging, border drawing,
 * scroll deltas and queue appends. A wrong target or argument type for the chosen index fails with
 * a ClassCastException at the cast. Branches with nothing to return give Unit, so the same type
 * can serve as a value-returning or a side-effect callback.
 */
package app.location

import android.hardware.camera2.CaptureResult
import android.location.Location
import atomic.AtomicCounter
import bacs.BackPressedAction
import app.bacs.BacsMandateViewModel
import bitmaps.BitmapBorderDraw
import camerapipe.ActiveCameraChanged
import camerapipe.CameraEntry
import camerapipe.CameraSessionToken
import camerapipe.CameraSwitcher
import camerapipe.CaptureMetadata
import app.dispatch2.CaptureResultCollector
import capture.StatsRecord
import channels.EventChannel
import collect.ArrayQueue
import collect.ListUtils
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.view.PaymentAuthWebViewActivity
import content.ContentDrawAction
import country.IsoCountryCode
import country.PostalCodeCountries
import drawcache.DrawCacheScope
import drawing.PathDrawAction
import drawscope.CanvasScope
import drawscope.FillStyle
import drawscope.StrokeStyle
import editing.CommitTextEdit
import editing.ComposingRegionEdit
import editing.DeleteAllEdit
import editing.DeleteCodePointsEdit
import editing.DeleteSurroundingEdit
import editing.FinishComposingEdit
import editing.SelectionEdit
import editing.SetComposingTextEdit
import editing.TextEditCommand
import emitters.EventEmitter
import challenge.ErrorEvent
import errors.ErrorReporter
import events.EventRecordBuilder
import expo.modules.location.records.LocationResponse
import filters.FilterHolder
import app.flow.FlowViewModel
import fonts.FontRequest
import fonts.FontResolver
import geometry.OffsetValue
import geometry.RoundedRect
import geometry.Sizes
import graph.CameraGraphConfig
import graph.CameraGraphId
import graphics.BitmapConfig
import graphics.ColorValue
import graphics.GraphicsPath
import graphics.PathOutline
import graphics.Paths
import graphics.RectOutline
import graphics.RoundedOutline
import graphics.ShapeOutline
import graphics.TintFilter
import app.core3.ComposeHelper
import link.LinkSelectionState
import linkinput.LinkCheckedValue
import linkinput.LinkInputValue
import linkinput.LinkUncheckedValue
import linkinput.LinkValue
import lookup.IndexedLookup
import mathutil.Ranges
import mathutil.SizeConversions
import modifiers.BorderCache
import modifiers.BorderGeometry
import modifiers.BorderNode
import modifiers.RectBorderDraw
import modifiers.RoundRectBorderDraw
import modifiers.ScrollDeltaConsumer
import navigation.BackPressHost
import offsets.OffsetTransformer
import org.json.JSONObject
import paymentforms.BecsBank
import paymentforms.BecsDebitForm
import paymentforms.PostalCodeForm
import promises.LocationPromise
import react.ReactHostHolder
import records.RecordCollector
import rounding.Rounding
import screens.DefaultScreenState
import screens.ScreenState
import shapes.RoundRects
import signals.CompletableSignal
import sinks.RoundedValueSink
import strings.StringUtils
import tags.ConstructorTag
import text.StringBuilders
import app.textinput.TextInputEvent
import textwatch.TextInputWatcher
import transforms.DrawTransform
import units.Dimensions
import kotlin.math.ceil
import kotlin.math.min

/**
 * The case index is fixed at construction and never changes, so each instance always runs the same
 * branch; any index outside 0 to 28 falls through to the offset transform in the final branch.
 */
class DispatchFunction(
  @JvmField val caseIndex: Int,
  @JvmField val target: Any?,
) : (Any?) -> Any? {

  /**
   * The tag parameter is not used; it only makes this overload distinct, and it always selects the
   * edit command description branch with the command as target.
   */
  constructor(command: TextEditCommand, marker: ConstructorTag?) : this(10, command)

  override fun invoke(p0: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val promise = target as LocationPromise
        // A null location rejects the promise with LocationException(1), and a non-null one
        // resolves it, so the promise is settled exactly once per call.
        val location = p0 as Location?
        if (location == null) {
          promise.reject(LocationException(1))
        } else {
          promise.resolve(LocationResponse(location))
        }
        return Unit
      }
      1 -> {
        val module = target as LocationModule
        module.updateStatus(-1)
        return Unit
      }
      2 -> {
        val activity = target as BacsMandateConfirmationActivity
        (activity.h.value as BacsMandateViewModel).onAction(BackPressedAction)
        return Unit
      }
      3 -> {
        val form = target as BecsDebitForm
        // The helper text shows the matched bank's name and is switched off when no bank matches,
        // so stale names never stay visible.
        val bank = p0 as BecsBank?
        if (bank != null) {
          form.viewBinding.bankInputLayout.setHelperText(bank.name)
          form.viewBinding.bankInputLayout.setHelperTextEnabled(true)
        } else {
          form.viewBinding.bankInputLayout.setHelperText(null)
          form.viewBinding.bankInputLayout.setHelperTextEnabled(false)
        }
        val accountNumber = form.viewBinding.accountNumberEditText
        val code = bank?.code
        // The minimum account number length depends on the first two characters of the bank code.
        accountNumber.setMinLength(
          if (code != null) {
            // For example, bank code "082..." gives prefix "08" and a minimum of 9 digits, "80..."
            // gives 4, and an unlisted prefix or a null bank gives 5.
            when (StringUtils.takeFirst(2, code)) {
              "00", "08", "01" -> 9
              "73", "03" -> 6
              "80" -> 4
              "06" -> 8
              else -> 5
            }
          } else {
            5
          },
        )
        return Unit
      }
      4 -> {
        val form = target as PostalCodeForm
        val countryCode = p0 as IsoCountryCode
        // The country is stored on the form before the field is shown or hidden, and the error
        // flag and text are cleared afterwards, so a code typed for the old country is discarded.
        form.updateCountry(countryCode)
        val postalCode = form.postalCodeEditText
        val view = form.postalCodeContainer
        view.setVisibility(
          if (PostalCodeCountries.withPostalCodes.contains(countryCode.value)) {
            0
          } else {
            8
          },
        )
        postalCode.setShouldShowError(false)
        postalCode.setText(null)
        return Unit
      }
      5 -> {
        val activity = target as PaymentAuthWebViewActivity
        // The web view moves back through its own history while it has any; only once that history
        // is exhausted does the other call run.
        if (activity.n().webView.canGoBack()) {
          activity.n().webView.goBack()
        } else {
          activity.l()
        }
        return Unit
      }
      6 -> {
        val collector = target as CaptureResultCollector
        // Clearing the pending request means any later result is no longer matched to it.
        collector.pendingRequest = null
        return Unit
      }
      7 -> {
        val record = target as StatsRecord
        val config = p0 as CameraGraphConfig
        val factory = record.graphFactory
        // The closed check and graph creation share the factory lock, so a graph cannot be created
        // after the factory is closed; if it already is, check throws IllegalStateException.
        val graph = synchronized(factory.lock) {
          check(!factory.closed)
          val counter = CameraGraphId.counter
          // Each graph gets a name built from the shared counter's incremented value, such as
          // "CameraGraph-" followed by that number, so graphs made through the shared counter get
          // distinct ids.
          val name = "CameraGraph-" + AtomicCounter.updater.incrementAndGet(counter)
          factory.createGraph(config, CameraGraphId(name))
        }
        return graph
      }
      8 -> {
        val reporter = target as ErrorReporter
        val errorEvent = p0 as ErrorEvent
        // The event is stored on the reporter before report runs, so the report sees this event
        // and not an earlier one.
        reporter.exception = errorEvent
        reporter.report()
        return Unit
      }
      9 -> {
        val resolver = target as FontResolver
        val request = p0 as FontRequest
        // The request is resolved through a copy whose first field is null, keeping weight, style,
        // synthesis and cache key, and the resolved state's current value is returned.
        val state = resolver.resolve(FontRequest(null, request.weight, request.style, request.synthesis, request.cacheKey))
        return state.value
      }
      10 -> {
        val failedCommand = target as TextEditCommand
        val command = p0 as TextEditCommand
        // The failing command is marked with " > " and every other command is padded with three
        // spaces, so lines of a command log stay aligned.
        val builder = com.tencent.mm.opensdk.modelbiz.a_2.o(if (failedCommand === command) " > " else "   ")
        val description = when (command) {
          is CommitTextEdit -> {
            // Text commands log only the text length and cursor position, e.g.
            // "CommitTextCommand(text.length=5, newCursorPosition=1)", so the typed text itself is
            // never written out.
            val line = StringBuilder("CommitTextCommand(text.length=")
            line.append(command.annotatedText.text.length)
            line.append(", newCursorPosition=")
            StringBuilders.appendAndClose(line, command.newCursorPosition, ')')
          }
          is SetComposingTextEdit -> {
            val line = StringBuilder("SetComposingTextCommand(text.length=")
            line.append(command.annotatedText.text.length)
            line.append(", newCursorPosition=")
            StringBuilders.appendAndClose(line, command.newCursorPosition, ')')
          }
          is ComposingRegionEdit -> command.toString()
          is DeleteSurroundingEdit -> command.toString()
          is DeleteCodePointsEdit -> command.toString()
          is SelectionEdit -> command.toString()
          is FinishComposingEdit -> "FinishComposingTextCommand()"
          is DeleteAllEdit -> "DeleteAllCommand()"
          else -> {
            // Anonymous command classes have no simple name, so they are logged with a placeholder
            // instead.
            val simpleName = command::class.simpleName
            "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
          }
        }
        return builder.append(description).toString()
      }
      11 -> {
        val holder = target as ReactHostHolder
        if (p0 == null) {
          holder.reactHost
          throw NullPointerException()
        }
        throw ClassCastException()
      }
      12 -> {
        val signal = target as CompletableSignal
        // Completes the signal with Unit; callers waiting on it are released.
        signal.complete(Unit)
        return Unit
      }
      13 -> {
        val token = target as CameraSessionToken
        token.doneSignal.complete(Unit)
        return Unit
      }
      14 -> {
        val switcher = target as CameraSwitcher
        val activeCamera = p0 as CameraEntry
        val records: EventRecordBuilder = switcher.eventRecords
        (records.channel as EventChannel).offer(ActiveCameraChanged(activeCamera))
        return Unit
      }
      15 -> {
        val node = target as BorderNode
        val scope = p0 as DrawCacheScope
        val borderWidth = node.borderWidth
        // A border is built only when the scaled width is not negative and the draw area has a
        // positive smaller side; otherwise only the content action is produced.
        val drawResult = if (scope.density() * borderWidth >= 0.0f && Sizes.minDimension(scope.drawParams.size()) > 0.0f) {
          // A zero border width draws a one-pixel hairline; other widths are scaled by density and
          // rounded up, e.g. 3 at density 2 gives 6.
          val strokeWidthPx = if (Dimensions.same(node.borderWidth, 0.0f)) {
            1.0f
          } else {
            val width = node.borderWidth
            ceil(scope.density() * width)
          }
          val minDimension = Sizes.minDimension(scope.drawParams.size())
          // The stroke is capped at half the smaller side, rounded up: for a 100 by 40 area and a
          // 6 pixel stroke, the cap is 20, so 6 is kept.
          val strokeWidth = min(strokeWidthPx, ceil(minDimension / 2f))
          val halfStroke = strokeWidth / 2f
          // Offsets and sizes are packed as two float bit patterns in one Long, the first value in
          // the high 32 bits and the second in the low 32 bits; here both are the half stroke,
          // e.g. (3, 3).
          val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
          val insetWidth = Float.fromBits((scope.drawParams.size() shr 32).toInt()) - strokeWidth
          val insetHeight = Float.fromBits((scope.drawParams.size() and 0xffffffffL).toInt()) - strokeWidth
          // The stroke is inset by half its width on each side, so a 100 by 40 area with a 6 pixel
          // stroke gives a 94 by 34 rectangle starting at (3, 3).
          val insetSize = (insetWidth.toRawBits().toLong() shl 32) or (insetHeight.toRawBits().toLong() and 0xffffffffL)
          val doubledStroke = strokeWidth * 2f
          // When the stroke covers the whole shape, the shape is filled instead of stroked.
          val fillArea = doubledStroke > Sizes.minDimension(scope.drawParams.size())
          val outline = node.borderShape.createOutline(scope.drawParams.size(), scope.drawParams.layoutDirection, scope)
          when (outline) {
            is PathOutline -> {
              val brush = node.borderBrush
              val path = outline.path
              if (fillArea) {
                scope.onDrawContent(PathDrawAction(outline, 25, brush))
              } else {
                val config: Int
                val tint: TintFilter?
                if (brush != null) {
                  val opaqueColor = ColorValue.copy(brush.color, 14, 1.0f)
                  tint = TintFilter(opaqueColor, 5)
                  config = 1
                } else {
                  config = 0
                  tint = null
                }
                val bounds = path.bounds()
                val top = bounds.top
                val left = bounds.left
                // The cache and its path are created lazily and reused across draws, and the path
                // is reset before each use so earlier geometry is not kept.
                if (node.borderCache == null) {
                  node.borderCache = BorderCache()
                }
                val cache = node.borderCache!!
                var borderPath = cache.borderPath
                if (borderPath == null) {
                  borderPath = Paths.newPath()
                  cache.borderPath = borderPath
                }
                borderPath.reset()
                GraphicsPath.addRect(borderPath, bounds)
                borderPath.combine(borderPath, path, 0)
                val imageRef = kotlin.jvm.internal.B_2(0)
                val imageWidth = ceil(bounds.right - left).toInt()
                // The bitmap size is the path bounds rounded up, width in the high half and height
                // in the low half; bounds from 0.5 to 100.2 give a width of 100.
                val imageSize = (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL) or (imageWidth.toLong() shl 32)
                val bitmapCache = node.borderCache!!
                var image = bitmapCache.imageBitmap
                var canvas = bitmapCache.canvas
                val currentConfig = if (image != null) BitmapConfig(image.configCode()) else null
                // With no cached image, or a cached config value other than 0, the config matches
                // only if the image's config equals the requested one; a cached config value of 0
                // is always taken as a match.
                val configMatches = if (currentConfig == null || currentConfig.value != 0) {
                  val recheckedConfig = if (image != null) BitmapConfig(image.configCode()) else null
                  recheckedConfig != null && config == recheckedConfig.value
                } else {
                  true
                }
                // The cached bitmap is reused only when it is large enough and has a fitting config.
                if (image == null || canvas == null ||
                  Float.fromBits((scope.drawParams.size() shr 32).toInt()) > image.bitmap.width ||
                  Float.fromBits((scope.drawParams.size() and 0xffffffffL).toInt()) > image.bitmap.height ||
                  !configMatches
                ) {
                  image = ShapeOutline.createBitmap((imageSize shr 32).toInt(), (imageSize and 0xffffffffL).toInt(), config)
                  bitmapCache.imageBitmap = image
                  canvas = ShapeOutline.createCanvas(image)
                  bitmapCache.canvas = canvas
                }
                var drawScope = bitmapCache.canvasDrawScope
                if (drawScope == null) {
                  drawScope = CanvasScope()
                  bitmapCache.canvasDrawScope = drawScope
                }
                val context = drawScope.drawContext
                val params = drawScope.state
                val dstSize = SizeConversions.toFloatSize(imageSize)
                val layoutDirection = scope.drawParams.layoutDirection
                val previousDensity = params.density
                val previousLayoutDirection = params.layoutDirection
                val previousCanvas = params.canvas
                val previousSize = params.size
                // The shared draw scope's density, direction, canvas and size are pointed at the
                // bitmap here and restored afterwards, so the cached scope returns to its previous
                // state.
                params.density = scope
                params.layoutDirection = layoutDirection
                params.canvas = canvas
                params.size = dstSize
                canvas.save()
                // The bitmap is cleared to transparent before the border is drawn into it.
                drawScope.drawRect(color = ColorValue.BLACK, size = dstSize, blendMode = 0)
                // Translating by the negated bounds origin maps the path's top-left corner to the
                // bitmap's origin.
                val translateX = -left
                val translateY = -top
                (context.transform as DrawTransform).translate(translateX, translateY)
                try {
                  // The stroke is twice the border width and centred on the outline, so its inner
                  // half has the border width.
                  drawScope.drawPath(outline.path, brush, style = StrokeStyle(doubledStroke))
                  val scaledWidth = Float.fromBits((drawScope.drawSize() shr 32).toInt())
                  // Scaling by (size + 1) / size about the centre enlarges the second path by
                  // about one pixel overall; a 100 pixel wide area gives 1.01.
                  val scaleX = (scaledWidth + 1f) / Float.fromBits((drawScope.drawSize() shr 32).toInt())
                  val scaleY = (Float.fromBits((drawScope.drawSize() and 0xffffffffL).toInt()) + 1f) /
                    Float.fromBits((drawScope.drawSize() and 0xffffffffL).toInt())
                  val pivot = drawScope.center()
                  val savedSize = context.currentSize()
                  context.canvas().save()
                  try {
                    (context.transform as DrawTransform).scale(scaleX, scaleY, pivot)
                    drawScope.drawPath(borderPath, brush, blendMode = 0)
                  } finally {
                    context.canvas().restore()
                    context.restoreSize(savedSize)
                  }
                } finally {
                  (context.transform as DrawTransform).translate(-translateX, -translateY)
                }
                canvas.restore()
                params.density = previousDensity
                params.layoutDirection = previousLayoutDirection
                params.canvas = previousCanvas
                params.size = previousSize
                // The finished bitmap is prepared and stored in the reference before the draw
                // action that uses it is emitted.
                image.bitmap.prepareToDraw()
                imageRef.a = image
                scope.onDrawContent(BitmapBorderDraw(bounds, imageRef, imageSize, tint))
              }
            }
            is RoundedOutline -> {
              val brush = node.borderBrush
              val roundRect = outline.roundRect
              // A simple round rect uses its top-left radius with a plain stroke; otherwise a path
              // is built from outer and inner shapes.
              if (RoundRects.isSimple(roundRect)) {
                val cornerRadius = roundRect.topLeftRadius
                val stroke = StrokeStyle(strokeWidth)
                scope.onDrawContent(RoundRectBorderDraw(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, insetSize, stroke))
              } else {
                if (node.borderCache == null) {
                  node.borderCache = BorderCache()
                }
                val cache = node.borderCache!!
                var borderPath = cache.borderPath
                if (borderPath == null) {
                  borderPath = Paths.newPath()
                  cache.borderPath = borderPath
                }
                borderPath.reset()
                GraphicsPath.addRoundRect(borderPath, roundRect)
                if (!fillArea) {
                  val innerPath = Paths.newPath()
                  // The inner round rect spans from strokeWidth to size minus strokeWidth, e.g. 6
                  // to 94 for a width of 100 and stroke 6, with each corner radius shrunk by the
                  // stroke width.
                  val innerRight = roundRect.width() - strokeWidth
                  val innerBottom = roundRect.height() - strokeWidth
                  val topLeftRadius = BorderGeometry.shrinkRadius(roundRect.topLeftRadius, strokeWidth)
                  val topRightRadius = BorderGeometry.shrinkRadius(roundRect.topRightRadius, strokeWidth)
                  val bottomLeftRadius = BorderGeometry.shrinkRadius(roundRect.bottomLeftRadius, strokeWidth)
                  val bottomRightRadius = BorderGeometry.shrinkRadius(roundRect.bottomRightRadius, strokeWidth)
                  GraphicsPath.addRoundRect(
                    innerPath,
                    RoundedRect(strokeWidth, strokeWidth, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius),
                  )
                  borderPath.combine(borderPath, innerPath, 0)
                }
                scope.onDrawContent(PathDrawAction(borderPath, 24, brush))
              }
            }
            is RectOutline -> {
              val brush = node.borderBrush
              // When filling, the rectangle covers the whole area from offset 0; otherwise the
              // inset rectangle is stroked.
              val rectTopLeft = if (fillArea) 0L else topLeft
              val rectSize = if (fillArea) scope.drawParams.size() else insetSize
              val style = if (fillArea) FillStyle else StrokeStyle(strokeWidth)
              scope.onDrawContent(RectBorderDraw(brush, rectTopLeft, rectSize, style))
            }
          }
        } else {
          scope.onDrawContent(ContentDrawAction(28))
        }
        return drawResult
      }
      16 -> {
        val consumer = target as ScrollDeltaConsumer
        val delta = p0 as Float
        val position = consumer.scrollState
        // The requested position adds the leftover fraction from earlier calls, so sub-pixel
        // deltas build up instead of being lost.
        val requested = position.current() + delta + consumer.residual
        val clamped = Ranges.clamp(requested, 0.0f, consumer.maxPosition.value())
        val withinBounds = requested == clamped
        val consumed = clamped - position.current()
        // Only whole pixels are moved and the fraction is kept: from position 10 with delta 2.4
        // and residual 0.3, the result is 12.7, the move is 3 to 13, and the residual becomes
        // -0.3.
        val rounded = Math.round(consumed)
        position.moveTo(position.current() + rounded)
        consumer.residual = consumed - rounded
        // Inside the range the full delta counts as consumed; when clamped at either end, only the
        // distance to the limit is returned.
        return if (!withinBounds) consumed else delta
      }
      17 -> {
        val sink = target as RoundedValueSink
        val value = p0 as Float
        // The value is rounded before the sink receives it.
        sink.update(Rounding.round(value))
        return Unit
      }
      18 -> {
        val json = target as JSONObject
        val key = p0 as String
        // JSONObject.get throws JSONException for a missing key; any present value is turned into
        // its string form.
        val string = json.get(key).toString()
        return Pair(key, string)
      }
      19 -> {
        val host = target as BackPressHost
        host.controller().handleBack()
        return Unit
      }
      20 -> {
        val viewModel = target as FlowViewModel
        // A null argument stores null, not false.
        viewModel.initialized = p0 as Boolean?
        return Unit
      }
      21 -> {
        val state = target as ScreenState?
        if (state != null) {
          (state as DefaultScreenState).dismiss()
        }
        return Unit
      }
      22 -> {
        val collector = target as RecordCollector
        (collector.items as ArrayQueue<Any?>).addLast(p0)
        return Unit
      }
      23 -> {
        val builder = target as EventRecordBuilder
        (builder.records as ArrayQueue<Any?>).addLast(p0)
        return Unit
      }
      24 -> {
        val filters = target as Map<*, *>
        val metadata = p0 as CaptureMetadata
        val entries = filters.entries.iterator()
        // Every filtered key must have one of its allowed values in the frame metadata.
        while (entries.hasNext()) {
          val next = entries.next()
          val key = next.key as CaptureResult.Key<*>
          if (!ListUtils.containsValue(next.value as List<*>, metadata.valueOf(key))) {
            return false
          }
        }
        return true
      }
      25 -> {
        val watcher = target as TextInputWatcher
        val text = p0 as String
        // The watcher is reset before the text event is dispatched with the surface and view ids.
        watcher.reset()
        val dispatcher = watcher.eventDispatcher
        val view = watcher.view
        view.id
        val surfaceId = watcher.surfaceId
        val viewId = view.id
        EventEmitter.dispatch(dispatcher, TextInputEvent(text, surfaceId, viewId, 0))
        return Unit
      }
      26 -> {
        val helper = target as ComposeHelper
        val value = p0 as LinkValue
        val state = helper.state as LinkSelectionState
        // Each branch passes 3 as the last argument; only an input value passes its text in, while
        // checked and unchecked values keep it null.
        return when (value) {
          is LinkUncheckedValue -> LinkSelectionState.withChanges(state, null, null, null, 3)
          is LinkCheckedValue -> LinkSelectionState.withChanges(state, null, null, null, 3)
          is LinkInputValue -> LinkSelectionState.withChanges(state, null, null, value.value, 3)
        }
      }
      27 -> {
        val lookup = target as IndexedLookup
        return lookup.valueAt(p0 as Int)
      }
      28 -> {
        val predicate = (target as FilterHolder).predicate
        // A holder without a predicate accepts every argument.
        return if (predicate != null) predicate.test(p0) else true
      }
      else -> {
        val transformer = target as OffsetTransformer
        val offset = p0 as OffsetValue
        // The offset's packed value is transformed using the transformer's own orientation and
        // direction flag, and rewrapped as an offset.
        val transformed = transformer.transform(transformer.orientation, offset.packedValue, transformer.reverseDirection)
        return OffsetValue(transformed)
      }
    }
  }
}
