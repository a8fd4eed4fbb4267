/*
 * Maps a number to its SignalType through forNumber, giving null for unknown numbers.
 */
package unnamed;

final class SignalTypeMap implements aya {
    SignalTypeMap() {
    }

    @Override
    public final axy a(int number) {
        return BeaconSignalMessage.SignalType.forNumber(number);
    }
}
