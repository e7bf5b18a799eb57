/*
 * Each test starts a local web service that serves places from a TSV file, then calls AmapPlaces
 * functions through a started module registry and waits for each promise to settle. setKey writes
 * the API key into the app's manifest meta-data. A test that never calls it runs with no key. The
 * last test closes the service before searching, so the request fails and the promise rejects with
 * a numeric E_AMAP_ code.
 */
package amap.places;

import static app.ui.StartedRegistryKt.startedRegistry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import amapservice.AmapWebService;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import expo.modules.kotlin.ModuleRegistry;
import expo.modules.kotlin.Promise;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/** The AmapPlaces module as the app registers it, searching through the AMap SDK against the local web service. */
@RunWith(RobolectricTestRunner.class)
// The SDK's HTTPS client trusts the local service's certificate through the JDK's trust store
// setting, which Conscrypt, Robolectric's default TLS provider, does not read.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AmapPlacesModuleTest {
    private Application app;
    private ModuleRegistry registry;
    /**
     * Can be null: the failure test closes and clears it early, and tearDown checks for that.
     */
    private AmapWebService service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        service = AmapWebService.start(new File("stubs/data/amap-pois.tsv"));
        registry = startedRegistry();
    }

    @After
    public void tearDown() {
        if (service != null) service.close();
    }

    /**
     * Replaces the whole meta-data bundle on Robolectric's package info, so the key is the only
     * entry the module can find.
     */
    private void setKey(String key) {
        Bundle metaData = new Bundle();
        metaData.putString("com.amap.api.v2.apikey", key);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    }

    /**
     * Polls up to 400 times at 25 ms, about 10 seconds, idling the main looper each time so that
     * work posted to the main thread runs. The promise is returned even if it is still unsettled.
     */
    private Promise call(String function, Object... args) throws InterruptedException {
        Promise promise = registry.callFunction("AmapPlaces", function, Arrays.asList(args));
        for (int i = 0; i < 400 && !promise.isSettled(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return promise;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, String>> places(Promise promise) {
        assertNull(promise.getError());
        return (List<Map<String, String>>) promise.getResult();
    }

    @Test
    public void searchesPlacesWithTheManifestKey() throws Exception {
        setKey("local-key");
        assertEquals(true, call("isAvailable").getResult());

        List<Map<String, String>> tips = places(call("inputTips", "cafe", null));
        // The expected order is the order of the returned list; only each entry's name is
        // compared.
        assertEquals(List.of("Drum Tower Cafe", "Lakeside Cafe", "Bund Cafe"), tips.stream().map(t -> t.get("name")).toList());
        assertEquals(Map.of("uid", "B000A1002", "name", "Lakeside Cafe", "district", "BeijingBeijingXicheng",
                "address", "5 Houhai North Bank", "location", "116.385,39.944", "adcode", "110102"), tips.get(1));

        // Even with the city set to Shanghai, the Shanghai entry comes first and Palace Museum is
        // still second.
        List<Map<String, String>> museums = places(call("placeSearchByKeyword", "museum", "Shanghai"));
        assertEquals(Map.of("uid", "B000A2002", "name", "Shanghai Museum", "district", "ShanghaiShanghaiHuangpu",
                "address", "201 People's Avenue", "location", "121.475,31.228", "adcode", "310101"), museums.get(0));
        assertEquals("Palace Museum", museums.get(1).get("name"));

        Promise detail = call("placeDetail", "B000A1003");
        assertNull(detail.getError());
        assertEquals("Palace Museum", ((Map<?, ?>) detail.getResult()).get("name"));

        // A keyword with no match resolves to an empty list rather than rejecting.
        assertEquals(List.of(), places(call("placeSearchByKeyword", "zoo", null)));
    }

    @Test
    public void withoutAKeyNothingIsSearched() throws Exception {
        assertEquals(false, call("isAvailable").getResult());
        assertEquals("E_AMAP_UNAVAILABLE", call("inputTips", "cafe", null).getError().getCode());
        assertEquals("E_AMAP_UNAVAILABLE", call("placeSearchByKeyword", "cafe", "Beijing").getError().getCode());
    }

    @Test
    public void aFailedSearchRejectsWithTheSdkCode() throws Exception {
        setKey("local-key");
        // Closing the service makes the SDK's request fail. Setting the field to null stops
        // tearDown from closing it a second time.
        service.close();
        service = null;
        String code = call("placeSearchByKeyword", "cafe", null).getError().getCode();
        // The code is passed as the message, so a failure shows the code that came back.
        assertTrue(code, code.matches("E_AMAP_[0-9]+"));
    }
}
