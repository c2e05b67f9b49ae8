/* Stand-in for the MATLAB Runtime's javabuilder library, which can't be had here. */
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An archive whose entries are files in a folder.
 */
public class MWCtfDirectorySource implements MWCtfSource
{
    private final String fPath;

    /**
     * @param path the folder that holds the archive's entries.
     */
    public MWCtfDirectorySource(String path)
    {
        fPath = path;
    }

    @Override
    public InputStream open(String name) throws IOException
    {
        return new FileInputStream(new File(fPath, name));
    }
}
