/*
 * Preset that repeats one color in all four slots of each animated array, so every animated
 * element shares one light color and one dark color.
 */
package com.torvatec.wallpapers20.conveyor.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.torvatec.wallpapers20.conveyor.config.ConveyorEngineConfig;

public class ConveyorEngineConfigB extends ConveyorEngineConfig {


    public ConveyorEngineConfigB() {

        // Four entries, matching the other presets; accent colors never replace them, because
        // isSystemColors keeps its false default.
        this.animatedColorLight = new Color[]{
                Color.valueOf("#1e1e1e"),
                Color.valueOf("#1e1e1e"),
                Color.valueOf("#1e1e1e"),
                Color.valueOf("#1e1e1e")
        };

        this.animatedColorDark= new Color[]{
                Color.valueOf("#898989"),
                Color.valueOf("#898989"),
                Color.valueOf("#898989"),
                Color.valueOf("#898989")
        };
    }
}
