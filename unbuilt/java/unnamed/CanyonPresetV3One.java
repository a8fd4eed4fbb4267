/*
 * Canyon settings preset using the v3 color scheme, its own material colors and 0.01 specular
 * strength.
 */
package unnamed;

public class CanyonPresetV3One extends CanyonSettings {
	public CanyonPresetV3One() {
		colorScheme = "v3";
		material.diffuseColor = new Color2(-1000450817);
		material.ambientColor = new Color2(-726488577);
		material.specular.strength = 0.01f;
	}
}
