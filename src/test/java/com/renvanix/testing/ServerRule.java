package com.renvanix.testing;

import org.junit.rules.ExternalResource;

import stubserver.StubServer;

/**
 * The server stand-in for a test: running (the system property app.server.url points the app at
 * it) and empty at the start of each test. Use as {@code @Rule public ServerRule server = new ServerRule();}
 */
public class ServerRule extends ExternalResource {

    @Override
    protected void before() {
        StubServer.start();
        StubServer.reset();
        Screens.clearStarted();
    }

    /**
     * Work still queued for the main thread (delayed work too), and answers still on their way back
     * to the app, are done in this test, not in the next one: it waits until the stand-in has had
     * no request open or answered for 150 ms.
     */
    @Override
    protected void after() {
        org.robolectric.shadows.ShadowLooper main = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper());
        main.idleFor(java.time.Duration.ofMinutes(2));
        int traffic = -1;
        long quiet = 0;
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            main.idle();
            if (traffic != StubServer.traffic()) {
                traffic = StubServer.traffic();
                quiet = System.currentTimeMillis() + 150;
            } else if (traffic % 2 == 0 && System.currentTimeMillis() > quiet) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** The last verification code the stand-in "sent" by SMS to this phone. */
    public String sms(String phone) {
        return StubServer.sms(phone);
    }
}
