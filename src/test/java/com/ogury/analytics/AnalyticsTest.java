/*
 * Checks the ad-ID provider's sources and error paths, the cipher chain, the encoding pipeline and
 * the file helpers. Results reach one shared AtomicReference that awaitResult polls while idling
 * the main looper, where onPostExecute is posted, so tests clear it before a second call to avoid
 * reading the earlier value.
 */
package com.ogury.analytics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Runs work on the calling thread, so only the posted result is left pending.
     */
    private final BackgroundJob inPlace = new BackgroundJob(Runnable::run);
    /**
     * Refuses all work, driving BackgroundTask.execute into its abort or run-in-place branch.
     */
    private final BackgroundJob refusing = new BackgroundJob(work -> { throw new RejectedExecutionException(); });
    /**
     * Holds whatever reached the listener, an AdIdInfo or an exception; null while waiting.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();

    /** Waits for the task's result on the main looper. */
    private Object awaitResult() throws InterruptedException {
        // At most 500 rounds of 10 ms sleep, about five seconds, then it returns null.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    private Object adInfo(BackgroundJob job, boolean abortOnFailure) throws InterruptedException {
        new AdIdProvider(context).executeTask(job, abortOnFailure, new AdIdProvider.Listener() {
            @Override public void onAdInfoReady(AdIdProvider provider, AdIdInfo adIdInfo) {
                result.set(adIdInfo);
            }

            @Override public void onAdInfoError(AdIdProvider provider, Exception exception, int status) {
                result.set(exception);
            }
        });
        return awaitResult();
    }

    @Test
    public void adIdComesFromTheBoundAdvertisingService() throws Exception {
        PackageInfo gms = new PackageInfo();
        gms.packageName = AdIdConstants.GMS_PACKAGE;
        shadowOf(context.getPackageManager()).installPackage(gms);
        Binder service = new Binder() {
            // enforceInterface rejects a call without the service's interface token. Transaction 1
            // answers with the ID; any other code sends back the int the caller wrote, so that
            // reply mirrors the provider's own argument.
            @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(AdIdServiceConstants.INTERFACE_DESCRIPTOR);
                reply.writeNoException();
                if (code == 1) {
                    reply.writeString("service-ad-id");
                } else {
                    reply.writeInt(data.readInt());
                }
                return true;
            }
        };
        // Routes the advertising-service intent to this in-process binder, so real parcels are
        // exchanged.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(AdIdConstants.ADVERTISING_SERVICE_ACTION).setPackage(AdIdConstants.SERVICE_PACKAGE),
                new ComponentName(AdIdConstants.SERVICE_PACKAGE, "AdvertisingIdService"), service);
        AdIdInfo info = (AdIdInfo) adInfo(new BackgroundJob(Executors.newSingleThreadExecutor()), true);
        assertEquals("service-ad-id", info.adId);
        assertTrue(info.limitAdTracking);
        assertFalse(info.derived);
    }

    @Test
    public void adIdComesFromAmazonSecureSettings() throws Exception {
        // Manufacturer and model are set to match the constants' manufacturer name and model
        // marker, which selects the secure-settings source.
        ShadowBuild.setManufacturer("Amazon");
        ShadowBuild.setModel("AFTMM");
        Settings.Secure.putString(context.getContentResolver(), AdIdConstants.AD_ID_SETTING_KEY, "amazon-ad-id");
        Settings.Secure.putInt(context.getContentResolver(), AdIdConstants.LIMIT_AD_TRACKING_KEY, 0);
        AdIdInfo info = (AdIdInfo) adInfo(inPlace, true);
        assertEquals("amazon-ad-id", info.adId);
        assertFalse(info.limitAdTracking);
    }

    @Test
    public void adIdIsDerivedFromTheFirstSystemAppOrFallsBack() throws Exception {
        // With no service, no matching device and no system apps, the fallback constant is
        // returned.
        assertEquals(AdIdConstants.FALLBACK_AD_ID, ((AdIdInfo) adInfo(inPlace, true)).adId);
        // b is installed first but a has the earlier firstInstallTime, 1000 against 2000; the
        // expected ID is the name UUID of the text 1000, so the earliest install time wins, not
        // install order.
        for (String name : new String[]{"org.system.b", "org.system.a"}) {
            PackageInfo app = new PackageInfo();
            app.packageName = name;
            app.firstInstallTime = name.endsWith("a") ? 1000 : 2000;
            app.applicationInfo = new ApplicationInfo();
            app.applicationInfo.packageName = name;
            app.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
            shadowOf(context.getPackageManager()).installPackage(app);
        }
        result.set(null);
        AdIdInfo info = (AdIdInfo) adInfo(inPlace, true);
        assertEquals(UUID.nameUUIDFromBytes("1000".getBytes()).toString(), info.adId);
        assertTrue(info.derived);
    }

    @Test
    public void adIdErrorsReachTheListener() throws Exception {
        // A null listener is refused at once, on the calling thread.
        assertThrows(IllegalArgumentException.class, () -> new AdIdProvider(context).executeTask(inPlace, true, null));
        // With abort set, the refusal reaches the listener as a PayloadException instead of
        // escaping.
        assertTrue(adInfo(refusing, true) instanceof PayloadException);
        result.set(null);
        // Without abort the work runs in place and yields the fallback ID.
        assertEquals(AdIdConstants.FALLBACK_AD_ID, ((AdIdInfo) adInfo(refusing, false)).adId);
    }

    @Test
    public void cipherChainDecryptsWhatItEncrypts() throws Exception {
        byte[] plain = "Hello, World".getBytes();
        CipherChain chain = new CipherChain().addCipher(0).setKey(new byte[]{7, 9}).addCipher(1).setKey("3".getBytes())
                .addCipher(2).setKey(new byte[]{1, 2});
        assertArrayEquals(plain, chain.decrypt(chain.encrypt(plain)));
        // The test expects cipher 1 keyed with the text 3 to give Khoor.
        assertEquals("Khoor", new String(new CipherChain().addCipher(1).setKey("3".getBytes()).encrypt("Hello".getBytes())));
        // Even positions add the first key byte and odd ones subtract the second: 65+1=66 is B,
        // 65-2=63 is ?.
        assertEquals("B?B?", new String(new CipherChain().addCipher(2).setKey(new byte[]{1, 2}).encrypt("AAAA".getBytes())));

        for (int id = 0; id < 3; id++) {
            CipherChain noKey = new CipherChain().addCipher(id);
            assertThrows(CipherException.class, () -> noKey.encrypt(plain));
        }
        // Id 3 is unknown and fails when added, not when used.
        assertThrows(NoSuchAlgorithmException.class, () -> new CipherChain().addCipher(3));
    }

    @Test
    public void encodingPipelineAddsItsOperandsThenEncodesEachStep() throws Exception {
        // 0xfb 0xff encode to the last two Base64 symbols, where the standard and URL-safe
        // alphabets differ: +/ against -_.
        byte[] data = {(byte) 0xfb, (byte) 0xff};
        assertEquals("+/8=", new EncodingPipeline().addStep(0).encode(data));
        assertEquals("-_8=", new EncodingPipeline().addStep(1).encode(data));
        // Operations attach to the step before them: for step 0, op 0 appends x and op 1 prepends
        // p, so ab becomes pabx; step 1 then appends ! to step 0's output before encoding.
        EncodingPipeline pipeline = new EncodingPipeline().addStep(0).addOperation("x".getBytes(), 0)
                .addOperation("p".getBytes(), 1).addStep(1).addOperation("!".getBytes(), 0);
        assertEquals("cGFieA==", new EncodingPipeline().addStep(0).encode("pabx"));
        assertEquals(new EncodingPipeline().addStep(1).encode("cGFieA==!"), pipeline.encode("ab"));
        assertNull(pipeline.encode((String) null));
        assertThrows(NoSuchAlgorithmException.class, () -> new EncodingPipeline().addStep(2));
    }

    @Test
    public void fileUtilsCopyDeleteAndMeasureDirectories() throws Exception {
        File src = folder.newFolder("src");
        Files.write(new File(folder.newFolder("src", "sub"), "camera.txt").toPath(), "cam".getBytes());
        File dest = new File(folder.getRoot(), "dest");
        FileUtils.copyRecursively(src, dest);
        assertEquals("cam", new String(Files.readAllBytes(new File(dest, "sub/camera.txt").toPath())));
        FileUtils.deleteRecursively(dest);
        assertFalse(dest.exists());

        // The callback's value arrives once the work is done, and by then src is deleted.
        FileUtils.executeWithCallback(new BackgroundJob(Executors.newSingleThreadExecutor()), true, src, () -> result.set(src));
        assertEquals(src, awaitResult());
        assertFalse(src.exists());

        File made = new File(folder.getRoot(), "made/deep");
        FileUtils.ensureDirectory(made);
        assertTrue(made.isDirectory());
        // A null path, and a path under a plain file, both raise FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> FileUtils.ensureDirectory(null));
        assertThrows(FileNotFoundException.class, () -> FileUtils.ensureDirectory(new File(folder.newFile("file"), "dir")));

        // Registers 100 total, 20 free and 10 available blocks for made; the expected 10 * 4096 is
        // the available blocks times a 4096-byte block.
        ShadowStatFs.registerStats(made, 100, 20, 10);
        // src was deleted above and has no registered stats; -1 is expected.
        assertEquals(-1, FileUtils.getAvailableSpace(src));
        result.set(null);
        new FileUtils.SpaceCheckTask(made, space -> result.set(space)).execute(inPlace, true);
        assertEquals(10 * 4096L, awaitResult());
    }
}
