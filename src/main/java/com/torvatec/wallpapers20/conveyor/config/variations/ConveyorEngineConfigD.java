/*
 * Same single-color palette as preset C but with system colors on, so these arrays act as a
 * fallback that applySystemColors overwrites with accent shades.
 */
package com.torvatec.wallpapers20.conveyor.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.torvatec.wallpapers20.conveyor.config.ConveyorEngineConfig;

public class ConveyorEngineConfigD extends ConveyorEngineConfig {


    public ConveyorEngineConfigD() {
        // applySystemColors writes into the existing arrays rather than creating new ones, so both
        // arrays below must be filled before it runs.
        this.isSystemColors = true;
        this.animatedColorLight = new Color[]{
                Color.valueOf("#54a877"),
                Color.valueOf("#54a877"),
                Color.valueOf("#54a877"),
                Color.valueOf("#54a877")
        };

        this.animatedColorDark= new Color[]{
                Color.valueOf("#345E47"),
                Color.valueOf("#345E47"),
                Color.valueOf("#345E47"),
                Color.valueOf("#345E47")
        };
    }

}
