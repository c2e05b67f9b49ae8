/*
 * Builds runtime instances for the EvleRix component; BrainHemorrhageDetection's constructors and
 * main obtain theirs here. Both factory methods end in the options overload, which fills in a
 * default archive source when the caller's options lack one. It then passes the options, this
 * class, the component name and the id to MWMCR.newInstance.
 */
package EvleRix;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * Creates <code>MWMCR</code> instances for the EvleRix component.
 *
 * @see <code>com.mathworks.toolbox.javabuilder.internal.MWMCR</code>
 * @see <code>com.mathworks.toolbox.javabuilder.MWComponentOptions</code>
 */

public class EvleRixMCRFactory
{
   
    
    /** Component's uuid */
    private static final String sComponentId = "DetectBrainH_70CB497FE70839631178C663202AD511";
    
    /** Component name */
    private static final String sComponentName = "EvleRix";
    
   
    /** Default component options */
    private static final MWComponentOptions sDefaultComponentOptions = 
        new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE, 
            new MWCtfClassLoaderSource(EvleRixMCRFactory.class)
        );
    
    
    /**
     * Private so the class is used only through its static factory methods.
     */
    private EvleRixMCRFactory()
    {
        // Never called.
    }
    
    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException
    {
        // Fall back to the default archive source when none is given
        if (null == componentOptions.getCtfSource()) {
            // The source is set on a new options object built from the caller's, not on the
            // caller's own object.
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        return MWMCR.newInstance(
            componentOptions, 
            EvleRixMCRFactory.class, 
            sComponentName, 
            sComponentId,
            new int[]{9,3,0}
        );
    }
    
    /**
     * The default options give cache extraction and a class-loader source. Because that source is
     * never null, the fallback branch is skipped on this path.
     */
    public static MWMCR newInstance() throws MWException
    {
        return newInstance(sDefaultComponentOptions);
    }
}
