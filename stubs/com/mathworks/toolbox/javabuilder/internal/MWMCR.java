/* Stand-in for the MATLAB Runtime's javabuilder library: runs M-functions on GNU Octave. */
package com.mathworks.toolbox.javabuilder.internal;

import com.google.gson.Gson;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfSource;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A runtime that runs the M-functions of one component.
 */
public class MWMCR
{
    private static final Gson sGson = new Gson();

    private final MWCtfSource fCtfSource;
    private final File fExtractFolder;
    private boolean fDisposed;

    private MWMCR(MWCtfSource ctfSource, File extractFolder)
    {
        fCtfSource = ctfSource;
        fExtractFolder = extractFolder;
    }

    /**
     * Creates a runtime that reads and extracts the component's archive as the options say.
     */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> cls, String componentName,
                                    String componentId, int[] version) throws MWException
    {
        String path = options.getExtractLocation().getPath();
        return new MWMCR(options.getCtfSource(), null == path
            ? new File(System.getProperty("java.io.tmpdir"), componentName) : new File(path));
    }

    /**
     * Returns the inputs of a varargs call as a List.
     */
    public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    /**
     * Calls an M-function with command-line strings and no outputs.
     */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        invoke(new ArrayList<Object>(), Arrays.asList(args), signature);
    }

    /**
     * Calls an M-function with nargout = lhs.size(); what it prints goes to System.out.
     */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        if (fDisposed) {
            throw new MWException("The runtime has been disposed");
        }
        String file = signature.fName + ".m";
        StringBuilder call = new StringBuilder();
        for (Object arg : rhs) {
            call.append(call.length() == 0 ? "" : ", ").append("jsondecode(" + quote(sGson.toJson(arg)) + ")");
        }
        String script = "pkg load image; addpath(" + quote(fExtractFolder.getPath()) + "); out = cell(1, "
            + lhs.size() + "); [out{:}] = " + signature.fName + "(" + call + "); fprintf('\\n%s', jsonencode(out));";
        try {
            fExtractFolder.mkdirs();
            // Replacing unlinks the old file first, so a folder that is its own source keeps its entry
            try (InputStream in = fCtfSource.open(file)) {
                Files.copy(in, new File(fExtractFolder, file).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            Process process = new ProcessBuilder("octave-cli", "--quiet", "--no-history", "--eval", script)
                .redirectErrorStream(true).start();
            String output = new String(process.getInputStream().readAllBytes());
            if (process.waitFor() != 0) {
                throw new MWException(output.trim());
            }
            int end = output.lastIndexOf('\n');
            System.out.print(output.substring(0, end));
            Object[] values = sGson.fromJson(output.substring(end + 1), Object[].class);
            for (int i = 0; i < lhs.size(); i++) {
                lhs.set(i, values[i]);
            }
        } catch (IOException | InterruptedException e) {
            throw new MWException(e.toString());
        }
    }

    private static String quote(String text)
    {
        return "'" + text.replace("'", "''") + "'";
    }

    /**
     * Frees the runtime; later calls throw MWException.
     */
    public void dispose()
    {
        fDisposed = true;
    }
}
