/*
 * Represents a key of up to three string parts, backed by a protobuf message. In the message, an
 * empty string means a part is absent, and the getters report an absent part as null. Keys are
 * made either by the static factory, which checks and fills a builder, or by package code that
 * already holds a message. Equality and hashing compare the three parts as nullable strings.
 */
package com.google.android.gms.contextmanager;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

public class Key {
    /**
     * Never null, because the constructor checks it.
     */
    private final com.google.personalization.context.Key keyProto;

    public static Key with(String stringKey1, String stringKey2, String stringKey3) {
        com.google.personalization.context.Key.Builder keyProto = com.google.personalization.context.Key.newBuilder();
        fillKeyProto(keyProto, stringKey1, stringKey2, stringKey3);
        return new Key(keyProto.build());
    }

    Key(com.google.personalization.context.Key keyProto) {
        this.keyProto = Preconditions.checkNotNull(keyProto);
    }

    public boolean hasStringKey1() {
        // Proto string fields default to empty, so an empty value is treated as unset.
        return !this.keyProto.getKey1().isEmpty();
    }

    public String getStringKey1() {
        if (hasStringKey1()) {
            return this.keyProto.getKey1();
        }
        return null;
    }

    public boolean hasStringKey2() {
        return !this.keyProto.getKey2().isEmpty();
    }

    public String getStringKey2() {
        if (hasStringKey2()) {
            return this.keyProto.getKey2();
        }
        return null;
    }

    public boolean hasStringKey3() {
        return !this.keyProto.getKey3().isEmpty();
    }

    public String getStringKey3() {
        if (hasStringKey3()) {
            return this.keyProto.getKey3();
        }
        return null;
    }

    com.google.personalization.context.Key getUnderlyingProto() {
        return this.keyProto;
    }

    static void fillKeyProto(com.google.personalization.context.Key.Builder keyProto, String stringKey1, String stringKey2, String stringKey3) {
        // Null and empty inputs both count as absent; for example, ("a", null, "") sets only key1.
        boolean[] hasStringKey = {!TextUtils.isEmpty(stringKey1), !TextUtils.isEmpty(stringKey2), !TextUtils.isEmpty(stringKey3)};
        // At least one of the three keys must be non-empty
        Preconditions.checkArgument(hasStringKey[0] || hasStringKey[1] || hasStringKey[2]);
        // Absent parts are skipped, so the builder keeps its empty default, which the getters read
        // back as null.
        if (hasStringKey[0]) {
            keyProto.setKey1(stringKey1);
        }
        if (hasStringKey[1]) {
            keyProto.setKey2(stringKey2);
        }
        if (hasStringKey[2]) {
            keyProto.setKey3(stringKey3);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the null-normalized getter values so the result agrees with equals.
        return Objects.hashCode(getStringKey1(), getStringKey2(), getStringKey3());
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Key)) {
            return false;
        }
        Key that = (Key) object;
        // TextUtils.equals treats two nulls as equal, so parts that are absent on both keys match.
        if (TextUtils.equals(getStringKey1(), that.getStringKey1()) && TextUtils.equals(getStringKey2(), that.getStringKey2()) && TextUtils.equals(getStringKey3(), that.getStringKey3())) {
            return true;
        }
        return false;
    }
}
