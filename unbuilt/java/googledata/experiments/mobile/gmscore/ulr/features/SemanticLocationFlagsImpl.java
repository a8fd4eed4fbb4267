/*
 * Implements the semantic-location flag interface with four boolean flags that are created once in
 * a static initializer and read again on every accessor call. All four come from one factory,
 * built for the content provider of the gms ulr package and set to skip Gservices and disable the
 * debug bypass.
 */
package googledata.experiments.mobile.gmscore.ulr.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;

import javax.inject.Inject;

public final class SemanticLocationFlagsImpl implements SemanticLocationFlags {
    public static final PhenotypeFlag<Boolean> enableSemanticLocationDelayedReporting;

    public static final PhenotypeFlag<Boolean> enableSemanticLocationInferenceReporting;

    public static final PhenotypeFlag<Boolean> enableSemanticLocationTestcodeLogging;

    public static final PhenotypeFlag<Boolean> enableUploadingSemanticLocationFlags;

    static {
        PhenotypeFlag.Factory factory = new PhenotypeFlag.Factory(PhenotypeConstants.getContentProviderUri("com.google.android.gms.ulr")).skipGservices().disableBypassPhenotypeForDebug();
        enableSemanticLocationDelayedReporting = factory.createFlagRestricted("Ulr__enable_semantic_location_delayed_reporting", false);
        enableSemanticLocationInferenceReporting = factory.createFlagRestricted("Ulr__semantic_location_inference_reporting", false);
        enableSemanticLocationTestcodeLogging = factory.createFlagRestricted("Ulr__semantic_location_testcode_logging", false);
        // The only flag in this class whose default is true; the other three default to false.
        enableUploadingSemanticLocationFlags = factory.createFlagRestricted("Ulr__enable_uploading_semantic_location_flags", true);
    }

    @Inject
    public SemanticLocationFlagsImpl() {
    }

    /**
     * Constant true, not read from any flag.
     */
    @Override
    public boolean compiled() {
        return true;
    }

    @Override
    public boolean enableSemanticLocationDelayedReporting() {
        // Each accessor unboxes the flag's Boolean with booleanValue(), so a null from get() would
        // throw NullPointerException.
        return enableSemanticLocationDelayedReporting.get().booleanValue();
    }

    @Override
    public boolean enableSemanticLocationInferenceReporting() {
        return enableSemanticLocationInferenceReporting.get().booleanValue();
    }

    @Override
    public boolean enableSemanticLocationTestcodeLogging() {
        return enableSemanticLocationTestcodeLogging.get().booleanValue();
    }

    @Override
    public boolean enableUploadingSemanticLocationFlags() {
        return enableUploadingSemanticLocationFlags.get().booleanValue();
    }
}
