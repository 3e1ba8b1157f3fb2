/*
 * Stand-in (stub) for the servers the app talks to and that can't be had here: its HTTP API
 * (DomainAPI and the book API), the H5 pages, the WHOIS servers (TCP, one line in, text out) and
 * the customer-service websocket. One process on this machine: HTTP and the websocket share one
 * port (okhttp MockWebServer with a Dispatcher), WHOIS listens on a second port. All answers come
 * from the in-memory State seeded from stubs/server/data.json.
 *
 * The app reaches it through the system properties app.server (the HTTP base URL) and app.whois
 * ("127.0.0.1:<port>"). Routing ignores the host: DomainAPI paths (/v50/...) are served as they
 * come, the book API is served with or without the "/qz/" prefix, /h5/... and /help/... are H5
 * stand-in pages, /kefu/ws is the chat websocket and /files/... are uploaded or kept files (State).
 */
package stubs.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StubServer {

    private final MockWebServer http = new MockWebServer();
    private final ServerSocket whois;
    private final State state;
    private final Api api;
    private volatile boolean running = true;

    private StubServer(int httpPort, int whoisPort, Path dataFile) throws IOException {
        state = new State(dataFile);
        api = new Api(state);
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // MockWebServer keeps every request for takeRequest(); drop them, nobody reads them.
                while (http.takeRequest(0, TimeUnit.MILLISECONDS) != null) { }
                return api.dispatch(request);
            }
        });
        http.start(loopback, httpPort);
        whois = new ServerSocket(whoisPort, 50, loopback);
        Thread thread = new Thread(this::serveWhois, "stub-whois");
        thread.setDaemon(true);
        thread.start();
    }

    /** Starts on the given ports (0 = a free port), seeded from the data file found by dataFile(). */
    public static StubServer start(int httpPort, int whoisPort) throws IOException {
        return new StubServer(httpPort, whoisPort, dataFile());
    }

    /** "http://127.0.0.1:PORT/", the value for the app's app.server setting. */
    public String httpUrl() {
        return "http://127.0.0.1:" + http.getPort() + "/";
    }

    public int whoisPort() {
        return whois.getLocalPort();
    }

    public void stop() {
        running = false;
        try { whois.close(); } catch (IOException ignored) { }
        try { http.shutdown(); } catch (IOException ignored) { }
    }

    /** The system property stub.data, else stubs/server/data.json in the working directory or above it. */
    static Path dataFile() {
        String configured = System.getProperty("stub.data");
        if (configured != null && !configured.isEmpty()) return Paths.get(configured);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/server/data.json");
            if (Files.isRegularFile(candidate)) return candidate;
        }
        throw new IllegalStateException("stubs/server/data.json not found; set -Dstub.data=<file>");
    }

    /** WHOIS: reads one query line and answers from the state, as a registry server does on port 43. */
    private void serveWhois() {
        while (running) {
            try (Socket socket = whois.accept()) {
                socket.setSoTimeout(5000);
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                String query = in.readLine();
                String answer;
                synchronized (state) {
                    answer = Whois.answer(state, query == null ? "" : query.trim());
                }
                OutputStream out = socket.getOutputStream();
                out.write(answer.getBytes(StandardCharsets.UTF_8));
                out.flush();
                Api.log("WHOIS " + query);
            } catch (IOException e) {
                if (running) Api.log("WHOIS error " + e);
            }
        }
    }

    /**
     * Starts the server for the start script: args [httpPort [whoisPort]], default 0 (free ports).
     * Prints the settings the app needs and runs until killed.
     */
    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int whoisPort = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        StubServer server = start(httpPort, whoisPort);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("STUB_HTTP=" + server.httpUrl());
        System.out.println("STUB_WHOIS=127.0.0.1:" + server.whoisPort());
        System.out.flush();
        Thread.currentThread().join();
    }
}
