/*
 * Stands in for a download service (test build): a small HTTP server on this machine's loopback that serves the files
 * it is given, by path, and counts the requests. A run points the app's server setting at url().
 *
 *   FileServer server = FileServer.start(Map.of("/gfs_wind_500.jpg", bytes));
 *   prefs.edit().putString("root_url", server.url() + "/").commit();
 *   ...
 *   server.stop();
 */
package launch;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class FileServer {
    private final HttpServer server;
    /** Requests answered so far, found or not. */
    public final AtomicInteger requests = new AtomicInteger();

    private FileServer(Map<String, byte[]> files) throws IOException {
        Map<String, byte[]> served = new HashMap<>(files);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] body = served.get(exchange.getRequestURI().getPath());
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    public static FileServer start(Map<String, byte[]> files) throws IOException {
        return new FileServer(files);
    }

    /** http://<loopback>:<port>, without a trailing slash. */
    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
