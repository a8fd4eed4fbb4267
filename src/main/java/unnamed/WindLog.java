package unnamed;

/** @core Holds the log tag of the wind code and a lazily created instance. */
public final class WindLog {
	public static final String TAG = "fah";
	private static WindLog instance;
	
	/**
	 * Not synchronized; concurrent first calls could each create an instance.
	 */
	public static void ensureInstance() {
		if(instance == null)
			instance = new WindLog(0);
	}
	
	private WindLog() {
	}
	
	/**
	 * The int argument is ignored; this constructor is what ensureInstance calls.
	 */
	public WindLog(int unused) {
	}
}
