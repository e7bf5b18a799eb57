/*
 * Holds what is needed to show one payment method: its code, a second code, display name, light
 * and dark icon resources or URLs, tint flag, subtitle and outlined icon. Three secondary
 * constructors take a defaults bit mask and lead into the primary one. The constructor built from
 * a payment method definition forwards to the ten-argument constructor with defaults 2. Display
 * names given as resource ids are wrapped by U4_2.b before they are stored, and a copies the
 * stored fields into a uj.a_2.
 */
package app.payment4

import app.input.k2_2
import app.ui.support.U4_2
import payment.sheet.F_2

/**
 * In the first secondary constructor the night icon and both URLs are always null. A clear 0x2 bit
 * requires a non-null syntheticCode, since it is unwrapped with !!. outlinedIconResource is a
 * fixed resource id unless bit 0x200 is set.
 */
data class SupportedPaymentMethod(
    val code: String,
    val syntheticCode: String,
    val displayName: Mh.c_2,
    val iconResource: Int,
    val iconResourceNight: Int?,
    val lightThemeIconUrl: String?,
    val darkThemeIconUrl: String?,
    val iconRequiresTinting: Boolean,
    val subtitle: Mh.c_2?,
    val outlinedIconResource: Int?
) {
    // In the constructors below, each set bit of defaults makes its argument take the default value.
    constructor(
        code: String,
        syntheticCode: String?,
        displayNameResource: Int,
        iconResource: Int,
        iconRequiresTinting: Boolean,
        subtitle: Mh.b_2?,
        defaults: Int
    ) : this(
        code = code,
        syntheticCode = if ((defaults and 0x2) != 0) code else syntheticCode!!,
        displayName = U4_2.b(displayNameResource),
        iconResource = iconResource,
        iconResourceNight = null,
        lightThemeIconUrl = null,
        darkThemeIconUrl = null,
        iconRequiresTinting = if ((defaults and 0x20) != 0) false else iconRequiresTinting,
        subtitle = if ((defaults and 0x100) != 0) null else subtitle,
        outlinedIconResource = if ((defaults and 0x200) != 0) null else 2131231379
    )

    /**
     * Forwards by position to the ten-argument constructor with defaults 2, so that constructor
     * never clears subtitle or outlinedIconResource and sets syntheticCode to the definition's
     * type code. Bit 0x2 drops sharedDataSpec, leaving both icon URLs null; otherwise c.a becomes
     * the light URL and c.b the dark one.
     */
    constructor(
        paymentMethodDefinition: F_2,
        sharedDataSpec: k2_2?,
        displayNameResource: Int,
        iconResource: Int,
        iconResourceNight: Int?,
        iconRequiresTinting: Boolean,
        subtitle: Mh.b_2?,
        outlinedIconResource: Int?,
        defaults: Int
    ) : this(
        paymentMethodDefinition.type.code,
        U4_2.b(displayNameResource),
        iconResource,
        iconResourceNight,
        (if ((defaults and 0x2) != 0) null else sharedDataSpec)?.c?.a,
        (if ((defaults and 0x2) != 0) null else sharedDataSpec)?.c?.b,
        if ((defaults and 0x20) != 0) false else iconRequiresTinting,
        if ((defaults and 0x40) != 0) null else subtitle,
        if ((defaults and 0x80) != 0) null else outlinedIconResource,
        2
    )

    /**
     * syntheticCode always repeats code here, and only bits 0x100 and 0x200 are read, so every
     * other field passes through as given.
     */
    constructor(
        code: String,
        displayName: Mh.c_2,
        iconResource: Int,
        iconResourceNight: Int?,
        lightThemeIconUrl: String?,
        darkThemeIconUrl: String?,
        iconRequiresTinting: Boolean,
        subtitle: Mh.c_2?,
        outlinedIconResource: Int?,
        defaults: Int
    ) : this(
        code,
        code,
        displayName,
        iconResource,
        iconResourceNight,
        lightThemeIconUrl,
        darkThemeIconUrl,
        iconRequiresTinting,
        if ((defaults and 0x100) != 0) null else subtitle,
        if ((defaults and 0x200) != 0) null else outlinedIconResource
    )

    /**
     * The result gets the display name, a fixed true and every icon field, with option's b, or
     * null when option is null, as its eighth argument; neither code is passed on.
     */
    fun a(option: wk.c_2?): uj.a_2 {
        val s = option?.b
        return uj.a_2(
            displayName,
            true,
            iconResource,
            iconResourceNight,
            lightThemeIconUrl,
            darkThemeIconUrl,
            iconRequiresTinting,
            s,
            outlinedIconResource
        )
    }
}
