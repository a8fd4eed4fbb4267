/*
 * Maps fixed string keys to integer ids through a static HashMap that is filled once, when the
 * class is initialised. Callers look ids up through getGestureId, which unboxes the stored
 * Integer.
 */
package unnamed;

import java.util.HashMap;

public class GestureIdMap {
  /**
   * Only the static block below writes to this map, and getGestureId only reads from it.
   */
  private static HashMap<String, Integer> gestureIds;

  static {
    // Keys are case-sensitive: "halfDome" is the only key with an upper-case letter, so callers
    // must match that exact spelling.
    gestureIds = new HashMap<String, Integer>();
    gestureIds.put("bloomingbotanicals", Integer.valueOf(210101));
    gestureIds.put("brightblooms", Integer.valueOf(210102));
    gestureIds.put("conveyor", Integer.valueOf(200101));
    gestureIds.put("stack", Integer.valueOf(200102));
    gestureIds.put("sundial", Integer.valueOf(200103));
    gestureIds.put("pulley", Integer.valueOf(200104));
    gestureIds.put("pokemon", Integer.valueOf(190101));
    gestureIds.put("delight", Integer.valueOf(180101));
    gestureIds.put("soundviz", Integer.valueOf(180102));
    gestureIds.put("tactile_center", Integer.valueOf(180103));
    gestureIds.put("tactile_offset_bloom", Integer.valueOf(180104));
    gestureIds.put("tactile_offset_burst", Integer.valueOf(180105));
    gestureIds.put("miniman", Integer.valueOf(180106));
    gestureIds.put("utah", Integer.valueOf(180201));
    gestureIds.put("switzerland", Integer.valueOf(180202));
    gestureIds.put("mexico", Integer.valueOf(180203));
    gestureIds.put("fiji", Integer.valueOf(180204));
    gestureIds.put("surfandturf", Integer.valueOf(180205));
    gestureIds.put("pluto", Integer.valueOf(180206));
    gestureIds.put("earth", Integer.valueOf(180207));
    gestureIds.put("moon", Integer.valueOf(180208));
    gestureIds.put("newyork", Integer.valueOf(180209));
    gestureIds.put("sanfrancisco", Integer.valueOf(180210));
    gestureIds.put("canyons", Integer.valueOf(170101));
    gestureIds.put("imprint", Integer.valueOf(170102));
    gestureIds.put("honolulu", Integer.valueOf(170201));
    gestureIds.put("lagos", Integer.valueOf(170202));
    gestureIds.put("monumentvalley", Integer.valueOf(170203));
    gestureIds.put("vesuvius", Integer.valueOf(170204));
    gestureIds.put("uyuni", Integer.valueOf(170205));
    gestureIds.put("mars", Integer.valueOf(170206));
    gestureIds.put("earthorbit", Integer.valueOf(170207));
    gestureIds.put("windy", Integer.valueOf(170208));
    gestureIds.put("moab", Integer.valueOf(160201));
    gestureIds.put("kent", Integer.valueOf(160202));
    gestureIds.put("halfDome", Integer.valueOf(160203));
    gestureIds.put("sunset", Integer.valueOf(160204));
    gestureIds.put("pantheon", Integer.valueOf(160205));
    gestureIds.put("togo", Integer.valueOf(160206));
    gestureIds.put("whitehaven", Integer.valueOf(160207));
  }

  /**
   * For example, "stack" returns 200102. An unknown or null key makes get return null, and the
   * intValue call then throws NullPointerException rather than returning a default value.
   */
  public static int getGestureId(String gestureIdString) {
    return gestureIds.get(gestureIdString).intValue();
  }
}
