/*
 * Canyon settings preset that swaps both material colors and lowers specular strength from 0.03 to
 * 0.01.
 */
package unnamed;

public class CanyonPresetTwo extends CanyonSettings  {
	public CanyonPresetTwo() {
		material.diffuseColor = new Color2(808464639);
		material.ambientColor = new Color2(218959359);
		material.specular.strength = 0.01f;
	}
}
