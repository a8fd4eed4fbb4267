/*
 * Second canyon settings preset on the v3 color scheme, with different material colors and a
 * specular strength of 0.01.
 */
package unnamed;

public class CanyonPresetV3Two extends CanyonSettings {
	
	
	
	public CanyonPresetV3Two() {
		colorScheme = "v3";
		material.diffuseColor = new Color2(524052223);
		material.ambientColor = new Color2(-574311425);
		
		material.specular.strength = 0.01f;
	}
}
