/*
 * Builds a ViewModel by reflection from a class with a public no-argument constructor, turning a
 * missing, non-public or failing constructor into a RuntimeException that names the class.
 */
package app.core4

import androidx.lifecycle.ViewModel
import java.lang.reflect.Modifier

/** Creates a [ViewModel] by calling the no-arg public constructor of [modelClass]. */
fun createViewModel(modelClass: Class<*>): ViewModel {
    val constructor = try {
        modelClass.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }

    // getDeclaredConstructor also returns non-public constructors, so visibility is checked here.
    if (!Modifier.isPublic(constructor.modifiers)) {
        throw RuntimeException("Cannot create an instance of $modelClass")
    }

    return try {
        // A class that is not a ViewModel throws ClassCastException from this cast.
        constructor.newInstance() as ViewModel
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}
