/*
 * Accepts a number exactly when TriggerType.forNumber maps it to a constant, meaning 0 to 3.
 */
package unnamed;

final class TriggerTypeVerifier implements axz {
    static final axz INSTANCE = new TriggerTypeVerifier();

    private TriggerTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return BeaconFenceMessage.TriggerType.forNumber(number) != null;
    }
}
