/*
 * Stand-in for the hymn API server that TjcHymnApp.load_hymn_list calls, which can't be reached from
 * these machines. A small HTTPS server on this machine's port 443: stubs/hosts points the API's host
 * name here (jdk.net.hosts.file) and the build makes its certificate and the trust store that the app
 * reads (android-build.sh). It answers from the audio files that it holds, stubs/audio/<id>/<category>.<ext>:
 *   GET /api/hymn/<id>        {"audio_files":[{"file_url":"...","audio_category":{"name":"<category>"}}, ...]},
 *                             an empty list for a hymn that has no folder;
 *   GET /audio/<id>/<file>    the file itself;
 *   anything else             404.
 * The start and the tests start it in their JVM.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class HymnApiServer {

    private static HttpsServer server;

    /** Starts the server once per JVM, with the key store and audio folder that the JVM settings name. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        char[] password = System.getProperty("stub.password").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);

        File audio = new File(System.getProperty("stub.audio"));
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            try {
                answer(exchange, audio);
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    private static void answer(HttpExchange exchange, File audio) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        boolean get = exchange.getRequestMethod().equals("GET");
        if (get && path.length == 4 && path[1].equals("api") && path[2].equals("hymn") && path[3].matches("\\d+")) {
            send(exchange, "application/json", list(exchange, audio, path[3]).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (get && path.length == 4 && path[1].equals("audio") && path[2].matches("\\d+")) {
            File file = new File(new File(audio, path[2]), path[3]);
            if (!path[3].startsWith(".") && file.isFile()) {
                send(exchange, "audio/wav", Files.readAllBytes(file.toPath()));
                return;
            }
        }
        exchange.sendResponseHeaders(404, -1);
    }

    private static String list(HttpExchange exchange, File audio, String id) {
        String[] files = new File(audio, id).list();
        if (files == null) files = new String[0];
        Arrays.sort(files);
        String base = "https://" + exchange.getRequestHeaders().getFirst("Host") + "/audio/" + id + "/";
        StringBuilder json = new StringBuilder("{\"audio_files\":[");
        for (int i = 0; i < files.length; i++) {
            String category = files[i].replaceFirst("\\.[^.]*$", "");
            json.append(i == 0 ? "" : ",")
                    .append("{\"file_url\":\"").append(base).append(files[i])
                    .append("\",\"audio_category\":{\"name\":\"").append(category).append("\"}}");
        }
        return json.append("]}").toString();
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
