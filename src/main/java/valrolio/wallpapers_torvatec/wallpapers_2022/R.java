package valrolio.wallpapers_torvatec.wallpapers_2022;

public final class R {

  public static final class string {
    public static final int split_106940355 = 2131689731;
    public static final int split_1854611294 = 2131689741;
    public static final int split_494173366 = 2131689742;
    public static final int split_N700016633 = 2131689767;
  }
}
