/*
 * Looks up a string resource through ResourceIdCache by a hyphenated, mixed-case name, and checks
 * both the returned id and the cache entry the lookup leaves behind.
 */
package app.selviren

import com.ralviria.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourceIdCacheTest {
    @Test
    fun aHyphenatedMixedCaseNameFindsItsResourceAndAnEmptyNameFindsNone() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(R.string.app_name, ResourceIdCache.INSTANCE.getResourceId(app, "App-Name", "string"))
        // "App-Name" is stored as string/app_name: the name is lowercased, its hyphen becomes an
        // underscore, and the type comes first.
        assertEquals(R.string.app_name, ResourceIdCache.idCache["string/app_name"])
        assertEquals(-1, ResourceIdCache.INSTANCE.getResourceId(app, "", "string"))
    }
}
