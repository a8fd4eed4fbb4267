/*
 * Holds an int bits, title and subtitle strings, a ColorSetting, fiz, fhg and two fjb values, and
 * a double ratio, with a shared default instance registered through ffj.y at class load. The
 * private constructor sets title and subtitle to empty strings; the rest keep Java defaults.
 */
package unnamed;

public final class SettingsMessage extends ffj implements fgm
{
  private static volatile fgr parser;
  public static final SettingsMessage DEFAULT_INSTANCE;
  public int bits;
  public String title;
  public String subtitle;
  public ColorSetting color;
  public fiz extra;
  public fhg metadata;
  public fjb pointsA;
  public fjb pointsB;
  public double ratio;
  
  static
  {
    DEFAULT_INSTANCE = new SettingsMessage();
    ffj.y(SettingsMessage.class, DEFAULT_INSTANCE);
  }
  
  private SettingsMessage() {
    this.title = "";
    this.subtitle = "";
  }
  
  @Override
  public final Object a(int i, final Object o) {
    switch (i - 1) {
      default: {
        throw null;
      }
      case 5: {
        return SettingsMessage.DEFAULT_INSTANCE;
      }
      case 4: {
        return new ffe(SettingsMessage.DEFAULT_INSTANCE);
      }
      case 3: {
        return new SettingsMessage();
      }
      case 2: {
        // fgv receives the default instance and a nine-entry array.
        return new fgv(SettingsMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "", "", "" });
      }
      case 0: {
        return Byte.valueOf((byte)1);
      }
      case 6: {
        final fgr parser = SettingsMessage.parser;
        if (parser != null) {
          return parser;
        }
        // Unlike the sibling classes, the result is returned after the synchronized block ends;
        // parser2 was assigned inside it, so it is the same object stored in the field.
        fgr parser2;
        synchronized (SettingsMessage.class) {
          parser2 = SettingsMessage.parser;
          if (parser2 == null) {
            parser2 = new fff(SettingsMessage.DEFAULT_INSTANCE);
            SettingsMessage.parser = parser2;
          }
        }
        return parser2;
      }
    }
  }
}
