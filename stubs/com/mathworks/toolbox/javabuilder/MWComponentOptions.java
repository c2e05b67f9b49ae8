/* Stand-in for the MATLAB Runtime's javabuilder library, which can't be had here. */
package com.mathworks.toolbox.javabuilder;

/**
 * Where a component's archive is read from and extracted to.
 */
public class MWComponentOptions
{
    private final MWCtfExtractLocation fExtractLocation;
    private MWCtfSource fCtfSource;

    /**
     * Either may be null: a null extract location extracts to the cache.
     */
    public MWComponentOptions(MWCtfExtractLocation extractLocation, MWCtfSource ctfSource)
    {
        fExtractLocation = null == extractLocation ? MWCtfExtractLocation.EXTRACT_TO_CACHE : extractLocation;
        fCtfSource = ctfSource;
    }

    /**
     * Copies the options.
     */
    public MWComponentOptions(MWComponentOptions options)
    {
        this(options.fExtractLocation, options.fCtfSource);
    }

    /**
     * Returns the folder to extract to.
     */
    public MWCtfExtractLocation getExtractLocation()
    {
        return fExtractLocation;
    }

    /**
     * Returns the archive's source, or null.
     */
    public MWCtfSource getCtfSource()
    {
        return fCtfSource;
    }

    /**
     * Sets the archive's source.
     */
    public void setCtfSource(MWCtfSource ctfSource)
    {
        fCtfSource = ctfSource;
    }
}
