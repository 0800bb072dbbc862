package com.elvenor.advlib;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elvenor.advlib.__remote__.utils.network.NetUtils;
import com.elvenor.advlib.standin.AdServerStandIn;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * Starts the ad server stand-in for a test and points the SDK (and the GDT stand-in) at it.
 */
public final class TestServer {
    public static final File SAMPLE = new File("stubs/adserver/inventory.json");

    public static AdServerStandIn start(File inventory) throws Exception {
        AdServerStandIn server = new AdServerStandIn(inventory);
        String url = server.start();
        System.setProperty(NetUtils.SERVER_PROPERTY, url);
        System.setProperty("gdt.server", url);
        return server;
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    public static boolean received(AdServerStandIn server, String part) {
        for (String request : server.received()) {
            if (request.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
