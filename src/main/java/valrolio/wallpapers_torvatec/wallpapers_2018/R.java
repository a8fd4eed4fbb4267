package valrolio.wallpapers_torvatec.wallpapers_2018;

public final class R {

  public static final class string {
    public static final int split_N70719757 = 2131689768;
    public static final int split_N1601447230 = 2131689757;
    public static final int split_1122566522 = 2131689732;
    public static final int split_864877880 = 2131689746;
    public static final int split_N1055937592 = 2131689750;
    public static final int split_634289177 = 2131689744;
    public static final int split_N2007756181 = 2131689763;
    public static final int split_N852854497 = 2131689770;
    public static final int split_N1970608560 = 2131689762;
    public static final int split_1196228760 = 2131689734;
    public static final int split_N1853487463 = 2131689759;
    public static final int split_N1090769305 = 2131689752;
    public static final int split_181254891 = 2131689740;
    public static final int split_N458364458 = 2131689765;
    public static final int split_N730944860 = 2131689769;
    public static final int split_105289990 = 2131689730;
  }
}
