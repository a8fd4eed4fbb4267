/*
 * Gives 21 fixed number checkers, one per kind from 0 to 20, and each decides whether an int is
 * accepted for one enumerated field. ViewportMessage's metadata holds one of them by reference.
 * Several kinds defer to lookups in KeyName, Checks, BoundedQueue or LightProperty and treat a
 * zero or null result as rejection, while others test a fixed range inline. Different kinds can
 * share a rule, so kinds 2, 10, 11, 13, 18 and 20 all ask KeyName.isKnown.
 */
package unnamed;

// Each kind checks whether a number is accepted for one enumerated field.
public final class FieldValidator implements ValueChecker {
    /**
     * Set once by the constructor; it selects the branch that check takes.
     */
    private final int kind;

    /**
     * The constructor is private, so these 21 constants are the only instances; CHECK_0 and
     * CHECK_1 are visible only inside the package, and the rest are public.
     */
    static final ValueChecker CHECK_0 = new FieldValidator(0);
    static final ValueChecker CHECK_1 = new FieldValidator(1);
    public static final ValueChecker CHECK_2 = new FieldValidator(2);
    public static final ValueChecker CHECK_3 = new FieldValidator(3);
    public static final ValueChecker CHECK_4 = new FieldValidator(4);
    public static final ValueChecker CHECK_5 = new FieldValidator(5);
    public static final ValueChecker CHECK_6 = new FieldValidator(6);
    public static final ValueChecker CHECK_7 = new FieldValidator(7);
    public static final ValueChecker CHECK_8 = new FieldValidator(8);
    public static final ValueChecker CHECK_9 = new FieldValidator(9);
    public static final ValueChecker CHECK_10 = new FieldValidator(10);
    public static final ValueChecker CHECK_11 = new FieldValidator(11);
    public static final ValueChecker CHECK_12 = new FieldValidator(12);
    public static final ValueChecker CHECK_13 = new FieldValidator(13);
    public static final ValueChecker CHECK_14 = new FieldValidator(14);
    public static final ValueChecker CHECK_15 = new FieldValidator(15);
    public static final ValueChecker CHECK_16 = new FieldValidator(16);
    public static final ValueChecker CHECK_17 = new FieldValidator(17);
    public static final ValueChecker CHECK_18 = new FieldValidator(18);
    public static final ValueChecker CHECK_19 = new FieldValidator(19);
    public static final ValueChecker CHECK_20 = new FieldValidator(20);

    private FieldValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean check(int number) {
        // Each kind maps to exactly one branch, and nothing is stored besides the kind itself.
        switch (this.kind) {
            case 0 -> {
                // A zero result from the lookup marks the number as unknown, so the check fails.
                return BoundedQueue.fromNumber(number) != 0;
            }
            case 1 -> {
                // Kind 1 rejects numbers for which the code lookup gives null.
                return LightProperty.fromCode(number) != null;
            }
            case 2 -> {
                return KeyName.isKnown(number);
            }
            case 3 -> {
                return KeyName.fromNumber(number) != 0;
            }
            case 4 -> {
                switch (number) {
                    // Accepts only 1 through 35: for example, 0 and 36 are rejected and 35 is
                    // accepted.
                    case 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35 -> {
                        return true;
                    }
                    default -> {
                        return false;
                    }
                }
            }
            case 5 -> {
                switch (number) {
                    // Unlike kind 4, this range includes 0 and stops at 15.
                    case 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 -> {
                        return true;
                    }
                    default -> {
                        return false;
                    }
                }
            }
            case 6 -> {
                return KeyName.fromValue(number) != 0;
            }
            case 7 -> {
                return KeyName.fromCode(number) != 0;
            }
            case 8 -> {
                // Maps each number from 0 through 18 to a PlaceAttribute constant and accepts it
                // when that mapping is not null; numbers outside that range take the null default
                // and are rejected.
                return switch (number) {
                    case 0 -> PlaceAttribute.CONTENT_UNDEFINED;
                    case 1 -> PlaceAttribute.PHOTO;
                    case 2 -> PlaceAttribute.ADDRESS;
                    case 3 -> PlaceAttribute.RATING;
                    case 4 -> PlaceAttribute.TYPE;
                    case 5 -> PlaceAttribute.PRICE;
                    case 6 -> PlaceAttribute.ACCESSIBILITY;
                    case 7 -> PlaceAttribute.MAPS_LINK;
                    case 8 -> PlaceAttribute.DIRECTIONS_LINK;
                    case 9 -> PlaceAttribute.OPEN_NOW_STATUS;
                    case 10 -> PlaceAttribute.SUMMARY;
                    case 11 -> PlaceAttribute.OPENING_HOURS;
                    case 12 -> PlaceAttribute.WEBSITE;
                    case 13 -> PlaceAttribute.PHONE_NUMBER;
                    case 14 -> PlaceAttribute.TYPE_SPECIFIC_HIGHLIGHTS;
                    case 15 -> PlaceAttribute.REVIEWS;
                    case 16 -> PlaceAttribute.PLUS_CODE;
                    case 17 -> PlaceAttribute.FEATURES;
                    case 18 -> PlaceAttribute.GENERATIVE_SUMMARY;
                    default -> null;
                } != null;
            }

            case 9 -> {
                return Checks.fromNumber(number) != 0;
            }

            case 10 -> {
                return KeyName.isKnown(number);
            }
            case 11 -> {
                return KeyName.isKnown(number);
            }
            case 12 -> {
                // Only the two values 1 and 2 pass; 0 and 3 fail.
                return number == 1 || number == 2;
            }
            case 13 -> {
                return KeyName.isKnown(number);
            }
            case 14 -> {
                return KeyName.fromValue(number) != 0;
            }
            case 15 -> {
                return Checks.fromNumber(number) != 0;
            }
            case 16 -> {
                switch (number) {
                    // Accepts 1 through 20, so 0 and 21 are rejected.
                    case 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 -> {
                        return true;
                    }
                    default -> {
                        return false;
                    }
                }
            }
            case 17 -> {
                // Uses the fromValue lookup of Checks, not the fromNumber lookup that kinds 9 and
                // 15 use.
                return Checks.fromValue(number) != 0;
            }
            case 18 -> {
                return KeyName.isKnown(number);
            }
            case 19 -> {
                return KeyName.fromNumber(number) != 0;
            }
            // Reached only by CHECK_20, since kinds 0 to 19 each have their own case.
            default -> {
                return KeyName.isKnown(number);
            }
        }
    }
}
