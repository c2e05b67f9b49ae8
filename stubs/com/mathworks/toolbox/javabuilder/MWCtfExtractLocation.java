/* Stand-in for the MATLAB Runtime's javabuilder library, which can't be had here. */
package com.mathworks.toolbox.javabuilder;

/**
 * The folder into which the runtime extracts the component's archive.
 */
public class MWCtfExtractLocation
{
    /**
     * A folder of the component's own under the system temp folder.
     */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String fPath;

    /**
     * @param path the folder to extract to.
     */
    public MWCtfExtractLocation(String path)
    {
        fPath = path;
    }

    /**
     * @return the folder to extract to, or null for the component's cache folder.
     */
    public String getPath()
    {
        return fPath;
    }
}
