/*
 * Gives a second implementation of the same semantic-location flag interface, built like
 * SemanticLocationFlagsImpl: one factory with the same content provider and options, the same four
 * flag names, and accessors that unbox each flag's value. The only difference is the default for
 * the inference-reporting flag.
 */
package googledata.experiments.mobile.gmscore.ulr.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;

import javax.inject.Inject;

public final class SemanticLocationOverridesFlagsImpl implements SemanticLocationFlags {
    public static final PhenotypeFlag<Boolean> enableSemanticLocationDelayedReporting;

    public static final PhenotypeFlag<Boolean> enableSemanticLocationInferenceReporting;

    public static final PhenotypeFlag<Boolean> enableSemanticLocationTestcodeLogging;

    public static final PhenotypeFlag<Boolean> enableUploadingSemanticLocationFlags;

    static {
        PhenotypeFlag.Factory factory = new PhenotypeFlag.Factory(PhenotypeConstants.getContentProviderUri("com.google.android.gms.ulr")).skipGservices().disableBypassPhenotypeForDebug();
        enableSemanticLocationDelayedReporting = factory.createFlagRestricted("Ulr__enable_semantic_location_delayed_reporting", false);
        // Default true here, where SemanticLocationFlagsImpl passes false for the same flag name,
        // so the two classes disagree only when the flag keeps its default.
        enableSemanticLocationInferenceReporting = factory.createFlagRestricted("Ulr__semantic_location_inference_reporting", true);
        enableSemanticLocationTestcodeLogging = factory.createFlagRestricted("Ulr__semantic_location_testcode_logging", false);
        enableUploadingSemanticLocationFlags = factory.createFlagRestricted("Ulr__enable_uploading_semantic_location_flags", true);
    }

    @Inject
    public SemanticLocationOverridesFlagsImpl() {
    }

    @Override
    public boolean compiled() {
        // Returns true without reading a flag, like its sibling class.
        return true;
    }

    @Override
    public boolean enableSemanticLocationDelayedReporting() {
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
