package valrolio.wallpapers_torvatec.wallpapers_2017;

public final class R {

  public static final class string {
    public static final int split_N100291483 = 2131689749;
    public static final int split_633188868 = 2131689743;
    public static final int split_1205043437 = 2131689735;
    public static final int split_1247782758 = 2131689736;
    public static final int split_1380146785 = 2131689738;
    public static final int split_775872323 = 2131689745;
    public static final int split_N189047298 = 2131689761;
    public static final int split_950543762 = 2131689747;
    public static final int split_983256281 = 2131689748;
    public static final int split_N1492281 = 2131689756;
  }
}
