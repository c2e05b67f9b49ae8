/* Stand-in for the MATLAB Runtime's javabuilder library, which can't be had here. */
package com.mathworks.toolbox.javabuilder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * An archive whose entries are resources beside a class.
 */
public class MWCtfClassLoaderSource implements MWCtfSource
{
    private final Class<?> fClass;

    /**
     * @param cls the class whose resources hold the archive's entries.
     */
    public MWCtfClassLoaderSource(Class<?> cls)
    {
        fClass = cls;
    }

    @Override
    public InputStream open(String name) throws IOException
    {
        InputStream in = fClass.getResourceAsStream(name);
        if (null == in) {
            throw new FileNotFoundException(name);
        }
        return in;
    }
}
