/*
 * Checks, in an app started through startedRegistry, that the ExponentConstants module answers
 * with the constants service's values, then that it answers an empty map once ConstantsInterface
 * is taken out of the same registry's app context.
 */
package app.constants;

import static app.ui.StartedRegistryKt.startedRegistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import expo.modules.interfaces.constants.ConstantsInterface;
import expo.modules.kotlin.ModuleRegistry;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The constants JavaScript reads from the started app: the constants service's, or none without it. */
@RunWith(RobolectricTestRunner.class)
public class ConstantsModuleTest {

    @Test
    public void constantsComeFromTheConstantsServiceOrAreEmpty() {
        ModuleRegistry registry = startedRegistry();

        Map<String, Object> constants = registry.getConstants("ExponentConstants");
        // A session id of 36 characters matches the length of a hyphenated UUID in text form.
        assertEquals(36, ((String) constants.get("sessionId")).length());
        assertNotNull(constants.get("deviceName"));
        assertTrue(constants.get("statusBarHeight") instanceof Integer);

        // This runs after the first lookup, so one started registry serves both cases and only the
        // constants service differs between them.
        registry.getAppContext().j.b.remove(ConstantsInterface.class);
        assertEquals(Map.of(), registry.getConstants("ExponentConstants"));
    }
}
