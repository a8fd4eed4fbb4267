/*
 * Collects key inclusions, each a triple of string key sets, and builds a KeyFilterImpl from them
 * in the order they were added; duplicate inclusions are kept.
 */
package com.google.android.gms.contextmanager;

import android.text.TextUtils;

import com.google.android.gms.contextmanager.internal.KeyFilterImpl;

import java.util.ArrayList;

public abstract interface KeyFilter
{
  public static class Builder
  {
    private final ArrayList<KeyFilterImpl.Inclusion> inclusions = new ArrayList<>();

    public Builder include(String stringKey1, String stringKey2, String stringKey3)
    {
      // A null or empty key becomes a null set, so include("a", "", null) adds ({"a"}, null,
      // null).
      this.inclusions.add(new KeyFilterImpl.Inclusion(makeStringKeySet(stringKey1), makeStringKeySet(stringKey2), makeStringKeySet(stringKey3)));
      return this;
    }

    public Builder include(String[] stringKey1Set, String[] stringKey2Set, String[] stringKey3Set)
    {
      // The arrays are passed on as given, without the empty-to-null mapping.
      this.inclusions.add(new KeyFilterImpl.Inclusion(stringKey1Set, stringKey2Set, stringKey3Set));
      return this;
    }

    private static String[] makeStringKeySet(String stringKey)
    {
      if (TextUtils.isEmpty(stringKey))
        return null;
      return new String[] { stringKey };
    }

    public KeyFilter build()
    {
      return new KeyFilterImpl(this.inclusions);
    }
  }
}
