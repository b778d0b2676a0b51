package cytarel;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stands in for the cosmetics file host, on this machine: it serves the files of the folder it
 * is given at their paths (GET /users/NAME.cfg is the file users/NAME.cfg of the folder), else
 * 404, and prints each request it answers.
 * Run: CosmeticsServer PORT FOLDER
 */
public class CosmeticsServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Cosmetics stand-in on localhost:" + server.getAddress().getPort());
    }

    /** Port 0 takes a free port. */
    public static HttpServer start(int port, Path folder) throws IOException {
        Path root = folder.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            byte[] body = file.startsWith(root) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + (body == null ? 404 : 200));
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}
