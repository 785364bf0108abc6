/*
 * Drives single screens through Robolectric against a JDK HttpServer on loopback that returns the
 * test's chosen body for every request. Before each test, serve starts the server, points the
 * api.url system property at it and seeds the mobile and session preferences. open sets the body,
 * starts the screen with its extras and waits until the screen's public progress dialog hides.
 * Each test then checks what followed: the recorded request, toasts, preferences, dialogs or the
 * next started activity.
 */
package com.dhanlaxmi.dlonlinematka;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Each screen against a loopback server that plays the game's server with the answer a test gives. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private HttpServer server;
    /**
     * open sets this before the screen starts, so the request made during setup gets this body.
     */
    private String answer;
    /**
     * The server's handler thread writes this and the test thread reads it, hence volatile.
     */
    private volatile String sent;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below. Backlog 0 asks for
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Stores the path and the raw form body joined by '?', such as
            // "/OddEven.php?...digit=7". Tests check the endpoint with startsWith and each field
            // with contains.
            sent = exchange.getRequestURI().getPath() + "?" + new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            byte[] body = answer.getBytes(UTF_8);
            // Sending the exact body length gives a fixed-length response, and close ends the
            // exchange.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Ends in a slash, so a screen's request path such as OddEven.php follows the port
        // directly.
        System.setProperty("api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // These values are what acceptedBetSendsTheFormAndOpensThankyou expects in the form:
        // mobile=9000000001 and session=s1.
        prefs().edit().putString("mobile", "9000000001").putString("session", "s1").apply();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("matka", Context.MODE_PRIVATE);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Runs at most 400 rounds with a 25 ms sleep, about ten seconds. Each round first idles
        // the main looper so work posted there runs before the condition is checked.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("the screen never showed the server's answer");
    }

    /** Opens screen with the extras given as name, value pairs, answers its request and waits for progress to hide. */
    private <T extends Activity> T open(Class<T> screen, String body, String... extras) throws Exception {
        answer = body;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come in name, value pairs. An odd count throws ArrayIndexOutOfBoundsException at
        // extras[i + 1].
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // getField finds only public fields, so each screen opened here must expose a public
        // ProgressDialog named progress. Its hiding is taken as the sign that the request has
        // finished.
        android.app.ProgressDialog progress = (android.app.ProgressDialog) activity.getClass().getField("progress").get(activity);
        await(() -> !progress.isShowing());
        return activity;
    }

    private static String started(Activity activity) {
        // Each call takes the intent off the queue, so a second call gives the next started
        // activity or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    @Test
    public void acceptedBetSendsTheFormAndOpensThankyou() throws Exception {
        OddEven screen = open(OddEven.class, "{\"active\":\"1\",\"session\":\"s1\",\"success\":\"1\"}", "digit", "7");
        assertTrue(sent.startsWith("/OddEven.php?"));
        assertTrue(sent.contains("mobile=9000000001") && sent.contains("session=s1") && sent.contains("digit=7"));
        assertEquals(".thankyou", started(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void betRefusalsShowWhy() throws Exception {
        // active "0" sends the user to login exactly once; the second started() returns null.
        OddEven inactive = open(OddEven.class, "{\"active\":\"0\",\"session\":\"s1\",\"success\":\"0\",\"msg\":\"no\"}");
        assertEquals(".login", started(inactive));
        assertNull(started(inactive));

        betting disabled = open(betting.class, "{\"active\":\"0\",\"success\":\"0\",\"msg\":\"no\"}");
        assertEquals(".login", started(disabled));
        assertNull(prefs().getString("session", null));

        prefs().edit().putString("session", "old").apply();
        // The stored session "old" differs from the server's "new", so the expiry toast and login
        // follow.
        RedBracket expired = open(RedBracket.class, "{\"active\":\"1\",\"session\":\"new\",\"success\":\"0\",\"msg\":\"no\"}");
        assertTrue(ShadowToast.showedToast("Session expired ! Please login again"));
        assertEquals(".login", started(expired));

        prefs().edit().putString("session", "s1").apply();
        // success "0" with an active matching session shows msg and starts nothing.
        SpDpTp closed = open(SpDpTp.class, "{\"active\":\"1\",\"session\":\"s1\",\"success\":\"0\",\"msg\":\"Market closed\"}");
        assertEquals("Market closed", ShadowToast.getTextOfLatestToast());
        assertNull(started(closed));

        ShadowToast.reset();
        // A body that is not JSON starts no screen and shows no toast.
        crossing garbled = open(crossing.class, "not json");
        assertNull(started(garbled));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void otpSentHoldsResendUntilTheWaitEnds() throws Exception {
        OTPVerification screen = open(OTPVerification.class, "{\"Status\":\"success\"}");
        assertEquals("OTP Sent", ShadowToast.getTextOfLatestToast());
        await(() -> !screen.resend.isEnabled());

        OTPVerification refused = open(OTPVerification.class, "{\"Status\":\"Failed\"}");
        assertEquals("OTP not sent, try again later", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.resend.isEnabled());
        // Clearing sent lets the wait below detect the request made by the resend click.
        sent = null;
        refused.resend.performClick();
        await(() -> sent != null && !refused.progress.isShowing());
    }

    @Test
    public void transferSavesWalletAndOkayClosesTheScreen() throws Exception {
        TransferCoin screen = open(TransferCoin.class, "{\"active\":\"1\",\"success\":\"1\",\"wallet\":\"250\",\"msg\":\"Sent 50\"}");
        assertEquals("250", prefs().getString("wallet", null));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sent 50", shadowOf(dialog).getMessage().toString());
        // Clicking the negative button on the transfer dialog leads the screen to finish.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        await(screen::isFinishing);
    }

    @Test
    public void marketsShowOpenAndCloseRowsExceptForJodi() throws Exception {
        // Market A is open only, B is neither open nor closed-flagged, and C has both flags set.
        String markets = "{\"data\":[{\"market\":\"A\",\"is_open\":\"1\",\"open\":\"10:00\",\"is_close\":\"0\",\"close\":\"11:00\"},"
                + "{\"market\":\"B\",\"is_open\":\"0\",\"open\":\"12:00\",\"is_close\":\"0\",\"close\":\"13:00\"},"
                + "{\"market\":\"C\",\"is_open\":\"1\",\"open\":\"14:00\",\"is_close\":\"1\",\"close\":\"15:00\"}]}";
        bazar single = open(bazar.class, markets, "gameType", "single", "gameName", "Single");
        // Non-jodi games get two rows per market, so 3 × 2 = 6 rows in two columns, each reading
        // "name OPEN|CLOSE, time, Open|Closed".
        assertEquals(6, single.recyclerView.getChildCount());
        assertEquals(2, single.recyclerView.getColumnCount());
        assertEquals("A OPEN\n10:00\nOpen", ((TextView) single.recyclerView.getChildAt(0)).getText().toString());
        assertEquals("A CLOSE\n11:00\nClosed", ((TextView) single.recyclerView.getChildAt(1)).getText().toString());

        bazar jodi = open(bazar.class, markets, "gameType", "jodi", "gameName", "Jodi");
        // Jodi gives one row per market, three in all. B, with both flags "0", reads Closed.
        assertEquals(3, jodi.recyclerView.getChildCount());
        assertEquals("B\n12:00\nClosed", ((TextView) jodi.recyclerView.getChildAt(1)).getText().toString());
    }

    @Test
    public void chartRowsOpenTheirChartAddress() throws Exception {
        chart_menu screen = open(chart_menu.class, "{\"data\":[{\"market\":\"A\"},{\"market\":\"B\"}]}");
        assertEquals(2, screen.recyclerView.getChildCount());
        // Clicking the second row starts an ACTION_VIEW intent whose chart address ends in
        // market=B.
        screen.recyclerView.getChildAt(1).performClick();
        Intent chart = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chart.getAction());
        assertEquals("https://portal.example/api/chart2/getChart.php?market=B", chart.getDataString());
    }

    @Test
    public void noServerShowsCheckYourConnection() throws Exception {
        // With the server stopped, every request fails. The toast is reset for each screen so the
        // checked toast is that screen's own, and the null body is never served.
        server.stop(0);
        for (Class<? extends Activity> screen : java.util.List.of(DelhiJodiMarkets.class, ForgotPassword.class, fullsangam.class)) {
            ShadowToast.reset();
            open(screen, null);
            assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        }
    }
}
