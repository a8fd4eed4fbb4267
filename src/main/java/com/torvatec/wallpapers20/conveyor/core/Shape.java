/*
 * Base sprite placed on a scrolling, tilted grid of rows. setPosition fixes its row, column and
 * starting x. update moves it left by delta times globalSpeed and derives the drawing position
 * from the shared GridState, then render draws the current region there. update returns the new x
 * so callers can track the shape across the screen; isInScreen checks only against the right edge.
 */
package com.torvatec.wallpapers20.conveyor.core;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.torvatec.wallpapers20.conveyor.config.ConveyorEngineConfig;

public class Shape {

    public int colorIndex;
    public int col;
    public int row;
    public float channel;

    protected String name;

    protected float offsetHorizontal;
    protected float offsetVertical;

    protected Vector2 position;
    protected Vector2 size;

    protected boolean animated;

    public boolean inUse;

    float rowX;
    float rowY;
    protected TextureRegion region;


    public Shape(String name, TextureRegion region) {

        this.name = name;
        this.position = new Vector2();
        this.size = new Vector2();

        this.setRegion(region);

        this.animated = false;

        initialize();

    }

    protected void initialize() {

    }


    public boolean isAnimated() {
        return animated;
    }

    public boolean isStatic() {
        return !isAnimated();
    }

    public float getWidth() {
        return this.size.x;
    }

    public float getX() {
        return rowX;
    }

    public void setRegion(TextureRegion region) {


        // A null region is ignored, which leaves region null and makes render skip drawing;
        // ShapeAnimated passes null to this constructor and picks its region later.
        if (region == null || region.equals(this.region)) {
            return;
        }
        this.region = region;

        // getRegionX() and 2048 are both ints, so the division already truncates before floor;
        // regionX 3000 gives channel 1.
        this.channel = (float) Math.floor(region.getRegionX()/2048);
        this.size.set(region.getRegionWidth(), region.getRegionHeight());

    }


    public void setPosition(float x, int col, int row) {

        this.row = row;
        this.col = col;

        this.rowX = x;

    }

    public float update(float delta, ConveyorEngineConfig.GridState state, float globalSpeed) {

        rowY = state.marginBottom + (row * state.rowHeight);

        rowX -= delta * globalSpeed;

        float swipe = state.swipeOffsetRow[row] * state.pageSwipeValue * state.pageSwipeOffset;

        // Example: marginRight 100, rowX 50, col 2, with no swipe or offset, gives x = -100 + 50 +
        // 200 = 150. y then rises by x times rowDiagonal, which tilts the row.
        position.x = -state.marginRight + rowX + (state.marginRight * col) - swipe + offsetHorizontal;
        position.y = rowY + (position.x * state.rowDiagonal) + offsetVertical;

        return position.x;

    }

    public boolean render(SpriteBatch batch) {

        if (this.region == null) {
            return false;
        }

        batch.draw(region, position.x, position.y);
        return true;

    }


    public void reset() {
    }

    public void dispose() {

    }

    public boolean isInScreen(float screenWidth) {
        return position.x < screenWidth;
    }
}
