package valrolio.wallpapers_torvatec.wallpapers_2020a;

public final class R {

  public static final class string {
    public static final int split_N884929909 = 2131689771;
  }
}
