// Stand-in for the app's own server behind SvrInfo (DATA_API, AD_API, UPDATE_API, DETECTION_API),
// which can't be had here (see README): a small HTTP server on loopback. A POST to /<name> is
// answered with data/<name>.json, where {base} stands for this server's address; /detection
// records each report; data/files/ is served as it is, with Content-Length.
// Run: java -cp target/classes stubserver.StubServer [port] [data folder]
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StubServer implements HttpHandler {
    /** The body of each report received on /detection, in order. */
    public final List<String> reports = new CopyOnWriteArrayList<>();
    private final File data;
    private HttpServer server;

    private StubServer(File data) {
        this.data = data;
    }

    public static StubServer start(int port, File data) throws IOException {
        StubServer stub = new StubServer(data);
        stub.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        stub.server.createContext("/", stub);
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println("stand-in server: " + exchange.getRequestMethod() + " /" + path + " " + body);
        byte[] reply;
        File file;
        if (path.equals("detection")) {
            reports.add(body);
            reply = "{\"result\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("files/") && (file = new File(data, path)).isFile()) {
            reply = Files.readAllBytes(file.toPath());
        } else if ((file = new File(data, path + ".json")).isFile()) {
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            reply = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                    .replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, reply.length);
        OutputStream out = exchange.getResponseBody();
        out.write(reply);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port, new File(args.length > 1 ? args[1] : "stubs/stubserver/data"));
        System.out.println("stand-in server on http://localhost:" + port + "/");
    }
}
