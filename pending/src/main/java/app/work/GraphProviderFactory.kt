/*
 * Acts as one indexed supplier: each call to get() switches on the fixed caseId and returns the
 * camera-graph object for that binding, so a single class stands behind twelve distinct bindings.
 * Dependencies come from three places: ModuleGraph fields, each cast to Supplier and resolved on
 * the spot; ProviderHolder providers, some resolved with get() and some handed over unresolved;
 * and ComponentHolder's graph. Cases 0, 4, 6, 7 and 8 all pull the UseCaseGraphContext from the
 * same provider, so whether they share one context depends on how that provider caches. Every case
 * except 2, 5 and 11 constructs a new object per call, and an unknown caseId fails with an
 * AssertionError.
 */
package app.work

import app.compat.Defaults
import app.compat.SessionPolicy
import app.compat.TorchCorrectionPipeline
import app.compat.TorchFlashProcessor
import app.inject.Supplier
import app.resource.CloseableResource
import app.account.ui.UseCaseValidator
import app.core.CameraCapabilities
import app.dispatch2.CameraBindingHandler
import app.dispatch2.CameraConfigRepository
import app.dispatch2.CameraEventDispatcher
import app.dispatch2.CameraGraphSession
import app.dispatch2.CameraSessionLauncher
import app.dispatch2.CameraStateRegistry
import app.dispatch2.CapturePipeline
import app.dispatch2.CaptureRequestPipeline
import app.dispatch2.CaptureResultCollector
import app.dispatch2.CaptureSessionConfigurator
import app.dispatch2.ImageCaptureController
import app.dispatch2.PreviewUseCaseBinder
import app.dispatch2.SurfaceConfigurator
import app.dispatch2.SurfaceTargetResolver
import app.dispatch6.AnnotationEntry
import app.dispatch6.MultiRoleHolder
import app.media.CameraApplicationScope
import app.ui.support.TaggedLogger
import android.util.Log
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk
import androidx.camera.camera2.compat.quirk.UseTorchAsFlashQuirk
import camerax.usecase.IntrinsicZoomCalculator
import app.camera.CameraControlSession
import app.camera.CameraStateAdapter
import app.camera.CameraUseCaseFactory
import app.camera.SurfaceSizeProvider

/** Builds one binding of the use-case graph, selected by [caseId]. */
class GraphProviderFactory(
    val componentHolder: ComponentHolder,
    val moduleGraph: ModuleGraph,
    val providerHolder: ProviderHolder,
    val caseId: Int,
) : Supplier {
    /**
     * Within each branch, dependencies are resolved in the order written, so a failing cast or
     * provider stops the branch before the object is built. This class keeps no results between
     * calls.
     */
    override fun get(): Any? = when (caseId) {
        0 -> {
            // The context is resolved before the guard check, so its provider runs even when the
            // branch then throws.
            val context = providerHolder.useCaseGraphContext.get() as UseCaseGraphContext
            val cameraConfigRepository = (moduleGraph.cameraConfigRepository as Supplier).get() as CameraConfigRepository
            // Only an absent value is accepted here; anything else cannot be cast.
            if (providerHolder.guard.get() != null) {
                throw ClassCastException()
            }
            val cameraStateRegistry = providerHolder.cameraStateRegistryProvider.get() as CameraStateRegistry
            // The request, surface-size and preview-surface providers are passed unresolved, which
            // leaves it to CameraGraphSession to decide when, or whether, to call them.
            CameraGraphSession(
                context,
                cameraConfigRepository,
                cameraStateRegistry,
                providerHolder.captureRequestProvider,
                providerHolder.surfaceSizeProvider,
                providerHolder.previewSurfaceProvider,
            )
        }

        1 -> {
            // Both CloudIdBinding wrappers below and the coordinator come from this one
            // cloudIdQuery, and the wrappers differ only in the index 0 or 1 passed alongside it.
            val binding = providerHolder.cloudIdQuery
            val handler = (moduleGraph.cameraStateAdapter as Supplier).get() as CameraStateAdapter
            // The check keeps the debug message off the log unless the CXCP tag is enabled.
            if (TaggedLogger.isDebugEnabled("CXCP")) {
                Log.d("CXCP", "Prepared UseCaseGraphContext (Deferred)")
            }
            UseCaseGraphContext(
                CloudIdBinding(binding, 0),
                handler,
                binding.cameraCoordinator,
                CloudIdBinding(binding, 1),
            )
        }

        2 -> {
            // The property is read and discarded, and the branch yields null, so whoever consumes
            // this binding must accept a null result.
            providerHolder.cloudIdQuery
            null
        }

        3 -> {
            val surfaceProvider = providerHolder.surfaceProvider
            val cameraConfigRepository = (moduleGraph.cameraConfigRepository as Supplier).get() as CameraConfigRepository
            SurfaceConfigurator(surfaceProvider, cameraConfigRepository)
        }

        // The application scope is taken from the component graph rather than the module graph,
        // while the two sink providers go in unresolved.
        4 -> ImageCaptureController(
            providerHolder.previewSurfaceProvider,
            providerHolder.imageCaptureSinkProvider,
            (providerHolder.useCaseGraphContext.get() as UseCaseGraphContext),
            providerHolder.captureRequestProvider,
            (moduleGraph.cameraConfigRepository as Supplier).get() as CameraConfigRepository,
            componentHolder.graph.applicationScope as CameraApplicationScope,
        )

        5 -> {
            val capturePipelineImplProvider = providerHolder.capturePipelineImplProvider
            val capturePipelineTorchCorrectionProvider = providerHolder.capturePipelineTorchCorrectionProvider
            // Only the chosen provider is invoked. For example, with isRequired true the impl
            // provider is not called here, though case 9 hands that same impl provider to
            // TorchCorrectionPipeline.
            if (TorchCorrectionPipeline.isRequired) {
                capturePipelineTorchCorrectionProvider.get() as CapturePipeline
            } else {
                capturePipelineImplProvider.get() as CapturePipeline
            }
        }

        6 -> {
            val cameraControlSession = providerHolder.cameraControlSessionProvider.get() as CameraControlSession
            val captureSessionConfigurator = (moduleGraph.captureSessionConfigurator as Supplier).get() as CaptureSessionConfigurator
            val captureResultCollector = (moduleGraph.captureResultCollector as Supplier).get() as CaptureResultCollector
            val surfaceTargetResolver = (moduleGraph.surfaceTargetResolver as Supplier).get() as SurfaceTargetResolver
            val cameraConfigRepository = (moduleGraph.cameraConfigRepository as Supplier).get() as CameraConfigRepository
            val cameraEventDispatcher = (moduleGraph.cameraEventDispatcher as Supplier).get() as CameraEventDispatcher
            val cameraQuirks = (moduleGraph.cameraQuirks as Supplier).get() as CameraCapabilities
            // Unlike the other module-graph fields, componentHolder is cast to ComponentHolder and
            // asked for a snapshot directly, not through Supplier.
            val cameraInfoSnapshot = (moduleGraph.componentHolder as ComponentHolder).cameraInfoSnapshot()
            val intrinsicZoomCalculator = (moduleGraph.intrinsicZoomCalculator as Supplier).get() as IntrinsicZoomCalculator
            // With UseTorchAsFlashQuirk in the quirk cache, a MultiRoleHolder built from the
            // quirks, snapshot and zoom calculator is used; without it, the default processor
            // applies. The snapshot and zoom calculator are resolved either way, even when the
            // default is chosen.
            val torchFlashProcessor: TorchFlashProcessor = if (cameraQuirks.cache.contains(UseTorchAsFlashQuirk::class.java)) {
                MultiRoleHolder(cameraQuirks, cameraInfoSnapshot, intrinsicZoomCalculator)
            } else {
                Defaults.torchFlashProcessor
            }
            // The session launcher is resolved inline among the arguments, after the other
            // module-graph dependencies, while the image-capture sink provider goes in unresolved.
            CaptureRequestPipeline(
                cameraControlSession,
                captureSessionConfigurator,
                captureResultCollector,
                surfaceTargetResolver,
                cameraConfigRepository,
                cameraEventDispatcher,
                torchFlashProcessor,
                (moduleGraph.cameraSessionLauncher as Supplier).get() as CameraSessionLauncher,
                providerHolder.imageCaptureSinkProvider,
                providerHolder.useCaseGraphContext.get() as UseCaseGraphContext,
            )
        }

        7 -> {
            val cameraSessionLauncher = (moduleGraph.cameraSessionLauncher as Supplier).get() as CameraSessionLauncher
            val useCaseGraphContext = providerHolder.useCaseGraphContext.get() as UseCaseGraphContext
            val cameraUseCaseFactory = (moduleGraph.cameraUseCaseFactory as Supplier).get() as CameraUseCaseFactory
            val cameraConfigRepository = (moduleGraph.cameraConfigRepository as Supplier).get() as CameraConfigRepository
            // cameraScope() is called directly on the module graph instead of going through a
            // Supplier.
            val cameraScope = moduleGraph.cameraScope()
            CameraControlSession(
                cameraSessionLauncher,
                useCaseGraphContext,
                cameraUseCaseFactory,
                cameraConfigRepository,
                cameraScope,
            )
        }

        8 -> {
            val useCaseGraphContext = providerHolder.useCaseGraphContext.get() as UseCaseGraphContext
            val cameraScope = moduleGraph.cameraScope()
            // Each call wraps the resolved context and scope in a new handler.
            CameraBindingHandler(useCaseGraphContext, cameraScope)
        }

        // Gets the impl-pipeline provider unresolved, the same provider that case 5 falls back to
        // when no torch correction is required.
        9 -> TorchCorrectionPipeline(
            (moduleGraph.cameraSessionLauncher as Supplier).get() as CameraSessionLauncher,
            providerHolder.capturePipelineImplProvider,
            (moduleGraph.cameraConfigRepository as Supplier).get() as CameraConfigRepository,
            (moduleGraph.captureResultCollector as Supplier).get() as CaptureResultCollector,
        )

        10 -> {
            val cameraConfigRepository = (moduleGraph.cameraConfigRepository as Supplier).get() as CameraConfigRepository
            val closeableResource = componentHolder.graph.closeableResource as CloseableResource
            UseCaseValidator.checkNotNull(closeableResource)
            val cameraQuirks = (moduleGraph.cameraQuirks as Supplier).get() as CameraCapabilities
            val quirks = cameraQuirks.cache
            // Any one of the three quirks switches the policy. For example, a cache holding only
            // TextureViewIsClosedQuirk makes the third test false, so AnnotationEntry(1) replaces
            // the default policy.
            val sessionPolicy: SessionPolicy = if (
                !quirks.contains(ConfigureSurfaceToSecondarySessionFailQuirk::class.java) &&
                !quirks.contains(PreviewOrientationIncorrectQuirk::class.java) &&
                !quirks.contains(TextureViewIsClosedQuirk::class.java)
            ) {
                Defaults.sessionPolicy
            } else {
                AnnotationEntry(1)
            }
            PreviewUseCaseBinder(
                cameraConfigRepository,
                closeableResource,
                sessionPolicy,
                providerHolder.surfaceSizeProvider.get() as SurfaceSizeProvider,
            )
        }

        // Returns the query's cached result as it stands at call time, with no cast or null check.
        11 -> providerHolder.cloudIdQuery.cachedResult
        else -> throw AssertionError(caseId)
    }
}
