/*
 * Owns the single MockWebServer for every test in the JVM. The static field starts it on first use
 * and publishes its URL in the cloud.baseUrl and cloud.baseUrlWx system properties. serve() swaps
 * in a new dispatcher for each test, paths() drains the recorded requests, and idleUntil() pumps
 * the Robolectric main looper so that network callbacks are delivered.
 */
package com.evnorix.cloud.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evnorix.cloud.android.server.StandInServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The one stand-in server of the tests. It sets cloud.baseUrl and cloud.baseUrlWx before
 * ConValues loads, so touch it before the network layer.
 */
public final class TestServer {
    public static final String PAYMENT_PASSWORD = "135790";
    public static final String DOWN_URL = "https://downloads.cloud-service.example/cloud-2.0.apk";
    public static final MockWebServer SERVER = start();

    private static MockWebServer start() {
        MockWebServer server = new MockWebServer();
        try {
            server.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The WeChat base ends in /sns/, so WeChat calls arrive as /sns/oauth2/access_token and
        // /sns/userinfo, which the dispatcher routes apart from the app's own paths.
        System.setProperty("cloud.baseUrl", server.url("/").toString());
        System.setProperty("cloud.baseUrlWx", server.url("/sns/").toString());
        return server;
    }

    /** A new stand-in whose latest version is the one given, and forgets the requests so far. */
    public static void serve(String latestVersion, String latestStatus) {
        SERVER.setDispatcher(new StandInServer(PAYMENT_PASSWORD, latestVersion, latestStatus, DOWN_URL));
        // Called for its side effect: draining the queue so that later paths() and takeRequest
        // calls see only this test's requests.
        paths();
    }

    /** The paths of the requests that reached the server since the last call. */
    public static List<String> paths() {
        List<String> paths = new ArrayList<>();
        try {
            // A zero timeout makes takeRequest return null at once when the queue is empty, which
            // ends the loop.
            for (RecordedRequest r; (r = SERVER.takeRequest(0, TimeUnit.SECONDS)) != null; ) {
                paths.add(r.getPath());
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return paths;
    }

    /** Runs the main looper, where the callbacks come, until done holds: 10 s at most. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives the server thread time to answer between looper runs
                // instead of spinning.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
