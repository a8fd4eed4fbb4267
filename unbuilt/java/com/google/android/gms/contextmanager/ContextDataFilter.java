/*
 * Builds a query filter. The Builder gathers per-name inclusions with their time and key filters,
 * module restrictions, and ordering, limit and sync-state parameters. build() hands all of these
 * to ContextDataFilterImpl, the concrete type that ContextManager later casts every filter to.
 */
package com.google.android.gms.contextmanager;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.contextmanager.internal.ContextDataFilterImpl;
import com.google.android.gms.contextmanager.internal.KeyFilterImpl;
import com.google.android.gms.contextmanager.internal.QueryFilterParameters;
import com.google.android.gms.contextmanager.internal.TimeFilterImpl;

import java.lang.annotation.Retention;
import java.util.HashSet;

public abstract interface ContextDataFilter {
  public static final int ORDER_BY_MOST_RECENT = 1;
  public static final int ORDER_BY_NONE = 0;

  public static class Builder {
    /**
     * Both sets stay null until first used, and build passes null for any set that no include or
     * restrictToModule call created.
     */
    private HashSet<ContextDataFilterImpl.Inclusion> inclusions;
    private HashSet<String> moduleRestrictions;
    private QueryFilterParameters.Builder queryFilterParametersBuilder = new QueryFilterParameters.Builder();

    public Builder include(int name) {
      if (this.inclusions == null)
        this.inclusions = new HashSet<>();
      // The one-argument form supplies a time filter built with addFromInterval(0L) and no key
      // filter.
      this.inclusions.add(new ContextDataFilterImpl.Inclusion(-1, name, (TimeFilterImpl)new TimeFilter.Builder().addFromInterval(0L).build(), null));
      return this;
    }

    public Builder include(int name, TimeFilter timeFilter) {
      if (this.inclusions == null)
        this.inclusions = new HashSet<>();
      // The cast requires a TimeFilter that is a TimeFilterImpl; a null filter passes through.
      this.inclusions.add(new ContextDataFilterImpl.Inclusion(-1, name, (TimeFilterImpl)timeFilter, null));
      return this;
    }

    public Builder include(int name, TimeFilter timeFilter, KeyFilter keyFilter) {
      // Only this overload insists on a key filter; the two-argument form passes null for it.
      Preconditions.checkNotNull(keyFilter);
      if (this.inclusions == null)
        this.inclusions = new HashSet<>();
      this.inclusions.add(new ContextDataFilterImpl.Inclusion(-1, name, (TimeFilterImpl)timeFilter, (KeyFilterImpl)keyFilter));
      return this;
    }

    public Builder limitToMostRecent(int count) {
      Preconditions.checkArgument(count >= 1);
      // Writes the same order field as orderBy, here using ORDER_BY_MOST_RECENT. A count of 0 or
      // less fails the argument check.
      this.queryFilterParametersBuilder.setOrderBy(1);
      this.queryFilterParametersBuilder.setLimit(count);
      return this;
    }

    public Builder matchingSyncStates(int[] syncStates) {
      this.queryFilterParametersBuilder.setMatchingSyncStates(syncStates);
      return this;
    }

    public Builder orderBy(int orderBy) {
      // A value that QueryFilterParameters.isOrderByValid rejects throws before the builder is
      // touched.
      Preconditions.checkArgument(QueryFilterParameters.isOrderByValid(orderBy));
      this.queryFilterParametersBuilder.setOrderBy(orderBy);
      return this;
    }

    public Builder restrictToModule(String moduleId) {
      if (this.moduleRestrictions == null)
        this.moduleRestrictions = new HashSet<>();
      this.moduleRestrictions.add(moduleId);
      return this;
    }

    public ContextDataFilter build() {
      return new ContextDataFilterImpl(this.inclusions, this.moduleRestrictions, this.queryFilterParametersBuilder.build());
    }
  }

  @Retention(java.lang.annotation.RetentionPolicy.SOURCE)
  public static @interface OrderBy {
  }
}
