package unnamed;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Serves two roles. Built from a list, it is a lane: strategy holds the points, omitEmptyStrings
 * marks a forward lane and trimmer lists the cars on it. Built by on(), it splits strings.
 */
public final class Splitter {
        final Object strategy;
        public final boolean omitEmptyStrings;
        public final Object trimmer;

        private Splitter(Callback strategy, boolean omitEmptyStrings, Trimmer trimmer) {
                this.strategy = strategy;
                this.omitEmptyStrings = omitEmptyStrings;
                this.trimmer = trimmer;
        }

        public Splitter(List strategy, boolean omitEmptyStrings) {
                this.strategy = strategy;
                this.omitEmptyStrings = omitEmptyStrings;
                trimmer = new ArrayList();

                final Vector3 origin = Vector3.ORIGIN;
        }

        /**
         * Casts trimmer to Trimmer, so it only works on instances built by on().
         */
        public final Splitter omitEmptyStringsOption() {
                Object trimmer = this.trimmer;
                Trimmer trimmer1 = (Trimmer) trimmer;
                return new Splitter((Callback) strategy, true, trimmer1);
        }

        public static Splitter on(char separator) {
                CharPredicate separatorPredicate = new CharPredicate(separator);
                return new Splitter(new Callback(separatorPredicate, null), false, Trimmers.NONE);
        }

        public final Iterable split(CharSequence sequence) {
                // Throws NullPointerException for a null sequence before any iterable is made.
                sequence.getClass();
                return new SplitIterable(this, sequence);
        }

        public final Iterator splitIterator(CharSequence sequence) {
                Object strategy = this.strategy;
                                return new SplitIterator(this, sequence, (Trimmer)
                ((Callback) strategy).delegate);
        }

        public final List splitToList(CharSequence sequence) {
                sequence.getClass();
                Iterator i = splitIterator(sequence);

                List result = new ArrayList();
                while (i.hasNext()) {
                        result.add((String) i.next());
                }
                // The returned list is read-only.
                return DesugarCollections.unmodifiableList(result);
        }
}
