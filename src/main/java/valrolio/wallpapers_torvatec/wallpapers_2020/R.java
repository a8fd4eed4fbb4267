package valrolio.wallpapers_torvatec.wallpapers_2020;

public final class R {

  public static final class string {
    public static final int split_N1102857233 = 2131689753;
    public static final int split_N1134138053 = 2131689754;
    public static final int split_N1872663820 = 2131689760;
  }
}
