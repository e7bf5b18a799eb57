/*
 * Bundles many unrelated callbacks behind two untyped slots, first and second, whose contents are
 * fixed by the constructor that built the instance and tagged by an integer kind. Each method
 * casts the slots to the types it needs, so a method works only on an instance built with matching
 * values, and a wrong pairing fails with a ClassCastException. The callbacks cover word-boundary
 * search that skips whitespace, WebVTT parsing with CSS ::cue rules, pager snapping, camera frame
 * analysis, headless task start and stop, React prop setting, location update requests,
 * edit-command batches, registrar discovery and a few lazy caches. Several methods write back into
 * the slots: stopTask clears the task id, applyOperations stores the newest field value,
 * handleEmoji creates its spannable on first use, snapshot and inputMethodManager cache into
 * second, and tearDown resets the lifecycle state.
 */
package app.search

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.BaseBundle
import android.os.Build
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ScrollView

import androidx.core.widget.NestedScrollView

import analysis.FrameAnalyzer
import analysis.FrameProxy

import barcodes.ScannerOptions

import bitmaps.BitmapFileEncoder
import bitmaps.BitmapHandle

import bridge.HeadlessTasks
import bridge.ScannerFactory

import camerainput.InputSpec

import catalog.CatalogEntries
import catalog.CatalogEntry

import checks.Conditions

import com.facebook.common.logging.FLog
import com.facebook.react.bridge.JSApplicationIllegalArgumentException
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.common.LifecycleState
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.ViewManagerDelegate
import com.google.android.material.bottomsheet.BottomSheetBehavior

import cues.CueSubtitle

import editing.EditBuffer
import editing.EditOperation
import editing.FieldValue

import emoji.EmojiCallback
import emoji.EmojiGlyph
import emoji.EmojiSpannable
import emoji.GlyphSpan

import encoder.MediaEncoder

import encoding.DiskEncoder
import encoding.EncodeMode
import encoding.EncodeOptions

import eventdto.EventResponseDto

import eventmodel.EventDetails
import eventmodel.EventError
import eventmodel.EventResult
import eventmodel.EventType

import expo.modules.camera.records.BarcodeType

import failures.FailureHandler

import formatting.CommandMarker

import futures.ResultCallback

import geometry.MatrixValues

import guards.Guard

import hosts.ScrollHostLayout

import insets.InsetState

import java.io.File
import java.lang.ref.WeakReference
import java.nio.Buffer
import java.nio.charset.StandardCharsets
import java.time.Duration
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

import jsonsupport.JsonCodec

import listeners.TaskListener

import locationapi.LocationClient
import locationapi.LocationServiceProxy
import locationapi.Parcels

import logging.Logger

import lookup.LookupRequest
import lookup.ResultSource

import measuring.MeasuredNode

import mediaerrors.ParseFailure

import mediautil.ByteCursor
import mediautil.ColorParser
import mediautil.MediaLog
import mediautil.Sink

import paging.PageItem
import paging.PagerController
import paging.PagerLayout

import pools.BitmapRecycler

import providers.LazyProvider

import reacthost.HostLogger

import recording.VideoRecorder

import requests.UpdateRequest

import resources.ResourceHandle

import runnables.BoundRunnable

import scanning.ScanListener

import shared.Bitmaps
import shared.FlowFactory
import shared.Logs
import shared.PagerMetrics

import snapping.SnapAnchor
import snapping.SnapProvider
import snapping.SnapThresholds

import sources.SourceInfo

import subtitle.OutputOptions
import subtitle.TextTrackParser

import subtitleout.CueEmitter

import support.CachedResults
import support.CallbackHolder
import support.DiscoveryConfig

import taskapi.CompletionSource
import taskapi.TaskThreads

import tasks.ClientCall
import tasks.StatusCallbackBinder

import textcase.CaseFolding

import app.lambda.AnnotatedText
import textcore.SizedCallback
import textcore.selectionRangeOf

import textsegments.BoundaryFinder
import textsegments.TextBuffer

import timing.Ticker

import vision.FrameDetector

import visioninput.InputFrame

import webvtt.CssParser
import webvtt.CssStyleRule
import webvtt.CueInfo
import webvtt.CueParser
import webvtt.HeaderValidator

/**
 * Holds two values, [first] and [second], whose meaning depends on [kind];
 * each kind backs one of the callbacks implemented here.
 */
class MultiTaskHolder : BoundaryFinder, DiskEncoder, EmojiCallback, SnapProvider, FrameAnalyzer,
    ViewManagerDelegate<View>, ClientCall, ResultSource, TextTrackParser, ResultCallback {

    /**
     * Set once by a constructor and never changed; toString and the kind-only constructor are the
     * places that branch on it.
     */
    @JvmField
    val kind: Int

    /**
     * Primary slot whose type depends on the method in use, for example a ReactApplicationContext
     * for the task methods or the CharSequence being segmented for the boundary methods.
     */
    @JvmField
    var first: Any? = null

    /**
     * Secondary slot, typed the same way; stopTask nulls it, snapshot and inputMethodManager fill
     * it lazily and tearDown overwrites it.
     */
    @JvmField
    var second: Any? = null

    /**
     * Leaves first null, so only methods that read second alone suit this form.
     */
    constructor(kind: Int, second: Any?) {
        this.kind = kind
        this.second = second
    }

    /**
     * The answer is always the transformed mode; the options are not consulted.
     */
    override fun encodeStrategy(options: EncodeOptions): EncodeMode {
        return EncodeMode.TRANSFORMED
    }

    /**
     * second holds the id of a running headless task; when it is null nothing is running and the
     * call returns without looking up a task context.
     */
    fun stopTask() {
        val taskId = second as Int?
        if (taskId != null) {
            // The task context is looked up again on every call from the React application context
            // held in first.
            val taskContext = HeadlessTasks.contextFor(first as ReactApplicationContext)
            try {
                // finishTask signals an unknown id with an AssertionError, which is only logged
                // here instead of being rethrown.
                taskContext.finishTask(taskId)
            } catch (e: AssertionError) {
                Log.w("KeepJsAwakeTask", "Tried to stop a non-existent task (id=$taskId)")
                return
            } finally {
                // The finally block clears the id after both a normal finish and the logged
                // failure, so a repeated call becomes a no-op.
                second = null
            }
            return
        }
    }

    /**
     * Turns a transport DTO into an EventResult; every exception inside runCatching becomes a
     * logged error and a null return instead of propagating.
     */
    fun mapEventResponse(response: EventResponseDto): EventResult? {
        val result = runCatching {
            // first throws NoSuchElementException when no EventType has this key; runCatching
            // catches it, and the method then returns null.
            val type = EventType.entries.first { it.key == response.type }
            val errorCode = response.error?.code
            val error = if (errorCode != null) {
                // An error code with no matching EventError still yields a result, mapped to
                // UNEXPECTED_ERROR; a missing error object gives a null error.
                EventError.entries.firstOrNull { it.key == errorCode } ?: EventError.UNEXPECTED_ERROR
            } else {
                null
            }
            // A missing detail or flag wrapper leaves that field null in EventDetails.
            val detail = response.detail?.value
            val flag = response.flag?.enabled
            EventResult(type, EventDetails(detail, flag, error))
        }
        val error = result.exceptionOrNull()
        // second must be a Logger for this kind of instance.
        if (error != null) {
            (second as Logger).error("Error mapping event response", error)
        }
        return result.getOrNull()
    }

    @Suppress("UNCHECKED_CAST")
    fun clearHost(host: ScrollHostLayout) {
        // The weak reference in first is cleared only while it still points at this exact host, so
        // a call for some other host leaves it untouched.
        val reference = first as WeakReference<Any?>
        val refersTo: Boolean
        // From API 33 refersTo compares without creating a strong reference; older versions use
        // get() with an identity check, where a reference already cleared to null never matches.
        if (Build.VERSION.SDK_INT >= 33) {
            refersTo = reference.refersTo(host)
        } else {
            val current = reference.get()
            refersTo = current != null && current === host
        }
        if (refersTo) {
            (first as WeakReference<*>).clear()
        }
    }

    /**
     * second is the setter table for the view manager in first; a prop name with no setter is
     * ignored without any error.
     */
    override fun setProperty(view: View, propName: String, value: Any?) {
        val setters = second as com.facebook.react.uimanager.f0_2
        val viewManager = first as ViewManager<*, *>
        val propSetter = setters.a.get(propName) as com.facebook.react.uimanager.r0_2?
        if (propSetter != null) {
            val name = propSetter.a
            val index = propSetter.d
            try {
                @Suppress("UNCHECKED_CAST")
                val args: Array<Any?>
                // A setter without an index is called with (view, value); an indexed setter gets
                // (view, index, value), the index coming from the setter itself.
                if (index == null) {
                    // The argument array comes from a shared holder and is reused across calls,
                    // which is why it is filled in place and emptied afterwards.
                    args = com.facebook.react.uimanager.r0_2.e.get() as Array<Any?>
                    args[0] = view
                    args[1] = propSetter.a(value, view.context)
                } else {
                    args = com.facebook.react.uimanager.r0_2.f.get() as Array<Any?>
                    args[0] = view
                    args[1] = index
                    args[2] = propSetter.a(value, view.context)
                }
                // The setter is invoked reflectively on the view manager, with the converted value
                // in the last slot.
                propSetter.c.invoke(viewManager, *args)
                // Nulling the slots keeps the shared array from holding on to the view and its
                // value between calls.
                Arrays.fill(args, null)
                return
            } catch (e: Throwable) {
                // Failures in either the value conversion or the invoke are logged and rethrown as
                // JSApplicationIllegalArgumentException naming the prop and the manager.
                FLog.e(ViewManager::class.java, "Error while updating prop $name", e)
                throw JSApplicationIllegalArgumentException(
                    "Error while updating property '" + name + "' of a view managed by: " + viewManager.name,
                    e
                )
            }
        }
    }

    override fun info(): SourceInfo? {
        // Returns whatever second holds, which may be null.
        return second as SourceInfo?
    }

    /**
     * Sends the update request in first and the pending intent in second to the client's service
     * as one transaction, along with a binder that reports the status back.
     */
    override fun accept(client: Any?, completion: Any?) {
        val completionSource = completion as CompletionSource
        val gmsClient = client as LocationClient
        // The completion source is handed to this callback object, which the status binder wraps
        // so the service's reply reaches the caller.
        val callback = androidx.core.view.B_2(6, completionSource)
        val request = first as UpdateRequest?
        val pendingIntent = second as PendingIntent?
        val statusBinder = StatusCallbackBinder(callback)
        val service = gmsClient.t() as LocationServiceProxy
        val parcel = service.obtainData()
        // The write order request, pending intent, binder defines the parcel layout that goes out
        // with transaction code 70.
        Parcels.writeParcelable(parcel, request)
        Parcels.writeParcelable(parcel, pendingIntent)
        parcel.writeStrongBinder(statusBinder)
        service.transact(parcel, 70)
    }

    /**
     * Runs when the encoder can be released; second is the recorder and first is the input spec
     * that should become pending.
     */
    override fun onSuccess(result: Any?) {
        val encoder = result as MediaEncoder?
        val recorder = second as VideoRecorder
        Logs.debug("Recorder", "VideoEncoder can be released: $encoder")
        // A null encoder returns right after the debug log and leaves the recorder untouched.
        if (encoder == null) {
            return
        }
        val releaseFuture = recorder.releaseFuture
        // The encoder is released here only when cancel(false) succeeds on the pending release
        // future and the encoder is still the recorder's current video encoder.
        if (releaseFuture != null && releaseFuture.cancel(false)) {
            val videoEncoder = recorder.videoEncoder
            if (videoEncoder != null && videoEncoder === encoder) {
                VideoRecorder.releaseEncoder(videoEncoder)
            }
        }
        // The saved input spec becomes pending before video setup and the state reset run, in that
        // order.
        recorder.pendingInput = first as InputSpec?
        recorder.setupVideo(null)
        recorder.resetState(false)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun results(request: LookupRequest): List<*>? {
        val key = request.key
        if (key != null) {
            val cached = ((first as CachedResults).results as LinkedHashMap<Any?, Any?>)[key] ?: emptyList<Any?>()
            return cached as List<*>
        }
        return null
    }

    /**
     * Adds one GlyphSpan per emoji onto a single spannable that is created on the first call;
     * getResult hands it out afterwards.
     */
    override fun handleEmoji(text: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        // glyphs flagged for system rendering get no span
        if ((glyph.flags and 4) > 0) {
            return true
        }
        if (first as EmojiSpannable? == null) {
            // Text that is already Spannable is wrapped directly instead of copied; any other
            // CharSequence is first copied into a SpannableString.
            first = EmojiSpannable(if (text is Spannable) text else SpannableString(text))
        }
        second as CallbackHolder
        val span = GlyphSpan(glyph)
        (first as EmojiSpannable).setSpan(span, start, end, 33)
        // Returns true on every path, including glyphs left to system rendering.
        return true
    }

    /**
     * Walks forward through the boundaries of the buffer in second, skipping any boundary that
     * sits on whitespace, so a start lands on the first character of a word; if the buffer reports
     * 2 and 3 in "hi there", 2 is skipped because text[2] is a space and 3 is returned.
     */
    override fun nextStartBoundary(offset: Int): Int {
        val text = first as CharSequence
        var current = offset
        do {
            current = (second as TextBuffer).nextBoundary(current)
            // The end-of-text check comes before indexing, so text[current] never reads past the
            // last character; reaching the end counts as no further start.
            if (current == -1 || current == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[current]))
        return current
    }

    /**
     * Mirror of nextStartBoundary going backwards; 0 remains a valid start because text[0] is
     * checked just like any other position.
     */
    override fun previousStartBoundary(offset: Int): Int {
        var current = offset
        do {
            current = (second as TextBuffer).previousBoundary(current)
            if (current == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[current]))
        return current
    }

    /**
     * An end counts only when the character before it is not whitespace, so in "hi there" boundary
     * 2 is kept (text[1] is 'i') while boundary 3 is skipped (text[2] is a space).
     */
    override fun nextEndBoundary(offset: Int): Int {
        var current = offset
        do {
            current = (second as TextBuffer).nextBoundary(current)
            if (current == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[current - 1]))
        return current
    }

    /**
     * Null until handleEmoji has added at least one span.
     */
    override fun getResult(): Any? {
        return first as EmojiSpannable?
    }

    /**
     * Validates the WebVTT header, skips its remaining lines, then reads the body block by block:
     * STYLE blocks add CSS rules, NOTE blocks are skipped, every other block is parsed as a cue,
     * and the end of input emits all collected cues through CueEmitter.
     */
    override fun parse(data: ByteArray, offset: Int, length: Int, options: OutputOptions, output: Sink) {
        val cursor = first as ByteCursor
        // The cursor in first is reused across calls, so its limit is reset to offset + length
        // before it is positioned at offset.
        cursor.reset(offset + length, data)
        cursor.setPosition(offset)
        val styles = ArrayList<CssStyleRule>()
        try {
            HeaderValidator.validate(cursor)
        } catch (e: ParseFailure) {
            // A header that fails validation is reported as IllegalArgumentException instead of
            // ParseFailure.
            throw IllegalArgumentException(e)
        }
        // skip the rest of the header block
        while (!TextUtils.isEmpty(cursor.readLine(StandardCharsets.UTF_8))) {
        }
        val cues = ArrayList<CueInfo>()
        while (true) {
            // 0: end of input, 1: comment, 2: style block, 3: cue
            var eventStart = 0
            var event = -1
            while (event == -1) {
                eventStart = cursor.position
                val line = cursor.readLine(StandardCharsets.UTF_8)
                if (line == null) {
                    event = 0
                    continue
                }
                if ("STYLE" == line) {
                    event = 2
                    continue
                }
                if (line.startsWith("NOTE")) {
                    event = 1
                    continue
                }
                event = 3
            }
            // Rewinding to the block start means each handler below reads again the line that
            // classified the block.
            cursor.setPosition(eventStart)
            if (event == 0) {
                CueEmitter.emit(CueSubtitle(cues), options, output)
                return
            }
            if (event == 1) {
                // A NOTE block runs up to the next empty line.
                while (!TextUtils.isEmpty(cursor.readLine(StandardCharsets.UTF_8))) {
                }
                continue
            }
            if (event == 2) {
                // Style blocks are accepted only before the first cue, because their rules are
                // applied as later cues get parsed.
                if (!cues.isEmpty()) {
                    throw IllegalArgumentException("A style block was found after the first cue.")
                }
                // Consumes the STYLE line itself so the CSS starts on the following line.
                cursor.readLine(StandardCharsets.UTF_8)
                val cssParser = second as CssParser
                val css = cssParser.data
                val builder = cssParser.builder
                // The builder is shared scratch space for tokens and is emptied before each block
                // is read.
                builder.setLength(0)
                // The block ends at the next empty line; the css cursor is then pointed at exactly
                // the bytes from blockStart up to the current position, sharing the same data
                // array.
                val blockStart = cursor.position
                while (!TextUtils.isEmpty(cursor.readLine(StandardCharsets.UTF_8))) {
                }
                val bytes = cursor.data
                css.reset(cursor.position, bytes)
                css.setPosition(blockStart)
                val rules = ArrayList<CssStyleRule>()
                // Each pass reads one "::cue ... { ... }" rule; the first selector that cannot be
                // read or is not followed by "{" ends the pass and drops the rest of the block.
                while (true) {
                    CssParser.skipWhitespaceAndComments(css)
                    var selector: String?
                    if (css.bytesLeft() >= 5 && "::cue" == css.readString(5, StandardCharsets.UTF_8)) {
                        val tokenStart = css.position
                        val token = CssParser.nextToken(css, builder)
                        if (token != null) {
                            // "::cue {" is a rule with an empty selector; the position goes back
                            // so the "{" is read again by the check after the selector.
                            if ("{" == token) {
                                css.setPosition(tokenStart)
                                selector = ""
                            } else {
                                if ("(" == token) {
                                    // the cue target runs up to the closing parenthesis
                                    var position = css.position
                                    val limit = css.limit
                                    var found = false
                                    while (position < limit && !found) {
                                        found = css.data[position++].toInt().toChar() == ')'
                                    }
                                    // Stepping back over ')' keeps it out of the selector text and
                                    // leaves it for the next token, so "::cue(#id)" yields the
                                    // selector "#id".
                                    position--
                                    selector = css.readString(position - css.position, StandardCharsets.UTF_8)
                                        .trim { it <= ' ' }
                                } else {
                                    selector = null
                                }
                                // Without a closing parenthesis the selector is rejected, which
                                // also ends the rule loop.
                                if (")" != CssParser.nextToken(css, builder)) {
                                    selector = null
                                }
                            }
                        } else {
                            selector = null
                        }
                    } else {
                        selector = null
                    }
                    if (selector == null || "{" != CssParser.nextToken(css, builder)) {
                        break
                    }
                    // Defaults: empty targets match anything, and the -1 fields mark style values
                    // the rule leaves unset; a recognised declaration later sets them to 1 or a
                    // unit code.
                    val rule = CssStyleRule()
                    rule.targetId = ""
                    rule.targetTag = ""
                    rule.targetClasses = Collections.emptySet<String>()
                    rule.targetVoice = ""
                    rule.fontFamily = null
                    rule.hasFontColor = false
                    rule.hasBackgroundColor = false
                    rule.linethrough = -1
                    rule.underline = -1
                    rule.bold = -1
                    rule.italic = -1
                    rule.fontSizeUnit = -1
                    rule.rubyPosition = -1
                    rule.combineUpright = false
                    if (!selector.isEmpty()) {
                        // Selectors have the form tag#id.class.class[voice]; the bracketed voice
                        // part is cut off first, then the remainder is split on dots.
                        val voiceStart = selector.indexOf('[')
                        if (voiceStart != -1) {
                            val matcher = CssParser.VOICE_PATTERN.matcher(selector.substring(voiceStart))
                            if (matcher.matches()) {
                                // The voice is taken only when the bracket part matches
                                // VOICE_PATTERN in full; the bracket is removed either way.
                                rule.targetVoice = matcher.group(1)!!
                            }
                            selector = selector.substring(0, voiceStart)
                        }
                        val classDivision = selector.split(Regex("\\.")).toTypedArray()
                        // "c.yellow.big" gives tag "c" and classes {yellow, big}; "#intro" gives
                        // an empty tag and the id "intro".
                        val tagAndId = classDivision[0]
                        val idStart = tagAndId.indexOf('#')
                        if (idStart != -1) {
                            rule.targetTag = tagAndId.substring(0, idStart)
                            rule.targetId = tagAndId.substring(idStart + 1)
                        } else {
                            rule.targetTag = tagAndId
                        }
                        if (classDivision.size > 1) {
                            val end = classDivision.size
                            Conditions.require(end <= classDivision.size)
                            val classes = Arrays.copyOfRange(classDivision, 1, end)
                            rule.targetClasses = HashSet(Arrays.asList(*classes))
                        }
                    }
                    var blockEnd = false
                    var token: String? = null
                    // Each pass peeks one token; a null token or "}" ends the rule block,
                    // otherwise the position is rewound and one "property: value" declaration is
                    // read.
                    while (!blockEnd) {
                        val declarationStart = css.position
                        token = CssParser.nextToken(css, builder)
                        blockEnd = token == null || "}" == token
                        if (!blockEnd) {
                            css.setPosition(declarationStart)
                            CssParser.skipWhitespaceAndComments(css)
                            val property = CssParser.identifier(css, builder)
                            // A declaration with no property name or no colon is dropped, and the
                            // loop continues from wherever reading stopped.
                            if (!property.isEmpty() && ":" == CssParser.nextToken(css, builder)) {
                                CssParser.skipWhitespaceAndComments(css)
                                val valueBuilder = StringBuilder()
                                var valueEnd = false
                                var value: String? = null
                                // Value tokens are joined until ";" or "}", which is pushed back
                                // for the terminator check; running out of tokens leaves value
                                // null and the declaration unused.
                                while (!valueEnd) {
                                    val partStart = css.position
                                    val part = CssParser.nextToken(css, builder)
                                    if (part == null) {
                                        break
                                    }
                                    if ("}" != part && ";" != part) {
                                        valueBuilder.append(part)
                                    } else {
                                        css.setPosition(partStart)
                                        valueEnd = true
                                    }
                                }
                                if (valueEnd) {
                                    value = valueBuilder.toString()
                                }
                                if (value != null && !value.isEmpty()) {
                                    val endStart = css.position
                                    val endToken = CssParser.nextToken(css, builder)
                                    var accepted = true
                                    // A value must end with ";" or "}"; "}" is pushed back so the
                                    // declaration loop sees the end of the block, and any other
                                    // token discards the declaration.
                                    if (";" != endToken) {
                                        if ("}" != endToken) {
                                            accepted = false
                                        } else {
                                            css.setPosition(endStart)
                                        }
                                    }
                                    if (accepted) {
                                        // Only the properties below are recognised; other
                                        // properties, and unrecognised values such as font-weight:
                                        // 700, leave the defaults in place.
                                        if ("color" == property) {
                                            rule.fontColor = ColorParser.parseCss(value, true)
                                            rule.hasFontColor = true
                                        } else if ("background-color" == property) {
                                            rule.backgroundColor = ColorParser.parseCss(value, true)
                                            rule.hasBackgroundColor = true
                                        } else if ("ruby-position" == property) {
                                            if ("over" == value) {
                                                // Codes are 1 for over and 2 for under; any other
                                                // value leaves -1.
                                                rule.rubyPosition = 1
                                            } else if ("under" == value) {
                                                rule.rubyPosition = 2
                                            }
                                        } else if ("text-combine-upright" == property) {
                                            // "all" or any value beginning with "digits" turns
                                            // combining on, and every other value turns it off.
                                            rule.combineUpright = "all" == value || value.startsWith("digits")
                                        } else if ("text-decoration" == property) {
                                            if ("underline" == value) {
                                                rule.underline = 1
                                            }
                                        } else if ("font-family" == property) {
                                            rule.fontFamily = CaseFolding.lower(value)
                                        } else if ("font-weight" == property) {
                                            if ("bold" == value) {
                                                rule.bold = 1
                                            }
                                        } else if ("font-style" == property) {
                                            if ("italic" == value) {
                                                rule.italic = 1
                                            }
                                        } else if ("font-size" == property) {
                                            // The value is lowercased before matching; group 1
                                            // becomes the float size and group 2 picks the unit
                                            // code, 3 for %, 2 for em and 1 for px.
                                            val matcher = CssParser.FONT_SIZE_PATTERN.matcher(CaseFolding.lower(value))
                                            if (!matcher.matches()) {
                                                MediaLog.w("WebvttCssParser", "Invalid font-size: '$value'.")
                                            } else {
                                                when (matcher.group(2)!!) {
                                                    "%" -> rule.fontSizeUnit = 3
                                                    "em" -> rule.fontSizeUnit = 2
                                                    "px" -> rule.fontSizeUnit = 1
                                                    else -> throw IllegalStateException()
                                                }
                                                rule.fontSize = matcher.group(1)!!.toFloat()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only a rule whose block closed with "}" is kept; one that ran out of tokens
                    // is dropped.
                    if ("}" == token) {
                        rules.add(rule)
                    }
                }
                // Rules from every style block accumulate in styles and are passed to each cue
                // parsed afterwards.
                styles.addAll(rules)
                continue
            }
            if (event == 3) {
                val charset = StandardCharsets.UTF_8
                val firstLine = cursor.readLine(charset)
                var cue: CueInfo? = null
                if (firstLine != null) {
                    val headerPattern = CueParser.HEADER_PATTERN
                    val matcher = headerPattern.matcher(firstLine)
                    // A first line matching the timing header starts a cue that has no id.
                    if (matcher.matches()) {
                        cue = CueParser.parseCue(null, matcher, cursor, styles)
                    } else {
                        // the first line may be a cue id followed by the timing line
                        val secondLine = cursor.readLine(charset)
                        if (secondLine != null) {
                            val timingMatcher = headerPattern.matcher(secondLine)
                            if (timingMatcher.matches()) {
                                cue = CueParser.parseCue(firstLine.trim { it <= ' ' }, timingMatcher, cursor, styles)
                            }
                        }
                    }
                }
                // A block that matches neither form yields no cue after its first one or two lines
                // have been read.
                if (cue != null) {
                    cues.add(cue)
                }
            }
        }
    }

    /**
     * Mirror of nextEndBoundary going backwards; 0 returns -1 because no character precedes it to
     * check.
     */
    override fun previousEndBoundary(offset: Int): Int {
        var current = offset
        do {
            current = (second as TextBuffer).previousBoundary(current)
            if (current == -1 || current == 0) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[current - 1]))
        return current
    }

    /**
     * A failed release future is only logged; the recorder state is not changed.
     */
    override fun onFailure(error: Throwable) {
        Logs.debug("Recorder", "Error in ReadyToReleaseFuture: $error")
    }

    /**
     * Turns a camera frame into an InputFrame, runs the detector in second on it, and delivers
     * results on the main thread; a frame without a media image schedules nothing.
     */
    override fun analyze(frame: FrameProxy) {
        val frameWidth = frame.width
        val frameHeight = frame.height
        val image = frame.source.mediaImage()
        if (image != null) {
          try {
            val rotation = frame.info.rotationDegrees()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            InputFrame.validateRotation(rotation)
            val format = image.format
            // 256 and 35 are ImageFormat.JPEG and ImageFormat.YUV_420_888, the two formats named
            // in the message.
            Guard.check("Only JPEG and YUV_420_888 are supported now", format == 256 || image.format == 35)
            val planes = image.planes
            val limit: Int
            val inputFrame: InputFrame
            if (image.format == 256) {
                // limit is the byte size recorded with the frame: the compressed size for JPEG,
                // and for YUV 1.5 times the first plane, so a 307200-byte 640x480 Y plane records
                // 460800.
                limit = image.planes[0].buffer.limit()
                Guard.check("Only JPEG is supported now", image.format == 256)
                val jpegPlanes = image.planes
                if (jpegPlanes == null || jpegPlanes.size != 1) {
                    throw IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane")
                }
                val buffer = jpegPlanes[0].buffer
                (buffer as Buffer).rewind()
                val remaining = buffer.remaining()
                val bytes = ByteArray(remaining)
                buffer.get(bytes)
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining)
                // JPEG frames are decoded and rotated into an upright bitmap, while YUV frames
                // keep the raw image and pass the rotation on to InputFrame.
                val rotatedBitmap = Bitmaps.rotate(bitmap, rotation, bitmap.width, bitmap.height)
                inputFrame = InputFrame(rotatedBitmap)
            } else {
                for (plane in planes) {
                    // Each plane is rewound so the detector reads from byte 0.
                    if (plane.buffer != null) {
                        (plane.buffer as Buffer).rewind()
                    }
                }
                val width = image.width
                val height = image.height
                inputFrame = InputFrame(image, width, height, rotation)
                limit = image.planes[0].buffer.limit() * 3 / 2
            }
            InputFrame.recordFrame(image.format, 5, elapsedRealtime, image.height, image.width, limit, rotation)
            // At 90 or 270 degrees width and height swap, so a 640x480 frame rotated by 90 gives a
            // target 480 wide and 640 tall.
            val rotated = rotation == 90 || rotation == 270
            val targetWidth = if (rotated) frameHeight else frameWidth
            val targetHeight = if (!rotated) frameHeight else frameWidth
            val detector = second as FrameDetector
            val task = detector.process(inputFrame)
                .continueWith(CallbackHolder(detector, inputFrame.width, inputFrame.height))
            val onResult = SizedCallback(targetHeight, targetWidth, 1, this)
            val successListener = TaskListener(22, onResult)
            val mainExecutor = TaskThreads.MAIN
            // Success and failure go to the main executor; the completion listener receives the
            // frame and runs after either outcome.
            task.addOnSuccessListener(mainExecutor, successListener)
            task.addOnFailureListener(mainExecutor, FailureHandler(24))
            task.addOnCompleteListener(TaskListener(23, frame))
          } catch (e: Exception) {
            frame.close()
            throw e
          }
        } else {
            frame.close()
        }
    }

    override fun receiveCommand(view: View, commandName: String, args: ReadableArray) {
    }

    override fun cueReplacementBehavior(): Int {
        // Always returns 1, whatever the cues contain.
        return 1
    }

    /**
     * Among visible pages that are still attached, finds the nearest distance to the snap anchor
     * on each side: lowerBound is the largest distance at or below 0 and upperBound the smallest
     * at or above 0, so distances -120, 30 and 400 give -120 and 30.
     */
    override fun snapOffset(velocity: Float): Float {
        val pager = first as PagerController
        val pages = pager.layoutInfo().visiblePages
        val anchor = second as SnapAnchor?
        val size = (pages as Collection<*>).size
        var direction = 0
        var upperBound = Float.POSITIVE_INFINITY
        var lowerBound = Float.NEGATIVE_INFINITY
        for (index in 0 until size) {
            val page = (pages as List<*>)[index] as PageItem
            val node = (page as Any) as? MeasuredNode
            // Only pages that are MeasuredNode and detached are skipped; pages of any other type
            // are always counted.
            if (node == null || !node.isDetached()) {
                val viewportSize = PagerMetrics.viewportSize(pager.layoutInfo())
                val beforePadding = -pager.layoutInfo().beforeContentPadding
                val afterPadding = pager.layoutInfo().afterContentPadding
                val pageSize = page.size
                // The distance is the page's offset minus where the anchor wants a page of this
                // size and index to sit.
                val distance = page.offset.toFloat() - anchor!!.position(
                    viewportSize,
                    pageSize,
                    beforePadding,
                    afterPadding,
                    page.index,
                    pager.layoutInfo().pageCount
                )
                if (distance <= 0.0f && distance > lowerBound) {
                    lowerBound = distance
                }
                if (distance >= 0.0f && distance < upperBound) {
                    upperBound = distance
                }
            }
        }
        val density = (pager.layoutState.value as PagerLayout).density
        // 0: too slow for a fling, 1: forward, 2: backward
        if (!(Math.abs(velocity) < density.toPx(SnapThresholds.minFlingVelocity))) {
            direction = if (velocity > 0.0f) 1 else 2
        }
        val offset = when (direction) {
            0 -> if (Math.abs(upperBound) <= Math.abs(lowerBound)) upperBound else lowerBound
            1 -> upperBound
            2 -> lowerBound
            else -> 0.0f
        }
        // If no page lies on the chosen side the bound is still infinite, so 0 is returned and the
        // snap does not move.
        if (offset == Float.POSITIVE_INFINITY || offset == Float.NEGATIVE_INFINITY) {
            return 0.0f
        }
        return offset
    }

    /**
     * Applies the operations in order to the buffer in second; on any exception it rethrows a
     * RuntimeException whose message lists the buffer length, composition, selection and every
     * operation, with the one being applied marked.
     */
    fun applyOperations(operations: List<*>): FieldValue {
        var lastOperation: EditOperation? = null
        try {
            val size = operations.size
            lastOperation = null
            for (i in 0 until size) {
                // lastOperation always names the operation being applied, so CommandMarker can
                // point at the one that threw.
                lastOperation = operations[i] as EditOperation
                lastOperation.applyTo(second as EditBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = ((second as EditBuffer).text as TextBuffer).length()
            val composition = (second as EditBuffer).composition().toString()
            val failedBuffer = second as EditBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + selectionRangeOf(failedBuffer.selectionStart, failedBuffer.selectionEnd) + "):"
            )
            builder.append('\n')
            operations.joinTo(builder, "\n", transform = CommandMarker(lastOperation, this))
            val message = builder.toString()
            throw RuntimeException(message, e)
        }
        // The result is built from the buffer's text, selection and composition and is stored in
        // first, where the next batch reads its selection direction.
        val buffer = second as EditBuffer
        val content = (buffer.text as TextBuffer).toString()
        val text = AnnotatedText(content)
        val current = second as EditBuffer
        val selection = selectionRangeOf(current.selectionStart, current.selectionEnd)
        // a reversed selection stays reversed
        val finalSelection = if (!(first as FieldValue).selection.reversed) {
            selection
        } else {
            selectionRangeOf(selection.max, selection.min)
        }
        val composition = (second as EditBuffer).composition()
        val value = FieldValue(text, finalSelection, composition)
        first = value
        return value
    }

    /**
     * Reads the meta-data of the service class given in second and returns one LazyProvider per
     * registrar named there; any lookup failure is logged and results in an empty list.
     */
    fun discoverRegistrars(): ArrayList<Any?> {
        val providers = ArrayList<Any?>()
        val config = second as DiscoveryConfig
        val appContext = first as Context
        val serviceClass = config.serviceClass as Class<*>
        var metadata: BaseBundle? = null
        try {
            val packageManager = appContext.packageManager
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.")
            } else {
                // 128 is PackageManager.GET_META_DATA, needed for serviceInfo.metaData to be
                // filled in.
                val serviceInfo = packageManager.getServiceInfo(ComponentName(appContext, serviceClass), 128)
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", "$serviceClass has no service info.")
                } else {
                    metadata = serviceInfo.metaData
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("ComponentDiscovery", "Application info not found.")
        }
        val registrarNames: List<String>
        if (metadata == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.")
            registrarNames = Collections.emptyList()
        } else {
            val names = ArrayList<String>()
            registrarNames = names
            for (key in metadata.keySet()) {
                // An entry counts only when its value is the ComponentRegistrar name and its key
                // carries the components prefix.
                if ("com.google.firebase.components.ComponentRegistrar" == metadata.get(key) &&
                    key.startsWith("com.google.firebase.components:")
                ) {
                    // 31 is the length of "com.google.firebase.components:", so the key
                    // "com.google.firebase.components:a.B" yields "a.B".
                    names.add(key.substring(31))
                }
            }
        }
        for (name in registrarNames) {
            // Only the class name is stored here; each provider creates its value later.
            providers.add(LazyProvider(0, name))
        }
        return providers
    }

    /**
     * Checks the cached container in second first, then the scroll container of the host in first,
     * then searches from owner; nothing found along the way is cached here.
     */
    fun findScrollContainer(owner: ViewGroup): ViewGroup? {
        var view: View? = owner
        val cached = (second as WeakReference<*>).get() as ViewGroup?
        if (cached != null) {
            return cached
        }
        val host = (first as WeakReference<*>).get() as ScrollHostLayout?
        if (host != null) {
            val container = host.scrollContainer()
            if (container != null) {
                return container
            }
        }
        // walk down the first children until a scrolling view turns up
        var found: ViewGroup?
        while (true) {
            if (view != null) {
                if (view is ScrollView || view is NestedScrollView) {
                    found = view as ViewGroup
                    break
                }
                if (view is ViewGroup) {
                    // Only the first child of each group is followed, so a scrolling view in a
                    // later sibling is never found; a childless group or a non-group view ends the
                    // search with null.
                    if (view.childCount != 0) {
                        view = view.getChildAt(0)
                        continue
                    }
                }
            }
            found = null
            break
        }
        if (found != null) {
            return found
        }
        return null
    }

    /**
     * Lazily copies the map in first into an unmodifiable map cached in second; after that the
     * same copy is returned, so later changes to first do not show up in it.
     */
    @Synchronized
    fun snapshot(): Map<*, *> {
        if (second as Map<*, *>? == null) {
            second = Collections.unmodifiableMap(HashMap(first as HashMap<*, *>))
        }
        return second as Map<*, *>
    }

    /**
     * Steps the context down from the recorded state: RESUMED pauses and then destroys,
     * BEFORE_RESUME only destroys, and any other state does nothing; the state is reset to
     * BEFORE_CREATE on every path, including a null context.
     */
    fun tearDown(context: ReactContext?) {
        val logger = first as HostLogger?
        if (context != null) {
            when (second as LifecycleState) {
                LifecycleState.RESUMED -> {
                    logger!!.log("ReactContext.onHostPause()", null)
                    context.onHostPause()
                    logger.log("ReactContext.onHostDestroy()", null)
                    context.onHostDestroy()
                }
                LifecycleState.BEFORE_RESUME -> {
                    logger!!.log("ReactContext.onHostDestroy()", null)
                    context.onHostDestroy()
                }
                else -> {
                }
            }
        }
        second = LifecycleState.BEFORE_CREATE
    }

    /**
     * Only kind 12 is custom: its nine matrix values are printed in brackets followed by the
     * matrix's own string, and a null matrix prints "[ ] null".
     */
    override fun toString(): String {
        when (kind) {
            12 -> {
                val matrix = first as MatrixValues?
                var text = "[ "
                if (matrix != null) {
                    for (i in 0 until 9) {
                        text = text + (first as MatrixValues).values[i] + " "
                    }
                }
                return text + "] " + (first as MatrixValues?)
            }
            else -> return super.toString()
        }
    }

    /**
     * The resource must hold a BitmapDrawable; its bitmap is paired with the recycler in first and
     * written by the encoder in second.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val resource = data as ResourceHandle
        return (second as BitmapFileEncoder).encode(
            BitmapHandle((resource.get() as BitmapDrawable).bitmap, first as BitmapRecycler?),
            file,
            options
        )
    }

    /**
     * The manager is looked up once from the view's context and cached in second; "input_method"
     * is Context.INPUT_METHOD_SERVICE.
     */
    fun inputMethodManager(): InputMethodManager {
        var manager = second as InputMethodManager?
        if (manager == null) {
            val systemService = (first as View).context.getSystemService("input_method")
            manager = systemService as InputMethodManager
            second = manager
        }
        return manager
    }

    /**
     * The raw request is recorded first; the applied insets add the base insets, so a top of 24
     * over a base of 8 applies 32.
     */
    fun setInsets(left: Int, top: Int, right: Int, bottom: Int) {
        val state = second as InsetState
        state.requested.set(left, top, right, bottom)
        val base = state.base
        InsetState.apply(state, left + base.left, top + base.top, right + base.right, bottom + base.bottom)
    }

    /**
     * Shortens the decay distance by the average visible page size, keeping its sign and never
     * crossing zero: a decay of -900 with pages of 300 and 500 gives -500, a decay of 200 gives 0,
     * and with no visible pages the decay is returned unchanged.
     */
    override fun approachOffset(velocity: Float, decayOffset: Float): Float {
        val distance = Math.abs(decayOffset)
        val layout = (first as PagerController).layoutInfo()
        val empty = (layout.visiblePages as List<*>).isEmpty()
        var averageSize = 0
        if (!empty) {
            val pages = layout.visiblePages
            val count = (pages as List<*>).size
            val total = (pages as Collection<*>).size
            var sizeSum = 0
            for (i in 0 until total) {
                sizeSum += ((pages as List<*>)[i] as PageItem).size
            }
            // Integer division, so pages of 301 and 300 average to 300.
            averageSize = sizeSum / count
        }
        val remaining = distance - averageSize
        val clamped = if (remaining < 0.0f) 0.0f else remaining
        return Math.signum(decayOffset) * clamped
    }

    /**
     * Takes the task context from first and does the actual start on the UI thread through
     * BoundRunnable.
     */
    fun startTask() {
        val taskContext = HeadlessTasks.contextFor(first as ReactApplicationContext)
        UiThreadUtil.runOnUiThread(BoundRunnable(this, 23, taskContext))
    }

    fun clear() {
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /** The pair's parts (kind 23, a result and its shape), for destructuring. */
    operator fun component1(): Any? = first

    operator fun component2(): Any? = second

    @Suppress("UNUSED_PARAMETER")
    constructor(first: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.first = first
    }

    /**
     * Kind 16 keeps the sheet and the BottomSheetBehavior attached to it.
     */
    constructor(sheet: FrameLayout) {
        kind = 16
        first = sheet
        second = BottomSheetBehavior.from(sheet)
    }

    /**
     * Kind 24 keeps the cache read by results; second starts as a mutable state holding false.
     */
    constructor(cache: CachedResults) {
        kind = 24
        first = cache
        second = FlowFactory.mutableState(java.lang.Boolean.FALSE)
    }

    /**
     * second stays null, so stopTask does nothing until a task id has been stored.
     */
    constructor(context: ReactApplicationContext) {
        kind = 14
        first = context
    }

    /**
     * Every barcode type is mapped to its format bits and ORed into a single mask, so types
     * mapping to 1 and 2 combine to 3, and an empty list gives 0.
     */
    constructor(formats: List<*>, listener: ScanListener) {
        kind = 11
        first = listener
        val combinedFormats: Int
        if (formats.isEmpty()) {
            combinedFormats = 0
        } else {
            combinedFormats = formats
                .map { (it as BarcodeType).mapToBarcode() }
                .reduce { combined, format -> combined or format }
        }
        second = ScannerFactory.create(ScannerOptions(combinedFormats))
    }

    /**
     * Starting at BEFORE_CREATE means a tearDown on a fresh instance only resets the state.
     */
    constructor(logger: HostLogger) {
        kind = 29
        first = logger
        second = LifecycleState.BEFORE_CREATE
    }

    /**
     * Kind 15 serves mapEventResponse, which logs its failures through the Logger in second.
     */
    constructor(json: JsonCodec, logger: Logger) {
        kind = 15
        first = json
        second = logger
    }

    constructor(context: Context) {
        kind = 0
        // Keeps the application context so the holder, often stored in the singleton, does not
        // keep a shorter-lived context alive.
        first = context.applicationContext
        second = KeyValueStore.open(KeyCodec.decode("RYW1hcF9kZXZpY2VfYWRpdQ"))
    }

    constructor(ticker: Ticker, timeout: Duration) {
        kind = 17
        first = ticker
        second = timeout
    }

    constructor(viewManager: ViewManager<*, *>) {
        kind = 19
        first = viewManager
        // The setter table is built from the view manager's class; setProperty looks prop names up
        // in it.
        second = com.facebook.react.uimanager.g0_2.c(viewManager.javaClass)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 13 gets two empty weak references for clearHost and findScrollContainer, kind 21 an
        // empty HashMap for snapshot, kind 25 the byte cursor and CSS parser that parse reuses,
        // and any other kind an empty set and map.
        when (kind) {
            13 -> {
                first = WeakReference<Any?>(null)
                second = WeakReference<Any?>(null)
                return
            }
            21 -> {
                first = HashMap<Any?, Any?>()
                return
            }
            25 -> {
                first = ByteCursor()
                second = CssParser()
                return
            }
            else -> {
                first = emptySet<Any?>()
                second = emptyMap<Any?, Any?>()
                return
            }
        }
    }

    constructor(entry: CatalogEntry, values: IntArray) {
        kind = 20
        first = CatalogEntries.snapshot(entry)
        second = values
    }

    /**
     * Kind 27 pairs the recorder in second with the input spec in first, as onSuccess expects.
     */
    constructor(recorder: VideoRecorder, input: InputSpec) {
        kind = 27
        second = recorder
        first = input
    }

    companion object {
        /**
         * Shared instance created by getInstance.
         */
        @Volatile
        @JvmField
        var instance: MultiTaskHolder? = null

        @JvmStatic
        fun getInstance(context: Context): MultiTaskHolder {
            if (instance == null) {
                synchronized(MultiTaskHolder::class.java) {
                    if (instance == null) {
                        instance = MultiTaskHolder(context)
                    }
                }
            }
            return instance!!
        }
    }
}
