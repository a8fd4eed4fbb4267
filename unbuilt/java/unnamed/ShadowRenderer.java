package unnamed;

/**
 * Draws the shadow sprite through the actor's sprite batch
 * with atlas channel 3 and lighting turned off.
 */
final class ShadowRenderer extends Node {

    final MinimanActor actor;

    public ShadowRenderer(MinimanActor actor) {
        super();
        this.actor = actor;
    }

    @Override
    public void render(ajp batch, float delta) {
        MinimanActor actor = this.actor;
        // Always uses getFrameIndex, whatever the theme set index.
        int frame = actor.getFrameIndex();

        ajp shadowBatch = actor.spriteBatch;

        // Only the actor's batch is used here; the parent batch passed in is not touched.
        shadowBatch.b();

        // set all required shader params
        aon extraffx = shadowBatch.a();

        // Channel fixed at 3 and lighting off for every theme. The shadow region comes from the
        // body atlas.
        extraffx.w("channel_atlas", 3);
        extraffx.n("opacity", actor.opacity.value);
        extraffx.n("u_lights", 0.0F);

        // draw shadow from the animated frame sequence
        FrameSequence shadowSequence = actor.shadowSprite;
        float deltaTime = shadowSequence.frameDuration * frame;
        MapBounds currentFrame = (MapBounds) shadowSequence.getKeyFrame(deltaTime);

        shadowBatch.r(
            currentFrame,
            this.x,
            this.y,
            this.width,
            this.height,
            this.originX,
            this.originY
        );

        shadowBatch.i();

    }
}
