/*
 * These tests draw small PNG scans and check what BrainHemorrhageDetection reports for them
 * through each way of calling it: evleRix with an output count or with a caller-supplied array,
 * main, a chosen component folder or options, after disposal, and across an RMI export. Every scan
 * is written into fDir, so the tests need no image files of their own.
 */
package EvleRix;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.server.UnicastRemoteObject;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BrainHemorrhageDetectionTest
{
    /**
     * JUnit gives this field a new temporary folder for each test method and deletes it
     * afterwards.
     */
    @TempDir
    Path fDir;

    /** Draws a skull ring around gray brain and, with blood, a brighter blob of about 314 pixels. */
    private String scan(boolean blood) throws Exception
    {
        BufferedImage image = new BufferedImage(128, 128, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillOval(14, 14, 100, 100);
        g.setColor(new Color(90, 90, 90));
        g.fillOval(22, 22, 84, 84);
        g.setColor(new Color(170, 170, 170));
        // A 20-by-20 oval covers about π·10² ≈ 314 pixels, the count the first test expects;
        // without blood its width is 0, so fillOval draws nothing.
        g.fillOval(50, 40, blood ? 20 : 0, 20);
        // The file is named true.png or false.png, so a second scan of the same kind in one test
        // overwrites the first.
        File file = fDir.resolve(blood + ".png").toFile();
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    @Test
    void detectsBloodOnlyWhereThereIsSome() throws Exception
    {
        Object[] found = new BrainHemorrhageDetection().evleRix(2, scan(true));
        assertEquals(true, found[0]);
        // A tolerance of 20 allows for the uneven edge of a rasterized circle.
        assertEquals(314, (Double) found[1], 20);
        Object[] clear = new Object[2];
        // The assertion expects both slots of the given array to be filled in place.
        new BrainHemorrhageDetection().evleRix(clear, new Object[] {scan(false)});
        assertArrayEquals(new Object[] {false, 0.0}, clear);
    }

    @Test
    void mainPrintsTheVerdictOrTheError() throws Exception
    {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Both streams go into one buffer so the verdict and the error text can be matched in the
        // order they were printed.
        System.setOut(new PrintStream(printed, true));
        System.setErr(System.out);
        try {
            BrainHemorrhageDetection.main(new String[] {scan(true)});
            BrainHemorrhageDetection.main(new String[] {"missing.png"});
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        // (?s) lets .* run across line breaks.
        assertTrue(printed.toString().matches("(?s)Hemorrhage detected: \\d+ pixels\n"
            + ".*MWException: error: imread: unable to find file 'missing.png'.*"), printed.toString());
    }

    @Test
    void componentIsReadFromTheGivenFolderOrOptions() throws Exception
    {
        Path folder = Files.createDirectories(fDir.resolve("component"));
        // Copying the script in makes this folder a complete component source.
        Files.copy(EvleRixMCRFactory.class.getResourceAsStream("evleRix.m"), folder.resolve("evleRix.m"));
        assertArrayEquals(new Object[] {false}, new BrainHemorrhageDetection(folder.toString()).evleRix(1, scan(false)));
        MWCtfExtractLocation location = new MWCtfExtractLocation(fDir.resolve("extract").toString());
        assertArrayEquals(new Object[] {false}, new BrainHemorrhageDetection(new MWComponentOptions(location, null)).evleRix(1, scan(false)));
        // fDir holds no evleRix.m, so the call is expected to fail.
        BrainHemorrhageDetection empty = new BrainHemorrhageDetection(fDir.toString());
        assertThrows(MWException.class, () -> empty.evleRix(1, scan(false)));
    }

    @Test
    void disposedInstancesRefuseCalls() throws Exception
    {
        BrainHemorrhageDetection[] instances = {new BrainHemorrhageDetection(), new BrainHemorrhageDetection(), new BrainHemorrhageDetection()};
        // The first instance is disposed twice, and the loop expects that to leave it refusing
        // calls rather than failing.
        instances[0].dispose();
        BrainHemorrhageDetection.disposeAllInstances();
        for (BrainHemorrhageDetection instance : instances) {
            assertThrows(MWException.class, () -> instance.evleRix(1, "scan.png"));
        }
    }

    @Test
    void remoteCallsReachTheComponent() throws Exception
    {
        // RMI writes this host name into the exported stub, so the remote call stays on the
        // loopback interface.
        System.setProperty("java.rmi.server.hostname", "localhost");
        BrainHemorrhageDetection detection = new BrainHemorrhageDetection();
        // The proxy forwards each remote call to the public method of detection that has the same
        // name and parameter types.
        BrainHemorrhageDetectionRemote proxy = (BrainHemorrhageDetectionRemote) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {BrainHemorrhageDetectionRemote.class}, (self, method, args) ->
            BrainHemorrhageDetection.class.getMethod(method.getName(), method.getParameterTypes()).invoke(detection, args));
        // Port 0 lets RMI choose a free port, and the returned stub sends each call through RMI.
        BrainHemorrhageDetectionRemote remote = (BrainHemorrhageDetectionRemote) UnicastRemoteObject.exportObject(proxy, 0);
        assertEquals(true, remote.evleRix(1, scan(true))[0]);
        // Forced unexport stops the listener even if a call is still in progress.
        UnicastRemoteObject.unexportObject(proxy, true);
    }
}
