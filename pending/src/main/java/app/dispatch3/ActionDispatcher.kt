/*
 * Holds a fixed integer kind and a target, and on each call runs one of many unrelated actions
 * chosen by that kind, using the call argument as input. Kinds 0 to 28 each have their own branch,
 * and any other kind runs the final branch. Every branch casts target and the argument to the
 * types it expects, so a mismatched pairing throws ClassCastException. Results differ by branch:
 * Unit for side effects, Boolean for predicates, Float for scroll and height values, new state
 * copies, or new objects. The class keeps no state between calls besides its two constructor
 * values.
 */
package app.dispatch3

import android.database.Cursor
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.a_2
import app.authsheet.AuthFlowStatus
import app.authsheet.AuthSheetState
import app.authsheet.FinishWithResult
import app.authsheet.OpenAuthUrl
import app.bankaccount.CollectBankAccountHandler
import app.bankaccount.ValueListener
import app.bridge.BridgeUtils
import app.callbacks.CompletionCallback
import app.callbacks.SelectionListener
import app.checks.Preconditions
import app.collect.CollectCancelled
import app.collect.CollectCompleted
import app.collect.CollectFailed
import app.collect.CollectResult
import app.collection.ReadCountMap
import app.conversions.AssetConversions
import app.cursors.CursorValues
import app.customer.SheetAddingMethod
import app.customer.SheetLoading
import app.customer.SheetSelectingMethod
import app.customer.SheetUpdatingMethod
import app.customer.SheetViewState
import app.disposables.Disposable
import app.editing.EditState
import app.effects.EffectDispatcher
import app.embedded.SelectionInteractor
import app.entries.EntryKey
import app.errors.ErrorCode
import app.events.Event
import app.events.EventProcessor
import app.filters.ItemFilter
import app.form.FormHost
import app.functions.CallbackFunction
import app.hosts.DialogHost
import app.hosts.PopupHost
import app.keys.KeyedEntry
import app.layout.HeightSource
import app.link.DismissRequest
import app.link.LinkController
import app.listscroll.ListDragScrollState
import app.listscroll.ListScrollWindow
import app.lookup.IndexedLookup
import app.manage.ManageAction
import app.manage.ManageScreen
import app.manage.StateUpdate
import app.mappers.ErrorMapper
import app.mappers.LinkResults
import app.mappers.ResultMapper
import app.media.AssetUris
import app.mediastore.AssetColumnIndices
import app.mediastore.FileAsset
import app.model.PaymentIntentModel
import app.model.PaymentMethodKind
import app.model.SetupIntentModel
import app.pager.PagerScrollHandler
import app.prefs.MutablePrefs
import app.prefs.PrefKey
import app.async.Completion
import app.results.SheetActivityResult
import app.scroll.DragScrollState
import app.scroll.ScrollItemProvider
import app.scroll.ScrollWindow
import app.selection.Selection
import app.sheet.SheetVisibility
import app.state.IntState
import app.text.StringConcat
import app.usage.DailyKeyTracker
import app.vector.ItemVector
import com.canhub.cropper.CropImageActivity
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.link.LinkActivity
import com.stripe.android.model.StripeIntent.Status
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import expo.modules.medialibrary.next.objects.wrappers.MediaType
import expo.modules.medialibrary.next.records.AssetMetadata
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import kotlin.math.abs
import kotlin.math.roundToInt

/** Single-argument callback that runs the action selected by [kind] against [target]. */
class ActionDispatcher(val kind: Int, val target: Any?) : (Any?) -> Any? {

    // The third argument is not used.
    constructor(target: Any?, kind: Int, unused: Any?) : this(kind, target)

    /**
     * The when expression is the return value, so each branch's last expression is the result:
     * Unit, Boolean, Float, a mapped object, or null in branch 21.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            // Records that p was read in the observer's current scope, with the scope map's
            // current token passed along to recordRead.
            0 -> {
                val observer = target as StateObserver
                // The lock keeps the check, creation and registration of the read map atomic, so
                // two readers cannot each create and register their own map.
                synchronized(observer.lock) {
                    // Both the current scope map and its current scope must already be set; if
                    // either is null, the !! throws NullPointerException.
                    val scopeMap = observer.currentScopeMap!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentScopeReads
                    // The read map is created lazily on the first read in a scope. It is cached as
                    // currentScopeReads and stored in scopeToValues under the scope, so later
                    // reads in the same scope reuse it.
                    if (reads == null) {
                        reads = ReadCountMap()
                        scopeMap.currentScopeReads = reads
                        scopeMap.scopeToValues.set(scope, reads)
                    }
                    scopeMap.recordRead(p, token, scope, reads)
                }
                Unit
            }
            1 -> {
                // p must be the container view; its id is used to look up the fragment hosted in
                // it.
                val fragmentManager = target as FragmentManager?
                val view: View = p as FragmentContainerView
                if (fragmentManager != null) {
                    val fragment: Fragment? = fragmentManager.findFragmentById(view.id)
                    // Nothing runs when the manager is null, when no fragment has that id, or once
                    // the manager's state is saved.
                    if (fragment != null && !fragmentManager.isStateSaved) {
                        val transaction = a_2(fragmentManager)
                        transaction.j(fragment)
                        if (transaction.i) {
                            throw IllegalStateException("This transaction is already being added to the back stack")
                        }
                        transaction.j = false
                        transaction.t.B(transaction, false)
                    }
                }
                Unit
            }
            // Returns whether the sheet may move to the requested visibility. The answer is true
            // except in one case: a hide request while the sheet is adding a US bank account
            // payment method with a bank account result already present. Any view state outside
            // the five handled classes throws NoWhenBranchMatchedException.
            2 -> {
                val activity = target as CustomerSheetActivity
                val sheetValue = p as SheetVisibility
                var allowChange = false
                if (sheetValue == SheetVisibility.Hidden) {
                    val viewModel = activity.m()
                    val state = viewModel.viewState.valueProvider.invoke() as SheetViewState
                    if (state !is SheetLoading && state !is SheetUpdatingMethod && state !is SheetSelectingMethod) {
                        if (state !is SheetAddingMethod) {
                            throw NoWhenBranchMatchedException()
                        }
                        if (state.paymentMethodCode == PaymentMethodKind.USBankAccount.code && state.bankAccountResult != null) {
                            // Keep the sheet open and ask for confirmation instead.
                            val backStack = viewModel.backStack
                            // This is a compare-and-set retry loop: if backStack changed between
                            // the read and the write, the mapping is redone on the new list so the
                            // other update is not lost. Every SheetAddingMethod entry gets
                            // showDismissConfirmation set to true, other entries are kept as they
                            // are, and the hide is refused by leaving allowChange false.
                            do {
                                val current = backStack.value
                                val updated = (current as List<*>).map { entry ->
                                    val viewState = entry as SheetViewState
                                    if (viewState is SheetAddingMethod) {
                                        viewState.copy(showDismissConfirmation = true)
                                    } else {
                                        viewState
                                    }
                                }
                            } while (!backStack.compareAndSet(current, updated))
                        } else {
                            allowChange = true
                        }
                    } else {
                        allowChange = true
                    }
                } else {
                    allowChange = true
                }
                allowChange
            }
            3 -> {
                // Delegates to the processor's static handler with this processor and the event.
                EventProcessor.handle(target as EventProcessor, p as Event)
                Unit
            }
            // Disposes the first size entries of the vector's content array; slots at size or
            // above are not visited, even if the array is longer.
            4 -> {
                val vector = target as ItemVector
                val items = vector.content
                val count = vector.size
                for (index in 0 until count) {
                    (items[index] as Disposable).dispose()
                }
                Unit
            }
            // p is ignored; the result is the content height converted to Float.
            5 -> (target as HeightSource).content().height.toFloat()
            6 -> {
                val provider = target as ScrollItemProvider
                // p is the item index; the provider's own state is passed along with it.
                provider.itemAt(p as Int, provider.state)
            }
            // Handles a drag of p units and returns how much of it was consumed, in p's sign. The
            // drag is negated into delta before use. The whole drag is refused and 0 is returned
            // when it points in a direction the state cannot scroll.
            7 -> {
                val state = target as DragScrollState
                var delta = -(p as Float)
                var consumed = 0f
                // A negative delta needs canScrollBackward and a positive one needs
                // canScrollForward; a zero delta passes both tests.
                if ((!(delta < 0f) || state.canScrollBackward()) && (!(delta > 0f) || state.canScrollForward())) {
                    // A drag must start with at most 0.5 units left pending from earlier work,
                    // otherwise throwIllegalState is called.
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        Preconditions.throwIllegalState("entered drag with non-zero pending scroll")
                    }
                    state.isDragging = true
                    state.pendingScroll += delta
                    // Only a pending amount above half a unit causes a window shift; anything
                    // smaller stays pending for the next call.
                    if (abs(state.pendingScroll) > 0.5f) {
                        val pending = state.pendingScroll
                        // Math.round rounds ties toward positive infinity, for example -3.7 gives
                        // -4 and -2.5 gives -2.
                        val rounded = Math.round(pending)
                        var window: ScrollWindow? = null
                        val shifted = (state.currentWindow.value as ScrollWindow).shiftedBy(rounded, !state.reverse)
                        // The result is null when the current window cannot shift by rounded. It
                        // is also null when an anchor window exists but cannot shift; in that case
                        // the anchor is left unchanged.
                        if (shifted != null) {
                            val anchor = state.anchorWindow
                            if (anchor != null) {
                                val shiftedAnchor = anchor.shiftedBy(rounded, true)
                                if (shiftedAnchor != null) {
                                    state.anchorWindow = shiftedAnchor
                                    window = shifted
                                }
                            } else {
                                window = shifted
                            }
                        } else {
                            window = shifted
                        }
                        // The first argument to notifyScrolled is the part of the pending amount
                        // used up by this step. It is 0 when pendingScroll did not change, as on
                        // the branch where the pending task is cancelled and the current window is
                        // reported.
                        if (window != null) {
                            state.applyWindow(window, state.reverse, true)
                            state.scrollTrigger.value = Unit
                            state.notifyScrolled(pending - state.pendingScroll, window)
                        } else {
                            state.pendingTask?.cancel()
                            state.notifyScrolled(pending - state.pendingScroll, state.currentWindowValue())
                        }
                    }
                    // Any pending amount still above 0.5 is treated as unconsumed. It is taken out
                    // of delta and cleared so the next drag passes the check above. For p = 3.7
                    // with pendingScroll still -3.7, delta becomes 0 and the branch returns 0.
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll
                        state.pendingScroll = 0f
                    }
                    consumed = delta
                }
                -consumed
            }
            8 -> {
                (target as CropImageActivity).p()
                Unit
            }
            // Calls the two-argument callback with the first two array elements. An array shorter
            // than 2 throws ArrayIndexOutOfBoundsException, and any further elements are ignored.
            9 -> {
                val callback = target as CallbackFunction
                val args = p as Array<*>
                val first = args[0]
                val second = args[1]
                @Suppress("UNCHECKED_CAST")
                (callback as (Any?, Any?) -> Any?).invoke(first, second)
                Unit
            }
            // True when the entry's key equals the target key under equals.
            10 -> (p as KeyedEntry).key == target as EntryKey
            // p is the index passed to valueAt.
            11 -> (target as IndexedLookup).valueAt(p as Int)
            // Works the same way as branch 7 on a list scroll state, with two differences: it
            // never sets isDragging, and it rounds with roundToInt. roundToInt also rounds ties
            // toward positive infinity, but it throws on NaN, where Math.round returns 0.
            12 -> {
                val state = target as ListDragScrollState
                var delta = -(p as Float)
                var consumed = 0f
                if ((!(delta < 0f) || state.canScrollBackward()) && (!(delta > 0f) || state.canScrollForward())) {
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        Preconditions.throwIllegalState("entered drag with non-zero pending scroll")
                    }
                    state.pendingScroll += delta
                    if (abs(state.pendingScroll) > 0.5f) {
                        val pending = state.pendingScroll
                        val rounded = pending.roundToInt()
                        var window: ListScrollWindow? = null
                        val shifted = (state.currentWindow.value as ListScrollWindow).shiftedBy(rounded, !state.reverse)
                        if (shifted != null) {
                            val anchor = state.anchorWindow
                            if (anchor != null) {
                                val shiftedAnchor = anchor.shiftedBy(rounded, true)
                                if (shiftedAnchor != null) {
                                    state.anchorWindow = shiftedAnchor
                                    window = shifted
                                }
                            } else {
                                window = shifted
                            }
                        } else {
                            window = shifted
                        }
                        if (window != null) {
                            state.applyWindow(window, state.reverse, true)
                            state.scrollTrigger.value = Unit
                            state.notifyScrolled(pending - state.pendingScroll, window)
                        } else {
                            state.pendingTask?.cancel()
                            state.notifyScrolled(pending - state.pendingScroll, state.currentWindowValue())
                        }
                    }
                    // As in branch 7, leftover pending scroll above 0.5 is removed from the
                    // consumed amount and reset to 0.
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll
                        state.pendingScroll = 0f
                    }
                    consumed = delta
                }
                -consumed
            }
            // Settles the handler's promise from the collection result; when the promise is null,
            // nothing happens.
            13 -> {
                val handler = target as CollectBankAccountHandler
                val result = p as CollectResult
                if (result is CollectCompleted) {
                    val intent = result.response.intent
                    // A completed collection whose intent still needs a payment method is reported
                    // as a cancellation. An intent needing confirmation resolves the promise. Any
                    // other status leaves the promise unsettled.
                    if (intent.status() != Status.RequiresPaymentMethod) {
                        if (intent.status() == Status.RequiresConfirmation) {
                            handler.promise?.resolve(
                                if (handler.isPaymentIntent) {
                                    ResultMapper.createResult("paymentIntent", ResultMapper.mapFromPaymentIntent(intent as PaymentIntentModel))
                                } else {
                                    ResultMapper.createResult("setupIntent", ResultMapper.mapFromSetupIntent(intent as SetupIntentModel))
                                }
                            )
                        }
                    } else {
                        val promise = handler.promise
                        if (promise != null) {
                            BridgeUtils.rejectWith(ErrorCode.Canceled, "Bank account collection was canceled.", promise)
                        }
                    }
                } else if (result !is CollectCancelled) {
                    // Any result type besides completed, cancelled and failed throws
                    // NoWhenBranchMatchedException.
                    if (result !is CollectFailed) {
                        throw NoWhenBranchMatchedException()
                    }
                    // A failure resolves the promise, not rejects it, with an error map built from
                    // the Failed code and the result's error.
                    handler.promise?.resolve(ErrorMapper.createError(ErrorCode.Failed.toString(), result.error))
                } else {
                    val promise = handler.promise
                    if (promise != null) {
                        BridgeUtils.rejectWith(ErrorCode.Canceled, "Bank account collection was canceled.", promise)
                    }
                }
                Unit
            }
            14 -> {
                (target as ValueListener).onValue(p as Float)
                Unit
            }
            // Returns a new EffectDispatcher built with code 3 and the dialog host; p is ignored.
            15 -> EffectDispatcher(3, target as DialogHost)
            // Same as above, built with code 5 and the popup host.
            16 -> EffectDispatcher(5, target as PopupHost)
            17 -> {
                // A null filter accepts every item, so this branch returns true.
                val filter = target as ItemFilter?
                if (filter != null) filter.accept(p) else true
            }
            // Builds a FileAsset from the cursor's current row, which must already be positioned
            // on a row. The id and display name are read directly. The other fields go through
            // CursorValues and may be null.
            18 -> {
                val columns = target as AssetColumnIndices
                val cursor = p as Cursor
                val id = cursor.getLong(columns.idColumn)
                val displayName = cursor.getString(columns.displayNameColumn)
                val dateTaken = CursorValues.getLongOrNull(cursor, columns.dateTakenColumn)
                val dateModified = CursorValues.getLongOrNull(cursor, columns.dateModifiedColumn)
                val width = CursorValues.getIntOrNull(cursor, columns.widthColumn)
                val height = CursorValues.getIntOrNull(cursor, columns.heightColumn)
                val orientation = CursorValues.getIntOrNull(cursor, columns.orientationColumn)
                val durationColumn = columns.durationColumn
                // The duration and favorite columns are optional. A null column index gives a null
                // value without touching the cursor; otherwise the index is converted with toInt
                // before the read.
                val duration = if (durationColumn != null) CursorValues.getLongOrNull(cursor, durationColumn.toInt()) else null
                val mediaType = CursorValues.getIntOrNull(cursor, columns.mediaTypeColumn)
                val favoriteColumn = columns.favoriteColumn
                val favorite = if (favoriteColumn != null) CursorValues.getIntOrNull(cursor, favoriteColumn.toInt()) else null
                FileAsset(id, displayName, dateTaken, dateModified, width, height, orientation, duration, mediaType, favorite)
            }
            // Converts a FileAsset into AssetMetadata. The content Uri is built from the id and
            // raw media type, and each timestamp, the duration and the favorite flag go through
            // AssetConversions.
            19 -> {
                val asset = p as FileAsset
                val width = asset.width
                val height = asset.height
                val shape = AssetConversions.toShape(width, height, asset.orientation)
                val id = asset.id
                val mediaTypeValue = asset.mediaType
                val uri = AssetUris.contentUriFor(id, mediaTypeValue)
                // Only the stored codes 1, 2 and 3 map to IMAGE, AUDIO and VIDEO; any other code,
                // or null, gives UNKNOWN.
                val type = if (mediaTypeValue != null) {
                    when (mediaTypeValue) {
                        1 -> MediaType.IMAGE
                        2 -> MediaType.AUDIO
                        3 -> MediaType.VIDEO
                        else -> MediaType.UNKNOWN
                    }
                } else {
                    MediaType.UNKNOWN
                }
                // When toShape returns a shape, its width and height replace the stored values;
                // otherwise the stored width and height pass through unchanged.
                val finalWidth = if (shape != null) shape.width else width
                val finalHeight = if (shape != null) shape.height else height
                val creationTime = AssetConversions.toCreationTime(asset.dateTaken)
                val modificationTime = AssetConversions.toModificationTime(asset.dateModified)
                val duration = AssetConversions.toDuration(asset.duration)
                val filename = asset.displayName
                val favorite = AssetConversions.toFavorite(asset.favorite)
                // The constructor takes height before width, so the arguments are given in that
                // order.
                AssetMetadata(uri, creationTime, duration, filename, finalHeight, finalWidth, type, modificationTime, favorite)
            }
            // Turns a scroll offset into a whole-page jump from the current page.
            20 -> {
                val handler = target as PagerScrollHandler
                val value = p as Float
                val controller = handler.pagerController
                // A page size of 0 gives a page delta of 0 and avoids dividing by zero. For
                // example, 250 with page size 100 gives 2.5, which rounds to 3; -250 gives -2.5,
                // which rounds to -2 because ties go toward positive infinity.
                val pageDelta = (if (controller.pageSize() != 0) value / controller.pageSize() else 0f).roundToInt()
                // The target page is current page plus delta, passed through coercePage before the
                // scroller moves to it.
                val page = controller.coercePage((controller.scrollPosition.currentPage as IntState).asInt() + pageDelta)
                controller.scroller.scrollToPage(page)
                Unit
            }
            // Prunes set-valued preferences. A key whose set holds today's day stamp keeps only
            // that stamp; a key whose set lacks it is removed. Entries that are not sets are left
            // alone. Returns null.
            21 -> {
                val tracker = target as DailyKeyTracker
                val prefs = p as MutablePrefs
                val countKey = DailyKeyTracker.countKey
                var count = 0L
                for (entry in prefs.asMap().entries) {
                    if (entry.value is Set<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val key = entry.key as PrefKey<Any>
                        val value = entry.value as Set<*>
                        // The day stamp comes from the tracker's dayStamp for the current
                        // wall-clock time and is computed again for each set entry.
                        val today = tracker.dayStamp(System.currentTimeMillis())
                        if (value.contains(today)) {
                            // Keep only today's entry for this key.
                            val elements = arrayOf<Any?>(today)
                            val set = HashSet<Any?>(1)
                            val element = elements[0]
                            // requireNonNull throws NullPointerException if the day stamp is null,
                            // before it is added to the set.
                            Objects.requireNonNull(element)
                            if (!set.add(element)) {
                                throw IllegalArgumentException(StringConcat.prefixed(element, "duplicate element: "))
                            }
                            // The stored value is an unmodifiable one-element set holding today's
                            // stamp, and each kept key adds 1 to count.
                            prefs.set(key, Collections.unmodifiableSet(set))
                            count += 1L
                            continue
                        }
                        prefs.remove(key)
                    }
                }
                // The count key is removed when no key was kept, instead of being stored as 0.
                if (count == 0L) {
                    prefs.remove(countKey)
                } else {
                    prefs.set(countKey, count)
                }
                null
            }
            22 -> {
                val interactor = target as SelectionInteractor
                val selection = p as Selection
                // The selection is stored before the callback runs, so the callback sees the new
                // selection.
                interactor.selectionHolder.set(selection)
                (interactor.onSelected as CompletionCallback).invoke()
                Unit
            }
            23 -> {
                val host = target as FormHost
                val selection = p as Selection
                (host.selectionListener as SelectionListener).onSelection(selection)
                Unit
            }
            24 -> {
                val result = target as SheetActivityResult
                val state = p as AuthSheetState
                // Returns a copy of the state whose view effect finishes with the target result;
                // the state passed in is not changed.
                state.copy(viewEffect = FinishWithResult(result))
            }
            25 -> {
                val uri = target as Uri
                val state = p as AuthSheetState
                // The state must carry a manifest, otherwise the !! throws NullPointerException.
                val manifest = state.manifest!!
                // The URL is the hosted auth URL, then the startPolling parameter, then the Uri
                // fragment, joined in that order.
                val url = BridgeUtils.concat(manifest.hostedAuthUrl, "&startPolling=true&", uri.fragment)
                // The returned copy resets activityRecreated, marks the flow as an intermediate
                // deep link, and asks the view to open the built URL.
                state.copy(
                    activityRecreated = false,
                    authFlowStatus = AuthFlowStatus.INTERMEDIATE_DEEPLINK,
                    viewEffect = OpenAuthUrl(url)
                )
            }
            26 -> {
                val activity = target as ManageActivity
                // Back is handled only when the current screen is not busy; otherwise the back
                // request is dropped and Unit is returned.
                if (!(activity.m().screen.valueProvider.invoke() as ManageScreen).isBusy()) {
                    activity.m().handleAction(ManageAction.Back)
                }
                Unit
            }
            27 -> {
                val update = target as StateUpdate
                val state = p as EditState
                // Returns the edit state reduced with the update's value.
                state.reduce(update.value)
            }
            28 -> {
                (target as Completion).complete(null)
                Unit
            }
            else -> {
                // Runs for any kind outside 0 to 28. When a controller exists, it is sent a
                // dismiss request whose result comes from the controller's current state; when
                // none exists, nothing happens.
                val activity = target as LinkActivity
                val controller: LinkController? = activity.b
                if (controller != null) {
                    controller.handle(DismissRequest(LinkResults.fromState(controller.state)))
                }
                Unit
            }
        }
    }
}
