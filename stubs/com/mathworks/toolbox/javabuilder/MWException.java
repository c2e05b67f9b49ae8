/* Stand-in for the MATLAB Runtime's javabuilder library, which can't be had here. */
package com.mathworks.toolbox.javabuilder;

/**
 * Raised when the runtime or an M-function fails.
 */
public class MWException extends Exception
{
    /**
     * @param message what went wrong, as the runtime reports it.
     */
    public MWException(String message)
    {
        super(message);
    }
}
