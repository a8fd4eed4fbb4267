/*
 * Value object pairing a cancellation source with a query for one autocomplete search request.
 * equals and hashCode both cover exactly these two fields, so they stay consistent, and toString
 * prints both.
 */
package com.google.android.libraries.places.internal;

import java.util.Objects;

import unnamed.CancellationSource;

final class zzec
  extends zzeh
{
  private final CancellationSource zza;
  private final String zzb;
  
  zzec(CancellationSource source, String query)
  {
    zza = source;
    // Only the query is checked here; a null query throws NullPointerException with the message
    // "Null query".
    zzb = ((String)Objects.requireNonNull(query, "Null query"));
  }
  
  @Override
  public final boolean equals(Object object)
  {
    if (object == this) {
      return true;
    }
    // Compares through zzeh's accessors, so any zzeh with an equal source and query counts as
    // equal.
    if ((object instanceof zzeh))
    {
      object = (zzeh)object;
      if ((zza.equals(((zzeh)object).zza())) && (zzb.equals(((zzeh)object).zzb()))) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    // 0xF4243 is 1000003, the same multiplier that folds in the query hash.
    return (zza.hashCode() ^ 0xF4243) * 1000003 ^ zzb.hashCode();
  }
  
  @Override
  public final String toString()
  {
    String source = String.valueOf(zza);
    String query = zzb;
    // The 36 extra characters cover the fixed text: 27 for the prefix, 8 for ", query=" and 1 for
    // "}".
    return new StringBuilder(String.valueOf(source).length() + 36 + query.length()).append("AutocompleteRequest{source=").append(source).append(", query=").append(query).append("}").toString();
  }
  
  @Override
  public final CancellationSource zza()
  {
    return zza;
  }
  
  @Override
  public final String zzb()
  {
    return zzb;
  }
}
