package EvleRix;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The BrainHemorrhageDetectionRemote interface provides a Java RMI-compliant interface to the
 * <code>evleRix</code> M-function.
 * The {@link #dispose} method should be called on a BrainHemorrhageDetectionRemote
 * instance when it is no longer needed so that native resources are freed.
 *
 * @see #dispose
 */
public interface BrainHemorrhageDetectionRemote extends Poolable
{
    /**
     * Provides the interface for calling the <code>evleRix</code> M-function.
     *
     * @param nargout Number of outputs to return.
     * @param rhs The inputs to the M-function.
     *
     * @return Array of length nargout containing the function outputs.
     *
     * @throws java.rmi.RemoteException An error has occurred during the function call or
     * in communication with the server.
     */
    Object[] evleRix(int nargout, Object... rhs) throws RemoteException;

    /**
     * Frees native resources associated with the remote server object
     * @throws java.rmi.RemoteException An error has occurred in communication with the server.
     */
    void dispose() throws RemoteException;
}
