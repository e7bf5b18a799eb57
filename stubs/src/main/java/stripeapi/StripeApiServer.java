/*
 * Stand-in for Stripe's API server (api.stripe.com and Stripe's other hosts), which the served
 * Stripe SDK (payments-core) calls. It runs on loopback over HTTPS with a self-signed certificate;
 * start() points the SDK at it with the SDK's own connection setting
 * (ConnectionFactory.Default's connection opener), which then opens every request's path on this
 * server, trusting its certificate on that connection alone.
 *
 * It holds the intents a merchant's server made (createPaymentIntent, createSetupIntent) and
 * answers GET /v1/payment_intents/{id} and /v1/setup_intents/{id} when the client secret matches;
 * else Stripe's resource_missing error. No intent is ever confirmed: each stays
 * requires_payment_method.
 */
package stripeapi;

import com.stripe.android.core.networking.ConnectionFactory;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StripeApiServer implements AutoCloseable {
    private static final char[] STORE_PASSWORD = "stripe-local".toCharArray();
    private static File keyStore;

    private final Map<String, JSONObject> intents = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpsServer server;

    private StripeApiServer() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore())) {
            store.load(in, STORE_PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, STORE_PASSWORD);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        SSLContext serverTls = SSLContext.getInstance("TLS", "SunJSSE");
        serverTls.init(keys.getKeyManagers(), null, null);
        SSLContext clientTls = SSLContext.getInstance("TLS", "SunJSSE");
        clientTls.init(null, trust.getTrustManagers(), null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverTls));
        server.createContext("/", this::handle);
        server.start();
        String base = "https://127.0.0.1:" + server.getAddress().getPort();
        ConnectionFactory.Default.INSTANCE.setConnectionOpener((request, callback) -> {
            try {
                HttpsURLConnection connection = (HttpsURLConnection) new URL(base + new URL(request.getUrl()).getFile()).openConnection();
                connection.setSSLSocketFactory(clientTls.getSocketFactory());
                callback.invoke(connection, request);
                return connection;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Starts the server on loopback and points the Stripe SDK's connections at it. */
    public static StripeApiServer start() throws Exception {
        return new StripeApiServer();
    }

    @Override
    public void close() {
        ConnectionFactory.Default.INSTANCE.setConnectionOpener(ConnectionFactory.ConnectionOpener.Default.INSTANCE);
        server.stop(0);
    }

    /** Makes a payment intent, as a merchant's server does; returns its client secret. */
    public String createPaymentIntent(long amount, String currency) throws JSONException {
        return create("pi", "payment_intent", new JSONObject().put("amount", amount).put("currency", currency)
                .put("capture_method", "automatic").put("confirmation_method", "automatic"));
    }

    /** Makes a setup intent, as a merchant's server does; returns its client secret. */
    public String createSetupIntent(String usage) throws JSONException {
        return create("seti", "setup_intent", new JSONObject().put("usage", usage));
    }

    private String create(String prefix, String object, JSONObject intent) throws JSONException {
        String id = prefix + "_" + token(24);
        String clientSecret = id + "_secret_" + token(24);
        intent.put("id", id).put("object", object).put("client_secret", clientSecret)
                .put("created", System.currentTimeMillis() / 1000).put("livemode", false)
                .put("status", "requires_payment_method")
                .put("payment_method_types", new JSONArray().put("card"));
        intents.put(id, intent);
        return clientSecret;
    }

    private String token(int length) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < length; i++) token.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return token.toString();
    }

    /**
     * The request's Authorization header is never read, so any key or none gets the intent.
     * Stripe's API answers 401 when no API key is sent.
     */
    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            String clientSecret = null;
            for (String pair : query == null ? new String[0] : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals("client_secret")) {
                    clientSecret = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
            JSONObject intent = null;
            String kind = path.startsWith("/v1/payment_intents/") ? "payment_intent"
                    : path.startsWith("/v1/setup_intents/") ? "setup_intent" : null;
            String id = path.substring(path.lastIndexOf('/') + 1);
            // Only GET gets a match, so this stub serves no POST at all. For example, POST
            // /v1/payment_intents/pi_x/confirm gives kind payment_intent and id "confirm", and is
            // answered 404 "No such payment_intent: 'confirm'", where Stripe's API would confirm
            // the intent.
            if (kind != null && "GET".equals(exchange.getRequestMethod())) {
                JSONObject found = intents.get(id);
                if (found != null && kind.equals(found.optString("object")) && found.optString("client_secret").equals(clientSecret)) {
                    intent = found;
                }
            }
            int status = intent != null ? 200 : 404;
            JSONObject answer = intent != null ? intent : new JSONObject().put("error", new JSONObject()
                    .put("type", "invalid_request_error").put("code", "resource_missing")
                    .put("message", kind != null ? "No such " + kind + ": '" + id + "'" : "Unrecognized request URL (" + path + ")"));
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    // A self-signed certificate for 127.0.0.1, made once a run with the JDK's keytool.
    private static synchronized File keyStore() throws IOException, InterruptedException {
        if (keyStore == null) {
            File file = new File(Files.createTempDirectory("stripe-api").toFile(), "server.p12");
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA",
                    "-keysize", "2048", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
                    "-validity", "2", "-storetype", "PKCS12", "-keystore", file.getAbsolutePath(),
                    "-storepass", new String(STORE_PASSWORD)).redirectErrorStream(true).start();
            process.getInputStream().transferTo(java.io.OutputStream.nullOutputStream());
            if (process.waitFor() != 0) throw new IOException("keytool failed");
            keyStore = file;
        }
        return keyStore;
    }
}
