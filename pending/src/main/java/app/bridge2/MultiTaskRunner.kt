package app.bridge2

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import appctx.ModuleContext
import callbacks.PlayerCallRunnable
import collect.ImmutableSeq
import collect.ImmutableSeqBuilder
import collect.ImmutableSeqs
import dispatch.ListenerDispatcher
import errors.MissingBranchException
import events.EventConsumer
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.UnexpectedException
import expo.modules.kotlin.jni.JNIAsyncFunctionBody
import expo.modules.kotlin.jni.JNIFunctionBody
import expo.modules.kotlin.jni.PromiseImpl
import failures.FunctionCallException
import functions.ArgumentConversion
import functions.AsyncBodyFunctionDef
import functions.AsyncFunctionDef
import functions.CallQueue
import functions.DefaultQueueCall
import functions.MainQueueCall
import functions.SuspendCall
import functions.SuspendFunctionDef
import functions.SyncFunctionDef
import futures.AsyncTransform
import futures.ChainedFuture
import futures.DirectExecutor
import futures.FutureResult
import futures.SettableFutureResult
import launching.Launcher
import legacyerrors.LegacyCodedException
import platform.PlatformUtil
import runnables.CompletingRunnable
import runnables.ItemsRunnable
import scopes.DispatchScope
import selection.SelectorParameters
import selection.TrackCandidate
import selection.TrackInfoFactory
import session.ControllerHandle
import session.ControllerTask
import session.CustomCommand
import session.ItemRequest
import session.LegacyStub
import session.PendingRequest
import session.ResolvedValue
import session.SessionCore
import session.SessionOutcome
import session.SessionRunnable
import source.TrackGroupInfo
import sourceevents.LoadData
import sourceevents.LoadInfo
import sourceevents.SourceEventListener
import tasks.AsyncFunctionCall
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method


/**
 * Shared callback implementation. [kind] selects the behaviour where an interface serves
 * several purposes; [first], [second] and [third] hold the captured values.
 */
class MultiTaskRunner(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : ReflectiveSupplier, EventConsumer, JNIAsyncFunctionBody, JNIFunctionBody,
    ControllerTask, AsyncTransform,
    TrackInfoFactory {

    /**
     * Fills the slots in the order the kind 3 async invoke reads them: module name, function, app
     * context.
     */
    constructor(
        reference: WeakReference<*>?,
        moduleName: String?,
        function: AsyncFunctionDef?,
        appContext: ModuleContext?,
        kind: Int
    ) : this(moduleName, function, appContext, kind)

    /**
     * Fills the slots in the order handle() reads them: stub, extras, receiver. The kind is always
     * 8.
     */
    constructor(
        stub: LegacyStub?,
        command: CustomCommand?,
        extras: Bundle?,
        receiver: ResultReceiver?
    ) : this(stub, extras, receiver, 8)

    /**
     * Calls [first] as a Method on the receiver in [second] with the Class in [third] as its only
     * argument. Method.invoke accepts a null receiver for static methods, and it wraps anything
     * the method throws in InvocationTargetException.
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun get(): Any? {
        val method = first as Method
        val arguments = arrayOf<Any?>(third as Class<*>?)
        return method.invoke(second, *arguments)
    }

    override fun accept(listener: Any?) {
        val dispatcher = first as ListenerDispatcher
        val loadInfo = second as LoadInfo?
        val loadData = third as LoadData?
        (listener as SourceEventListener).onEvent(dispatcher.windowIndex, loadInfo, loadData)
    }

    /**
     * Builds one TrackCandidate per track in the group. [supports] needs at least group.length
     * entries, or indexing throws.
     */
    override fun create(rendererIndex: Int, group: TrackGroupInfo, supports: IntArray): ImmutableSeq {
        val parameters = first as SelectorParameters?
        val languageTag = second as String?
        val selectedLanguage = third as String?
        val builder: ImmutableSeqBuilder = ImmutableSeqs.builder()
        for (trackIndex in 0 until group.length) {
            builder.add(
                TrackCandidate(
                    rendererIndex, group, trackIndex, parameters, supports[trackIndex], languageTag,
                    selectedLanguage
                )
            )
        }
        return builder.build()
    }

    override fun handle(controller: ControllerHandle) {
        val stub = first as LegacyStub
        val extras = second as Bundle?
        val receiver = third as ResultReceiver?
        val sessionImpl = stub.sessionImpl
        if (extras == null) {
            val bundle = Bundle.EMPTY
        }
        val result: ChainedFuture = sessionImpl.handleCustomCommand(controller)
        // With no receiver the result is not reported. With one, the listener runs on the thread
        // that completes the future, because the executor is direct.
        if (receiver != null) {
            result.addListener(SessionRunnable(result, 3, receiver), DirectExecutor.INSTANCE)
        }
    }

    /**
     * Runs a synchronous module function. Every failure is rethrown as FunctionCallException
     * carrying the function and module names.
     */
    override fun invoke(args: Array<Any?>): Any? {
        val function = first as SyncFunctionDef
        val moduleName = second as String?
        val appContext = third as ModuleContext?
        try {
            val result = function.body.invoke(ArgumentConversion.convert(function, args, appContext))
            return function.returnType.converter.convert(result)
        } catch (e: Throwable) {
            // A CodedException is kept as is. A LegacyCodedException is rewrapped keeping its
            // message and cause, and anything else becomes UnexpectedException.
            val codedException = if (e !is CodedException) {
                if (e is LegacyCodedException) {
                    CodedException("ERR_UNSPECIFIED_ANDROID_EXCEPTION", e.message, e.cause)
                } else {
                    UnexpectedException(e)
                }
            } else {
                e
            }
            throw FunctionCallException(function.name, moduleName, codedException)
        }
    }

    /**
     * Kind 3 runs an async body function. Other kinds run a suspend function. Both take the scope
     * from the function's queue.
     */
    override fun invoke(args: Array<Any?>, promiseImpl: PromiseImpl) {
        when (kind) {
            3 -> {
                val moduleName = first as String?
                val function: AsyncFunctionDef = second as AsyncBodyFunctionDef
                val appContext = third as ModuleContext
                val call = AsyncFunctionCall(promiseImpl, function, moduleName, args, appContext, 1)
                val queue = function.queue
                // A queue other than DEFAULT or MAIN throws MissingBranchException before anything
                // is launched.
                if (queue == CallQueue.DEFAULT) {
                    Launcher.launch(appContext.backgroundScope, null, null, DefaultQueueCall(call, null), 3)
                } else {
                    if (queue != CallQueue.MAIN) {
                        throw MissingBranchException()
                    }
                    Launcher.launch(appContext.mainScope, null, null, MainQueueCall(call, null), 3)
                }
            }
            else -> {
                val moduleName = first as String?
                val function = second as SuspendFunctionDef
                val appContext = third as ModuleContext
                val queue = function.queue
                val scope: DispatchScope
                if (queue == CallQueue.MAIN) {
                    scope = appContext.mainScope
                } else {
                    if (queue != CallQueue.DEFAULT) {
                        throw MissingBranchException()
                    }
                    scope = appContext.backgroundScope
                }
                Launcher.launch(scope, null, null, SuspendCall(promiseImpl, function, moduleName, args, appContext, null), 3)
            }
        }
    }

    /**
     * Kind 9 runs a player call and the other kind an item request. Both post the wrapped task to
     * the session's application handler and return a future that CompletingRunnable completes.
     */
    override fun apply(input: Any?): FutureResult {
        when (kind) {
            9 -> {
                val session = first as SessionCore
                val controller = second as ControllerHandle?
                val request = third as PendingRequest?
                val resolved = input as ResolvedValue?
                val handler: Handler = session.applicationHandler
                val task = PlayerCallRunnable(session, request, resolved, 26)
                val wrapped = SessionRunnable(session, controller, task)
                val outcome = SessionOutcome(0)
                val future = SettableFutureResult()
                PlatformUtil.postOrRun(handler, CompletingRunnable(future, wrapped, outcome, 18))
                return future
            }
            else -> {
                val session = first as SessionCore
                val controller = second as ControllerHandle?
                val request = third as ItemRequest?
                val items = input as List<*>?
                val handler: Handler = session.applicationHandler
                val task = ItemsRunnable(session, request, controller, items, 17)
                val wrapped = SessionRunnable(session, controller, task)
                val outcome = SessionOutcome(0)
                val future = SettableFutureResult()
                PlatformUtil.postOrRun(handler, CompletingRunnable(future, wrapped, outcome, 18))
                return future
            }
        }
    }
}
