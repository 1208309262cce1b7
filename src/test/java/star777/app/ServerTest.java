/*
 * Gives every test a MockWebServer whose dispatcher answers each script with the JSON set by
 * reply(), or with 404, and records every request. startServer points Constants.domain at the
 * server before each test, so ServiceBuilder rebuilds Retrofit for it; stopServer shuts it down
 * afterwards. The helpers drive and read screens by view id, while request() and form() block
 * through waitFor until the app's asynchronous call has reached the server.
 */
package star777.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import star777.app.utils.Constants;

/**
 * Base of the tests: a local server the app's repos call through Constants.domain. Each test says
 * what a script answers with reply(); every request is recorded.
 */
public abstract class ServerTest {
    protected MockWebServer server;
    protected final Map<String, String> replies = new HashMap<>();
    /**
     * The server's thread adds to this list while the test thread iterates over it, and a
     * copy-on-write list lets both happen without locking.
     */
    protected final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // Drops the leading slash and any query, so "/passcode.php?x=1" becomes
                // "passcode.php".
                String script = request.getPath().substring(1).split("\\?")[0];
                String body = replies.get(script);
                // A script with no registered reply gets 404, so the app receives an error
                // response.
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        // url("/") gives the root with a trailing slash, as Retrofit's base URL needs.
        Constants.domain = server.url("/").toString();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    protected void reply(String script, String json) {
        // A later reply for the same script replaces the earlier one; tests switch a script from
        // success to failure this way.
        replies.put(script, json);
    }

    /** Runs the main looper until cond holds (the replies arrive on other threads), at most 5 s. */
    protected void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Idling runs the callbacks Retrofit posted to the main looper, which Robolectric
            // otherwise holds back.
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The form fields of the last request to script, waiting for it. */
    protected Map<String, String> form(String script) {
        Map<String, String> fields = new HashMap<>();
        // clone() reads a copy of the body, so the same request can be read again later. Fields
        // are split on & and at the first =, and a field without = gets an empty value.
        for (String pair : request(script).getBody().clone().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** The last request sent to script, waiting for it to arrive. */
    protected RecordedRequest request(String script) {
        waitFor(() -> last(script) != null);
        return last(script);
    }

    private RecordedRequest last(String script) {
        RecordedRequest found = null;
        for (RecordedRequest r : requests) {
            // Matching by prefix covers paths with a query string, and the loop keeps the last
            // match, so the newest request wins.
            if (r.getPath().substring(1).startsWith(script)) {
                found = r;
            }
        }
        return found;
    }
}
