/*
 * Runs the HEAD probe and the socket timeout against real loopback sockets. serve starts a daemon
 * thread that answers one connection per canned response, in order, so each probe in the first
 * test meets the next answer. Each answer's socket is closed after writing, so every probe opens
 * its own connection. The timeout test holds an accepted socket that never writes, so only the
 * timeout can end the read.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.fetch.FetchResult;
import app.net.probe.HeaderFetchTask;
import download.DownloadTask;
import download.Reporter;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import okio.BufferedSource;
import okio.Okio;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkHelpersTest {
    /** Answers each connection with the next canned response head, after reading the request head. */
    private static ServerSocket serve(String... responses) throws Exception {
        // Port 0 binds any free port; callers read it back with getLocalPort.
        ServerSocket server = new ServerSocket(0);
        Thread thread = new Thread(() -> {
            for (String response : responses) {
                try (Socket socket = server.accept()) {
                    InputStream in = socket.getInputStream();
                    int matched = 0;
                    // Reads until the blank line that ends the request head, or until end of
                    // stream.
                    while (matched < 4) {
                        int b = in.read();
                        if (b < 0) break;
                        // matched counts how much of CR LF CR LF has been seen in a row; a
                        // mismatching byte restarts the count at 1 if it is CR, else at 0. For
                        // example, CR LF CR CR gives 1, 2, 3 and then 1, since that last CR may
                        // begin the terminator.
                        matched = (b == "\r\n\r\n".charAt(matched)) ? matched + 1 : (b == '\r' ? 1 : 0);
                    }
                    OutputStream out = socket.getOutputStream();
                    out.write(response.getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                } catch (Exception e) {
                    // Any failure ends the thread, including accept throwing once the test closes
                    // the server.
                    return;
                }
            }
        });
        // As a daemon, the thread does not keep the JVM alive when a canned response is never
        // requested.
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    @Test
    public void headProbeGivesContentLengthOrMinusOne() throws Exception {
        try (ServerSocket server = serve(
                "HTTP/1.1 200 OK\r\nContent-Length: 5120\r\nConnection: close\r\n\r\n",
                "HTTP/1.1 200 OK\r\nConnection: close\r\n\r\n",
                "HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")) {
            String url = "http://127.0.0.1:" + server.getLocalPort() + "/file.bin";
            Reporter reporter = new Reporter(RuntimeEnvironment.getApplication());

            // All three probes use the same URL and receive the canned answers in order.
            FetchResult sized = (FetchResult) new HeaderFetchTask(new DownloadTask("a", url), reporter).call();
            assertEquals(5120L, sized.getContentLength());
            assertEquals("5120", sized.getHeaders().getString("Content-Length"));

            FetchResult unsized = (FetchResult) new HeaderFetchTask(new DownloadTask("b", url), reporter).call();
            assertEquals(-1L, unsized.getContentLength());

            try {
                new HeaderFetchTask(new DownloadTask("c", url), reporter).call();
                fail("a 404 answer must fail the probe");
            } catch (Exception e) {
                // The failure arrives wrapped, and its cause's message names the 404 status.
                assertTrue(e.getCause().getMessage().contains("404"));
            }
        }
    }

    @Test
    public void timeoutClosesTheSocket() throws Exception {
        // The accepted socket, silent, never writes, so the read below can end only by timeout;
        // try-with-resources closes all three sockets afterwards.
        try (ServerSocket server = new ServerSocket(0);
             Socket socket = new Socket("127.0.0.1", server.getLocalPort());
             Socket silent = server.accept()) {
            TimeoutSocketCloser timeout = new TimeoutSocketCloser(socket);
            timeout.timeout(200, TimeUnit.MILLISECONDS);
            BufferedSource source = Okio.buffer(timeout.source(Okio.source(socket.getInputStream())));
            try {
                // Blocks with nothing to read until the 200 ms timeout fires.
                source.readByte();
                fail("the read must time out");
            } catch (SocketTimeoutException e) {
                assertEquals("timeout", e.getMessage());
            }
            // Besides failing the read, the timeout closed the client socket.
            assertTrue(socket.isClosed());
        }
    }
}
