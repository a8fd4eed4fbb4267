/*
 * Future tagged with the generation number that loadGeneration compares against newer requests.
 */
package unnamed;

final class GenerationFuture extends BaseFuture {
    public final int generation;

    public GenerationFuture(int i) {
        this.generation = i;
    }

    @Override
    public final boolean setFuture(FlowerScene future) {
        return super.setFuture(future);
    }
}
