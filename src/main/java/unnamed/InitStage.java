package unnamed;

/** The stages of the app's start, run in declaration order. */
public enum InitStage {
    EARLY,
    DEFAULT,
    LATE
}
