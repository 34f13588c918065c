package com.jalriria.jt;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import gateway.Gateway;

/**
 * Runs the gateway stand-in on 127.0.0.1 for one test and points the app at it. answer(api, json) gives the
 * reply for one api name (or path); requests() lists what the app sent.
 */
public class GatewayRule extends ExternalResource {

    private final TemporaryFolder folder = new TemporaryFolder();
    private Gateway gateway;

    @Override
    protected void before() throws Throwable {
        folder.create();
        gateway = new Gateway(folder.getRoot());
        System.setProperty("jt.gateway.url", gateway.start());
        System.setProperty("jt.reader.server", "127.0.0.1");
        System.setProperty("jt.call.server", "127.0.0.1:3000");
    }

    @Override
    protected void after() {
        try {
            gateway.stop();
        } catch (Exception ignored) {
        }
        System.clearProperty("jt.gateway.url");
        System.clearProperty("jt.reader.server");
        System.clearProperty("jt.call.server");
        folder.delete();
    }

    public void answer(String api, String json) throws Exception {
        File file = new File(folder.getRoot(), api.endsWith(".json") ? api : api + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** The success envelope around the given result JSON. */
    public void answerResult(String api, String resultJson) throws Exception {
        answer(api, "{\"code\":0,\"msg\":\"\",\"success\":true,\"result\":" + resultJson + "}");
    }

    public List<String> requests() {
        return gateway.requests();
    }

    /** The first request whose line contains the text, or null. */
    public String request(String containing) {
        for (String line : gateway.requests()) {
            if (line.contains(containing)) {
                return line;
            }
        }
        return null;
    }
}
