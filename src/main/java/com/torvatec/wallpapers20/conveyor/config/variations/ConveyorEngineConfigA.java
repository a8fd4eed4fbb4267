/*
 * Preset whose light and dark animated arrays each hold four different colors, used as given
 * because system colors stay off.
 */
package com.torvatec.wallpapers20.conveyor.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.torvatec.wallpapers20.conveyor.config.ConveyorEngineConfig;

public class ConveyorEngineConfigA extends ConveyorEngineConfig {



    public ConveyorEngineConfigA() {
        this.animatedColorLight = new Color[]{
                Color.valueOf("#d15a5a"),
                Color.valueOf("#418dd9"),
                Color.valueOf("#e2c754"),
                Color.valueOf("#54a877")

        };

        // Kept the same length as the light array, since applySystemColors indexes both arrays up
        // to the dark array's length.
        this.animatedColorDark = new Color[]{
                Color.valueOf("#6D3333"),
                Color.valueOf("#2B487A"),
                Color.valueOf("#6D672B"),
                Color.valueOf("#345E47")

        };
    }


}
