/*
 * Runs the app end to end against a separate HTTP server process started from stubs/ApiServer.java
 * before each test and destroyed after it. OkHttpConnect.baseUrl is pointed at that process, so
 * its answers come from stubs/data rather than from queued bodies. The test checks match 1001
 * loading and that the odds tab creates the "number" fragment only on first tap.
 */
package com.live.shuoqiudi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.live.shuoqiudi.httpServer.OkHttpConnect;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * The app's start as a user runs it: MatchDetailActivity on sample match 1001 of the stand-in API
 * (stubs/ApiServer.java), started here as the README starts it.
 */
public class MatchDetailActivityTest extends AppTestBase {
    private Process api;

    @Before
    public void startStandIn() throws Exception {
        int port;
        // Binding port 0 gets a free port from the system; closing the socket releases it for the
        // child server.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Starts the source file with the java launcher of the JDK running the tests; inheritIO
        // sends the server's output to the test's console.
        api = new ProcessBuilder(java, "stubs/ApiServer.java", String.valueOf(port), "stubs/data").inheritIO().start();
        long end = System.currentTimeMillis() + 30_000;
        // Retries the connection every 100 ms for up to 30 seconds; the first connection that
        // succeeds shows the server is listening.
        while (true) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                break;
            } catch (IOException e) {
                assertTrue("stand-in API did not start", System.currentTimeMillis() < end);
                Thread.sleep(100);
            }
        }
        OkHttpConnect.baseUrl = "http://127.0.0.1:" + port + "/";
    }

    @After
    public void stopStandIn() {
        api.destroy();
    }

    @Test
    public void opensOnTheMatchWithTwoTabs() {
        start();
        await(() -> view(R.id.layout3).getVisibility() == View.VISIBLE);
        assertEquals(HOME, text(R.id.tv_home));
        assertEquals(10, rows(R.id.lv_history));
        // The odds fragment does not exist before its tab is tapped.
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("number") != null);

        click(R.id.tab_number);
        // Waits for lv_1 to exist and hold 3 rows; the data fragment is hidden, not removed.
        await(() -> activity.findViewById(R.id.lv_1) != null && rows(R.id.lv_1) == 3);
        Fragment data = activity.getSupportFragmentManager().findFragmentByTag("data");
        assertTrue(data.isHidden());
        assertEquals("数据", text(R.id.tab_data));
        assertEquals("指数", text(R.id.tab_number));
    }
}
