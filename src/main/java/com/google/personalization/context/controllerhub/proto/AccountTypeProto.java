/*
 * Maps the wire numbers 0, 1 and 2 to the AccountType constants. forNumber does the lookup and
 * returns null for any other number. The value map and the verifier both delegate to forNumber, so
 * they accept exactly the same numbers. registerAllExtensions registers nothing.
 */
package com.google.personalization.context.controllerhub.proto;

public final class AccountTypeProto {
  private AccountTypeProto() {}

  public enum AccountType implements com.google.protobuf.Internal.EnumLite {
    /** <code>UNKNOWN_ACCOUNT_TYPE = 0;</code> */
    UNKNOWN_ACCOUNT_TYPE(0),
    /** <code>ACCOUNT = 1;</code> */
    ACCOUNT(1),
    /** <code>ANONYMOUS = 2;</code> */
    ANONYMOUS(2),
    ;

    /** <code>UNKNOWN_ACCOUNT_TYPE = 0;</code> */
    public static final int UNKNOWN_ACCOUNT_TYPE_VALUE = 0;
    /** <code>ACCOUNT = 1;</code> */
    public static final int ACCOUNT_VALUE = 1;
    /** <code>ANONYMOUS = 2;</code> */
    public static final int ANONYMOUS_VALUE = 2;

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Any number outside 0 to 2 yields null rather than an exception: forNumber(2) is ANONYMOUS,
     * but forNumber(3) is null, so callers must check for null.
     */
    public static AccountType forNumber(int value) {
      switch (value) {
        case 0:
          return UNKNOWN_ACCOUNT_TYPE;
        case 1:
          return ACCOUNT;
        case 2:
          return ANONYMOUS;
        default:
          return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<AccountType> internalGetValueMap() {
      return internalValueMap;
    }

    /**
     * A lookup map handed to the protobuf runtime; because it delegates to forNumber, new
     * constants only need a new switch case.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<AccountType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<AccountType>() {
          @Override
          public AccountType findValueByNumber(int number) {
            return AccountType.forNumber(number);
          }
        };

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
      return AccountTypeVerifier.INSTANCE;
    }

    /**
     * A single stateless instance shared by every caller: isInRange(1) is true, while
     * isInRange(-1) is false because forNumber returns null.
     */
    private static final class AccountTypeVerifier
        implements com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new AccountTypeVerifier();

      @Override
      public boolean isInRange(int number) {
        return AccountType.forNumber(number) != null;
      }
    }

    /**
     * Builds a debug string from the identity hash, number and name, such as "number=1
     * name=ACCOUNT".
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder();
      result.append("<");
      result.append(getClass().getName());
      result.append('@');
      result.append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=");
      result.append(getNumber());
      result.append(" name=");
      result.append(name());
      result.append('>');
      return result.toString();
    }

    /**
     * The wire number passed to the constructor, which getNumber returns.
     */
    private final int value;

    private AccountType(int value) {
      this.value = value;
    }
  }

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}
}
