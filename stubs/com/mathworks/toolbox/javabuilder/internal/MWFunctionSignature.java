/* Stand-in for the MATLAB Runtime's javabuilder library, which can't be had here. */
package com.mathworks.toolbox.javabuilder.internal;

/**
 * Names an M-function of the component.
 */
public class MWFunctionSignature
{
    final String fName;

    /**
     * Keeps the function's name; the counts are left to Octave.
     */
    public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name, int maxInputs,
                               boolean hasVarargin)
    {
        fName = name;
    }
}
