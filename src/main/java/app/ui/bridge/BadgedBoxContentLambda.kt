package app.ui.bridge

import androidx.compose.runtime.Composer
import expo.modules.ui.BadgedBoxProps
import support.BadgedBoxContentKt
import views.ContentScope

/**
 * Stateless content lambda for the badged box: forwards the content scope,
 * the props and the composer to [BadgedBoxContentKt.BadgedBoxComposable].
 */
object BadgedBoxContentLambda : Function4<ContentScope, BadgedBoxProps, Composer?, Int, Unit> {
    /**
     * The object holds no state, so one shared instance serves every call. For example, `changed`
     * 0x13 is passed on as 0x1A.
     */
    override fun invoke(
        localScope: ContentScope,
        props: BadgedBoxProps,
        composer: Composer?,
        changed: Int,
    ) {
        // Keeps the scope and props bits of the changed mask and sets bit 3.
        BadgedBoxContentKt.BadgedBoxComposable(
            localScope,
            props,
            composer,
            changed and 0x70 or (changed and 0xe or 8),
        )
    }
}
