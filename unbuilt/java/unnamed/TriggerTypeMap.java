/*
 * Maps a number to its TriggerType through forNumber, giving null for unknown numbers.
 */
package unnamed;

final class TriggerTypeMap implements aya {
    TriggerTypeMap() {
    }

    @Override
    public final axy a(int number) {
        return BeaconFenceMessage.TriggerType.forNumber(number);
    }
}
