/*
 * Stands in for the weather service that serves the cloud cube map (test build): a small HTTPS server on this
 * machine's loopback with a self-signed certificate (tile_server.p12), which this process trusts while it runs.
 * It serves /root.json, whose baseUrl points at its own /tiles/ (over http://, as the service gives it), and
 * each tile <face>_2_<column>_<row> as a 256x256 DXT1 DDS file of one grey level per face.
 *
 *   CloudTileServer server = CloudTileServer.start();
 *   prefs.putString("root_url", server.rootUrl());
 *   ...
 *   server.stop();
 */
package launch;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.concurrent.atomic.AtomicInteger;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public final class CloudTileServer {
    private static final char[] PASSWORD = "tiles-test".toCharArray();

    private final HttpsServer server;
    private final SSLSocketFactory previousFactory;
    /** Tiles served so far. */
    public final AtomicInteger tiles = new AtomicInteger();

    private CloudTileServer() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = CloudTileServer.class.getResourceAsStream("tile_server.p12")) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keys);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/root.json", exchange -> send(exchange, ("{\"baseUrl\":\"http://"
                + host() + "/tiles/\"}").getBytes(StandardCharsets.UTF_8)));
        server.createContext("/tiles/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/tiles/".length());
            tiles.incrementAndGet();
            send(exchange, tile(Integer.parseInt(name.substring(0, 1))));
        });
        server.start();
        previousFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
    }

    public static CloudTileServer start() throws Exception {
        return new CloudTileServer();
    }

    /** The address of the service's root document. */
    public String rootUrl() {
        return "https://" + host() + "/root.json";
    }

    public void stop() {
        server.stop(0);
        HttpsURLConnection.setDefaultSSLSocketFactory(previousFactory);
    }

    private String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 256x256 DXT1 DDS file (128-byte header, 64x64 blocks of 8 bytes): every block one grey level. */
    private static byte[] tile(int face) {
        ByteBuffer b = ByteBuffer.allocate(32896).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0x20534444).putInt(124).putInt(0x1007).putInt(256).putInt(256).putInt(16384).putInt(0).putInt(0);
        b.position(76);
        b.putInt(32).putInt(4).put("DXT1".getBytes(StandardCharsets.US_ASCII));
        b.position(128);
        int grey = 40 + face * 40; // top five bits of the 565 colour's high byte
        for (int i = 0; i < 4096; i++) {
            b.put((byte) 0).put((byte) grey).put((byte) 0).put((byte) grey).putInt(0);
        }
        return b.array();
    }
}
