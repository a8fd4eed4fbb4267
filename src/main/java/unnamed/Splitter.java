package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A lane of the Honolulu traffic: strategy holds the points, omitEmptyStrings marks a forward lane
 * and trimmer lists the cars on it.
 */
public final class Splitter {
        final Object strategy;
        public final boolean omitEmptyStrings;
        public final Object trimmer;

        public Splitter(List strategy, boolean omitEmptyStrings) {
                this.strategy = strategy;
                this.omitEmptyStrings = omitEmptyStrings;
                trimmer = new ArrayList();
        }
}
