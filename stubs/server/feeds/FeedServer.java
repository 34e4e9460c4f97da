// Stand-in for the feed servers that the app reads (live scores, scorecards, fixtures, rankings, live streams,
// highlights, news), which can't be reached here. It serves the files of the folder that -Dfeeds.dir names, by
// host and path (feeds.dir/<host>/<path>), over http on port 80 and https on port 443 of this machine, with the
// certificate in -Dfeeds.keystore. The app's URLs stay as written: -Djdk.net.hosts.file points their hosts here.
package feeds;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class FeedServer {

    /** Starts both servers once per JVM; later calls, from any class loader, find them running. */
    public static synchronized void start() throws Exception {
        if (System.getProperty("feeds.running") != null) {
            return;
        }
        File root = new File(System.getProperty("feeds.dir"));
        HttpHandler handler = exchange -> {
            String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
            File file = new File(new File(root, host), exchange.getRequestURI().getPath());
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        };
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
        http.createContext("/", handler);
        http.start();

        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("feeds.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", handler);
        https.start();
        System.setProperty("feeds.running", "true");
    }
}
