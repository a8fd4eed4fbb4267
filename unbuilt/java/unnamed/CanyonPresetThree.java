/*
 * Canyon settings preset with its own material colors and specular strength lowered from 0.03 to
 * 0.01.
 */
package unnamed;

public class CanyonPresetThree extends CanyonSettings {
	
	
	public CanyonPresetThree() {
		material.diffuseColor = new Color2(-1261648385);
		material.ambientColor = new Color2(580491263);
		material.specular.strength = 0.01f;
	}
}
