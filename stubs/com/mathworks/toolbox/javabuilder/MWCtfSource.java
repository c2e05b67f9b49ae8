/* Stand-in for the MATLAB Runtime's javabuilder library, which can't be had here. */
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Where the runtime reads the component's archive from.
 */
public interface MWCtfSource
{
    /**
     * Opens the named entry of the component's archive.
     */
    InputStream open(String name) throws IOException;
}
