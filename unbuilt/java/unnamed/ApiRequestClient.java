/*
 * Builds per-call RPC stubs that carry authentication, field-mask and client-signal headers, all
 * layered over one base stub made from the transport at construction. createStub picks the first
 * header set by source. For PLACES_UI_KIT it gets a bearer token from the shared TokenHolder,
 * either reusing a cached token or fetching credentials and then a token through a future chain it
 * blocks on. For any other source it asks the request builder for headers built from the current
 * config. Both paths then add an empty header set, an encoded client-signals header and the
 * injected interceptor, in that fixed order.
 */
package unnamed;

import j$.util.Base64;

import java.util.Iterator;
import java.util.Set;

public final class ApiRequestClient {
    public final RpcChannel transport;
    /**
     * Base stub built once over the transport; every createStub call wraps this same stub with a
     * fresh interceptor array.
     */
    private final ChildFactory stub;

    public final ApiConfig apiConfig;
    private final MultiTypeHolder requestBuilder;
    public final DyeParams sessionManager;
    public final ClientLogger logger;
    public final MultiTypeHolder unauthRequestBuilder;
    public final MultiTypeHolder sessionRequestBuilder;
    public final MapEntryLite mapper;
    public final SessionState sessionState;
    public final TokenHolder tokenHolder;
    /**
     * Supplied by the caller and attached in the last slot of every stub, after the three header
     * interceptors built in createStub.
     */
    private final CallInterceptor interceptor;

    public ApiRequestClient(ApiConfig apiConfig, RpcChannel transport, DyeParams sessionManager, ClientLogger logger, MultiTypeHolder unauthRequestBuilder, MultiTypeHolder sessionRequestBuilder, MapEntryLite mapper, MultiTypeHolder requestBuilder, SessionState sessionState, TokenHolder tokenHolder, CallInterceptor interceptor) {
        this.apiConfig = apiConfig;
        this.transport = transport;
        this.stub = (ChildFactory) ChildFactory.newStub(new StubFactory(1), transport);
        this.requestBuilder = requestBuilder;
        this.sessionManager = sessionManager;
        this.logger = logger;
        this.unauthRequestBuilder = unauthRequestBuilder;
        this.sessionRequestBuilder = sessionRequestBuilder;
        this.mapper = mapper;
        this.sessionState = sessionState;
        this.tokenHolder = tokenHolder;
        this.interceptor = interceptor;
    }

    /**
     * Checks.checkState rejects a config that is not initialized; otherwise this returns an
     * already-completed future holding EmptyResult.INSTANCE, so callers can chain on it without
     * waiting.
     */
    public final FlowerScene getInitializedConfig() {
        boolean initialized = this.apiConfig.isInitialized();
        Checks.checkState(initialized, "ApiConfig must be initialized.");
        return FutureUtil.immediate(EmptyResult.INSTANCE);
    }

    /**
     * Returns the base stub with four interceptors. tokenType is read only on the PLACES_UI_KIT
     * path, while fieldMask goes into the headers on both paths. Getting the token blocks the
     * calling thread, and anything thrown leaves through sneakyThrow as the same exception.
     */
    public final ChildFactory createStub(ClientSource source, String fieldMask, int tokenType) {
        try {
            CallInterceptor[] interceptors = new CallInterceptor[4];
            MultiTypeHolder requestBuilder = this.requestBuilder;
            HeaderMap requestHeaders;
            if (source == ClientSource.PLACES_UI_KIT) {
                if (tokenType == 0) {
                    throw null;
                }
                TokenHolder tokenHolder = this.tokenHolder;
                String token;
                // For type 5 the held type must be unset (0) or already 5; any other held type is
                // rejected before a token is used.
                if (tokenType == 5) {
                    int currentType = tokenHolder.tokenType;
                    if (currentType != 0 && currentType != 5) {
                        throw new IllegalArgumentException(String.format("Token type %s does not match requested type %s",
                                TokenTypes.nameOf(currentType), "PLACE_AUTOCOMPLETE"));
                    }
                    String cachedToken;
                    FlowerScene tokenFuture;
                    // A cached token is reused only while it has not expired. Otherwise
                    // credentials are fetched and fed into the token request, and the final
                    // transform yields the token string.
                    if (!tokenHolder.isExpired() && (cachedToken = tokenHolder.token) != null) {
                        tokenFuture = FutureUtil.immediate(cachedToken);
                    } else {
                        ChainedFuture credentialsFuture = ChainedFuture.from(tokenHolder.credentials.fetch());
                        DispatchAsyncFunction fetchToken = new DispatchAsyncFunction(tokenHolder, 7);
                        MainExecutor executor = MainExecutor.INSTANCE;
                        tokenFuture = FutureChains.transform(FutureChains.transformAsync(credentialsFuture, fetchToken, executor), new ResultFunction(11), executor);
                    }
                    // get() blocks until the chain completes, and its checked exceptions reach the
                    // catch below.
                    token = (String) tokenFuture.get();
                } else {
                    // Unlike the type 5 path, an expired cached token is an error here rather than
                    // a reason to fetch again; a fetch happens only when no token is held at all.
                    if (tokenHolder.token != null && tokenHolder.isExpired()) {
                        throw new IllegalStateException("Token is expired");
                    }
                    int currentType = tokenHolder.tokenType;
                    if (currentType != 0 && currentType != tokenType) {
                        throw new IllegalArgumentException(String.format("Token type %s does not match requested type %s",
                                TokenTypes.nameOf(currentType), TokenTypes.nameOf(tokenType)));
                    }
                    String cachedToken = tokenHolder.token;
                    FlowerScene tokenFuture;
                    if (cachedToken != null) {
                        tokenFuture = FutureUtil.immediate(cachedToken);
                    } else {
                        ChainedFuture credentialsFuture = ChainedFuture.from(tokenHolder.credentials.fetch());
                        TokenFetchFunction fetchToken = new TokenFetchFunction(tokenHolder, tokenType, 1);
                        MainExecutor executor = MainExecutor.INSTANCE;
                        tokenFuture = FutureChains.transform(FutureChains.transformAsync(credentialsFuture, fetchToken, executor), new ResultFunction(11), executor);
                    }
                    token = (String) tokenFuture.get();
                }
                // The token is sent as "Bearer <token>" in Authorization, followed by the field
                // mask and the package headers from the request builder.
                requestHeaders = new HeaderMap(0);
                HeaderName headerName = HeaderMap.ASCII;
                requestHeaders.put(new HeaderEntry("Authorization", headerName), "Bearer ".concat(String.valueOf(token)));
                MultiTypeHolder.addFieldMask(requestHeaders, fieldMask);
                requestBuilder.addPackageHeaders(requestHeaders);
            } else {
                requestHeaders = requestBuilder.buildHeaders(this.apiConfig.current(), fieldMask);
            }
            interceptors[0] = new HeaderAttachingInterceptor(requestHeaders);
            HeaderMap emptyHeaders = new HeaderMap(0);
            interceptors[1] = new HeaderAttachingInterceptor(emptyHeaders);
            // Only SOLUTION_ID is listed, and any signal with a nonzero ordinal hits
            // UnmatchedBranchException, so each new signal needs its own branch in this loop.
            FrozenList signals = FrozenList.of(ClientSignal.SOLUTION_ID);
            LiteBuilder builder = ClientSignalsProto.DEFAULT_INSTANCE.createBuilder();
            Iterator iterator = signals.listIterator();
            while (iterator.hasNext()) {
                if (((ClientSignal) iterator.next()).ordinal() != 0) {
                    throw new UnmatchedBranchException();
                }
                Set solutionIds = KnownSolutions.IDS;
                // The builder's instance and its solutionIds list may be immutable, so both are
                // made mutable before KnownSolutions.IDS is appended.
                if (!builder.instance.isMutableInstance()) {
                    builder.ensureMutable();
                }
                ClientSignalsProto message = (ClientSignalsProto) builder.instance;
                LiteList currentIds = message.solutionIds;
                if (!currentIds.isModifiable()) {
                    message.solutionIds = LiteMessage.mutableCopy(currentIds);
                }
                LiteBuilderBase.addAll(solutionIds, message.solutionIds);
            }
            StubBase stub = this.stub;
            LiteMessage built = builder.build();
            LiteMessageBase signalsMessage = (ClientSignalsProto) built;
            HeaderMap signalHeaders = new HeaderMap(0);
            HeaderName signalHeaderName = HeaderMap.ASCII;
            // The built message is serialized and encoded with the standard Base64 encoder, so the
            // header value is plain ASCII text.
            signalHeaders.put(new HeaderEntry("x-goog-gmp-client-signals", signalHeaderName), Base64.getEncoder().encodeToString(signalsMessage.toByteArray()));
            interceptors[2] = new HeaderAttachingInterceptor(signalHeaders);
            interceptors[3] = interceptor;
            return (ChildFactory) stub.withInterceptors(interceptors);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, including checked ones from the token
            // future's get().
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the token future without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
