/*
 * Holds many public fields: flags, counts, strings, ffr-typed values, nested settings messages and
 * two HeaderEntry fields, with one default instance made by the private constructor and registered
 * through ffj.y at class load. That constructor gives every String field an empty value and every
 * ffr field the single shared fgu.a object; all other fields keep Java defaults of false, 0, 0.0
 * or null. The a method dispatches on i − 1 like the other message classes here, handing out the
 * default, new ffe and fgv objects given it, a fresh instance, the byte 1, or a parser created
 * once.
 */
package unnamed;

public final class ProfileConfig extends ffj implements fgm
{
  private static volatile fgr parser;
  public static final ProfileConfig DEFAULT_INSTANCE;
  public boolean flagZ;
  public int countE;
  public boolean flagY;
  public ffr fallbackHeader;
  public ThemeSettings themeSettings;
  public String title;
  public String summary;
  public boolean flagJ;
  public NotificationSettings notificationSettings;
  public PairMessage privacySettings;
  public SessionSettings sessionSettings;
  public SyncSettings syncSettings;
  public DisplaySettings displaySettings;
  public LayoutSettings layoutSettings;
  public StorageSettings storageSettings;
  public AudioSettings audioSettings;
  public SearchSettings searchSettings;
  public BackupSettings backupSettings;
  public CacheSettings cacheSettings;
  public NetworkSettings networkSettings;
  public int versionCode;
  public boolean flagM;
  public double scaleFactor;
  public fjb titleValue;
  public fjb summaryValue;
  public SourceSetting sourceSetting;
  public TagInfo tagInfo;
  public fjd nameHolder;
  public int revisionCode;
  public fja modeSetting;
  public fje extensionSetting;
  public HeaderEntry errorSetting;
  public HeaderEntry primaryHeader;
  public int index;
  public fjb secondaryHeader;
  public boolean flagS;
  public boolean flagR;
  public boolean flagQ;
  public boolean flagP;
  public boolean flagO;
  public boolean flagN;
  public boolean flagL;
  public boolean flagK;
  public boolean flagI;
  public boolean flagH;
  public int countC;
  public boolean flagX;
  public int countB;
  public ffr tagHolder;
  public String region;
  public String locale;
  public String keyName;
  public String userName;
  public String hostName;
  public ffr valueHolder;
  public ffr pathHolder;
  public String urlText;
  public String tokenText;
  public ffr docHolder;
  public String authText;
  public String groupText;
  public String fileText;
  public ffr upperHolder;
  public ffr varHolder;
  public ffr extraHolder;
  public ffr auxHolder;
  public boolean flagAq;
  public boolean flagAh;
  public boolean flagAg;
  public boolean flagAf;
  public boolean flagAe;
  public boolean flagAd;
  public boolean flagAc;
  public boolean flagAb;
  public boolean flagAa;
  
  /**
   * DEFAULT_INSTANCE is built before ffj.y registers it; since the only constructor is private,
   * instances come from this block or from case 3 of a.
   */
  static
  {
    DEFAULT_INSTANCE = new ProfileConfig();
    ffj.y(ProfileConfig.class, DEFAULT_INSTANCE);
  }
  
  private ProfileConfig()
  {
    // All nine ffr fields below are set to this one object, not to separate copies.
    final fgu objectArrayList = fgu.a;
    this.title = "";
    this.summary = "";
    this.fallbackHeader = objectArrayList;
    this.hostName = "";
    this.userName = "";
    this.keyName = "";
    this.locale = "";
    this.region = "";
    this.tagHolder = objectArrayList;
    this.tokenText = "";
    this.urlText = "";
    this.valueHolder = objectArrayList;
    this.pathHolder = objectArrayList;
    this.authText = "";
    this.docHolder = objectArrayList;
    this.fileText = "";
    this.groupText = "";
    this.upperHolder = objectArrayList;
    this.varHolder = objectArrayList;
    this.extraHolder = objectArrayList;
    this.auxHolder = objectArrayList;
  }
  
  @Override
  public final Object a(int i, final Object o)
  {
    switch (i - 1)
    {
    default:
      throw null;
    case 5:
      return ProfileConfig.DEFAULT_INSTANCE;
    case 4:
      return new ffe(ProfileConfig.DEFAULT_INSTANCE);
    case 3:
      return new ProfileConfig();
    case 2:
      // The array passed to fgv with the default instance carries the classes ConfigEntry,
      // ListEntry, HeaderEntry (twice), SettingsMessage, SettingEntry, SourceInfo and OwnerEntry
      // among its entries.
      return new fgv(ProfileConfig.DEFAULT_INSTANCE, "", new Object[] {
          "", "", "", "", "", "", "", "", "", ConfigEntry.class, "", "", "", "", "", "", "",
          "", "", "", "", "", ListEntry.class, "", "", "", "", "", "", "", "", "", "", "", "", "",
          "", "", "", "", "", "", HeaderEntry.class, "", HeaderEntry.class, "", "", "", "", SettingsMessage.class, "",
          SettingEntry.class, "", "", "", "", "", "", "", "", "", "", "", "", "", "",
          SourceInfo.class, "", "", "", "", "", OwnerEntry.class, "", "", "", "", "", "", "", "",
          "", "" });
    case 0:
      return Byte.valueOf((byte)1);
    // Reads the volatile parser once without locking and takes the class lock only while it is
    // null, rechecking so a single fff is stored.
    case 6:
      final fgr parser = ProfileConfig.parser;
      if (parser != null) {
        return parser;
      }
      synchronized (ProfileConfig.class) {
        fgr parser2 = ProfileConfig.parser;
        if (parser2 == null) {
          parser2 = new fff(ProfileConfig.DEFAULT_INSTANCE);
          ProfileConfig.parser = parser2;
        }
        return parser2;
      }
    }
  }
}
