/*
 * Builds a NavController inside a Compose composition from the Android Context provided to it and
 * from a set of navigators. The supplier bound to the context is remembered in the composer's
 * slot, so it outlives recompositions and is rebuilt only when the context object changes. The
 * navigators act as the keys handed to the controller factory, and each is then registered on the
 * controller's registry.
 */
package app.account.ui;

import android.content.Context;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import app.compose.CompositionLocal;
import app.dispatch6.MultiHolder;
import app.generated.SaverFactory;
import app.navigation.NavController;
import app.navigation.Navigator;
import app.platform.AndroidCompositionKeys;
import app.state.StoreFactory;
import app.ui.ContextSupplier;
import app.ui3.NavControllerFactory;

public abstract class ContextMemoHelper {

    public static final NavController rememberWithContext(Navigator[] navigators, Composer composer) {

        final CompositionLocal contextLocal = AndroidCompositionKeys.CONTEXT;


        final Composer impl = (Composer) composer;


        Context context = (Context) impl.consume(contextLocal);


        // Arrays.copyOf gives the factory its own array of keys, separate from the caller's.
        Object[] keys = Arrays.copyOf(navigators, navigators.length);

        final SaverFactory saver = new SaverFactory(17);

        final StoreFactory factory = new StoreFactory(context, 3);

        final MultiHolder mapSaver = new MultiHolder(saver, 7, factory);

        // Compares the context with the one seen on the last composition; true forces the supplier
        // below to be rebuilt even if the slot is filled.
        boolean changed = impl.changed(context);

        Object nextSlot = impl.rememberedValue();

        // The supplier is built once and kept in the slot until the context changes.
        if (changed || nextSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            ContextSupplier supplier = new ContextSupplier(context, 7);

            nextSlot = supplier;

            impl.updateRememberedValue(nextSlot);
        }


        // The slot value is cast to Function0, so whatever sits there must implement it; this
        // method only ever stores ContextSupplier instances in it.
        NavController navController = (NavController) NavControllerFactory.create(keys, mapSaver, (Function0) nextSlot, composer, 0, 4);


        // Runs on every call, not only when the supplier is rebuilt.
        for (Navigator navigator : navigators) {
            navController.state.registry.register(navigator);
        }
        return navController;
    }
}
