/*
 * Three shared Boolean constants; DEFAULT_DISABLED is the same boxed value as DISABLED.
 */
package unnamed;

public final class FeatureFlags {
    public static final Boolean DISABLED = false;
    public static final Boolean DEFAULT_DISABLED = DISABLED;
    public static final Boolean ENABLED = true;
}
