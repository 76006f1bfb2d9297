// Stand-in for the platform's config-manager service, which cannot be had here.
// Serves widget definitions and design tokens from a data folder, on 127.0.0.1 only:
//   java stubs/PlatformStub.java <port> <data folder> <accepted token>...
// GET .../api/widgets/<themeId>/<layoutId> -> <data>/widgets/<themeId>/<layoutId>.json
// GET .../api/design-tokens/<themeId>      -> <data>/design-tokens/<themeId>.json
// Any prefix may stand before /api. A missing file is 404; a bearer token not accepted is 401.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlatformStub {
    private static final Pattern WIDGETS = Pattern.compile(".*/api/widgets/([^/]+)/([^/]+)");
    private static final Pattern TOKENS = Pattern.compile(".*/api/design-tokens/([^/]+)");

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path data = Path.of(args[1]);
        List<String> accepted = Arrays.asList(args).subList(2, args.length);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> answer(ex, data, accepted));
        server.start();
        System.out.println("platform stand-in on http://127.0.0.1:" + port + " serving " + data);
    }

    private static void answer(HttpExchange ex, Path data, List<String> accepted) throws IOException {
        String path = ex.getRequestURI().getPath();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Path file = null;
        Matcher m = WIDGETS.matcher(path);
        if (m.matches()) {
            file = data.resolve("widgets").resolve(m.group(1)).resolve(m.group(2) + ".json");
        } else if ((m = TOKENS.matcher(path)).matches()) {
            file = data.resolve("design-tokens").resolve(m.group(1) + ".json");
        }
        byte[] body = new byte[0];
        int status;
        if (auth == null || !auth.startsWith("Bearer ") || !accepted.contains(auth.substring(7))) {
            status = 401;
        } else if (file == null || path.contains("/..") || !Files.isRegularFile(file)) {
            status = 404;
        } else {
            status = 200;
            body = Files.readAllBytes(file);
            ex.getResponseHeaders().set("Content-Type", "application/json");
        }
        System.out.println(ex.getRequestMethod() + " " + path + " -> " + status);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
