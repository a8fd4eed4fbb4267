package unnamed;

/** One piece of work run at an InitStage of the app's start. */
public interface InitTask {
    void run();
}
