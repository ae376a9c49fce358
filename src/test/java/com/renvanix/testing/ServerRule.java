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

    /** Work still queued for the main thread (delayed work too) is done in this test, not in the next one. */
    @Override
    protected void after() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(2));
    }

    /** The last verification code the stand-in "sent" by SMS to this phone. */
    public String sms(String phone) {
        return StubServer.sms(phone);
    }
}
