package EvleRix;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The BrainHemorrhageDetection class provides a Java interface to the
 * <code>evleRix</code> M-function.
 * The {@link #dispose} method should be called on a BrainHemorrhageDetection
 * instance when it is no longer needed so that native resources allocated by this class
 * are freed.
 *
 * @see #dispose
 */
public class BrainHemorrhageDetection extends MWComponentInstance<BrainHemorrhageDetection>
{
    /**
     * Tracks all instances of this class so that they can be disposed together.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();

    /**
     * Maintains information used in calling the <code>evleRix</code> M-function.
     */
    private static final MWFunctionSignature sEvleRixSignature =
        new MWFunctionSignature(/* max outputs = */ 2,
                                /* has varargout = */ false,
                                /* function name = */ "evleRix",
                                /* max inputs = */ 1,
                                /* has varargin = */ false);

    /**
     * Shared initialization implementation - private
     * @param mcr the runtime instance backing this object
     */
    private BrainHemorrhageDetection(final MWMCR mcr) throws MWException
    {
        super(mcr);
        // add this to sInstances
        synchronized(BrainHemorrhageDetection.class) {
            // Registration happens only after super(mcr) returns, so a constructor that fails
            // never leaves an entry in sInstances. The class lock is the one dispose and
            // disposeAllInstances use.
            sInstances.add(this);
        }
    }

    /**
     * Constructs a new instance of the BrainHemorrhageDetection class.
     */
    public BrainHemorrhageDetection() throws MWException
    {
        // Each instance gets its own runtime, built from the factory's default options.
        this(EvleRixMCRFactory.newInstance());
    }

    /**
     * One directory serves as both the extract location and the archive source.
     */
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        return new MWComponentOptions(new MWCtfExtractLocation(path),
                                      new MWCtfDirectorySource(path));
    }

    /**
     * @param pathToComponent directory used as extract location and source of the component archive.
     * @throws MWException An error has occurred during initialization.
     */
    public BrainHemorrhageDetection(String pathToComponent) throws MWException
    {
        this(EvleRixMCRFactory.newInstance(getPathToComponentOptions(pathToComponent)));
    }

    /**
     * Options that carry no archive source get the factory's default source.
     */
    public BrainHemorrhageDetection(MWComponentOptions componentOptions) throws MWException
    {
        this(EvleRixMCRFactory.newInstance(componentOptions));
    }

    /**
     * Frees native resources associated with this object
     */
    @Override
    public void dispose()
    {
        // The finally block removes this instance from sInstances even when the superclass dispose
        // throws.
        try {
            super.dispose();
        } finally {
            synchronized(BrainHemorrhageDetection.class) {
                sInstances.remove(this);
            }
        }
    }

    /**
     * Runs the component's main entry with the specified arguments.
     *
     * @param args  arguments to pass to the function.
     */
    public static void main(String[] args)
    {
        // This runtime is never added to sInstances, so disposeAllInstances does not reach it. Any
        // error, including one from creating the runtime, is printed, and main returns normally.
        try {
            MWMCR mcr = EvleRixMCRFactory.newInstance();
            mcr.runMain( sEvleRixSignature, args );
            mcr.dispose();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls dispose method for every BrainHemorrhageDetection instance
     */
    public static void disposeAllInstances()
    {
        synchronized(BrainHemorrhageDetection.class) {
            for (Disposable i : sInstances.toArray(new Disposable[0])) i.dispose();
            sInstances.clear();
        }
    }

    /**
     * Provides the standard interface for calling the <code>evleRix</code>
     * M-function with 1 input argument.
     *
     * @param lhs List in which to return outputs. Number of outputs (nargout) is determined by allocated size of this List.
     * @param rhs List containing inputs to the <code>evleRix</code> M-function.
     * @throws MWException An error has occurred during the function call.
     */
    public void evleRix(List lhs, List rhs) throws MWException
    {
        // The size of lhs sets nargout. The signature allows at most 2 outputs and 1 input.
        fMCR.invoke(lhs, rhs, sEvleRixSignature);
    }

    /**
     * Provides the standard interface for calling the <code>evleRix</code>
     * M-function with 1 input argument.
     *
     * @param lhs array in which to return outputs. Number of outputs (nargout) is determined by allocated size of this array.
     * @param rhs array containing inputs to the <code>evleRix</code> M-function.
     * @throws MWException An error has occurred during the function call.
     */
    public void evleRix(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList wraps the arrays without copying them, so outputs written to the list land
        // in the caller's lhs array.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sEvleRixSignature);
    }

    /**
     * Provides the standard interface for calling the <code>evleRix</code>
     * M-function with 1 input argument.
     *
     * @param nargout Number of outputs to return.
     * @param rhs The inputs to the M-function.
     *
     * @return Array of length nargout containing the function outputs.
     *
     * @throws MWException An error has occurred during the function call.
     */
    public Object[] evleRix(int nargout, Object... rhs) throws MWException
    {
        // A nargout of 0 returns an empty array. A negative nargout throws
        // NegativeArraySizeException before the function is invoked.
        Object[] lhs = new Object[nargout];
        // rhs is adapted against the signature before the call, so the varargs form takes the same
        // single input as the List form.
        fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sEvleRixSignature), sEvleRixSignature);
        return lhs;
    }
}
