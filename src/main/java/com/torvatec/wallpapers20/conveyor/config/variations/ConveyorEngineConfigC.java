/*
 * Single-color preset: each animated array repeats one color four times, with system colors left
 * off.
 */
package com.torvatec.wallpapers20.conveyor.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.torvatec.wallpapers20.conveyor.config.ConveyorEngineConfig;

public class ConveyorEngineConfigC extends ConveyorEngineConfig {
    
    
    public ConveyorEngineConfigC() {

        this.animatedColorLight = new Color[]{
                Color.valueOf("#54a877"),
                Color.valueOf("#54a877"),
                Color.valueOf("#54a877"),
                Color.valueOf("#54a877")
        };

        // Same length as the light array, because applySystemColors walks both arrays by this
        // array's length.
        this.animatedColorDark= new Color[]{
                Color.valueOf("#345E47"),
                Color.valueOf("#345E47"),
                Color.valueOf("#345E47"),
                Color.valueOf("#345E47")
        };
    }
}
