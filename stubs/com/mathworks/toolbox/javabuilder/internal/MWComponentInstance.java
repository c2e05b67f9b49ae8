/* Stand-in for the MATLAB Runtime's javabuilder library, which can't be had here. */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

/**
 * A component class backed by its own runtime.
 *
 * @param <T> the component class.
 */
public abstract class MWComponentInstance<T> implements Disposable
{
    /** The runtime that runs the component's M-functions. */
    protected final MWMCR fMCR;

    /**
     * @param mcr the runtime backing this object.
     */
    protected MWComponentInstance(MWMCR mcr)
    {
        fMCR = mcr;
    }

    @Override
    public void dispose()
    {
        fMCR.dispose();
    }
}
