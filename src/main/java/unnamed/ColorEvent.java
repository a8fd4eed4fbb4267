package unnamed;

/**
 * One stats event of a wallpaper module: its type (16 = applied), the module name, a sampled
 * value and two status codes.
 */
public final class ColorEvent {
    public final int eventType;
    public final String key;
    public final int sample;
    public final int primaryStatus;
    public final int secondaryStatus;

    public ColorEvent(int eventType, String key, int sample, int primaryStatus, int secondaryStatus) {
        this.eventType = eventType;
        this.key = key;
        this.sample = sample;
        this.primaryStatus = primaryStatus;
        this.secondaryStatus = secondaryStatus;
    }
}
