/*
 * Hands out the TestIDParams class through a getter lambda.
 */
package app.ui.bridge

import expo.modules.ui.TestIDParams
import kotlin.reflect.KClass

internal val TestIDParamsClassGetter: () -> KClass<TestIDParams> = { TestIDParams::class }
