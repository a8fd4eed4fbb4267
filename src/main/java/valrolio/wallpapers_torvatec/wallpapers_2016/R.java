package valrolio.wallpapers_torvatec.wallpapers_2016;

public final class R {

  public static final class string {
    public static final int split_N539533549 = 2131689766;
    public static final int split_1363566377 = 2131689737;
    public static final int split_139521766 = 2131689739;
    public static final int split_N1175144061 = 2131689755;
    public static final int split_N1820275952 = 2131689758;
    public static final int split_N408292125 = 2131689764;
    public static final int split_1142734192 = 2131689733;
  }
}
