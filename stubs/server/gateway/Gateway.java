// Stand-in for the backend gateway (the company's service gateway can't be had here): an HTTP server on
// 127.0.0.1 (okhttp's MockWebServer) that the start command and the tests run. Each call is answered from a data
// folder: for `.../in?api=NAME` the file NAME.json, for any other path the file named by the path (e.g.
// files/upload.json, or files/download/PATH for a stored file); with no such file, a success envelope
// {"code":0,"msg":"","result":null,"success":true}. Every request is logged with its body.
package gateway;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class Gateway {

    public static final String EMPTY_SUCCESS = "{\"code\":0,\"msg\":\"\",\"result\":null,\"success\":true}";

    private final MockWebServer server = new MockWebServer();
    private final File data;
    private final List<String> log = new CopyOnWriteArrayList<>();

    public Gateway(File data) {
        this.data = data;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Starts on 127.0.0.1 and returns the base URL, ending in "/". */
    public String start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** The requests so far, one line each: method, path and query, then the body. */
    public List<String> requests() {
        return log;
    }

    private MockResponse answer(RecordedRequest request) {
        String body = request.getBody().readUtf8();
        String line = request.getMethod() + " " + request.getPath() + (body.isEmpty() ? "" : " " + body);
        log.add(line);
        System.out.println("[gateway] " + line);
        String path = String.join("/", request.getRequestUrl().pathSegments());
        String api = request.getRequestUrl().queryParameter("api");
        File file = api != null ? new File(data, api + ".json") : new File(data, path);
        if (api == null && !file.isFile()) {
            file = new File(data, path + ".json");
        }
        if (data == null || !file.isFile()) {
            if (path.startsWith("files/download/")) {
                return new MockResponse().setResponseCode(404);
            }
            return json(EMPTY_SUCCESS);
        }
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            if (file.getName().endsWith(".json")) {
                return json(new String(bytes, StandardCharsets.UTF_8));
            }
            // a stored file goes as a file server sends it: with its type, and a part asked with Range as 206
            // (download clients such as Aria wait for the type and write a ranged download in parts)
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MockResponse response = new MockResponse().setHeader("Content-Type", type != null ? type : "application/octet-stream");
            String range = request.getHeader("Range");
            if (range != null && range.matches("bytes=\\d*-\\d*") && bytes.length > 0) {
                String[] ends = range.substring(6).split("-", -1);
                int from = ends[0].isEmpty() ? 0 : Integer.parseInt(ends[0]);
                int to = ends[1].isEmpty() ? bytes.length - 1 : Math.min(Integer.parseInt(ends[1]), bytes.length - 1);
                if (from > to) {
                    return new MockResponse().setResponseCode(416).setHeader("Content-Range", "bytes */" + bytes.length);
                }
                return response.setResponseCode(206).setHeader("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length)
                        .setBody(new Buffer().write(bytes, from, to - from + 1));
            }
            return response.setBody(new Buffer().write(bytes));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    private static MockResponse json(String text) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(text);
    }
}
