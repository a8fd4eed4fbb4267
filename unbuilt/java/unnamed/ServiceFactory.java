/*
 * Creates one object per call, chosen by the type given at construction: small configuration
 * values, fresh helper instances, network channels for three fixed API hosts, and request objects
 * built with a mode or an enabled flag. A static helper separately builds a pooled scheduled
 * executor with named threads at maximum priority.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ServiceFactory implements ServiceFactoryBase {
    private final int type;

    public ServiceFactory(int type) {
        this.type = type;
    }

    /**
     * Builds a thread factory whose thread names follow the given format and whose threads run at
     * maximum priority, creates a scheduled pool of four core threads from it, and wraps that
     * pool.
     */
    public static LoaderOptions newBackgroundExecutor() {
        ShiftParams threadFactoryBuilder = new ShiftParams(null, null, null);
        threadFactoryBuilder.setNameFormat("Maps Platform Background-%d");
        int priority = Thread.MAX_PRIORITY;
        int MaxPriority = Thread.MAX_PRIORITY;

        ckj.X(true, "Thread priority (%s) must be >= %s", priority, Thread.MIN_PRIORITY);
        ckj.X(true, "Thread priority (%s) must be <= %s", priority, MaxPriority);
        threadFactoryBuilder.priority = priority;

        ThreadFactory ts = ShiftParams.buildThreadFactory(threadFactoryBuilder);

        return PackageCertificates.wrap(Executors.newScheduledThreadPool(4, ts));
    }

    @Override
    public final Object create() {
        // Every type builds new objects except 3 and 4, which return the same boxed true; type 0
        // throws NullPointerException.
        int kind = this.type;
        Boolean enabled = true;

        Object result;
        NetworkServiceBuilder channelBuilder;
        RequestBuilder requestBuilder;
        switch (kind) {
            case 0:
                throw null;
            case 1:
                result = new SessionCache();
                break;
            case 2:
                result = new ApiClientConfig(0);
                break;
            case 3:
                result = enabled;
                break;
            case 4: {
                result =  true;
                break;
            }
            case 5:
                // Types 5, 6, 7 and 9 each produce a separate new ckj built with a null argument.
                result = new ckj(null);
                break;
            case 6:
                result = new ckj(null);
                break;
            case 7:
                result = new ckj(null);
                break;
            case 8:
                result = new fgg((byte[]) null, (byte[]) null);
                break;
            case 9:
                result = new ckj(null);
                break;
            case 10:
                result = new PackageCertificates(0);
                break;
            case 11:
                // Types 11, 12 and 13 differ only in host name: each runs setup, sets a user agent
                // derived from the http.agent system property through ckj.ai, and then builds the
                // channel.
                channelBuilder = new NetworkServiceBuilder("geocode.googleapis.com");
                channelBuilder.setup();
                channelBuilder.setUserAgent(ckj.ai(System.getProperty("http.agent")));
                result = channelBuilder.build();
                break;
            case 12:
                channelBuilder = new NetworkServiceBuilder("gmpsdksbackend-pa.googleapis.com");
                channelBuilder.setup();
                channelBuilder.setUserAgent(ckj.ai(System.getProperty("http.agent")));
                result = channelBuilder.build();
                break;
            case 13:
                channelBuilder = new NetworkServiceBuilder("places.googleapis.com");
                channelBuilder.setup();
                channelBuilder.setUserAgent(ckj.ai(System.getProperty("http.agent")));
                result = channelBuilder.build();
                break;
            case 14:
                DetailsRequestBuilder detailsBuilder = DetailsRequest.newBuilder();
                // Types 14 and 18 set mode 3 on their builder, while 15, 16, 17 and the default
                // set the enabled flag to true instead.
                detailsBuilder.mode = 3;
                result = detailsBuilder.build();
                break;
            case 15:
                requestBuilder = NearbyRequest.newBuilder();
                requestBuilder.setEnabled(true);
                result = requestBuilder.create();
                break;
            case 16:
                AutocompleteRequestBuilder autocompleteBuilder = AutocompleteRequest.newBuilder();
                autocompleteBuilder.setEnabled(enabled);
                result = autocompleteBuilder.build();
                break;
            case 17:
                PhotoRequestBuilder photoRequestBuilder = PhotoRequest.newBuilder();
                photoRequestBuilder.setEnabled(enabled);
                result = photoRequestBuilder.build();
                break;
            case 18:
                requestBuilder = TextRequest.newBuilder();
                requestBuilder.mode = 3;
                result = requestBuilder.build();
                break;
            // Every type above 18, and any negative type, falls here and builds a result with the
            // enabled flag set.
            default:
                ResultBuilder resultBuilder = ResultFactory.newBuilder();
                resultBuilder.setEnabled(enabled);
                result = resultBuilder.build();
        }

        return result;
    }
}
