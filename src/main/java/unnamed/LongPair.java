package unnamed;

/** @core LongPair is a class which holds a pair of long numbers. */
public final class LongPair {
	/**
	 * Public and mutable; nothing here keeps start at or below end.
	 */
	public long start;
	public long end;
}
