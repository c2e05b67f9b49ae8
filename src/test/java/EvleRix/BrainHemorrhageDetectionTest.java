package EvleRix;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mathworks.toolbox.javabuilder.MWException;

import org.junit.jupiter.api.Test;

class BrainHemorrhageDetectionTest
{
    @Test
    void disposedInstancesRefuseCalls() throws Exception
    {
        BrainHemorrhageDetection[] instances = {new BrainHemorrhageDetection(), new BrainHemorrhageDetection(), new BrainHemorrhageDetection()};
        instances[0].dispose();
        BrainHemorrhageDetection.disposeAllInstances();
        for (BrainHemorrhageDetection instance : instances) {
            assertThrows(MWException.class, () -> instance.evleRix(1, "scan.png"));
        }
    }
}
