/*
 * Holds a few-typed entries value and an int count, with one shared default instance registered
 * through ffj.y at class load. The a method answers by i − 1 with that default, new ffe or fgv
 * objects given it, a fresh instance, the byte 1, or a shared fff parser.
 */
package unnamed;

public final class ListMessage extends ffj implements fgm
{
  public static final ListMessage DEFAULT_INSTANCE;
  private static volatile fgr parser;
  public few entries;
  public int count;
  private int hash;
  
  static {
    DEFAULT_INSTANCE = new ListMessage(0);
    ffj.y(ListMessage.class, DEFAULT_INSTANCE);
  }
  
  private ListMessage() {
  }
  
  public ListMessage(final int i) {
  }
  
  @Override
  public final Object a(int i, final Object o) {
    switch (i - 1) {
      default: {
        throw null;
      }
      case 5: {
        return ListMessage.DEFAULT_INSTANCE;
      }
      case 4: {
        return new ffe(ListMessage.DEFAULT_INSTANCE);
      }
      case 3: {
        return new ListMessage(0);
      }
      case 2: {
        return new fgv(ListMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
      }
      case 0: {
        return Byte.valueOf((byte)1);
      }
      case 6: {
        // The volatile field is read without locking, then rechecked under the class lock so one
        // fff is created.
        fgr parser = ListMessage.parser;
        if (parser != null) {
          return parser;
        }
        synchronized (ListMessage.class) {
          parser = ListMessage.parser;
          if (parser == null) {
            parser = new fff(ListMessage.DEFAULT_INSTANCE);
            ListMessage.parser = parser;
          }
          return parser;
        }
      }
    }
  }
}
