/*
 * Same shape as ListMessage, with two fjc fields, keys and values, and an int version. Its a
 * method returns, by i − 1, the default instance registered in the static block, new ffe and fgv
 * objects given it, a new instance, the byte 1, or a lazily made fff parser.
 */
package unnamed;

public final class PairMessage extends ffj implements fgm
{
  public static final PairMessage DEFAULT_INSTANCE;
  private static volatile fgr parser;
  public fjc keys;
  public fjc values;
  public int version;
  
  static
  {
    DEFAULT_INSTANCE = new PairMessage(0);
    ffj.y(PairMessage.class, DEFAULT_INSTANCE);
  }
  
  private PairMessage() {
  }
  
  public PairMessage(final int i) {
  }
  
  @Override
  public final Object a(int i, final Object o) {
    switch (i - 1) {
      default: {
        // Codes with no case, such as i = 2, reach throw null, which throws a
        // NullPointerException.
        throw null;
      }
      case 5: {
        return PairMessage.DEFAULT_INSTANCE;
      }
      case 4: {
        return new ffe(PairMessage.DEFAULT_INSTANCE);
      }
      case 3: {
        return new PairMessage(0);
      }
      case 2: {
        return new fgv(PairMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
      }
      case 0: {
        return Byte.valueOf((byte)1);
      }
      case 6: {
        fgr parser = PairMessage.parser;
        if (parser != null) {
          return parser;
        }
        synchronized (PairMessage.class) {
          parser = PairMessage.parser;
          if (parser == null) {
            parser = new fff(PairMessage.DEFAULT_INSTANCE);
            PairMessage.parser = parser;
          }
          return parser;
        }
      }
    }
  }
}
