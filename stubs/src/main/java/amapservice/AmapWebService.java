/*
 * Stand-in for AMap's web service (the server that the served AMap search SDK,
 * com.amap.api:search, sends its requests to). It answers input tips, keyword POI searches and POI
 * lookups by id from a small POI data file, on loopback. start() points the SDK at it: the SDK's
 * own host setting (AMapUtilCoreApi.setNetProxy) sends every request to this server, and, as the
 * SDK speaks only HTTPS on Android 9 and later, the JDK's trust store setting makes it trust this
 * server's self-signed certificate.
 *
 * The data file has one POI a line, tab-separated:
 * id, name, province, city, district, address, longitude, latitude, adcode.
 */
package amapservice;

import com.amap.apis.utils.core.api.AMapUtilCoreApi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AmapWebService implements AutoCloseable {
    private static final char[] STORE_PASSWORD = "amap-local".toCharArray();
    private static File keyStore;

    private final List<String[]> pois = new ArrayList<>();
    private final HttpsServer server;

    private AmapWebService(File poiFile) throws Exception {
        for (String line : Files.readAllLines(poiFile.toPath(), StandardCharsets.UTF_8)) {
            if (!line.isBlank()) pois.add(line.split("\t", -1));
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore())) {
            store.load(in, STORE_PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, STORE_PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the service on loopback with the POIs of poiFile and points the AMap SDK at it. */
    public static AmapWebService start(File poiFile) throws Exception {
        AmapWebService service = new AmapWebService(poiFile);
        String address = "127.0.0.1:" + service.server.getAddress().getPort();
        AMapUtilCoreApi.setNetProxy((host, path) -> address);
        System.setProperty("javax.net.ssl.trustStore", keyStore().getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", new String(STORE_PASSWORD));
        return service;
    }

    @Override
    public void close() {
        AMapUtilCoreApi.setNetProxy(null);
        server.stop(0);
    }

    // A self-signed certificate for 127.0.0.1, made once a run with the JDK's keytool.
    private static synchronized File keyStore() throws IOException, InterruptedException {
        if (keyStore == null) {
            File file = new File(Files.createTempDirectory("amap-service").toFile(), "service.p12");
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "service", "-keyalg", "RSA",
                    "-keysize", "2048", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
                    "-validity", "2", "-storetype", "PKCS12", "-keystore", file.getAbsolutePath(),
                    "-storepass", new String(STORE_PASSWORD)).redirectErrorStream(true).start();
            process.getInputStream().transferTo(java.io.OutputStream.nullOutputStream());
            if (process.waitFor() != 0) throw new IOException("keytool failed");
            keyStore = file;
        }
        return keyStore;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            JSONObject answer = answer(exchange.getRequestURI().getPath(), params);
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private JSONObject answer(String path, Map<String, String> params) throws JSONException {
        boolean tips = path.endsWith("/assistant/inputtips");
        boolean text = path.endsWith("/place/text");
        boolean detail = path.endsWith("/place/detail");
        if (!tips && !text && !detail) return null;
        JSONObject answer = new JSONObject();
        // Any non-empty key passes here. AMap's web service checks the key against its registered
        // keys and answers INVALID_USER_KEY (10001) for one it does not know.
        if (params.getOrDefault("key", "").isEmpty()) {
            return answer.put("status", "0").put("info", "INVALID_USER_KEY").put("infocode", "10001");
        }
        List<String[]> found = new ArrayList<>();
        if (detail) {
            for (String[] poi : pois) if (poi[0].equals(params.get("id"))) found.add(poi);
        } else {
            found = search(params.getOrDefault("keywords", ""), params.getOrDefault("city", ""),
                    "true".equals(params.get("citylimit")));
        }
        int total = found.size();
        if (text) {
            int size = parseInt(params.get("offset"), 20);
            int page = parseInt(params.get("page"), 1);
            int from = Math.min(total, Math.max(0, (page - 1) * size));
            found = found.subList(from, Math.min(total, from + size));
        }
        JSONArray items = new JSONArray();
        for (String[] poi : found) items.put(tips ? tip(poi) : poi(poi));
        answer.put("status", "1").put("info", "OK").put("infocode", "10000").put("count", String.valueOf(total));
        return answer.put(tips ? "tips" : "pois", items);
    }

    // POIs whose name or address holds the keyword, ignoring case; those of the given city
    // (province, city or district name, or adcode) come first, or alone when the city limits them.
    private List<String[]> search(String keyword, String city, boolean cityLimit) {
        String key = keyword.trim().toLowerCase(Locale.ROOT);
        List<String[]> inCity = new ArrayList<>();
        List<String[]> others = new ArrayList<>();
        if (key.isEmpty()) return inCity;
        for (String[] poi : pois) {
            if (!poi[1].toLowerCase(Locale.ROOT).contains(key) && !poi[5].toLowerCase(Locale.ROOT).contains(key)) continue;
            boolean matchesCity = !city.isEmpty()
                    && (city.equals(poi[2]) || city.equals(poi[3]) || city.equals(poi[4]) || city.equals(poi[8]));
            if (matchesCity) inCity.add(poi);
            else if (city.isEmpty() || !cityLimit) others.add(poi);
        }
        inCity.addAll(others);
        return inCity;
    }

    private static JSONObject tip(String[] poi) throws JSONException {
        return new JSONObject().put("id", poi[0]).put("name", poi[1]).put("district", poi[2] + poi[3] + poi[4])
                .put("adcode", poi[8]).put("location", poi[6] + "," + poi[7]).put("address", poi[5]);
    }

    private static JSONObject poi(String[] poi) throws JSONException {
        return new JSONObject().put("id", poi[0]).put("name", poi[1]).put("address", poi[5])
                .put("location", poi[6] + "," + poi[7]).put("pname", poi[2]).put("cityname", poi[3])
                .put("adname", poi[4]).put("adcode", poi[8]);
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
